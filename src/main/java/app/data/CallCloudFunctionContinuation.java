package app.data;

import org.json.JSONObject;

/**
 * Resumption state for MediaToolkit.callCloudFunction; json is a JSONObject slot kept beside
 * result and label.
 */
public final class CallCloudFunctionContinuation extends m9.c_2 {
    public final app.media.MediaToolkit owner;
    public Object result;
    public JSONObject json;
    public int label;

    public CallCloudFunctionContinuation(app.media.MediaToolkit mediaToolkit, m9.c_2 continuation) {
        super(continuation);
        this.owner = mediaToolkit;
    }

    @Override
    public final Object n(Object $result) throws app.data.SyncException, java.io.IOException, java.security.InvalidAlgorithmParameterException, java.security.InvalidKeyException, java.security.KeyStoreException, java.security.NoSuchAlgorithmException, java.security.NoSuchProviderException, java.security.UnrecoverableKeyException, java.security.cert.CertificateException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.NoSuchPaddingException, org.json.JSONException {
        this.result = $result;
        // The OR keeps the low label bits; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.callCloudFunction(null, this);
    }
}
