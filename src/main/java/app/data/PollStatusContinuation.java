package app.data;

import app.auth.AuthClient;

/**
 * Continuation for AuthClient.signOut. n records the delivered value, sets the resume flag and
 * reenters with this object alone.
 */
public final class PollStatusContinuation extends m9.c_2 {
    public int attempts;
    public int delayMs;
    public Object result;
    public final AuthClient client;
    public ma.a_2 tokens;
    public int label;
    public int retries;

    public PollStatusContinuation(AuthClient client, m9.c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.client.signOut(this);
    }
}
