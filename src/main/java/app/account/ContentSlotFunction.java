/*
 * Supplies the icon or title slot of a DestinationItem as a composable two-argument function, with
 * kind choosing which of two calls renders it. Kinds 0 and 2 pass the item's icon and title to
 * l0.m0_2.b. Kind 1 and any other value pass only the title to l0.t3_2.b.
 */
package app.account;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotFunction implements Function2 {
    public final int kind;
    /**
     * The item whose icon and title are read on each invoke, not at construction.
     */
    public final DestinationItem state;

    public ContentSlotFunction(DestinationItem state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Every branch first tests whether the low two bits of the changed flags equal 2 while the
        // composer is skipping. Only then does it call skipToGroupEnd and emit nothing.
        switch (this.kind) {
            case 0:
                if ((((Integer) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DestinationItem toolbarState = this.state;
                    l0.m0_2.b(toolbarState.icon, toolbarState.title, null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Integer) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l0.t3_2.b(this.state.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Integer) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DestinationItem toolbarState2 = this.state;
                    l0.m0_2.b(toolbarState2.icon, toolbarState2.title, null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            default:
                if ((((Integer) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l0.t3_2.b(this.state.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
