/*
 * Re-invokes HomeScreen as a function of a composer and a flags value, using the captured state,
 * view model, booleans and callbacks. This lets the screen be composed again from the same
 * arguments. All kinds make the identical call, so kind has no effect on the result.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final boolean debugMode;
    public final int changed;
    public final AppUiState viewModel;
    public final AccountViewModel flagEnabled;
    public final boolean flagSettings;
    public final Function0 onFlagChanged;
    public final Function0 onSettingsChanged;

    /**
     * Fields take the parameter names as given, so viewModel holds the AppUiState and
     * flagEnabled holds the AccountViewModel.
     */
    public ScreenContentLambda(AppUiState viewModel, AccountViewModel flagEnabled, boolean flagSettings, boolean debugMode, Function0 onFlagChanged, Function0 onSettingsChanged, int changed, int kind) {
        this.viewModel = viewModel;
        this.flagEnabled = flagEnabled;
        this.flagSettings = flagSettings;
        this.debugMode = debugMode;
        this.onFlagChanged = onFlagChanged;
        this.onSettingsChanged = onSettingsChanged;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.kind) {
            case 0: {
                // ORing with 1 sets the lowest flag bit before updateChangedFlags adjusts it; for
                // example, a stored 6 becomes 7.
                int i_1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ProcessingScreensKt.HomeScreen(viewModel, flagEnabled, flagSettings, debugMode, onFlagChanged, onSettingsChanged, (Composer) composer, i_1);
                break;
            }
            case 1: {
                int i_2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ProcessingScreensKt.HomeScreen(viewModel, flagEnabled, flagSettings, debugMode, onFlagChanged, onSettingsChanged, (Composer) composer, i_2);
                break;
            }
            // Any kind besides 0 and 1 lands here with the same call.
            default: {
                int i_3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ProcessingScreensKt.HomeScreen(viewModel, flagEnabled, flagSettings, debugMode, onFlagChanged, onSettingsChanged, (Composer) composer, i_3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
