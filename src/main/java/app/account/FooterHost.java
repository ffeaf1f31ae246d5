/*
 * Replays LinkComposables.WorkspaceScaffold with the state, view model, two layout booleans, four
 * callbacks and change flags captured when the scope was created. invoke takes the Composer as its
 * first argument and does not use the second.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes LinkComposables.WorkspaceScaffold with the captured state and callbacks.
 */
public final class FooterHost implements Function2 {
    public final boolean $compact;
    public final int $flags;
    public final boolean $expanded;
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onDelete;
    public final Function0<Unit> $onExport;
    public final Function0<Unit> $onSave;
    public final AppUiState $state;
    public final AccountViewModel $viewModel;

    /**
     * Callbacks are stored in constructor order (save, cancel, export, delete) and forwarded in
     * that same order.
     */
    public FooterHost(AppUiState appUiState, AccountViewModel workspaceViewModel, boolean z, boolean z2, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, int i) {
        this.$state = appUiState;
        this.$viewModel = workspaceViewModel;
        this.$compact = z;
        this.$expanded = z2;
        this.$onSave = function0;
        this.$onCancel = function02;
        this.$onExport = function03;
        this.$onDelete = function04;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORs 1 into the captured flags before updateChangedFlags, so its input always has the
        // lowest bit set; captured 6, for example, becomes 7.
        LinkComposables.WorkspaceScaffold(this.$state, this.$viewModel, this.$compact, this.$expanded, this.$onSave, this.$onCancel, this.$onExport, this.$onDelete, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
