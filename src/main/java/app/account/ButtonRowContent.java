package app.account;

import app.welsatix.WorkspaceConfiguration;

public final class ButtonRowContent implements u9.e_2 {
    public final int kind;
    public final WorkspaceConfiguration config;
    public final u9.c_2 onUpdate;

    /**
     * changed is accepted but not stored. Both kinds pass o0.d_2.S(1) rather than any value from
     * the caller.
     */
    public ButtonRowContent(WorkspaceConfiguration config, u9.c_2 onUpdate, int changed, int kind) {
        this.kind = kind;
        this.config = config;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int kind = this.kind;
        o0.p_2 composer = (o0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Kind 0 renders ConfigPanel and any other kind renders ConfigOptions, with the same
        // config and update callback.
        switch (kind) {
            case 0:
                {
                    int flags = o0.d_2.S(1);
                    ProcessingScreensKt.ConfigPanel(config, this.onUpdate, composer, flags);
                    break;
                }
            default:
                {
                    int flags = o0.d_2.S(1);
                    ProcessingScreensKt.ConfigOptions(config, this.onUpdate, composer, flags);
                    break;
                }
        }
        return g9.n_2.a;
    }
}
