package app.data;

import app.auth.AuthClient;

/**
 * State for re-entering AuthClient.signIn; first and second are extra AuthClient slots besides the
 * final owner.
 */
public final class SignInContinuation extends m9.c_2 {
    public AuthClient first;
    public final AuthClient owner;
    public AuthClient second;
    public Object result;
    public int label;

    public SignInContinuation(AuthClient authClient, m9.c_2 continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object n(Object $result) throws app.data.SyncException, java.io.IOException, java.security.InvalidAlgorithmParameterException, java.security.InvalidKeyException, java.security.KeyStoreException, java.security.NoSuchAlgorithmException, java.security.NoSuchProviderException, java.security.UnrecoverableKeyException, java.security.cert.CertificateException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.NoSuchPaddingException, org.json.JSONException {
        this.result = $result;
        // The OR keeps the low label bits; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; only this object is supplied.
        return this.owner.signIn(null, null, this);
    }
}
