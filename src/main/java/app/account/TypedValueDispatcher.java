/*
 * Turns one typed input into a configuration edit. invoke unboxes arg according to kind, wraps the
 * value in an update object and hands that object to onUpdate. Kinds 0, 1 and 3 expect a Float and
 * build a FloatFieldUpdater with 9, 12 and 4. Kind 2 expects a non-null String and builds a
 * SubtitleStyleEdit, and kind 4 expects a Boolean and builds a ConfigCopier. Every other kind
 * expects an Integer and builds a StateUpdater.
 */
package app.account;

public final class TypedValueDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onUpdate;

    public TypedValueDispatcher(kotlin.jvm.functions.Function1 onUpdate, int kind) {
        this.kind = kind;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    // Unboxing happens before the edit is built. A null or wrongly typed arg
                    // therefore throws without onUpdate being called.
                    float floatValue = (Float) arg;
                    FloatFieldUpdater update = new FloatFieldUpdater(9, floatValue);
                    onUpdate.invoke(update);
                    break;
                }
            case 1:
                {
                    float floatValue = (Float) arg;
                    FloatFieldUpdater update = new FloatFieldUpdater(12, floatValue);
                    onUpdate.invoke(update);
                    break;
                }
            case 2:
                {
                    String s = (String) arg;
                    // A null String throws here with the parameter name "title", before any edit
                    // reaches onUpdate.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "title");
                    SubtitleStyleEdit update = new SubtitleStyleEdit(s, 12);
                    onUpdate.invoke(update);
                    break;
                }
            case 3:
                {
                    float floatValue = (Float) arg;
                    FloatFieldUpdater update = new FloatFieldUpdater(4, floatValue);
                    onUpdate.invoke(update);
                    break;
                }
            case 4:
                {
                    boolean booleanValue = (Boolean) arg;
                    ConfigCopier update = new ConfigCopier(12, booleanValue);
                    onUpdate.invoke(update);
                    break;
                }
            default:
                {
                    int intValue = (Integer) arg;
                    StateUpdater update = new StateUpdater(intValue, 3);
                    onUpdate.invoke(update);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
