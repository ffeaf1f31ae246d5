/*
 * A stored (Composer, Integer) function that restarts a DashboardScreenKt.FeaturedToolCard call.
 * It forwards the ToolDefinition, the boolean and the Function1 in that order, together with two
 * flag words.
 */
package app.account;

import app.welsatix.ToolDefinition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes DashboardScreenKt.FeaturedToolCard with the captured arguments. The incoming int is
 * ignored, and changedFlags with bit 1 set goes through updateChangedFlags.
 */
public final class PlanCardBlock implements Function2 {
    public final ToolDefinition plan;
    public final boolean visible;
    public final Function1 block;
    public final int changedFlags;
    /**
     * This value goes to FeaturedToolCard as the last argument, untouched, unlike changedFlags,
     * which is adjusted before each call.
     */
    public final int defaultFlags;

    public PlanCardBlock(ToolDefinition toolDefinition, boolean z, Function1 function1, int i, int i2) {
        plan = toolDefinition;
        visible = z;
        block = function1;
        changedFlags = i;
        defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each invocation sets bit value 1 on changedFlags and passes the result through
        // updateChangedFlags. The stored field itself is never modified.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        DashboardScreenKt.FeaturedToolCard(plan, visible, block, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }

}
