/*
 * Zero-argument click action that reports a fixed background choice to a callback: variant 0 sends
 * "transparent", any other variant sends "background", and each call returns Unit.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackgroundColorAction implements Function0 {
    public final int $variant;
    public final Function1 $onBackgroundClick;

    /**
     * The callback comes first and the variant second, the reverse of the field order.
     */
    public BackgroundColorAction(Function1 function1, int i) {
        this.$variant = i;
        this.$onBackgroundClick = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0: {
                this.$onBackgroundClick.invoke("transparent");
                break;
            }
            default: {
                this.$onBackgroundClick.invoke("background");
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
