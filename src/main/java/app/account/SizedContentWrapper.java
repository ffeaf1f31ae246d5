package app.account;

import app.welsatix.ToolDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ToolIconWithColors. The constructor's changed argument is dropped.
 */
public final class SizedContentWrapper implements Function2<o0.p_2, Integer, Unit> {
    public final ToolDefinition $uiState;
    public final float $size;

    public SizedContentWrapper(ToolDefinition toolDefinition, float size, int changed) {
        this.$uiState = toolDefinition;
        this.$size = size;
    }

    @Override
    public final Unit invoke(o0.p_2 composer, Integer num) {
        num.getClass();
        // The flags are fixed at 48 | 1 = 49, whatever the caller passed.
        int i = o0.d_2.S(48 | 1);
        DashboardScreenKt.ToolIconWithColors(
                this.$uiState,
                this.$size,
                composer,
                i);
        return Unit.INSTANCE;
    }
}
