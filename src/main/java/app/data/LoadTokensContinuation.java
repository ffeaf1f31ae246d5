package app.data;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

import app.auth.AuthClient;

/**
 * Continuation for AuthClient.ensureSession. n saves the delivered value in result, sets the
 * resume flag, then reenters ensureSession with this object alone.
 */
public final class LoadTokensContinuation extends m9.c_2 {
    public Object result;
    public final AuthClient client;
    public ma.a_2 tokens;
    public int label;
    public int step;

    public LoadTokensContinuation(AuthClient client, m9.c_2 completion) {
        super(completion);
        this.client = client;
    }

    /**
     * The throws list must cover every checked exception ensureSession declares, or this override
     * stops compiling.
     */
    @Override
    public final Object n(Object obj) throws SyncException, IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.client.ensureSession(this);
    }
}
