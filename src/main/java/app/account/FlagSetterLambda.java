package app.account;

public final class FlagSetterLambda implements u9.a_2 {
    public final int kind;
    public final o0.x0_2 state;

    public FlagSetterLambda(o0.x0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Kind 0 sets the flag to true. Kinds 1, 2 and any other value, including unknown ones,
        // set it to false.
        switch (kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return g9.n_2.a;
    }
}
