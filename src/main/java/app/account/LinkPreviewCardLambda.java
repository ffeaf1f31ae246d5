package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two roles of LinkComposables.LinkPreviewCard, told apart by the constructor; both are called as
 * (composer, changed). Built with (state, onSelect) it is the card's content (ResultCard's card column
 * calls it): the extracted results, each removable through onSelect(index)
 * (ProcessingScreensKt.LinkResultList). Built with (state, onSelect, changed) it is the restart block
 * that composes LinkPreviewCard again.
 */
public final class LinkPreviewCardLambda implements Function2 {
    public final AppUiState state;
    public final Function1 onSelect;
    public final int changed;
    private final boolean restart;

    public LinkPreviewCardLambda(AppUiState state, Function1 onSelect) {
        this.state = state;
        this.onSelect = onSelect;
        this.changed = 0;
        this.restart = false;
    }

    public LinkPreviewCardLambda(AppUiState state, Function1 onSelect, int changed) {
        this.state = state;
        this.onSelect = onSelect;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (restart) {
            LinkComposables.LinkPreviewCard(this.state, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProcessingScreensKt.LinkResultList(this.state, this.onSelect, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
