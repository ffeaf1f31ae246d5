/*
 * Resumption state for AuthClient.getUser: the delivered value, the label with its resume flag, a
 * saved Mutex and an int step.
 */
package app.data;

import org.json.JSONException;

import app.auth.AuthClient;

public final class LoadDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AuthClient client;
    public kotlinx.coroutines.sync.Mutex tokens;
    public int label;
    public int step;

    public LoadDeviceContinuation(AuthClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // The same continuation goes back in, so getUser sees the fields it stored before
        // suspending.
        return this.client.getUser(this);
    }
}
