/*
 * Fills a LazyColumn scope with entries. Each entry's content is wrapped in a w0.a_2 with its own
 * integer and added through x.g_2.d, in the order of the calls. An ActionLambda of kind 0 over the
 * view model is always added first. What follows depends on singleItem: either one
 * LazyItemContent, or a fixed run of five entries that share uiState and the view model.
 */
package app.account;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyColumnContent implements Function1 {
    public final boolean singleItem;
    public final AccountViewModel viewModel;
    public final AppUiState uiState;
    public final Function0 onAction;

    public LazyColumnContent(AppUiState uiState, AccountViewModel viewModel, Function0 onAction, boolean singleItem) {
        this.singleItem = singleItem;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object arg) {
        LazyListScope scope = (LazyListScope) arg;
        // A null receiver throws here, before any entry is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        AccountViewModel viewModel;
        // The assignment inside the argument stores the field in a local, which every later entry
        // reuses.
        ActionLambda header = new ActionLambda(0, viewModel = this.viewModel);
        x.g_2.d(scope, new w0.a_2(1975278539, header, true));
        boolean singleItem = this.singleItem;
        AppUiState uiState = this.uiState;
        Function0 onAction = this.onAction;
        // True gives two entries in all: the ActionLambda and LazyItemContent kind 0. False gives
        // six: the ActionLambda, then AccountScreenLambda 7, ButtonContent 1, LazyItemContent 1,
        // AccountScreenLambda 8 and ButtonContent 2.
        if (singleItem) {
            LazyItemContent actionItem = new LazyItemContent(uiState, viewModel, onAction, 0);
            x.g_2.d(scope, new w0.a_2(892836326, actionItem, true));
        } else {
            AccountScreenLambda settingsItem = new AccountScreenLambda(uiState, viewModel, 7);
            x.g_2.d(scope, new w0.a_2(1208312687, settingsItem, true));
            ButtonContent stateItem = new ButtonContent(uiState, 1);
            x.g_2.d(scope, new w0.a_2(-1552601242, stateItem, true));
            LazyItemContent actionItem = new LazyItemContent(uiState, viewModel, onAction, 1);
            x.g_2.d(scope, new w0.a_2(538928295, actionItem, true));
            AccountScreenLambda settingsItem2 = new AccountScreenLambda(uiState, viewModel, 8);
            x.g_2.d(scope, new w0.a_2(-1664509464, settingsItem2, true));
            ButtonContent stateItem2 = new ButtonContent(uiState, 2);
            x.g_2.d(scope, new w0.a_2(427020073, stateItem2, true));
        }
        return Unit.INSTANCE;
    }
}
