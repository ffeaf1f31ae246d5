package app.account;

import app.welsatix.ItemSource;

import g9.Unit;

import u9.Function2;

/**
 * Both variants render ToolItem for the same source and differ only in how the incoming int is
 * used.
 */
public final class SectionLambda implements Function2 {
    public final int variant;
    public final ItemSource source;

    /**
     * This constructor gives variant 1. The two-argument form gives variant 0 and ignores its int.
     */
    public SectionLambda(ItemSource itemSource) {
        this.variant = 1;
        this.source = itemSource;
    }

    public SectionLambda(ItemSource itemSource, int i) {
        this.variant = 0;
        this.source = itemSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                o0.p_2 composer = (o0.p_2) obj;
                ((Integer) obj2).getClass();
                DashboardScreenKt.ToolItem(this.source, composer, o0.d_2.S(1));
                return Unit.INSTANCE;
            default:
                o0.p_2 composer2 = (o0.p_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only variant 1 tests the incoming bits. Variant 0 always calls ToolItem with
                // o0.d_2.S(1).
                if ((intValue & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    DashboardScreenKt.ToolItem(this.source, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
