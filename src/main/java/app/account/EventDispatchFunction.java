/*
 * Turns a single value from an editor control into an event object for onEvent, with kind choosing
 * the event class and the fixed code sent with the value. Integer kinds build StateUpdater, Float
 * kinds FloatFieldUpdater, Boolean kinds ConfigCopier, and String kinds SubtitleStyleEdit or
 * TextStyleCopier. The control must pass the boxed type its kind expects; any other type fails the
 * cast before onEvent is called.
 */
package app.account;

public final class EventDispatchFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects one of thirty branches: kinds 0 to 28 are explicit, and 29 or any other value falls
     * to the default Float branch.
     */
    public final int kind;

    /**
     * Receives exactly one new event per invoke; nothing is cached, so every call builds a fresh
     * object.
     */
    public final kotlin.jvm.functions.Function1 onEvent;

    public EventDispatchFunction(kotlin.jvm.functions.Function1 onEvent, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // Integer kinds unbox first, so a null p1 throws before onEvent runs. Kind 0
                // passes code 4 and kind 1 passes code 1 as the second argument.
                int it = ((Integer) p1).intValue();
                this.onEvent.invoke(new StateUpdater(it, 4));
                break;
            case 1:
                int it2 = ((Integer) p1).intValue();
                this.onEvent.invoke(new StateUpdater(it2, 1));
                break;
            case 2:
                String title = (String) p1;
                // String arguments are null-checked with a name before wrapping. The name is
                // "title", "it" or "value", but the event built is the same class either way.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
                // SubtitleStyleEdit takes the string first and the code second. Example: kind 2
                // with "A" sends SubtitleStyleEdit("A", 8).
                this.onEvent.invoke(new SubtitleStyleEdit(title, 8));
                break;
            case 3:
                String it3 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                this.onEvent.invoke(new SubtitleStyleEdit(it3, 14));
                break;
            case 4:
                String it4 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                this.onEvent.invoke(new SubtitleStyleEdit(it4, 10));
                break;
            case 5:
                float value = ((Float) p1).floatValue();
                // FloatFieldUpdater takes the code first and the value second, the reverse of the
                // string events. Example: kind 5 with 0.5f sends FloatFieldUpdater(10, 0.5f).
                this.onEvent.invoke(new FloatFieldUpdater(10, value));
                break;
            case 6:
                String it5 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it5, "it");
                this.onEvent.invoke(new SubtitleStyleEdit(it5, 24));
                break;
            case 7:
                String it6 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it6, "it");
                // Kinds 7 and 17 build TextStyleCopier instead, with 0 and 1 as the second
                // argument.
                this.onEvent.invoke(new TextStyleCopier(it6, 0));
                break;
            case 8:
                String value2 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "it");
                this.onEvent.invoke(new SubtitleStyleEdit(value2, 18));
                break;
            case 9:
                float value3 = ((Float) p1).floatValue();
                this.onEvent.invoke(new FloatFieldUpdater(3, value3));
                break;
            case 10:
                boolean value4 = ((Boolean) p1).booleanValue();
                // Boolean kinds put the code first, as the Float kinds do. Kind 10 sends
                // ConfigCopier(2, value), kind 26 uses code 9 and kind 27 uses code 1.
                this.onEvent.invoke(new ConfigCopier(2, value4));
                break;
            case 11:
                String value5 = (String) p1;
                // Kinds 11 to 13 name the checked parameter "value". The name only appears in the
                // exception message when p1 is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value5, "value");
                this.onEvent.invoke(new SubtitleStyleEdit(value5, 15));
                break;
            case 12:
                String value6 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value6, "value");
                this.onEvent.invoke(new SubtitleStyleEdit(value6, 17));
                break;
            case 13:
                String value7 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value7, "value");
                this.onEvent.invoke(new SubtitleStyleEdit(value7, 6));
                break;
            case 14:
                String value8 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value8, "it");
                this.onEvent.invoke(new SubtitleStyleEdit(value8, 25));
                break;
            case 15:
                String value9 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value9, "it");
                this.onEvent.invoke(new SubtitleStyleEdit(value9, 9));
                break;
            case 16:
                String title2 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title2, "title");
                // The seventeen String kinds that build SubtitleStyleEdit each use a different
                // code, so a code identifies its kind.
                this.onEvent.invoke(new SubtitleStyleEdit(title2, 3));
                break;
            case 17:
                String value10 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value10, "it");
                this.onEvent.invoke(new TextStyleCopier(value10, 1));
                break;
            case 18:
                String value11 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value11, "it");
                this.onEvent.invoke(new SubtitleStyleEdit(value11, 7));
                break;
            case 19:
                String value12 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value12, "it");
                this.onEvent.invoke(new SubtitleStyleEdit(value12, 11));
                break;
            case 20:
                float value13 = ((Float) p1).floatValue();
                this.onEvent.invoke(new FloatFieldUpdater(11, value13));
                break;
            case 21:
                String value14 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value14, "it");
                this.onEvent.invoke(new SubtitleStyleEdit(value14, 27));
                break;
            case 22:
                String title3 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title3, "title");
                this.onEvent.invoke(new SubtitleStyleEdit(title3, 29));
                break;
            case 23:
                String title4 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title4, "title");
                this.onEvent.invoke(new SubtitleStyleEdit(title4, 23));
                break;
            case 24:
                String value15 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value15, "it");
                this.onEvent.invoke(new SubtitleStyleEdit(value15, 16));
                break;
            case 25:
                float value16 = ((Float) p1).floatValue();
                // Kinds 20, 25 and 28 follow the same pattern with codes 11, 16 and 13. No two
                // Float kinds share a code.
                this.onEvent.invoke(new FloatFieldUpdater(16, value16));
                break;
            case 26:
                boolean value17 = ((Boolean) p1).booleanValue();
                this.onEvent.invoke(new ConfigCopier(9, value17));
                break;
            case 27:
                boolean value18 = ((Boolean) p1).booleanValue();
                this.onEvent.invoke(new ConfigCopier(1, value18));
                break;
            case 28:
                float value19 = ((Float) p1).floatValue();
                this.onEvent.invoke(new FloatFieldUpdater(13, value19));
                break;
            default:
                float value20 = ((Float) p1).floatValue();
                // Kind 29 and any unlisted kind land here, so an out-of-range kind still sends
                // FloatFieldUpdater(14, value) when p1 is a Float.
                this.onEvent.invoke(new FloatFieldUpdater(14, value20));
                break;
        }
        // Returns Unit for every kind.
        return kotlin.Unit.INSTANCE;
    }
}
