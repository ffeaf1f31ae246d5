/*
 * Captures a tool definition and a float size and passes them to DashboardScreenKt.ToolIcon each
 * time the composer invokes this content.
 */
package app.account;

import app.welsatix.ToolDefinition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ToolIcon. The constructor's changed argument is dropped.
 */
public final class SizedContentWrapper implements Function2<Composer, Integer, Unit> {
    public final ToolDefinition $uiState;
    public final float $size;

    public SizedContentWrapper(ToolDefinition toolDefinition, float size, int changed) {
        this.$uiState = toolDefinition;
        this.$size = size;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The Integer argument is only null-checked, so a null throws NullPointerException here.
        num.getClass();
        // The flags are fixed at 48 | 1 = 49, whatever value arrives.
        int i = RecomposeScopeImplKt.updateChangedFlags(48 | 1);
        DashboardScreenKt.ToolIcon(
                this.$uiState,
                this.$size,
                composer,
                i);
        return Unit.INSTANCE;
    }
}
