/*
 * Zero-argument action that navigates the captured AccountViewModel to the destination of the
 * captured DestinationItem. Both $kind branches do the same thing. item.destination is read when
 * the action runs, not when it is built.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemAction implements Function0 {
    public final int $kind;
    public final AccountViewModel $vm;
    public final DestinationItem $item;

    public ItemAction(AccountViewModel vm, DestinationItem item, int kind) {
        this.$kind = kind;
        this.$vm = vm;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        int i = this.$kind;
        if (i != 0) {
            DestinationItem navigationTab = this.$item;
            // The destination is read on each invocation, so repeated calls use whatever the item
            // holds at that moment.
            NavigationTab screen = navigationTab.destination;
            AccountViewModel accountViewModel = this.$vm;
            accountViewModel.navigate(screen);
        } else {
            DestinationItem navigationTab = this.$item;
            NavigationTab screen = navigationTab.destination;
            AccountViewModel accountViewModel = this.$vm;
            accountViewModel.navigate(screen);
        }
        return Unit.INSTANCE;
    }
}
