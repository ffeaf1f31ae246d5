/*
 * Holds Compose content for four layouts, chosen by $r8$classId. Mode 0 is a Button body with a
 * RowScope receiver: it shows a busy element or the account flow label. Modes 1 and 2 are
 * LazyColumn item bodies that draw LinkComposables.StatusCard and ResultDetails from the captured
 * state. Any other value is an OutlinedButton body whose label depends on whether a reference
 * image is set. Every mode reads the third argument as the change-flag int and runs the same skip
 * test before drawing.
 */
package app.account;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent
        implements Function3 {
    /**
     * Picks the branch in invoke. Every value other than 0, 1 and 2 takes the default
     * OutlinedButton branch.
     */
    public final int $r8$classId;
    /**
     * Its fields are read when invoke runs, not at construction, so each draw sees the current
     * contents of this same object.
     */
    public final AppUiState $state;

    public ButtonContent(AppUiState state, int classId) {
        this.$r8$classId = classId;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        // The third argument is the change-flag int. A null or non-Integer value throws here,
        // before any branch runs.
        int intValue = (Integer) obj2;
        switch (this.$r8$classId) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj1;
                // A null receiver scope throws before any group is opened.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // The body is skipped only when bits 0 and 4 (mask 17) equal 16 and composer.getSkipping()
                // is true. Otherwise it draws.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    AppUiState state = this.$state;
                    // accountBusy takes precedence, so while it is true the flow label is not
                    // shown at all.
                    if (state.accountBusy) {
                        // Each branch opens a replace group with its own key, so switching between
                        // busy and idle swaps the group's contents rather than mixing them.
                        composer.startReplaceGroup(378817956);
                        l0.d2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(378819014);
                        // The label text is read from accountFlow.label when this branch draws.
                        l0.t3_2.b(state.accountFlow.label,
                                null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
                // This line is reached only in the skip case, so the previous output of this group
                // is kept.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj1;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The skip test matches mode 0. For example, flags 16 with skipping true skip the
                // body, while flags 17 or 0 always draw.
                if ((intValue & 17) != 16 || !composer2.getSkipping()) {
                    LinkComposables.StatusCard(this.$state, composer2, 0);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj1;
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue & 17) != 16 || !composer3.getSkipping()) {
                    LinkComposables.ResultDetails(this.$state, composer3, 0);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer4 = (Composer) obj1;
                Intrinsics.checkNotNullParameter(rowScope2, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer4.getSkipping()) {
                    l0.m0_2.b(b8.r0_2.a(), null, null, 0L, composer4, 48, 12);
                    w.b_2.b(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 6), composer4);
                    // The label depends on whether referenceImage is null: one literal is used
                    // when no image is set and the other once an image is set.
                    l0.t3_2.b(this.$state.referenceImage == null ? "参考图片" : "更换参考图", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
