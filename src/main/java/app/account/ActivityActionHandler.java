package app.account;

import android.app.Activity;

import app.billing3.BillingUiState;

import g9.Unit;
import u9.Function2;

/**
 * Kind 0 draws GoogleBillingSection with o0.d_2.S(521). Any other kind draws BillingSection with
 * o0.d_2.S(1). Both get the same state, billing state, view model and activity.
 */
public final class ActivityActionHandler implements Function2 {
    public final int kind;
    public final AppUiState state;
    public final BillingUiState hook;
    public final WorkspaceViewModel viewModel;
    public final Activity activity;

    /**
     * The fifth argument is never stored.
     */
    public ActivityActionHandler(AppUiState appUiState, BillingUiState billingUiState, WorkspaceViewModel workspaceViewModel, Activity activity, int unused, int kind) {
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
                o0.p_2 composer = (o0.p_2) p1;
                ((Number) p2).intValue();
                int changed = o0.d_2.S(521);
                ProcessingScreensKt.GoogleBillingSection(this.state, this.hook, this.viewModel, this.activity, composer, changed);
                break;
            }
            default: {
                o0.p_2 composer = (o0.p_2) p1;
                ((Number) p2).intValue();
                int changed = o0.d_2.S(1);
                ProcessingScreensKt.BillingSection(this.state, this.hook, this.viewModel, this.activity, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
