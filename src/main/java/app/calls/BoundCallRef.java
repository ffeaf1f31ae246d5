package app.calls;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound no-argument function reference (R8 merges the app's references into one class and picks
 * the method by kind; elsewhere the code calls it b.b0_2). Kind 11: Activity.finishAfterTransition.
 */
public final class BoundCallRef extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public BoundCallRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Activity) this.receiver).finishAfterTransition();
        return Unit.INSTANCE;
    }
}
