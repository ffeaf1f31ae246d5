/*
 * Wraps ProcessingScreensKt.ProcessingParamsContent as a three-argument callable. d casts its
 * arguments to the column scope, the composer and Integer flags, forwards them with the eight
 * captured values, and returns kotlin.Unit.INSTANCE. Every captured value is fixed at construction, so a
 * change to any of them needs a new instance.
 */
package app.account;

import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;

public final class ProgressBarContent
    implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 onAction;
    public final ToolId tool;
    public final WorkspaceConfiguration configuration;
    public final kotlin.jvm.functions.Function1 onConfigurationChange;
    public final int count;
    public final long time;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean enabled;

    public ProgressBarContent(kotlin.jvm.functions.Function0 onAction, ToolId tool, WorkspaceConfiguration configuration, kotlin.jvm.functions.Function1 onConfigurationChange, int count, long time, kotlin.jvm.functions.Function1 onValueChange, boolean enabled) {
        this.onAction = onAction;
        this.tool = tool;
        this.configuration = configuration;
        this.onConfigurationChange = onConfigurationChange;
        this.count = count;
        this.time = time;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object2;
        // Unboxing throws NullPointerException if object3 is null, and ClassCastException if it is
        // not an Integer.
        int n = (Integer)object3;
        ProcessingScreensKt.ProcessingParamsContent(this.onAction, this.tool, this.configuration, this.onConfigurationChange, this.count, this.time, this.onValueChange, this.enabled, columnScope, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}
