package app.data;

import app.auth.AuthClient;

/**
 * Continuation reentering AuthClient.callApi. The four leading arguments are null, so callApi
 * cannot rely on them when resumed.
 */
public final class ResolveStepContinuation extends m9.c_2 {
    public Object result;
    public final AuthClient client;
    public int label;

    public ResolveStepContinuation(AuthClient client, m9.c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object n(Object obj) throws SyncException {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.client.callApi(null, null, null, null, this);
    }
}
