/*
 * Holds a suspended AuthClient.signInWithOtp call; invokeSuspend keeps the resumed value, sets
 * label's top bit and re-enters signInWithOtp with a null argument and this continuation.
 */
package app.data;

import app.auth.AuthClient;

public final class SignInWithOtpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * first and second are further AuthClient slots that start null.
     */
    public AuthClient first;
    public final AuthClient owner;
    public AuthClient second;
    public Object result;
    public int label;

    public SignInWithOtpContinuation(AuthClient authClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signInWithOtp(null, this);
    }
}
