package app.account;

import g9.Unit;
import u9.Function2;

/**
 * Picks one section composable by kind. Kinds 0 to 3 pass o0.d_2.S(73). Kind 4 and every other
 * value call ActionButtons with o0.d_2.S(1).
 */
public final class ToolActionHandler implements Function2 {
    public final int kind;
    public final AppUiState state;
    public final WorkspaceViewModel viewModel;

    /**
     * The third argument is never stored or read.
     */
    public ToolActionHandler(AppUiState appUiState, WorkspaceViewModel workspaceViewModel, int unused, int kind) {
        this.kind = kind;
        this.state = appUiState;
        this.viewModel = workspaceViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o0.p_2 composer = (o0.p_2) p1;
        ((Number) p2).intValue();
        switch (this.kind) {
            case 0: {
                int changed = o0.d_2.S(73);
                ProcessingScreensKt.MembershipSection(this.state, this.viewModel, composer, changed);
                break;
            }
            case 1: {
                int changed = o0.d_2.S(73);
                ProcessingScreensKt.WatermarkSettings(this.state, this.viewModel, composer, changed);
                break;
            }
            case 2: {
                int changed = o0.d_2.S(73);
                ProcessingScreensKt.AccountStatusSection(this.state, this.viewModel, composer, changed);
                break;
            }
            case 3: {
                int changed = o0.d_2.S(73);
                ProcessingScreensKt.SecuritySection(this.state, this.viewModel, composer, changed);
                break;
            }
            case 4: {
                int changed = o0.d_2.S(1);
                LinkComposables.ActionButtons(this.state, this.viewModel, composer, changed);
                break;
            }
            default: {
                int changed = o0.d_2.S(1);
                LinkComposables.ActionButtons(this.state, this.viewModel, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
