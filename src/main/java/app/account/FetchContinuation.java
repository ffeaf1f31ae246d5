/*
 * Carries the suspended state of AccountViewModel.exportText. invokeSuspend records the resumed value, sets
 * bit 31 of state, and re-enters exportText with this object. request and target are not read or
 * written here.
 */
package app.account;

import app.welsatix.Gravity;

public final class FetchContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppUiState request;
    public Gravity target;
    public Object result;
    public int state;
    public final AccountViewModel viewModel;

    public FetchContinuation(AccountViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.exportText(null, this);
    }
}
