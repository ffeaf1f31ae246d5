package app.account;

/**
 * Kind 0 removes the item, kind 1 moves it to index - 1, and kind 2 moves it to index + 1. Any
 * other kind treats $vm as a callback that takes the index, which is why $vm is typed Object.
 */
public final class IndexAction implements u9.a_2 {
    public final int $kind;
    public final Object $vm;
    public final int $index;

    public IndexAction(int index, int kind, Object vm) {
        this.$kind = kind;
        this.$vm = vm;
        this.$index = index;
    }

    @Override
    public final Object a() {
        int i = this.$kind;
        if (i == 0) {
            ((AccountViewModel) this.$vm).removeItem(this.$index);
        } else if (i == 1) {
            AccountViewModel vm = (AccountViewModel) this.$vm;
            int index = this.$index;
            vm.moveItem(index, index + -1);
        } else if (i != 2) {
            ((u9.c_2) this.$vm).b(Integer.valueOf(this.$index));
        } else {
            AccountViewModel vm = (AccountViewModel) this.$vm;
            int index = this.$index;
            vm.moveItem(index, index + 1);
        }
        return g9.n_2.a;
    }
}
