/*
 * Holds the suspended state of AuthClient.refreshSession between resumptions. result receives the
 * value delivered on resume, and label records the resume point. step and tokens keep AuthClient
 * references across the suspension.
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

public final class ListDevicesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthClient step;
    public AuthClient tokens;
    public Object result;
    public final AuthClient client;
    public int label;

    public ListDevicesContinuation(AuthClient client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    /**
     * BaseContinuationImpl.invokeSuspend declares no checked exceptions, so this override declares
     * none either.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is stored before reentry, so refreshSession can read it from result once it
        // resumes.
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // This same object is passed back rather than a new continuation, which keeps the saved
        // fields and label for the resumed call.
        return this.client.refreshSession(this);
    }
}
