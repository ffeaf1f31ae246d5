package app.account;

public final class FocusClearAction implements u9.a_2 {
    public final int kind;
    public final f1.g_2 focusManager;
    public final WorkspaceViewModel viewModel;

    public FocusClearAction(f1.g_2 focusManager, WorkspaceViewModel viewModel, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        // Every kind calls the focus manager before it navigates. Kind 1 goes back and any other
        // kind goes home.
        switch (kind) {
            case 0:
                ((androidx.compose.ui.focus.b_2) focusManager).a();
                viewModel.goHome();
                break;
            case 1:
                ((androidx.compose.ui.focus.b_2) focusManager).a();
                viewModel.goBack();
                break;
            default:
                ((androidx.compose.ui.focus.b_2) focusManager).a();
                viewModel.goHome();
                break;
        }
        return g9.n_2.a;
    }
}
