/*
 * Saves the value the suspension resumed with and sets the sign bit of labelBits. It then
 * re-enters owner.loadResults with null arguments and this object as the continuation, and returns
 * whatever that call returns.
 */
package app.account;

/**
 * Continuation that resumes {@link AccountViewModel#loadResults} after a suspension.
 */
public final class ProcessingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;
    public final AccountViewModel owner;

    public ProcessingContinuation(AccountViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadResults(null, null, this);
    }
}
