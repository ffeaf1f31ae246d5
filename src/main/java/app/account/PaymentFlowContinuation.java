package app.account;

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

import app.data.SyncException;

import org.json.JSONException;

/**
 * Continuation object used to resume processIdPhoto; it carries the resumed value and the step
 * label between calls.
 */
public final class PaymentFlowContinuation extends m9.c_2 {
    public ContinuationState state;
    public Object result;
    public int label;
    public final AccountViewModel viewModel;

    public PaymentFlowContinuation(AccountViewModel accountViewModel, m9.c_2 continuation) {
        super(continuation);
        this.viewModel = accountViewModel;
    }

    @Override // m9.c_2
    public final Object n(Object obj) throws SyncException, IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        this.result = obj;
        // Sets the sign bit of label before re-entering processIdPhoto with this same object. The
        // value it resumed with is stored in result just above.
        this.label |= Integer.MIN_VALUE;
        return AccountViewModel.processIdPhoto(this.viewModel, null, null, this);
    }
}
