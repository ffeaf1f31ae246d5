package app.account;

import app.base.UnitValue;
import app.focus.FocusController;
import app.functions.Func0;
import app.functions.Func2;
import app.runtime.ComposerEmpty;
import app.runtime.UiComposer;
import app.welsatix.ToolDefinition;

/**
 * Renders a tool's scaffold titled from the ToolDefinition held in the field named name, passing
 * the open and close callbacks through unchanged.
 */
public final class PreferenceContent implements Func2 {
    public final ToolDefinition name;
    public final boolean enabled;
    public final FocusController state;
    public final AccountViewModel viewModel;
    public final Func0 onOpen;
    public final Func0 onClose;

    public PreferenceContent(ToolDefinition toolDefinition, boolean enabled, FocusController focusController, AccountViewModel accountViewModel, Func0 onOpen, Func0 onClose) {
        this.name = toolDefinition;
        this.enabled = enabled;
        this.state = focusController;
        this.viewModel = accountViewModel;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = this.name.title;
            FocusController focusController = this.state;
            // The clear action is rebuilt if either the focus controller or the view model
            // instance changes, so it never acts on a stale one.
            boolean invalid = composer.changedInstance(focusController);
            AccountViewModel accountViewModel = this.viewModel;
            boolean invalid2 = invalid | composer.changedInstance(accountViewModel);
            Object it = composer.rememberedValue();
            if (invalid2 || it == ComposerEmpty.marker) {
                it = new FocusClearAction(focusController, accountViewModel, 2);
                composer.updateRememberedValue(it);
            }
            Func0 onClear = (Func0) it;
            AppComponents.ToolScaffold(title, this.enabled, onClear, this.onOpen, this.onClose, composer, 0);
        }
        return UnitValue.instance;
    }
}
