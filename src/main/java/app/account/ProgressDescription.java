package app.account;

import g9.Unit;
import u9.Function1;
import v9.Intrinsics;

/**
 * Mode 0 and every other mode set the same description.
 */
public final class ProgressDescription implements Function1 {
    public final int mode;
    public final AccountUiState viewModel;

    public ProgressDescription(AccountUiState accountUiState, int i) {
        mode = i;
        viewModel = accountUiState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = mode;
        f2.i_2 semanticsScope = (f2.i_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // progress is read as a fraction, and the cast truncates. For example, 0.456 gives
                // 45 and 1.0 gives 100; values above 1 exceed 100.
                f2.s_2.d(semanticsScope, "\u5904\u7406\u8fdb\u5ea6 " + ((int) (viewModel.progress * 100)) + "%");
                break;
            default:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                f2.s_2.d(semanticsScope, "\u5904\u7406\u8fdb\u5ea6 " + ((int) (viewModel.progress * 100)) + "%");
                break;
        }
        return Unit.INSTANCE;
    }

}
