package app.data;

/**
 * Continuation for owner.u. invokeSuspend passes null for both leading arguments, so the resumed call cannot
 * depend on them.
 */
public final class ReadMembershipContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public String name;
    public Object result;
    public final androidx.lifecycle.d0_2 owner;
    public int label;

    public ReadMembershipContinuation(androidx.lifecycle.d0_2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.u(null, null, this);
    }
}
