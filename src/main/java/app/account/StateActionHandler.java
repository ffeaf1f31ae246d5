/*
 * Composable lambda over one AppUiState. invoke casts the first argument to a Composer and ignores
 * the value of the second. By kind it calls LinkComposables.StatusCard for kind 0 or
 * LinkComposables.ResultDetails for any other kind, both with updateChangedFlags(1).
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws ProgressSection. Every other value, not only 1, draws ResultDetails, and both pass
 * RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class StateActionHandler implements Function2 {
    public final int kind;
    public final AppUiState state;

    /**
     * The middle argument is not stored.
     */
    public StateActionHandler(AppUiState appUiState, int unused, int kind) {
        this.kind = kind;
        this.state = appUiState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast of the second argument to Number throws ClassCastException for a non-Number,
        // even though its value is unused.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (this.kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LinkComposables.StatusCard(this.state, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LinkComposables.ResultDetails(this.state, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
