/*
 * Supplies the composable content for one tool's scaffold. It passes the tool definition's title,
 * the enabled flag and the open and close callbacks to AppComponents.ToolScaffold. The clear
 * callback is a FocusClearAction over the focus manager and the view model. It is remembered and
 * rebuilt only when either instance changes.
 */
package app.account;

import kotlin.Unit;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.welsatix.ToolDefinition;

public final class PreferenceContent implements Function2 {
    public final ToolDefinition name;
    public final boolean enabled;
    public final FocusManager state;
    public final AccountViewModel viewModel;
    public final Function0 onOpen;
    public final Function0 onClose;

    public PreferenceContent(ToolDefinition toolDefinition, boolean enabled, FocusManager focusController, AccountViewModel accountViewModel, Function0 onOpen, Function0 onClose) {
        this.name = toolDefinition;
        this.enabled = enabled;
        this.state = focusController;
        this.viewModel = accountViewModel;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when bits 0–1 of the flags equal 2 and the composer may skip. For example, flags 2
        // can skip, while 3 always renders.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = this.name.title;
            FocusManager focusController = this.state;
            boolean invalid = composer.changedInstance(focusController);
            AccountViewModel accountViewModel = this.viewModel;
            boolean invalid2 = invalid | composer.changedInstance(accountViewModel);
            Object it = composer.rememberedValue();
            // Both changed checks must run on every pass, because they are combined with a
            // non-short-circuit OR before the remembered slot is read.
            if (invalid2 || it == Composer.Companion.getEmpty()) {
                it = new FocusClearAction(focusController, accountViewModel, 2);
                composer.updateRememberedValue(it);
            }
            Function0 onClear = (Function0) it;
            AppComponents.ToolScaffold(title, this.enabled, onClear, this.onOpen, this.onClose, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
