/*
 * A stored (Composer, Integer) function that restarts an AppComponents.DropdownSetting call. It
 * forwards its four captured values unchanged and in constructor order.
 */
package app.account;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes AppComponents.DropdownSetting with the captured values. The incoming int is ignored,
 * and changedFlags with bit 1 set goes through updateChangedFlags.
 */
public final class MessageCardBlock implements Function2 {
    public final String title;
    public final List items;
    public final String subtitle;
    public final Function1 action;
    /**
     * This flag word is the only value the object changes before the call. The other four fields
     * reach DropdownSetting exactly as the constructor received them.
     */
    public final int changedFlags;

    public MessageCardBlock(String str, List list, String str2, Function1 function1, int i) {
        title = str;
        items = list;
        subtitle = str2;
        action = function1;
        changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The OR with 1 is applied on every invocation, so bit value 1 is always set while the
        // other bits keep their stored state.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AppComponents.DropdownSetting(title, items, subtitle, action, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
