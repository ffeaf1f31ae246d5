/*
 * Serves two roles. Variants 0 and 1 re-run the DashboardScreen composable for the held view
 * model, and variant 2 writes a progress value and detail text into the view model's state flow.
 * Arguments arrive untyped and are cast per role: a Composer and a boxed Integer for the first, a
 * Float and a String for the second.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressTitleUpdater implements Function2 {
    public final int variant;
    public final AccountViewModel viewModel;

    /**
     * The one-argument constructor sets variant 2, the progress-writing role.
     */
    public ProgressTitleUpdater(AccountViewModel viewModel) {
        this.variant = 2;
        this.viewModel = viewModel;
    }

    public ProgressTitleUpdater(AccountViewModel viewModel, int unused, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) input;
                ((Integer) changed).getClass();
                // The flags come from the constant 1, not from the incoming changed value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MainScreenKt.DashboardScreen(this.viewModel, composer, flags);
                break;
            }
            case 1: {
                Composer composer = (Composer) input;
                ((Integer) changed).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MainScreenKt.DashboardScreen(this.viewModel, composer, flags);
                break;
            }
            default: {
                float progress = ((Float) input).floatValue();
                String progressDetail = (String) changed;
                MutableStateFlow state = this.viewModel.state;
                // The copy is built from the value just read. If another field changes meanwhile,
                // compareAndSet fails and the loop rebuilds from the newer state instead of
                // overwriting it.
                Object value;
                // Retry until the progress values are swapped in atomically
                while (!state.compareAndSet(value = state.getValue(), AppUiState.copy$default((AppUiState) value, null, null, null, null, null, null, null, progress, progressDetail, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, 536870527))) {
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
