/*
 * Replays MainScreenKt.ToolRoute with the captured UI state, billing state, view model, activity,
 * two booleans and back callback, using the Composer supplied as invoke's first argument.
 */
package app.account;

import android.app.Activity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.billing3.BillingUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsHost implements Function2 {
    public final Activity $activity;
    public final boolean $enabled;
    public final BillingUiState $navigator;
    public final Function0<Unit> $onBack;
    public final AppUiState $state;
    public final boolean $visible;
    public final AccountViewModel $viewModel;

    public SettingsHost(AppUiState appUiState, BillingUiState billingUiState, AccountViewModel accountViewModel, Activity activity, boolean z, boolean z2, Function0<Unit> function0, int i) {
        this.$state = appUiState;
        this.$navigator = billingUiState;
        this.$viewModel = accountViewModel;
        this.$activity = activity;
        this.$enabled = z;
        this.$visible = z2;
        this.$onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 | 1 is always 1, so updateChangedFlags receives only the lowest bit, whatever was
        // captured.
        MainScreenKt.ToolRoute(this.$state, this.$navigator, this.$viewModel, this.$activity, this.$enabled, this.$visible, this.$onBack, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(0 | 1));
        return Unit.INSTANCE;
    }
}
