/*
 * Draws the Google billing section as a composable lambda. invoke casts its first argument to a
 * Composer and hands the stored app state, billing state, view model and activity to
 * ProcessingScreensKt.GoogleBillingSection. The kind fixed at construction changes only the
 * changed-flags value passed along.
 */
package app.account;

import android.app.Activity;

import app.billing3.BillingUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityActionHandler implements Function2 {
    public final int kind;
    public final AppUiState state;
    public final BillingUiState hook;
    public final AccountViewModel viewModel;
    public final Activity activity;

    /**
     * The fifth argument is never stored. Only kind and the four references are kept.
     */
    public ActivityActionHandler(AppUiState appUiState, BillingUiState billingUiState, AccountViewModel workspaceViewModel, Activity activity, int unused, int kind) {
        this.kind = kind;
        this.state = appUiState;
        this.hook = billingUiState;
        this.viewModel = workspaceViewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // The second argument is cast to Number and its value dropped, so a non-Number
                // argument throws ClassCastException.
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(521);
                ProcessingScreensKt.GoogleBillingSection(this.state, this.hook, this.viewModel, this.activity, composer, changed);
                break;
            }
            // Every kind other than 0, not only 1, lands here and passes updateChangedFlags(1)
            // instead of updateChangedFlags(521).
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ProcessingScreensKt.GoogleBillingSection(this.state, this.hook, this.viewModel, this.activity, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
