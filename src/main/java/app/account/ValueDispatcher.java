package app.account;

// Wraps an incoming value into an edit object selected by kind and forwards it to target.
public final class ValueDispatcher implements u9.c_2 {
    /**
     * kind selects the case in b. Every value outside 0 to 28, negatives included, falls to the
     * default branch, which expects an Integer.
     */
    public final int kind;
    public final u9.c_2 target;

    public ValueDispatcher(u9.c_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b(Object argument) {
        switch (this.kind) {
            // kind and the selector passed to the edit do not line up. For example, kind 2 becomes
            // SubtitleStyleEdit selector 21 and kind 6 becomes selector 20. Change both together
            // when renumbering.
            case 0:
                int intValue = ((Integer) argument).intValue();
                // StateUpdater takes the value first and the selector second. ConfigCopier and
                // FloatFieldUpdater take the selector first. Kind 0 uses selector 2, and the
                // default branch uses 0.
                this.target.b(new StateUpdater(intValue, 2));
                return g9.n_2.a;
            case 1:
                boolean booleanValue = ((Boolean) argument).booleanValue();
                this.target.b(new ConfigCopier(11, booleanValue));
                return g9.n_2.a;
            case 2:
                String value = (String) argument;
                v9.j_2.e(value, "value");
                this.target.b(new SubtitleStyleEdit(value, 21));
                return g9.n_2.a;
            case 3:
                boolean booleanValue2 = ((Boolean) argument).booleanValue();
                this.target.b(new ConfigCopier(7, booleanValue2));
                return g9.n_2.a;
            case 4:
                boolean booleanValue3 = ((Boolean) argument).booleanValue();
                this.target.b(new ConfigCopier(8, booleanValue3));
                return g9.n_2.a;
            case 5:
                float floatValue = ((Float) argument).floatValue();
                this.target.b(new FloatFieldUpdater(19, floatValue));
                return g9.n_2.a;
            case 6:
                String it = (String) argument;
                v9.j_2.e(it, "it");
                this.target.b(new SubtitleStyleEdit(it, 20));
                return g9.n_2.a;
            case 7:
                float floatValue2 = ((Float) argument).floatValue();
                this.target.b(new FloatFieldUpdater(15, floatValue2));
                return g9.n_2.a;
            case 8:
                boolean booleanValue4 = ((Boolean) argument).booleanValue();
                this.target.b(new ConfigCopier(6, booleanValue4));
                return g9.n_2.a;
            case 9:
                String it2 = (String) argument;
                v9.j_2.e(it2, "it");
                this.target.b(new SubtitleStyleEdit(it2, 26));
                return g9.n_2.a;
            case 10:
                float floatValue3 = ((Float) argument).floatValue();
                this.target.b(new FloatFieldUpdater(5, floatValue3));
                return g9.n_2.a;
            case 11:
                float floatValue4 = ((Float) argument).floatValue();
                this.target.b(new FloatFieldUpdater(8, floatValue4));
                return g9.n_2.a;
            case 12:
                float floatValue5 = ((Float) argument).floatValue();
                this.target.b(new FloatFieldUpdater(18, floatValue5));
                return g9.n_2.a;
            case 13:
                boolean booleanValue5 = ((Boolean) argument).booleanValue();
                this.target.b(new ConfigCopier(0, booleanValue5));
                return g9.n_2.a;
            case 14:
                String value2 = (String) argument;
                v9.j_2.e(value2, "value");
                this.target.b(new SubtitleStyleEdit(value2, 28));
                return g9.n_2.a;
            case 15:
                String title = (String) argument;
                v9.j_2.e(title, "title");
                this.target.b(new SubtitleStyleEdit(title, 2));
                return g9.n_2.a;
            case 16:
                float floatValue6 = ((Float) argument).floatValue();
                this.target.b(new FloatFieldUpdater(1, floatValue6));
                return g9.n_2.a;
            case 17:
                float floatValue7 = ((Float) argument).floatValue();
                this.target.b(new FloatFieldUpdater(0, floatValue7));
                return g9.n_2.a;
            case 18:
                float floatValue8 = ((Float) argument).floatValue();
                this.target.b(new FloatFieldUpdater(7, floatValue8));
                return g9.n_2.a;
            case 19:
                boolean booleanValue6 = ((Boolean) argument).booleanValue();
                this.target.b(new ConfigCopier(4, booleanValue6));
                return g9.n_2.a;
            case 20:
                float floatValue9 = ((Float) argument).floatValue();
                this.target.b(new FloatFieldUpdater(17, floatValue9));
                return g9.n_2.a;
            case 21:
                boolean booleanValue7 = ((Boolean) argument).booleanValue();
                this.target.b(new ConfigCopier(3, booleanValue7));
                return g9.n_2.a;
            case 22:
                boolean booleanValue8 = ((Boolean) argument).booleanValue();
                this.target.b(new ConfigCopier(5, booleanValue8));
                return g9.n_2.a;
            case 23:
                String it3 = (String) argument;
                v9.j_2.e(it3, "it");
                this.target.b(new SubtitleStyleEdit(it3, 1));
                return g9.n_2.a;
            case 24:
                float floatValue10 = ((Float) argument).floatValue();
                this.target.b(new FloatFieldUpdater(2, floatValue10));
                return g9.n_2.a;
            case 25:
                float floatValue11 = ((Float) argument).floatValue();
                this.target.b(new FloatFieldUpdater(6, floatValue11));
                return g9.n_2.a;
            case 26:
                boolean booleanValue9 = ((Boolean) argument).booleanValue();
                this.target.b(new ConfigCopier(10, booleanValue9));
                return g9.n_2.a;
            case 27:
                String it4 = (String) argument;
                v9.j_2.e(it4, "it");
                this.target.b(new SubtitleStyleEdit(it4, 4));
                return g9.n_2.a;
            case 28:
                String name = (String) argument;
                v9.j_2.e(name, "name");
                this.target.b(new SubtitleStyleEdit(name, 13));
                return g9.n_2.a;
            default:
                int intValue2 = ((Integer) argument).intValue();
                this.target.b(new StateUpdater(intValue2, 0));
                return g9.n_2.a;
        }
    }
}
