/*
 * Supplies the item content for either a horizontal navigation bar (variant 0, given a RowScope)
 * or a vertical rail (any other variant, given a ColumnScope). Both branches walk
 * MainScreenKt.tools in order and compute each item's selected state from the destination in the
 * observed AppUiState. Each item gets a remembered click action that is rebuilt only when the view
 * model instance or the item changes.
 */
package app.account;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationBarContent implements Function3 {
    /**
     * 0 selects the bar branch; every other value selects the rail branch.
     */
    public final int $variant;
    public final State<AppUiState> $selectedState;
    public final AccountViewModel $viewModel;

    public NavigationBarContent(AccountViewModel accountViewModel, State<AppUiState> state, int i) {
        this.$variant = i;
        this.$viewModel = accountViewModel;
        this.$selectedState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$variant) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // When the caller's flags say nothing about the scope (bits 2 and 4 both clear),
                // it compares the scope and ORs in 4 if it changed or 2 if it did not.
                if ((i & 6) == 0) {
                    i |= composer.changed(rowScope) ? 4 : 2;
                }
                // Skips only when the masked bits equal 18 and the composer allows skipping. For
                // example, incoming 16 with an unchanged scope becomes 18, and 18 & 19 = 18, so it
                // skips. A changed scope gives 20, and 20 & 19 = 16, so the items are emitted.
                if ((i & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    for (DestinationItem tool : (List<DestinationItem>) MainScreenKt.tools) {
                        boolean selected = this.$selectedState.getValue().destination == tool.destination;
                        AccountViewModel viewModel = this.$viewModel;
                        // Uses bitwise | rather than || so that both changed checks always run and
                        // each one records its current value.
                        boolean changed = composer.changedInstance(viewModel) | composer.changed(tool);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // Bar items use ItemAction variant 1; rail items below use variant 0.
                            rememberedValue = new ItemAction(viewModel, tool, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        l0.e1_2.b(rowScope, selected, (Function0) rememberedValue, w0.f_2.b(-89255437, new ContentSlotFunction(tool, 2), composer), null, false,
                                w0.f_2.b(-977383792, new ContentSlotFunction(tool, 3), composer), false, null, composer,
                                (i & 14) | 0x180c00);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$NavigationRail");
                // The rail branch never compares its scope, so the incoming flags alone decide. It
                // skips when bit 16 is set, bit 1 is clear and the composer is skipping.
                if ((i & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    for (DestinationItem tool : (List<DestinationItem>) MainScreenKt.tools) {
                        State<AppUiState> selectedState = this.$selectedState;
                        // The tool screen keeps the dashboard item highlighted
                        boolean selected = selectedState.getValue().destination == tool.destination
                                || selectedState.getValue().destination == NavigationTab.TOOL && tool.destination == NavigationTab.DASHBOARD;
                        AccountViewModel viewModel = this.$viewModel;
                        // As in the bar branch, | keeps both checks running, so the ItemAction is
                        // rebuilt whenever the view model instance or the tool differs.
                        boolean changed = composer.changedInstance(viewModel) | composer.changed(tool);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ItemAction(viewModel, tool, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        l0.i1_2.b(selected, (Function0) rememberedValue, w0.f_2.b(450471378, new ContentSlotFunction(tool, 0), composer), null, false,
                                w0.f_2.b(-1311703851, new ContentSlotFunction(tool, 1), composer), false, null, composer, 196992);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
