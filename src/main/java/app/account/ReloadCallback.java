package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import v9.a_2;

/**
 * A function reference whose receiver, in field g, must be an AccountViewModel, or the cast
 * throws. Both modes call cancelJob(false).
 */
public final class ReloadCallback extends a_2 implements Function0<Unit> {
    public final int $r8$classId;

    public ReloadCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        // The argument order differs from super's, because flags moves ahead of owner and
        // receiver.
        super(arity, flags, owner, receiver, name, signature);
        this.$r8$classId = classId;
    }

    @Override
    public final Unit invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((AccountViewModel) this.g).cancelJob(false);
                return Unit.INSTANCE;
            default:
                ((AccountViewModel) this.g).cancelJob(false);
                return Unit.INSTANCE;
        }
    }
}
