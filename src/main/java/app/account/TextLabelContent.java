/*
 * Emits one text node for the stored string with default styling. All three variant branches (0, 1
 * and any other value) run the same code.
 */
package app.account;

public final class TextLabelContent
    implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String text;

    public TextLabelContent(String string, int n) {
        this.variant = n;
        this.text = string;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        switch (variant) {
            case 0: {
                // Skip check with mask 3: an Integer of 2 gives 2 & 3 = 2, and if composer.getSkipping() is
                // true only composer.skipToGroupEnd() runs. Values 0 or 3 always emit the text.
                if ((((Integer)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l0.t3_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                // Every branch returns Unit, whether it emitted the text or skipped.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                if ((((Integer)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l0.t3_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((((Integer)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l0.t3_2.b(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
