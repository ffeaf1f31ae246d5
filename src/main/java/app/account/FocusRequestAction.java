/*
 * Acts as a no-argument callback that clears focus through the captured FocusManager and returns
 * Unit.
 */
package app.account;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both modes clear the focus held by $focusOwner.
 */
public final class FocusRequestAction implements Function0<Unit> {
    /**
     * Only the switch in invoke reads this value, and every value reaches the same clearFocus
     * call.
     */
    public final int $r8$classId;
    public final FocusManager $focusOwner;

    public FocusRequestAction(FocusManager focusOwner, int classId) {
        this.$r8$classId = classId;
        this.$focusOwner = focusOwner;
    }

    @Override
    public final Unit invoke() {
        switch (this.$r8$classId) {
            case 0:
                // With force set to false, a component that has captured focus keeps it.
                this.$focusOwner.clearFocus(false);
                break;
            default:
                this.$focusOwner.clearFocus(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
