/*
 * Carries the suspended state of AuthClient.ensureSession. result takes the resumed value and
 * label the resume point and flag, while tokens keeps a Mutex and step an int across the
 * suspension.
 */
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

public final class LoadTokensContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AuthClient client;
    public kotlinx.coroutines.sync.Mutex tokens;
    public int label;
    public int step;

    public LoadTokensContinuation(AuthClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    /**
     * BaseContinuationImpl.invokeSuspend declares no checked exceptions, so this override declares
     * none either.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // result must be set before ensureSession runs. The reentered call takes only this object,
        // so the resumed value can reach it only through this field.
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // ensureSession's return value is passed straight up.
        return this.client.ensureSession(this);
    }
}
