/*
 * Holds the resumption state for WorkspaceViewModel.refreshStatus. n stores the resumed value and
 * calls refreshStatus again with this same object.
 */
package app.account;

public final class ResultContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * Bit 31 is set on every resume. The other bits are left as refreshStatus writes them.
     */
    public int state;
    public final AccountViewModel viewModel;

    public ResultContinuation(AccountViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.refreshStatus(this);
    }
}
