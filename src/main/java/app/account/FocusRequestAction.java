package app.account;

import f1.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both modes call a() on $focusOwner cast to androidx.compose.ui.focus.b_2. Any other g_2 type
 * throws ClassCastException.
 */
public final class FocusRequestAction implements Function0<Unit> {
    public final int $r8$classId;
    public final g_2 $focusOwner;

    public FocusRequestAction(g_2 focusOwner, int classId) {
        this.$r8$classId = classId;
        this.$focusOwner = focusOwner;
    }

    @Override
    public final Unit invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((androidx.compose.ui.focus.b_2) this.$focusOwner).a();
                break;
            default:
                ((androidx.compose.ui.focus.b_2) this.$focusOwner).a();
                break;
        }
        return Unit.INSTANCE;
    }
}
