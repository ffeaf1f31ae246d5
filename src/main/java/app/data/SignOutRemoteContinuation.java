/*
 * Suspension state for AuthClient.signOutRemote, which takes only a continuation; invokeSuspend
 * saves the resumed value, sets label's top bit and calls signOutRemote again with this object.
 */
package app.data;

public final class SignOutRemoteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public final app.auth.AuthClient owner;
    /**
     * source holds a kotlinx Mutex and index an int; they start as null and 0.
     */
    public kotlinx.coroutines.sync.Mutex source;
    public Object result;
    public int label;

    public SignOutRemoteContinuation(app.auth.AuthClient authClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signOutRemote(this);
    }
}
