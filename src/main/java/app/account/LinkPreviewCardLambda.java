package app.account;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Two roles of LinkComposables.LinkPreviewCard, told apart by the constructor. Built with
 * (state, onSelect) it is the card's ColumnScope content: the extracted results, each removable
 * through onSelect(index) (ProcessingScreensKt.LinkResultList). Built with (state, onSelect, changed)
 * it is the restart block that composes LinkPreviewCard again.
 */
public final class LinkPreviewCardLambda implements Function2, Function3 {
    public final AppUiState state;
    public final Function1 onSelect;
    public final int changed;

    public LinkPreviewCardLambda(AppUiState state, Function1 onSelect) {
        this.state = state;
        this.onSelect = onSelect;
        this.changed = 0;
    }

    public LinkPreviewCardLambda(AppUiState state, Function1 onSelect, int changed) {
        this.state = state;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        LinkComposables.LinkPreviewCard(this.state, this.onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope cardScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        if ((((Integer) obj3).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProcessingScreensKt.LinkResultList(this.state, this.onSelect, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
