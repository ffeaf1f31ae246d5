/*
 * A semantics block that sets a content description made of a fixed text prefix followed by the
 * progress as a whole percentage. Both mode branches build the same string, so mode does not
 * change the outcome.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDescription implements Function1 {
    public final int mode;
    public final AppUiState viewModel;

    public ProgressDescription(AppUiState accountUiState, int i) {
        mode = i;
        viewModel = accountUiState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = mode;
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Progress is multiplied by 100 and truncated toward zero, so 0.456 gives 45 and
                // 0.999 gives 99. The field is read each time the block runs, not when it is
                // built.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, "\u5904\u7406\u8fdb\u5ea6 " + ((int) (viewModel.progress * 100)) + "%");
                break;
            default:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, "\u5904\u7406\u8fdb\u5ea6 " + ((int) (viewModel.progress * 100)) + "%");
                break;
        }
        return Unit.INSTANCE;
    }

}
