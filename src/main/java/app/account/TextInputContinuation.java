/*
 * Saves the suspension state of AccountViewModel.checkMembership. On resume it stores the result,
 * sets bit 31 of label and calls checkMembership again with itself, so that method can continue
 * from the saved state.
 */
package app.account;

import app.data.SyncException;

public final class TextInputContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AccountViewModel this$0;

    public TextInputContinuation(AccountViewModel accountViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = accountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.checkMembership(this);
    }
}
