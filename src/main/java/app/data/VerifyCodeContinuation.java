package app.data;

public final class VerifyCodeContinuation extends m9.c_2 {
    public final app.auth.AuthClient owner;
    public Object result;
    public int label;

    public VerifyCodeContinuation(app.auth.AuthClient authClient, m9.c_2 continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object n(Object $result) throws app.data.SyncException, org.json.JSONException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters verifyCode with null for both leading arguments and this object last.
        return this.owner.verifyCode(null, null, this);
    }
}
