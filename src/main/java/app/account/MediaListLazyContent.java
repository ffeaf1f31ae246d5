package app.account;

import android.content.Context;

import app.welsatix.ToolDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the LazyColumn content as two items in a fixed order. The item-actions block comes first,
 * then the processing block. Both read the same captured state.
 */
public final class MediaListLazyContent implements Function1<x.g_2, Unit> {
    public final Context $context;
    public final f.g_2 $launcher;
    public final z1.a1_2 $contentResolver;
    public final AppUiState $state;
    public final ToolDefinition $uiState;
    public final AccountViewModel $viewModel;
    public final c.o_2 $onPickImage;
    public final c.o_2 $onRetry;
    public final c.o_2 $onRemove;
    public final c.o_2 $onSelect;
    public final c.o_2 $onClear;

    public MediaListLazyContent(AppUiState state, ToolDefinition uiState, c.o_2 onPickImage, f.g_2 launcher, c.o_2 onRemove, c.o_2 onRetry, Context context, z1.a1_2 contentResolver, AccountViewModel viewModel, c.o_2 onSelect, c.o_2 onClear) {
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
    public final Unit invoke(x.g_2 lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Swapping these two calls swaps the order of the items in the list.
        x.g_2.d(lazyListScope, new w0.a_2(281041868, new ItemActionsContent(this.$state, this.$uiState, this.$onPickImage, this.$launcher, this.$onRemove, this.$onRetry, this.$context, this.$contentResolver, this.$viewModel, this.$onSelect, this.$onClear, 1), true));
        // The numeric first argument differs per item. Keep each value tied to its lambda.
        x.g_2.d(lazyListScope, new w0.a_2(239148035, new ProcessingItemContent(this.$uiState, this.$state, this.$viewModel, 2), true));
        return Unit.INSTANCE;
    }
}
