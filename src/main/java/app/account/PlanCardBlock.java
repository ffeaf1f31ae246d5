package app.account;

import app.welsatix.ToolDefinition;
import g9.Unit;
import u9.Function1;
import u9.Function2;

/**
 * Re-invokes DashboardScreenKt.FeaturedCard with the captured arguments. The incoming int is
 * ignored, and changedFlags with bit 1 set goes through o0.d_2.S.
 */
public final class PlanCardBlock implements Function2 {
    public final ToolDefinition plan;
    public final boolean visible;
    public final Function1 block;
    public final int changedFlags;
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
        o0.p_2 composer = (o0.p_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = o0.d_2.S(changedFlags | 1);
        DashboardScreenKt.FeaturedCard(plan, visible, block, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }

}
