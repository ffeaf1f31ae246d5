/*
 * Builds LazyColumn content by adding two entries to the list scope in order. The first is an
 * ItemActionsContent built from every captured launcher, the context, the clipboard, the state and
 * the view model. The second is a ProcessingItemContent built from the tool definition, the state
 * and the view model. Each is wrapped in w0.a_2 with a fixed int and true, then passed to x.g_2.d.
 * The captured values are only forwarded: nothing is launched or read here.
 */
package app.account;

import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.platform.ClipboardManager;

import app.welsatix.ToolDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaListLazyContent implements Function1<LazyListScope, Unit> {
    public final Context $context;
    public final ActivityResultLauncher $launcher;
    public final ClipboardManager $contentResolver;
    public final AppUiState $state;
    public final ToolDefinition $uiState;
    public final AccountViewModel $viewModel;
    public final ManagedActivityResultLauncher $onPickImage;
    public final ManagedActivityResultLauncher $onRetry;
    public final ManagedActivityResultLauncher $onRemove;
    public final ManagedActivityResultLauncher $onSelect;
    public final ManagedActivityResultLauncher $onClear;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * parameter list rather than the fields.
     */
    public MediaListLazyContent(AppUiState state, ToolDefinition uiState, ManagedActivityResultLauncher onPickImage, ActivityResultLauncher launcher, ManagedActivityResultLauncher onRemove, ManagedActivityResultLauncher onRetry, Context context, ClipboardManager contentResolver, AccountViewModel viewModel, ManagedActivityResultLauncher onSelect, ManagedActivityResultLauncher onClear) {
        this.$state = state;
        this.$uiState = uiState;
        this.$onPickImage = onPickImage;
        this.$launcher = launcher;
        this.$onRemove = onRemove;
        this.$onRetry = onRetry;
        this.$context = context;
        this.$contentResolver = contentResolver;
        this.$viewModel = viewModel;
        this.$onSelect = onSelect;
        this.$onClear = onClear;
    }

    @Override
    public final Unit invoke(LazyListScope lazyListScope) {
        // A null scope throws before any entry is added.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // ItemActionsContent in mode 1 receives every captured value, in the order of its
        // parameter list.
        x.g_2.d(lazyListScope, new w0.a_2(281041868, new ItemActionsContent(this.$state, this.$uiState, this.$onPickImage, this.$launcher, this.$onRemove, this.$onRetry, this.$context, this.$contentResolver, this.$viewModel, this.$onSelect, this.$onClear, 1), true));
        // Only uiState, state and viewModel reach this mode-2 entry, so the launchers, context and
        // clipboard do not affect it.
        x.g_2.d(lazyListScope, new w0.a_2(239148035, new ProcessingItemContent(this.$uiState, this.$state, this.$viewModel, 2), true));
        return Unit.INSTANCE;
    }
}
