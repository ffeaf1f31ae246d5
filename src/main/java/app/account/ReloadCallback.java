/*
 * Acts as a bound, no-argument function reference that calls cancelProcessing(false) on its
 * receiver and returns Unit. The arity, owner, name, signature and flags go to
 * AdaptedFunctionReference, which uses them for equality and reflection, not for the call itself.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * A function reference whose receiver must be an AccountViewModel, or the cast
 * throws. Both modes call cancelProcessing(false).
 */
public final class ReloadCallback extends AdaptedFunctionReference implements Function0 {
    public final int $r8$classId;

    public ReloadCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        // Any value is accepted here, because both branches of invoke run the same call.
        this.$r8$classId = classId;
    }

    @Override
    public final Unit invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((AccountViewModel) this.receiver).cancelProcessing(false);
                return Unit.INSTANCE;
            default:
                ((AccountViewModel) this.receiver).cancelProcessing(false);
                return Unit.INSTANCE;
        }
    }
}
