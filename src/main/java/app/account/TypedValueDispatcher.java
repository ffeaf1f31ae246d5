package app.account;

public final class TypedValueDispatcher implements u9.c_2 {
    public final int kind;
    public final u9.c_2 onUpdate;

    public TypedValueDispatcher(u9.c_2 onUpdate, int kind) {
        this.kind = kind;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object b(Object arg) {
        // kind fixes both the argument type and the number sent with the update: 0 Float→9, 1
        // Float→12, 2 String→12, 3 Float→4, 4 Boolean→12, other Integer→3. A wrong type throws
        // ClassCastException, and a null Float, Boolean or Integer throws NullPointerException
        // when unboxed.
        switch (kind) {
            case 0:
                {
                    float floatValue = (Float) arg;
                    FloatConfigUpdate update = new FloatConfigUpdate(9, floatValue);
                    onUpdate.b(update);
                    break;
                }
            case 1:
                {
                    float floatValue = (Float) arg;
                    FloatConfigUpdate update = new FloatConfigUpdate(12, floatValue);
                    onUpdate.b(update);
                    break;
                }
            case 2:
                {
                    String s = (String) arg;
                    v9.j_2.e(s, "title");
                    // String and Int updates take the value first and the number second, the
                    // reverse of the Float and Boolean updates.
                    StringConfigUpdate update = new StringConfigUpdate(s, 12);
                    onUpdate.b(update);
                    break;
                }
            case 3:
                {
                    float floatValue = (Float) arg;
                    FloatConfigUpdate update = new FloatConfigUpdate(4, floatValue);
                    onUpdate.b(update);
                    break;
                }
            case 4:
                {
                    boolean booleanValue = (Boolean) arg;
                    BooleanConfigUpdate update = new BooleanConfigUpdate(12, booleanValue);
                    onUpdate.b(update);
                    break;
                }
            default:
                {
                    int intValue = (Integer) arg;
                    IntConfigUpdate update = new IntConfigUpdate(intValue, 3);
                    onUpdate.b(update);
                    break;
                }
        }
        return g9.n_2.a;
    }
}
