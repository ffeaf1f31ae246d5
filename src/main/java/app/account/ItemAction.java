package app.account;

/**
 * Both kinds navigate to the tab's screen, so $kind has no effect. Each call reads item.screen at
 * the moment it runs.
 */
public final class ItemAction implements u9.a_2 {
    public final int $kind;
    public final AccountViewModel $vm;
    public final NavigationTab $item;

    public ItemAction(AccountViewModel vm, NavigationTab item, int kind) {
        this.$kind = kind;
        this.$vm = vm;
        this.$item = item;
    }

    @Override
    public final Object a() {
        int i = this.$kind;
        if (i != 0) {
            NavigationTab navigationTab = this.$item;
            Screen screen = navigationTab.screen;
            AccountViewModel accountViewModel = this.$vm;
            accountViewModel.navigate(screen);
        } else {
            NavigationTab navigationTab = this.$item;
            Screen screen = navigationTab.screen;
            AccountViewModel accountViewModel = this.$vm;
            accountViewModel.navigate(screen);
        }
        return g9.n_2.a;
    }
}
