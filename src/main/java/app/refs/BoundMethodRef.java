package app.refs;

import app.account.AccountViewModel;
import app.welsatix.ToolId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound one-argument function reference (R8 merges the app's references into one class and picks
 * the method by kind; elsewhere the code calls it d0.o1_2). Kinds 8 and 9: AccountViewModel.openTool;
 * kind 1: updatePhone; kinds 2 and 5: updateVerificationCode; 3 and 6: updatePassword; 4 and 7:
 * updateConfirmPassword; kind 13: AccountViewModel.updateRecognizedText; kind 10: updateLinkText; kinds 11 and 12: removeResult;
 * kinds 14 and 16: updateConfiguration; kinds 15 and 17: startIdPhotoProcessing.
 */
public final class BoundMethodRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 1:
                ((AccountViewModel) this.receiver).updatePhone((String) p1);
                break;
            case 2:
            case 5:
                ((AccountViewModel) this.receiver).updateVerificationCode((String) p1);
                break;
            case 3:
            case 6:
                ((AccountViewModel) this.receiver).updatePassword((String) p1);
                break;
            case 4:
            case 7:
                ((AccountViewModel) this.receiver).updateConfirmPassword((String) p1);
                break;
            case 12:
                ((AccountViewModel) this.receiver).removeResult(((Number) p1).intValue());
                break;
            case 13:
                ((AccountViewModel) this.receiver).updateRecognizedText((String) p1);
                break;
            case 10:
                ((AccountViewModel) this.receiver).updateLinkText((String) p1);
                break;
            case 11:
                ((AccountViewModel) this.receiver).removeResult(((Number) p1).intValue());
                break;
            case 14:
            case 16:
                ((AccountViewModel) this.receiver).updateConfiguration((Function1) p1);
                break;
            case 15:
            case 17:
                ((AccountViewModel) this.receiver).startIdPhotoProcessing((String) p1);
                break;
            default:
                ((AccountViewModel) this.receiver).openTool((ToolId) p1);
                break;
        }
        return Unit.INSTANCE;
    }
}
