/*
 * Emits one text node for the stored string with default styling. All three variant branches (0, 1
 * and any other value) run the same code.
 */
package app.account;

public final class TextLabelContent
    implements u9.e_2 {
    public final int variant;
    public final String text;

    public TextLabelContent(String string, int n) {
        this.variant = n;
        this.text = string;
    }

    @Override
    public final Object f(Object object, Object object2) {
        int variant = this.variant;
        o0.p_2 composer = (o0.p_2)object;
        switch (variant) {
            case 0: {
                // Skip check with mask 3: an Integer of 2 gives 2 & 3 = 2, and if composer.z() is
                // true only composer.N() runs. Values 0 or 3 always emit the text.
                if ((((Integer)object2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    l0.t3_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                // Every branch returns g9.n_2.a, whether it emitted the text or skipped.
                return g9.n_2.a;
            }
            case 1: {
                if ((((Integer)object2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    l0.t3_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return g9.n_2.a;
            }
            default: {
                if ((((Integer)object2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    l0.t3_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return g9.n_2.a;
            }
        }
    }
}
