package app.data;

import org.json.JSONException;

import app.auth.AuthClient;

/**
 * Continuation for AuthClient.getUser. n keeps the delivered value in result and reenters getUser
 * with this object only.
 */
public final class LoadDeviceContinuation extends m9.c_2 {
    public Object result;
    public final AuthClient client;
    public ma.a_2 tokens;
    public int label;
    public int step;

    public LoadDeviceContinuation(AuthClient client, m9.c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object n(Object obj) throws SyncException, JSONException {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.client.getUser(this);
    }
}
