package app.account;

import g9.Unit;
import java.util.List;
import u9.Function1;
import u9.Function2;

/**
 * Re-invokes AppComponents.DropdownSetting with the captured values. The incoming int is ignored,
 * and changedFlags with bit 1 set goes through o0.d_2.S.
 */
public final class MessageCardBlock implements Function2 {
    public final String title;
    public final List items;
    public final String subtitle;
    public final Function1 action;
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
        o0.p_2 composer = (o0.p_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = o0.d_2.S(changedFlags | 1);
        AppComponents.DropdownSetting(title, items, subtitle, action, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
