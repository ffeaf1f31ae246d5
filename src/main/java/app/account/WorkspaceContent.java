/*
 * Replays ProcessingScreensKt.AssetsPanel with the captured state, ToolId, InputKind, six
 * callbacks and view model, passing the Composer given as invoke's first argument.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.welsatix.InputKind;
import app.welsatix.ToolId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WorkspaceContent implements Function2 {
    public final InputKind $colors;
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onDelete;
    public final Function0<Unit> $onExport;
    public final Function0<Unit> $onRefresh;
    public final Function0<Unit> $onSave;
    public final Function0<Unit> $onStart;
    public final AppUiState $state;
    public final ToolId $theme;
    public final AccountViewModel $viewModel;

    /**
     * The six Function0 arguments land in $onStart, $onCancel, $onSave, $onExport, $onDelete and
     * $onRefresh in that order, and invoke forwards them in that same order. Reordering either
     * side changes which action AssetsPanel receives.
     */
    public WorkspaceContent(AppUiState appUiState, ToolId id, InputKind inputKind, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function0<Unit> function05, Function0<Unit> function06, AccountViewModel workspaceViewModel, int i) {
        this.$state = appUiState;
        this.$theme = id;
        this.$colors = inputKind;
        this.$onStart = function0;
        this.$onCancel = function02;
        this.$onSave = function03;
        this.$onExport = function04;
        this.$onDelete = function05;
        this.$onRefresh = function06;
        this.$viewModel = workspaceViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flag input is the constant 0 | 1 = 1; the constructor's int plays no part.
        ProcessingScreensKt.AssetsPanel(this.$state, this.$theme, this.$colors, this.$onStart, this.$onCancel, this.$onSave, this.$onExport, this.$onDelete, this.$onRefresh, this.$viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(0 | 1));
        return Unit.INSTANCE;
    }
}
