/*
 * Wraps ProcessingScreensKt.ProcessingParamsContent as a three-argument callable. d casts its
 * arguments to the column scope, the composer and Integer flags, forwards them with the eight
 * captured values, and returns g9.n_2.a. Every captured value is fixed at construction, so a
 * change to any of them needs a new instance.
 */
package app.account;

import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;

public final class ProgressBarContent
    implements u9.f_2 {
    public final u9.a_2 onAction;
    public final ToolId tool;
    public final WorkspaceConfiguration configuration;
    public final u9.c_2 onConfigurationChange;
    public final int count;
    public final long time;
    public final u9.c_2 onValueChange;
    public final boolean enabled;

    public ProgressBarContent(u9.a_2 onAction, ToolId tool, WorkspaceConfiguration configuration, u9.c_2 onConfigurationChange, int count, long time, u9.c_2 onValueChange, boolean enabled) {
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
    public final Object d(Object object, Object object2, Object object3) {
        w.v_2 columnScope = (w.v_2)object;
        o0.p_2 composer = (o0.p_2)object2;
        // Unboxing throws NullPointerException if object3 is null, and ClassCastException if it is
        // not an Integer.
        int n = (Integer)object3;
        ProcessingScreensKt.ProcessingParamsContent(this.onAction, this.tool, this.configuration, this.onConfigurationChange, this.count, this.time, this.onValueChange, this.enabled, columnScope, composer, n);
        return g9.n_2.a;
    }
}
