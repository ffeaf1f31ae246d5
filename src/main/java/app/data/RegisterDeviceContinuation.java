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
 * Continuation whose n reenters AuthClient.deleteAccount with a null first argument, so the
 * resumed call cannot rely on that argument.
 */
public final class RegisterDeviceContinuation extends m9.c_2 {
    public String deviceId;
    public ma.c_2 request;
    public Object result;
    public final AuthClient client;
    public int label;

    public RegisterDeviceContinuation(AuthClient client, m9.c_2 completion) {
        super(completion);
        this.client = client;
    }

    /**
     * The throws list has to include every checked exception deleteAccount declares, or this
     * override stops compiling.
     */
    @Override
    public final Object n(Object obj) throws SyncException, IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.client.deleteAccount(null, this);
    }
}
