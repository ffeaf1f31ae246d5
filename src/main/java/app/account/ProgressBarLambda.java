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
    implements kotlin.jvm.functions.Function2 {
    public final ToolId tool;
    public final WorkspaceConfiguration configuration;
    public final kotlin.jvm.functions.Function1 onConfigurationChange;
    public final kotlin.jvm.functions.Function0 onAction;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int count;
    public final long time;

    public ProgressBarLambda(ToolId tool, WorkspaceConfiguration configuration, kotlin.jvm.functions.Function1 onConfigurationChange, kotlin.jvm.functions.Function0 onAction, boolean enabled, kotlin.jvm.functions.Function1 onValueChange, int count, long time, int changed) {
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
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        ((Integer)object2).getClass();
        // The flags always come from the constant 1, whatever object2 holds.
        int n2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ProcessingScreensKt.ProcessingParamsPanel(this.tool, this.configuration, this.onConfigurationChange, this.onAction, this.enabled, this.onValueChange, this.count, this.time, composer, n2);
        return kotlin.Unit.INSTANCE;
    }
}
