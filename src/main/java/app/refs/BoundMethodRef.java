package app.refs;

import app.account.AccountViewModel;
import app.welsatix.ToolId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound one-argument function reference (R8 merges the app's references into one class and picks
 * the method by kind; elsewhere the code calls it d0.o1_2). Kinds 8 and 9: AccountViewModel.openTool.
 */
public final class BoundMethodRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        ((AccountViewModel) this.receiver).openTool((ToolId) p1);
        return Unit.INSTANCE;
    }
}
