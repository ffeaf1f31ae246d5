package app.account;

import android.app.Activity;

import androidx.compose.foundation.layout.FillElement;

import java.util.WeakHashMap;

public final class DashboardScreenContent implements u9.e_2 {
    public final WorkspaceViewModel viewModel;
    public final o0.g2_2 uiState;
    public final Activity activity;
    public final u9.a_2 onAction;
    public final o0.g2_2 secondaryState;
    public final o0.x0_2 editableState;

    public DashboardScreenContent(WorkspaceViewModel viewModel, o0.x0_2 uiState, Activity activity, u9.a_2 onAction,
            o0.x0_2 secondaryState, o0.x0_2 editableState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.activity = activity;
        this.onAction = onAction;
        this.secondaryState = secondaryState;
        this.editableState = editableState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.p_2 composer = (o0.p_2) composerArg;
        // Nothing is emitted when the low two changed bits equal 2 and composer.z() holds.
        // Otherwise the whole content is built again.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            o0.g2_2 state = uiState;
            // Back handling is only active away from the dashboard
            boolean backEnabled = ((AppUiState) state.getValue()).currentTab != NavigationTab.DASHBOARD;
            WorkspaceViewModel viewModel = this.viewModel;
            boolean changed = composer.h(viewModel);
            // The back action is stored in the composer slot. It is rebuilt only when the view
            // model changed or the slot still holds o0.l_2.a, so it is not recreated on every
            // pass.
            Object onBack = composer.I();
            if (changed || onBack == o0.l_2.a) {
                onBack = new ViewModelAction(viewModel, 2);
                composer.b0(onBack);
            }
            // backEnabled is read from the state on every pass, so switching to DASHBOARD turns
            // back handling off without rebuilding onBack.
            a8.e0_2.a(backEnabled, (u9.a_2) onBack, composer, 0);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            WeakHashMap insetsCache = w.k1_2.v;
            w.g1_2 insets = w.l0_2.e(composer).k;
            x1.h insetsKey = w.m1_2.a;
            w.b_2.a(a1.a_2.a(fillMaxSize, new d0.d2_2(3, insets)), null, w0.f_2.b(-25648519,
                    new AdaptiveSubscriptionLayout(viewModel, state, activity, onAction, this.secondaryState,
                            editableState), composer), composer,
                    3072);
        }
        return g9.n_2.a;
    }
}
