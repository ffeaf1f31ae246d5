/*
 * Captures the eight arguments of ProcessingScreensKt.ProcessingParamsPanel and calls it again
 * when invoked through f with a composer. The Integer argument is only checked by unboxing. Unlike
 * ProgressBarContent, tool and configuration come first here and onAction is fourth, so the two
 * constructors must not be mixed up.
 */
package app.account;

import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;

public final class ProgressBarLambda
    implements u9.e_2 {
    public final ToolId tool;
    public final WorkspaceConfiguration configuration;
    public final u9.c_2 onConfigurationChange;
    public final u9.a_2 onAction;
    public final boolean enabled;
    public final u9.c_2 onValueChange;
    public final int count;
    public final long time;

    public ProgressBarLambda(ToolId tool, WorkspaceConfiguration configuration, u9.c_2 onConfigurationChange, u9.a_2 onAction, boolean enabled, u9.c_2 onValueChange, int count, long time, int changed) {
        this.tool = tool;
        this.configuration = configuration;
        this.onConfigurationChange = onConfigurationChange;
        this.onAction = onAction;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.count = count;
        this.time = time;
    }

    @Override
    public final Object f(Object object, Object object2) {
        o0.p_2 composer = (o0.p_2)object;
        ((Integer)object2).getClass();
        // The flags always come from the constant 1, whatever object2 holds.
        int n2 = o0.d_2.S(1);
        ProcessingScreensKt.ProcessingParamsPanel(this.tool, this.configuration, this.onConfigurationChange, this.onAction, this.enabled, this.onValueChange, this.count, this.time, composer, n2);
        return g9.n_2.a;
    }
}
