/*
 * Holds the suspended progress of AccountViewModel.processIdPhoto: the last resumed result, a
 * label and a WorkspaceConfiguration slot. Resuming stores the result, marks the label and calls
 * processIdPhoto again with null arguments and this object as its continuation.
 */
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

public final class PaymentFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.welsatix.WorkspaceConfiguration state;
    public Object result;
    public int label;
    public final AccountViewModel viewModel;

    public PaymentFlowContinuation(AccountViewModel accountViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits; for example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.processIdPhoto(null, null, this);
    }
}
