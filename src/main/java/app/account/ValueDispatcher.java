/*
 * Converts one callback value into one of four update object types and hands it to a single shared
 * Function1, so one function type can serve many input controls. kind is fixed at construction and
 * decides both the argument type expected (Integer, Boolean, Float or String) and the update
 * built. invoke casts the argument, builds the update, calls target once, and returns Unit.
 */
package app.account;

// Wraps an incoming value into an edit object selected by kind and forwards it to target.
public final class ValueDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 through 28 each have their own case. Any other value falls to default, which
     * expects an Integer.
     */
    public final int kind;
    /**
     * Receives exactly one update object per invoke call, and its return value is discarded.
     */
    public final kotlin.jvm.functions.Function1 target;

    /**
     * Parameter order is target then kind, the reverse of the field order.
     */
    public ValueDispatcher(kotlin.jvm.functions.Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // Cases group by argument type: Integer for 0 and default; Boolean for 1, 3, 4, 8, 13, 19,
        // 21, 22 and 26; Float for 5, 7, 10, 11, 12, 16, 17, 18, 20, 24 and 25; String for the
        // rest. A wrong boxed type throws ClassCastException, and null throws during unboxing or
        // from the null check.
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) argument).intValue();
                // StateUpdater takes the value first and a selector second. Kind 0 builds
                // StateUpdater(value, 2), while default builds StateUpdater(value, 0).
                this.target.invoke(new StateUpdater(intValue, 2));
                return kotlin.Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) argument).booleanValue();
                // ConfigCopier and FloatFieldUpdater take the selector first and the value second.
                // For example, kind 1 with true sends ConfigCopier(11, true).
                this.target.invoke(new ConfigCopier(11, booleanValue));
                return kotlin.Unit.INSTANCE;
            case 2:
                String value = (String) argument;
                // Each String case rejects null before building a SubtitleStyleEdit, which takes
                // the value first and its selector second.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
                this.target.invoke(new SubtitleStyleEdit(value, 21));
                return kotlin.Unit.INSTANCE;
            case 3:
                boolean booleanValue2 = ((Boolean) argument).booleanValue();
                this.target.invoke(new ConfigCopier(7, booleanValue2));
                return kotlin.Unit.INSTANCE;
            case 4:
                boolean booleanValue3 = ((Boolean) argument).booleanValue();
                this.target.invoke(new ConfigCopier(8, booleanValue3));
                return kotlin.Unit.INSTANCE;
            case 5:
                float floatValue = ((Float) argument).floatValue();
                // Kind 5 with 0.5f sends FloatFieldUpdater(19, 0.5f). Selectors follow no order
                // relative to kind, so each mapping has to be read case by case before it is
                // changed.
                this.target.invoke(new FloatFieldUpdater(19, floatValue));
                return kotlin.Unit.INSTANCE;
            case 6:
                String it = (String) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                this.target.invoke(new SubtitleStyleEdit(it, 20));
                return kotlin.Unit.INSTANCE;
            case 7:
                float floatValue2 = ((Float) argument).floatValue();
                this.target.invoke(new FloatFieldUpdater(15, floatValue2));
                return kotlin.Unit.INSTANCE;
            case 8:
                boolean booleanValue4 = ((Boolean) argument).booleanValue();
                this.target.invoke(new ConfigCopier(6, booleanValue4));
                return kotlin.Unit.INSTANCE;
            case 9:
                String it2 = (String) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                this.target.invoke(new SubtitleStyleEdit(it2, 26));
                return kotlin.Unit.INSTANCE;
            case 10:
                float floatValue3 = ((Float) argument).floatValue();
                this.target.invoke(new FloatFieldUpdater(5, floatValue3));
                return kotlin.Unit.INSTANCE;
            case 11:
                float floatValue4 = ((Float) argument).floatValue();
                this.target.invoke(new FloatFieldUpdater(8, floatValue4));
                return kotlin.Unit.INSTANCE;
            case 12:
                float floatValue5 = ((Float) argument).floatValue();
                this.target.invoke(new FloatFieldUpdater(18, floatValue5));
                return kotlin.Unit.INSTANCE;
            case 13:
                boolean booleanValue5 = ((Boolean) argument).booleanValue();
                this.target.invoke(new ConfigCopier(0, booleanValue5));
                return kotlin.Unit.INSTANCE;
            case 14:
                String value2 = (String) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
                this.target.invoke(new SubtitleStyleEdit(value2, 28));
                return kotlin.Unit.INSTANCE;
            case 15:
                String title = (String) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
                // The name checked here (value, it, title or name) only changes the message of the
                // null-check exception.
                this.target.invoke(new SubtitleStyleEdit(title, 2));
                return kotlin.Unit.INSTANCE;
            case 16:
                float floatValue6 = ((Float) argument).floatValue();
                this.target.invoke(new FloatFieldUpdater(1, floatValue6));
                return kotlin.Unit.INSTANCE;
            case 17:
                float floatValue7 = ((Float) argument).floatValue();
                this.target.invoke(new FloatFieldUpdater(0, floatValue7));
                return kotlin.Unit.INSTANCE;
            case 18:
                float floatValue8 = ((Float) argument).floatValue();
                this.target.invoke(new FloatFieldUpdater(7, floatValue8));
                return kotlin.Unit.INSTANCE;
            case 19:
                boolean booleanValue6 = ((Boolean) argument).booleanValue();
                this.target.invoke(new ConfigCopier(4, booleanValue6));
                return kotlin.Unit.INSTANCE;
            case 20:
                float floatValue9 = ((Float) argument).floatValue();
                this.target.invoke(new FloatFieldUpdater(17, floatValue9));
                return kotlin.Unit.INSTANCE;
            case 21:
                boolean booleanValue7 = ((Boolean) argument).booleanValue();
                this.target.invoke(new ConfigCopier(3, booleanValue7));
                return kotlin.Unit.INSTANCE;
            case 22:
                boolean booleanValue8 = ((Boolean) argument).booleanValue();
                this.target.invoke(new ConfigCopier(5, booleanValue8));
                return kotlin.Unit.INSTANCE;
            case 23:
                String it3 = (String) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                this.target.invoke(new SubtitleStyleEdit(it3, 1));
                return kotlin.Unit.INSTANCE;
            case 24:
                float floatValue10 = ((Float) argument).floatValue();
                this.target.invoke(new FloatFieldUpdater(2, floatValue10));
                return kotlin.Unit.INSTANCE;
            case 25:
                float floatValue11 = ((Float) argument).floatValue();
                this.target.invoke(new FloatFieldUpdater(6, floatValue11));
                return kotlin.Unit.INSTANCE;
            case 26:
                boolean booleanValue9 = ((Boolean) argument).booleanValue();
                this.target.invoke(new ConfigCopier(10, booleanValue9));
                return kotlin.Unit.INSTANCE;
            case 27:
                String it4 = (String) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                this.target.invoke(new SubtitleStyleEdit(it4, 4));
                return kotlin.Unit.INSTANCE;
            case 28:
                String name = (String) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                this.target.invoke(new SubtitleStyleEdit(name, 13));
                return kotlin.Unit.INSTANCE;
            default:
                // Reached only for kinds outside 0 through 28. It handles the value like kind 0,
                // but with selector 0 instead of 2.
                int intValue2 = ((Integer) argument).intValue();
                this.target.invoke(new StateUpdater(intValue2, 0));
                return kotlin.Unit.INSTANCE;
        }
    }
}
