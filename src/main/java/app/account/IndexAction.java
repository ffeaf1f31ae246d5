/*
 * Zero-argument action bound to one list position. Kind 0 removes the item at $index, kind 1 moves
 * it to index - 1, and kind 2 moves it to index + 1. Any other kind passes the index to the
 * Function1 held in $vm. The constructor takes its arguments in the order index, kind, vm.
 */
package app.account;

public final class IndexAction implements kotlin.jvm.functions.Function0 {
    public final int $kind;
    /**
     * An AccountViewModel for kinds 0 to 2 and a Function1 for every other kind; the wrong type
     * makes the cast throw.
     */
    public final Object $vm;
    public final int $index;

    public IndexAction(int index, int kind, Object vm) {
        this.$kind = kind;
        this.$vm = vm;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        int i = this.$kind;
        if (i == 0) {
            ((AccountViewModel) this.$vm).removeItem(this.$index);
        } else if (i == 1) {
            AccountViewModel vm = (AccountViewModel) this.$vm;
            int index = this.$index;
            vm.moveItem(index, index + -1);
        } else if (i != 2) {
            ((kotlin.jvm.functions.Function1) this.$vm).invoke(Integer.valueOf(this.$index));
        } else {
            AccountViewModel vm = (AccountViewModel) this.$vm;
            int index = this.$index;
            vm.moveItem(index, index + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
