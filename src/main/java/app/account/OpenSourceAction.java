package app.account;

import android.content.Context;
import app.clipboard.Preferences;
import app.clipboard.UriResolver;
import app.welsatix.InputKind;
import app.welsatix.ToolDefinition;
import app.text.SelectedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Passes the URI of the current selection to handlePaste. Both variants run the same steps.
 */
public final class OpenSourceAction implements Function0 {
    public final int variant;
    public final Context context;
    public final Preferences uriProvider;
    public final WorkspaceViewModel viewModel;
    public final ToolDefinition state;

    public OpenSourceAction(Context context, Preferences uriProvider, WorkspaceViewModel viewModel, ToolDefinition state, int variant) {
        this.variant = variant;
        this.context = context;
        this.uriProvider = uriProvider;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // uriProvider must be a UriResolver at runtime, or this cast throws
                // ClassCastException.
                SelectedItem selectedItem = ((UriResolver) this.uriProvider).getSelectedItem();
                // When nothing is selected, handlePaste is still called, with a null URI.
                String uri = selectedItem != null ? selectedItem.uri : null;
                InputKind inputKind = this.state.inputKind;
                ProcessingScreensKt.handlePaste(this.context, uri, this.viewModel, inputKind);
                break;
            }
            default: {
                SelectedItem selectedItem = ((UriResolver) this.uriProvider).getSelectedItem();
                String uri = selectedItem != null ? selectedItem.uri : null;
                InputKind inputKind = this.state.inputKind;
                ProcessingScreensKt.handlePaste(this.context, uri, this.viewModel, inputKind);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
