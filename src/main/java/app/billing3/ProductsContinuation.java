/*
 * Resumption object for PurchaseSyncManager.queryStatus: on resume it saves the incoming value,
 * marks its state, and re-enters queryStatus with itself as the continuation.
 */
package app.billing3;

import app.auth.PurchaseSyncManager;

import app.data.SyncException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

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

public final class ProductsContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final PurchaseSyncManager viewModel;

    public ProductsContinuation(PurchaseSyncManager viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing with Integer.MIN_VALUE sets only the top bit, so 2 becomes 0x80000002, and
        // repeating the operation changes nothing.
        state |= Integer.MIN_VALUE;
        return PurchaseSyncManager.queryStatus(viewModel, this);
    }
}
