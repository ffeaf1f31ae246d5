/*
 * Composes a screen body from captured objects. It registers a remembered action with a8.e0_2.a,
 * with an enabled flag that depends on uiState's destination. It then passes a modifier padded by
 * the safe-drawing window insets, and a content lambda wrapping AdaptiveSubscriptionLayout, to
 * w.b_2.a. Only uiState is read here; the view model, the other states, the activity and onAction
 * are handed down unchanged. When the low two bits of the changed flags equal 2 and the composer
 * is skipping, it only skips to the group end.
 */
package app.account;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.app.Activity;


public final class DashboardScreenContent implements Function2 {
    public final AccountViewModel viewModel;
    public final State uiState;
    public final Activity activity;
    public final Function0 onAction;
    public final State secondaryState;
    public final MutableState editableState;

    public DashboardScreenContent(AccountViewModel viewModel, State uiState, Activity activity, Function0 onAction,
            State secondaryState, MutableState editableState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.activity = activity;
        this.onAction = onAction;
        this.secondaryState = secondaryState;
        this.editableState = editableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, flags 2 or 6 (low bits 10) with a skipping composer skip the whole body,
        // while flags 0, 1 or 3 always compose it.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State state = uiState;
            // Back handling is only active away from the dashboard
            boolean backEnabled = ((AppUiState) state.getValue()).destination != NavigationTab.DASHBOARD;
            AccountViewModel viewModel = this.viewModel;
            // changedInstance reports whether viewModel differs from the instance recorded on the
            // previous pass, so a new view model forces the action below to be rebuilt around it.
            boolean changed = composer.changedInstance(viewModel);
            // The back action is stored in the composer slot. It is rebuilt only when the view
            // model changed or the slot still holds Composer.Companion.getEmpty(), so it is not recreated on every
            // pass.
            Object onBack = composer.rememberedValue();
            if (changed || onBack == Composer.Companion.getEmpty()) {
                onBack = new NavigationAction(viewModel, 2);
                composer.updateRememberedValue(onBack);
            }
            a8.e0_2.a(backEnabled, (Function0) onBack, composer, 0);
            Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The 6 is the changed-flags argument of the getSafeDrawing composable call, not an
            // inset size.
            WindowInsets insets = WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6);
            // A new AdaptiveSubscriptionLayout is created on each pass that is not skipped. It
            // always receives the same captured objects this instance was built with.
            w.b_2.a(WindowInsetsPaddingKt.windowInsetsPadding(fillMaxSize, insets), null, w0.f_2.b(-25648519,
                    new AdaptiveSubscriptionLayout(viewModel, state, activity, onAction, this.secondaryState,
                            editableState), composer), composer,
                    3072);
        }
        return Unit.INSTANCE;
    }
}
