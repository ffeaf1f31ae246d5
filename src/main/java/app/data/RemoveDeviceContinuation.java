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
 * Continuation whose n reenters AuthClient.signUp with three null arguments, so the resumed call
 * cannot rely on them.
 */
public final class RemoveDeviceContinuation extends m9.c_2 {
    public AuthClient step;
    public AuthClient tokens;
    public Object result;
    public final AuthClient client;
    public int label;

    public RemoveDeviceContinuation(AuthClient client, m9.c_2 completion) {
        super(completion);
        this.client = client;
    }

    /**
     * The throws list must cover every checked exception signUp declares, or this override no
     * longer compiles.
     */
    @Override
    public final Object n(Object obj) throws SyncException, IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.client.signUp(null, null, null, this);
    }
}
