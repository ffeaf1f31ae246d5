/*
 * Renders one of two configuration screens from the captured WorkspaceConfiguration and onUpdate
 * callback, with kind choosing which. Kind 0 calls ProcessingScreensKt.ConfigPanel and every other
 * kind calls ProcessingScreensKt.ConfigOptions. The Composer argument is forwarded as is, and the
 * callee gets flags built from the constant 1 rather than the caller's flags.
 */
package app.account;

import app.welsatix.WorkspaceConfiguration;

public final class ButtonRowContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final WorkspaceConfiguration config;
    public final kotlin.jvm.functions.Function1 onUpdate;

    /**
     * changed is accepted but not stored. Both kinds pass androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) rather than any value from
     * the caller.
     */
    public ButtonRowContent(WorkspaceConfiguration config, kotlin.jvm.functions.Function1 onUpdate, int changed, int kind) {
        this.kind = kind;
        this.config = config;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    // Both branches build the same flags from 1, so two calls with different
                    // incoming flags reach the callee identically.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ProcessingScreensKt.ConfigPanel(config, this.onUpdate, composer, flags);
                    break;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ProcessingScreensKt.ConfigOptions(config, this.onUpdate, composer, flags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
