package app.data;

public final class SendVerificationCodeContinuation extends m9.c_2 {
    public final app.auth.AuthClient owner;
    public Object result;
    public int label;

    public SendVerificationCodeContinuation(app.auth.AuthClient authClient, m9.c_2 continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object n(Object $result) throws app.data.SyncException, java.io.IOException, org.json.JSONException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters sendVerificationCode with null and false as the leading arguments and this
        // object last.
        return this.owner.sendVerificationCode(null, false, this);
    }
}
