/*
 * Resumption state for AuthClient.request, holding only the delivered value and the label.
 */
package app.data;

import app.auth.AuthClient;

public final class ResolveStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AuthClient client;
    public int label;

    public ResolveStepContinuation(AuthClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // The four leading arguments are passed as null on reentry, so only this object carries
        // state into the resumed call.
        return this.client.request(null, null, null, null, this);
    }
}
