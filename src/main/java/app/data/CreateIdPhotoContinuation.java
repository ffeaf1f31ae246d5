package app.data;

/**
 * Resumption state for MediaToolkit.createIdPhoto; key and session are kept beside result and
 * label.
 */
public final class CreateIdPhotoContinuation extends m9.c_2 {
    public String key;
    public final app.media.MediaToolkit owner;
    public app.welsatix.WorkspaceConfiguration session;
    public Object result;
    public int label;

    public CreateIdPhotoContinuation(app.media.MediaToolkit mediaToolkit, m9.c_2 continuation) {
        super(continuation);
        this.owner = mediaToolkit;
    }

    @Override
    public final Object n(Object $result) throws app.data.SyncException, java.io.IOException, java.security.InvalidAlgorithmParameterException, java.security.InvalidKeyException, java.security.KeyStoreException, java.security.NoSuchAlgorithmException, java.security.NoSuchProviderException, java.security.UnrecoverableKeyException, java.security.cert.CertificateException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.NoSuchPaddingException, org.json.JSONException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; only this object is supplied.
        return this.owner.createIdPhoto(null, null, this);
    }
}
