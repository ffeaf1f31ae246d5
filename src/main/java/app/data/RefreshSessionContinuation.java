/*
 * Minimal resumption state for AuthClient.loadUser, holding only the delivered value and the
 * label.
 */
package app.data;

import org.json.JSONException;

import app.auth.AuthClient;

public final class RefreshSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AuthClient client;
    public int label;

    public RefreshSessionContinuation(AuthClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // loadUser receives this continuation, so the value just stored in result is what it sees
        // on resumption.
        return this.client.loadUser(this);
    }
}
