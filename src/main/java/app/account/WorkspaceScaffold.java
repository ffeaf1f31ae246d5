/*
 * Builds the body of a scaffold from the scaffold's padding: it pads and tags the area
 * "link_media_workspace", then passes a remembered LazyColumnContent builder, fixed spacing and
 * content padding to vd.a. The builder is recreated only when the view model instance, the compact
 * flag, the UI state instance or the action callback changes, and otherwise the remembered one is
 * reused.
 */
package app.account;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.widget.vd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceScaffold implements Function3 {
    public final boolean $isCompact;
    public final Function0<Unit> $onAction;
    public final AppUiState $uiState;
    public final AccountViewModel $viewModel;

    public WorkspaceScaffold(AppUiState appUiState, AccountViewModel workspaceViewModel, Function0<Unit> function0, boolean z) {
        this.$viewModel = workspaceViewModel;
        this.$isCompact = z;
        this.$uiState = appUiState;
        this.$onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        Intrinsics.checkNotNullParameter(paddingValues, "scaffoldPadding");
        // When the caller gives no change information for the padding, it compares the padding and
        // ORs in 4 if it changed or 2 if it did not.
        if ((i & 6) == 0) {
            i |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Emits content unless the bits under mask 19 equal 18 and the composer can skip. Incoming
        // 16 with the same padding becomes 18 and skips, while changed padding gives 20 and
        // recomposes.
        if ((i & 19) != 18 || !composer.getSkipping()) {
            Modifier modifier = TestTagKt.testTag(w.b_2.h(PaddingKt.padding(Modifier.Companion, paddingValues)
                    .then(androidx.compose.foundation.layout.c_2.c)), "link_media_workspace");
            // The content padding values are 16, 14, 16, 20, and the spacing is built from the
            // same 14 used for top.
            float horizontal = 16;
            float top = 14;
            PaddingValues contentPadding = new w.x0_2(horizontal, top, horizontal, 20);
            Arrangement.Horizontal verticalArrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacing = new w.f_2(top);
            AccountViewModel viewModel = this.$viewModel;
            // changedInstance compares the view model and UI state by identity, while changed
            // compares the boolean and callback by equality. The | chain keeps all four checks
            // running.
            boolean changed = composer.changedInstance(viewModel);
            boolean isCompact = this.$isCompact;
            changed = changed | composer.changed(isCompact);
            AppUiState uiState = this.$uiState;
            changed = changed | composer.changedInstance(uiState);
            Function0<Unit> onAction = this.$onAction;
            changed = changed | composer.changed(onAction);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // The argument order differs from the fields: state, view model, callback, then
                // the compact flag.
                rememberedValue = new LazyColumnContent(uiState, viewModel, onAction, isCompact);
                composer.updateRememberedValue(rememberedValue);
            }
            vd.a(24960, 234, null, modifier, composer, null, (Function1) rememberedValue, spacing, contentPadding, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
