/*
 * Resumption object for PurchaseSyncManager.syncPurchase: it stores the value the coroutine
 * resumed with, marks its state, and calls syncPurchase again with null and itself. The purchase
 * field is declared but not set in this class.
 */
package app.billing3;

import app.auth.PurchaseSyncManager;

import app.data.SyncException;

import com.android.billingclient.api.Purchase;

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

public final class ProductContinuation extends ContinuationImpl {
    public Object input;
    public int state;
    public final PurchaseSyncManager viewModel;
    public Purchase purchase;

    public ProductContinuation(PurchaseSyncManager viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.input = object;
        int i = state;
        // Sets the top bit and keeps the low bits: state 1 becomes 0x80000001, and a value that
        // already has the bit is left unchanged.
        this.state = (i & Integer.MIN_VALUE) == 0 ? i | Integer.MIN_VALUE : i;
        // The first argument is always null on this path.
        return viewModel.syncPurchase(null, this);
    }
}
