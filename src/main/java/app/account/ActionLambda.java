/*
 * Bundles three unrelated callbacks behind one three-argument function, chosen by kind. Kind 0 is
 * composable content that shows LinkHeader with a remembered reference to the view model's
 * startNewProcessing. Kind 1 passes the first argument, cast to Throwable, to a LambdaAdapter. Any
 * other kind releases a Semaphore and ignores its arguments. The receiver's type must match the
 * kind, or the cast throws ClassCastException.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.calls.BoundCallRef;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.sync.Semaphore;

public final class ActionLambda implements Function3 {
    public final int kind;
    public final Object receiver;

    public ActionLambda(int kind, Object obj) {
        this.kind = kind;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                AccountViewModel viewModel = (AccountViewModel) this.receiver;
                Composer composer = (Composer) obj2;
                int int_1 = (Integer) obj3;
                // Skips only when bit 0 is clear, bit 4 is set and the composer allows skipping:
                // 16 can skip, while 17 or 0 always recompose.
                if ((int_1 & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Remembers a reference to startNewProcessing for this view model
                    boolean z_3 = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // Builds a new reference only when the view model instance changed or the slot
                    // is still empty, so LinkHeader gets the same Function0 across recompositions.
                    if (z_3 || remembered == Composer.Companion.getEmpty()) {
                        BoundCallRef reference = new BoundCallRef(0, viewModel, AccountViewModel.class, "startNewProcessing", "startNewProcessing()V", 0,
                                0, 13);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    LinkComposables.LinkHeader((Function0) remembered, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((LambdaAdapter) this.receiver).invoke((Throwable) obj);
                break;
            }
            default: {
                ((Semaphore) this.receiver).release();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
