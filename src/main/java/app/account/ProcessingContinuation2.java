/*
 * Holds the suspended state of AccountViewModel.generateTextImage and resumes it. invokeSuspend
 * saves the result in lastInput, sets the sign bit of labelBits, then calls generateTextImage
 * again with null arguments and this object, so the resumed call gets its data only through these
 * fields.
 */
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

public final class ProcessingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object lastInput;
   public int labelBits;
   public app.welsatix.WorkspaceConfiguration savedState;
   public final AccountViewModel this$0;

   public ProcessingContinuation2(AccountViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastInput = result;
      // ORing with Integer.MIN_VALUE sets only the sign bit; the lower bits are kept.
      this.labelBits |= Integer.MIN_VALUE;
      return this.this$0.generateTextImage(null, null, this);
   }
}
