package app.billing3;

import app.auth.PurchaseSyncManager;

import app.data.SyncException;

import m9.c_2;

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

/**
 * Continuation that stores the resumed value and re-enters queryStatus with itself.
 */
public final class ProductsContinuation extends c_2 {
    public int state;
    public Object result;
    public final PurchaseSyncManager viewModel;

    public ProductsContinuation(PurchaseSyncManager viewModel, c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object n(Object object) throws SyncException, IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        this.result = object;
        // Sets only the top bit of state, leaving the lower bits unchanged before queryStatus
        // receives this object.
        state |= Integer.MIN_VALUE;
        return PurchaseSyncManager.queryStatus(viewModel, this);
    }
}
