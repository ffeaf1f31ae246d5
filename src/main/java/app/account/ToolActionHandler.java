/*
 * Composable lambda that draws one account or result section for the stored state and view model.
 * invoke casts the first argument to a Composer and switches on the kind fixed at construction.
 * Kinds 0 to 3 pick the membership, sign-in, account status and security sections from
 * ProcessingScreensKt, and any other kind draws LinkComposables.ResultActions.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Picks one section composable by kind. Kinds 0 to 3 pass RecomposeScopeImplKt.updateChangedFlags(73). Kind 4 and every other
 * value call ActionButtons with RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ToolActionHandler implements Function2 {
    public final int kind;
    public final AppUiState state;
    public final AccountViewModel viewModel;

    /**
     * The third argument is discarded; kind alone chooses the section.
     */
    public ToolActionHandler(AppUiState appUiState, AccountViewModel workspaceViewModel, int unused, int kind) {
        this.kind = kind;
        this.state = appUiState;
        this.viewModel = workspaceViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is cast to Number and its value dropped, so a non-Number argument
        // throws ClassCastException.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (this.kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(73);
                ProcessingScreensKt.MembershipSection(this.state, this.viewModel, composer, changed);
                break;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(73);
                ProcessingScreensKt.SignInSection(this.state, this.viewModel, composer, changed);
                break;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(73);
                ProcessingScreensKt.AccountStatusSection(this.state, this.viewModel, composer, changed);
                break;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(73);
                ProcessingScreensKt.SecuritySection(this.state, this.viewModel, composer, changed);
                break;
            }
            // Case 4 and default run the same call, so kind 4 and an unknown kind such as 7 draw
            // the same ResultActions section.
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LinkComposables.ResultActions(this.state, this.viewModel, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LinkComposables.ResultActions(this.state, this.viewModel, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
