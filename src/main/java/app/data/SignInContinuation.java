package app.data;

import app.auth.AuthClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation whose invokeSuspend reenters AuthClient.changePassword (kind 0) or AuthClient.signIn
 * (kind 1) with two null arguments, so the resumed call cannot rely on them. The first commit held
 * the two kinds as two classes under this one name (SignInContinuation.java and
 * SignInContinuation.2.java).
 */
public final class SignInContinuation extends ContinuationImpl {
    // kind 0 (changePassword)
    public String email;
    public String password;
    // kind 1 (signIn): first and second are extra AuthClient slots besides the final owner.
    public AuthClient first;
    public AuthClient second;
    public Object result;
    public final AuthClient client;
    public final AuthClient owner;
    public int label;
    public final int kind;

    public SignInContinuation(AuthClient client, ContinuationImpl completion, int kind) {
        super(completion);
        this.client = client;
        this.owner = client;
        this.kind = kind;
    }

    /**
     * BaseContinuationImpl.invokeSuspend declares no checked exceptions, so this override declares
     * none either.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        // The OR keeps the low label bits; label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        if (this.kind == 0) {
            return this.client.changePassword(null, null, this);
        }
        // Both leading arguments are null; only this object is supplied.
        return this.owner.signIn(null, null, this);
    }
}
