package app.data;

import org.json.JSONObject;

/**
 * Holds the request pieces (method, url, token, headers, params, contentType, body) alongside the
 * owner for ImageGenerator.generateImage.
 */
public final class DownloadContinuation extends m9.c_2 {
    public String method;
    public final app.data.ImageGenerator owner;
    public JSONObject params;
    public String contentType;
    public Object result;
    public JSONObject headers;
    public String token;
    public String url;
    public byte[] body;
    public int label;

    public DownloadContinuation(app.data.ImageGenerator imageGenerator, m9.c_2 continuation) {
        super(continuation);
        this.owner = imageGenerator;
    }

    @Override
    public final Object n(Object $result) throws app.data.SyncException, java.io.IOException, java.net.URISyntaxException, java.security.InvalidAlgorithmParameterException, java.security.InvalidKeyException, java.security.KeyStoreException, java.security.NoSuchAlgorithmException, java.security.NoSuchProviderException, java.security.UnrecoverableKeyException, java.security.cert.CertificateException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.NoSuchPaddingException, org.json.JSONException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // All four leading arguments are null; this object is the only real argument.
        return this.owner.generateImage(null, null, null, null, this);
    }
}
