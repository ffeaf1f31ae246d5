/*
 * Suspended state for AuthClient.restoreSession, with the counters attempts, delayMs and retries
 * and a saved Mutex kept across suspensions.
 */
package app.data;

import app.auth.AuthClient;

public final class PollStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int attempts;
    public int delayMs;
    public Object result;
    public final AuthClient client;
    public kotlinx.coroutines.sync.Mutex tokens;
    public int label;
    public int retries;

    public PollStatusContinuation(AuthClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Reenters restoreSession with this object, so those counters and the label survive the
        // suspension.
        return this.client.restoreSession(this);
    }
}
