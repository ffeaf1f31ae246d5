/*
 * Suspension state for AuthClient.sendVerificationCode; invokeSuspend saves the resumed value,
 * sets the top bit of label and re-enters that method with null, false and this continuation.
 */
package app.data;

public final class SendVerificationCodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.auth.AuthClient owner;
    public Object result;
    public int label;

    public SendVerificationCodeContinuation(app.auth.AuthClient authClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendVerificationCode(null, false, this);
    }
}
