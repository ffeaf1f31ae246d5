package a8;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * activity-compose {@code BackHandler(enabled, onBack)} under the name the decompiled code calls
 * ({@code a8.e0_2.a}); R8 dropped its {@code $default} mask (0: both arguments given).
 */
public final class e0_2 {
    private e0_2() {}

    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }
}
