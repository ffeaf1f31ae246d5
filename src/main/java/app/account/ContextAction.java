/*
 * Zero-argument action that calls ProcessingScreensKt.AccessRecoveryEntry with the captured
 * Context and AccountViewModel and returns Unit. Both branches make this same call, so every $kind
 * value behaves the same.
 */
package app.account;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    public final int $kind;
    public final Context $context;
    public final AccountViewModel $vm;

    public ContextAction(Context context, AccountViewModel vm, int kind) {
        this.$kind = kind;
        this.$context = context;
        this.$vm = vm;
    }

    @Override
    public final Object invoke() {
        int i = this.$kind;
        if (i != 0) {
            ProcessingScreensKt.AccessRecoveryEntry(this.$context, this.$vm);
        } else {
            ProcessingScreensKt.AccessRecoveryEntry(this.$context, this.$vm);
        }
        return Unit.INSTANCE;
    }
}
