package app.data;

/**
 * Resumption state for MediaToolkit.resolveShareLink; url is kept beside result and label.
 */
public final class ResolveShareLinkContinuation extends m9.c_2 {
    public final app.media.MediaToolkit owner;
    public Object result;
    public String url;
    public int label;

    public ResolveShareLinkContinuation(app.media.MediaToolkit mediaToolkit, m9.c_2 continuation) {
        super(continuation);
        this.owner = mediaToolkit;
    }

    @Override
    public final Object n(Object $result) throws app.data.SyncException, java.io.IOException, java.net.URISyntaxException, java.security.InvalidAlgorithmParameterException, java.security.InvalidKeyException, java.security.KeyStoreException, java.security.NoSuchAlgorithmException, java.security.NoSuchProviderException, java.security.UnrecoverableKeyException, java.security.cert.CertificateException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.NoSuchPaddingException, org.json.JSONException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; this object carries result and label.
        return this.owner.resolveShareLink(null, this);
    }
}
