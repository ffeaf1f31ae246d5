/*
 * Suspension state for AuthClient.reauthenticate, which takes only a continuation: invokeSuspend
 * keeps the resumed value, flags label with its top bit and re-enters reauthenticate with this
 * object.
 */
package app.data;

public final class ReauthenticateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.auth.AuthClient owner;
    public Object result;
    public int label;

    public ReauthenticateContinuation(app.auth.AuthClient authClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reauthenticate(this);
    }
}
