package app.account;

import g9.Unit;

import u9.Function0;
import u9.Function2;

public final class ActionsLambda implements Function2 {
    public final AccountUiState state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    /**
     * The trailing int is ignored. The four actions reach StatusCard in constructor order.
     */
    public ActionsLambda(AccountUiState accountUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.state = accountUiState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o0.p_2 composer = (o0.p_2) obj;
        ((Integer) obj2).getClass();
        HistoryScreenKt.StatusCard(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, o0.d_2.S(1));
        return Unit.INSTANCE;
    }
}
