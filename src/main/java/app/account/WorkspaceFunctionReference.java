package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * A bound view-model reference adapted to no arguments (the Kotlin compiler's form of
 * {@code viewModel::cancelProcessing} where a {@code () -> Unit} is wanted). Kind 1:
 * AccountViewModel.cancelProcessing with its default, keeping the results on screen.
 */
public final class WorkspaceFunctionReference extends AdaptedFunctionReference implements Function0 {
    public final int kind;

    public WorkspaceFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((AccountViewModel) this.receiver).cancelProcessing(false);
        return Unit.INSTANCE;
    }
}
