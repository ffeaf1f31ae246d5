package app.account;

public final class FocusClearAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final AccountViewModel viewModel;

    public FocusClearAction(androidx.compose.ui.focus.FocusManager focusManager, AccountViewModel viewModel, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Every kind clears the focus first. Kind 1 (the link workspace's "解析并下载媒体") runs the
        // open tool's job and any other kind goes home.
        switch (kind) {
            case 0:
                focusManager.clearFocus(false);
                viewModel.goHome();
                break;
            case 1:
                focusManager.clearFocus(false);
                viewModel.startProcessing();
                break;
            default:
                focusManager.clearFocus(false);
                viewModel.goHome();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
