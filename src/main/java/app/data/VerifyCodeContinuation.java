package app.data;

public final class VerifyCodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.auth.AuthClient owner;
    public Object result;
    public int label;

    public VerifyCodeContinuation(app.auth.AuthClient authClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters verifyCode with null for both leading arguments and this object last.
        return this.owner.verifyCode(null, null, this);
    }
}
