package app.data;

/**
 * Resumption state for AuthClient.reauthenticate, holding the owner, the last delivered result and
 * a label.
 */
public final class ReauthenticateContinuation extends m9.c_2 {
    public final app.auth.AuthClient owner;
    public Object result;
    public int label;

    public ReauthenticateContinuation(app.auth.AuthClient authClient, m9.c_2 continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object n(Object $result) throws app.data.SyncException, java.io.IOException, java.security.InvalidAlgorithmParameterException, java.security.InvalidKeyException, java.security.KeyStoreException, java.security.NoSuchAlgorithmException, java.security.NoSuchProviderException, java.security.UnrecoverableKeyException, java.security.cert.CertificateException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.NoSuchPaddingException, org.json.JSONException {
        this.result = $result;
        // Only the sign bit is set, so lower bits survive: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reauthenticate(this);
    }
}
