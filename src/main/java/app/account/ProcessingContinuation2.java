package app.account;

import java.io.IOException;
import java.net.URISyntaxException;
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
 * Resume object for generateTextImage. It carries the viewModel and the last result back into that
 * method.
 */
public final class ProcessingContinuation2 extends m9.c_2 {
   public Object lastInput;
   public int labelBits;
   public ContinuationState savedState;
   public final AccountViewModel this$0;

   public ProcessingContinuation2(AccountViewModel viewModel, m9.c_2 continuation) {
      super(continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object n(Object result) throws SyncException, IOException, URISyntaxException, InvalidAlgorithmParameterException,
         InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
         UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException,
         NoSuchPaddingException, JSONException {
      // The result is stored before re-entering, because generateTextImage receives two nulls and
      // gets its input only through this object.
      this.lastInput = result;
      // Sets only the top bit and keeps the others. For example, 1 becomes 0x80000001.
      this.labelBits |= Integer.MIN_VALUE;
      return AccountViewModel.generateTextImage(this.this$0, null, null, this);
   }
}
