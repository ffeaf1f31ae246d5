/*
 * Fills a LazyColumn by calling x.g_2.d four times on the scope, each time with a w0.a_2 holding a
 * fixed number, a content lambda and true. The contents follow in this order: a
 * ProcessingItemContent with variant 0, an ItemActionsContent, a ProcessingItemContent with
 * variant 1 and a ResultsLambda. Every field is captured only to be handed to those lambdas; none
 * is read here for any other purpose.
 */
package app.account;

import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.ClipboardManager;

import app.welsatix.ToolDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListBuilder implements Function1 {
    public final ToolDefinition toolDefinition;
    /**
     * Passed to all four content lambdas.
     */
    public final AppUiState accountUiState;
    public final AccountViewModel accountViewModel;
    /**
     * The five launchers, choiceState, context and clipboard go only to the ItemActionsContent
     * entry.
     */
    public final ManagedActivityResultLauncher firstLauncher;
    public final ActivityResultLauncher choiceState;
    public final ManagedActivityResultLauncher secondLauncher;
    public final ManagedActivityResultLauncher thirdLauncher;
    public final Context context;
    public final ClipboardManager clipboard;
    public final ManagedActivityResultLauncher fourthLauncher;
    public final ManagedActivityResultLauncher fifthLauncher;
    /**
     * action and resultsState go only to the ResultsLambda entry.
     */
    public final Function0 action;
    public final FocusManager resultsState;

    public OrderListBuilder(ToolDefinition toolDefinition, AppUiState accountUiState, AccountViewModel accountViewModel, ManagedActivityResultLauncher firstLauncher, ActivityResultLauncher choiceState, ManagedActivityResultLauncher secondLauncher, ManagedActivityResultLauncher thirdLauncher, Context context, ClipboardManager clipboard, ManagedActivityResultLauncher fourthLauncher, ManagedActivityResultLauncher fifthLauncher, Function0 action, FocusManager resultsState) {
        this.toolDefinition = toolDefinition;
        this.accountUiState = accountUiState;
        this.accountViewModel = accountViewModel;
        this.firstLauncher = firstLauncher;
        this.choiceState = choiceState;
        this.secondLauncher = secondLauncher;
        this.thirdLauncher = thirdLauncher;
        this.context = context;
        this.clipboard = clipboard;
        this.fourthLauncher = fourthLauncher;
        this.fifthLauncher = fifthLauncher;
        this.action = action;
        this.resultsState = resultsState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // A null receiver makes this check throw before any entry is built.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        x.g_2.d(lazyListScope, new w0.a_2(-2110034117, new ProcessingItemContent(this.toolDefinition, this.accountUiState, this.accountViewModel, 0), true));
        x.g_2.d(lazyListScope, new w0.a_2(423147250, new ItemActionsContent(this.accountUiState, this.toolDefinition, this.firstLauncher, this.choiceState, this.secondLauncher, this.thirdLauncher, this.context, this.clipboard, this.accountViewModel, this.fourthLauncher, this.fifthLauncher, 0), true));
        // Takes the same three inputs as the first entry; only the trailing 1 differs.
        x.g_2.d(lazyListScope, new w0.a_2(-808145293, new ProcessingItemContent(this.toolDefinition, this.accountUiState, this.accountViewModel, 1), true));
        x.g_2.d(lazyListScope, new w0.a_2(-2039437836, new ResultsLambda(this.accountUiState, this.accountViewModel, this.action, this.resultsState, 1), true));
        return Unit.INSTANCE;
    }
}
