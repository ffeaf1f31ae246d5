package app.account;

import app.welsatix.ItemSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Both variants render SourceChip for the same source and differ only in how the incoming int is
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
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DashboardScreenKt.SourceChip(this.source, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only variant 1 tests the incoming bits. Variant 0 always calls SourceChip with
                // RecomposeScopeImplKt.updateChangedFlags(1).
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    DashboardScreenKt.SourceChip(this.source, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
