/*
 * Invoking a bound no-argument function reference runs one action on its receiver, chosen by the
 * kind stored when it was built. Kinds 2 to 10 and 12 to 22 cast the receiver to AccountViewModel
 * and call one of its methods, and several kinds share one method: 14 and 16 both share results,
 * for example. Any other kind, 11 included, treats the receiver as an Activity and finishes it
 * after its transition. The kind must match the receiver's type, or the cast throws
 * ClassCastException.
 */
package app.calls;

import android.app.Activity;

import app.account.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound no-argument function reference (R8 merges the app's references into one class and picks
 * the method by kind; elsewhere the code calls it b.b0_2). Kind 11: Activity.finishAfterTransition; on
 * AccountViewModel: 2 sendVerificationCode, 3 submitAccountFlow, 4 startTrial, 5 refreshMembershipAction, 6 signOut,
 * 7 requestSensitiveCode, 8 changePassword, 9 deleteAccount, 10 restorePurchases, 14 and 16 shareResults, 15 and 17 startProcessing, 12, 13, 18, 19 and 21 startNewProcessing, 20 and 22
 * resetConfiguration.
 */
public final class BoundCallRef extends FunctionReferenceImpl implements Function0 {
    /**
     * Set once in the constructor and read on every invoke to pick the branch, so one instance
     * always performs the same action.
     */
    public final int kind;

    /**
     * The reference metadata goes to FunctionReferenceImpl, which keeps the receiver that invoke
     * casts.
     */
    public BoundCallRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * The called method's outcome is not passed on; every branch ends by returning Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ((AccountViewModel) this.receiver).sendVerificationCode();
                break;
            case 3:
                ((AccountViewModel) this.receiver).submitAccountFlow();
                break;
            case 4:
                ((AccountViewModel) this.receiver).startTrial();
                break;
            case 5:
                ((AccountViewModel) this.receiver).refreshMembershipAction();
                break;
            case 6:
                ((AccountViewModel) this.receiver).signOut();
                break;
            case 7:
                ((AccountViewModel) this.receiver).requestSensitiveCode();
                break;
            case 8:
                ((AccountViewModel) this.receiver).changePassword();
                break;
            case 9:
                ((AccountViewModel) this.receiver).deleteAccount();
                break;
            case 10:
                ((AccountViewModel) this.receiver).restorePurchases();
                break;
            case 14:
            case 16:
                ((AccountViewModel) this.receiver).shareResults();
                break;
            case 15:
            case 17:
                ((AccountViewModel) this.receiver).startProcessing();
                break;
            case 12:
            case 13:
            case 18:
            case 19:
            case 21:
                ((AccountViewModel) this.receiver).startNewProcessing();
                break;
            case 20:
            case 22:
                ((AccountViewModel) this.receiver).resetConfiguration();
                break;
            // Every kind without a case lands here, for example 11 or 0, so the receiver must then
            // be an Activity.
            default:
                ((Activity) this.receiver).finishAfterTransition();
                break;
        }
        return Unit.INSTANCE;
    }
}
