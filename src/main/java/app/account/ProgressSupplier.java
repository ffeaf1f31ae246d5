/*
 * Returns the job's current progress passed through a8.q_2.c with bounds 0.0 and 1.0. The value is
 * read on each call, not captured when the object is built.
 */
package app.account;

import app.welsatix.WorkspaceJob;

public final class ProgressSupplier
implements kotlin.jvm.functions.Function0 {
    public final WorkspaceJob item;

    public ProgressSupplier(WorkspaceJob item) {
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return kotlin.ranges.RangesKt.coerceIn(this.item.progress, 0.0F, 1.0F);
    }
}
