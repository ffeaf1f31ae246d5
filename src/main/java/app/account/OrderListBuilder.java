package app.account;

import android.content.Context;

import app.welsatix.ToolDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the list content: four entries are added in a fixed order, and that order is the order on
 * screen.
 */
public final class OrderListBuilder implements Function1 {
    public final ToolDefinition toolDefinition;
    public final AccountUiState accountUiState;
    public final AccountViewModel accountViewModel;
    public final c.o_2 firstLauncher;
    public final f.g_2 choiceState;
    public final c.o_2 secondLauncher;
    public final c.o_2 thirdLauncher;
    public final Context context;
    public final z1.a1_2 clipboard;
    public final c.o_2 fourthLauncher;
    public final c.o_2 fifthLauncher;
    public final Function0 action;
    public final f1.g_2 resultsState;

    public OrderListBuilder(ToolDefinition toolDefinition, AccountUiState accountUiState, AccountViewModel accountViewModel, c.o_2 firstLauncher, f.g_2 choiceState, c.o_2 secondLauncher, c.o_2 thirdLauncher, Context context, z1.a1_2 clipboard, c.o_2 fourthLauncher, c.o_2 fifthLauncher, Function0 action, f1.g_2 resultsState) {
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
        x.g_2 lazyListScope = (x.g_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // ProcessingItemContent is used twice, with variant 0 here and variant 1 below. They are
        // separated by the actions entry, so reordering these calls changes the layout.
        x.g_2.d(lazyListScope, new w0.a_2(-2110034117, new ProcessingItemContent(this.toolDefinition, this.accountUiState, this.accountViewModel, 0), true));
        x.g_2.d(lazyListScope, new w0.a_2(423147250, new ItemActionsContent(this.accountUiState, this.toolDefinition, this.firstLauncher, this.choiceState, this.secondLauncher, this.thirdLauncher, this.context, this.clipboard, this.accountViewModel, this.fourthLauncher, this.fifthLauncher, 0), true));
        x.g_2.d(lazyListScope, new w0.a_2(-808145293, new ProcessingItemContent(this.toolDefinition, this.accountUiState, this.accountViewModel, 1), true));
        // The results entry is added last and is the only entry given the action callback and
        // resultsState.
        x.g_2.d(lazyListScope, new w0.a_2(-2039437836, new ResultsLambda(this.accountUiState, this.accountViewModel, this.action, this.resultsState, 1), true));
        return Unit.INSTANCE;
    }
}
