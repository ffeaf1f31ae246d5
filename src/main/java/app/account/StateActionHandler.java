package app.account;

import g9.Unit;
import u9.Function2;

/**
 * Kind 0 draws ProgressSection. Every other value, not only 1, draws ResultDetails, and both pass
 * o0.d_2.S(1).
 */
public final class StateActionHandler implements Function2 {
    public final int kind;
    public final AppUiState state;

    /**
     * The second argument is never stored.
     */
    public StateActionHandler(AppUiState appUiState, int unused, int kind) {
        this.kind = kind;
        this.state = appUiState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o0.p_2 composer = (o0.p_2) p1;
        ((Number) p2).intValue();
        switch (this.kind) {
            case 0: {
                int changed = o0.d_2.S(1);
                LinkComposables.ProgressSection(this.state, composer, changed);
                break;
            }
            default: {
                int changed = o0.d_2.S(1);
                LinkComposables.ResultDetails(this.state, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
