/*
 * Pastes the clipboard's current text into the processing flow. Each invoke reads the clipboard,
 * then passes the text, the view model and the tool's input kind to
 * ProcessingScreensKt.handlePaste. Both variants do the same.
 */
package app.account;

import android.content.Context;
import androidx.compose.ui.platform.ClipboardManager;
import app.welsatix.InputKind;
import app.welsatix.ToolDefinition;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSourceAction implements Function0 {
    public final int variant;
    public final Context context;
    public final ClipboardManager uriProvider;
    public final AccountViewModel viewModel;
    public final ToolDefinition state;

    public OpenSourceAction(Context context, ClipboardManager uriProvider, AccountViewModel viewModel, ToolDefinition state, int variant) {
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
                // Read when invoked rather than when constructed, so the paste reflects whatever
                // was copied last.
                AnnotatedString selectedItem = this.uriProvider.getText();
                // When the clipboard holds no text, getText returns null, and that null reaches
                // handlePaste as uri instead of being filtered here.
                String uri = selectedItem != null ? selectedItem.getText() : null;
                // The input kind is likewise read from the tool definition on each call.
                InputKind inputKind = this.state.inputKind;
                ProcessingScreensKt.handlePaste(this.context, uri, this.viewModel, inputKind);
                break;
            }
            default: {
                AnnotatedString selectedItem = this.uriProvider.getText();
                String uri = selectedItem != null ? selectedItem.getText() : null;
                InputKind inputKind = this.state.inputKind;
                ProcessingScreensKt.handlePaste(this.context, uri, this.viewModel, inputKind);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
