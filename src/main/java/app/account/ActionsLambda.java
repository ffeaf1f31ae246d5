/*
 * Re-invokes LinkComposables.ActionBar with a stored state and four actions, always passing
 * updateChangedFlags(1) whatever flags arrive.
 */
package app.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionsLambda implements Function2 {
    public final AppUiState state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    /**
     * The trailing int is accepted but not stored.
     */
    public ActionsLambda(AppUiState accountUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.state = accountUiState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The cast and getClass() on the line above fail on a null or non-Integer argument, though
        // its value is not used.
        LinkComposables.ActionBar(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
