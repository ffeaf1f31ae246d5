package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * {@code rememberComposableLambda(key, tracked = true, block)} under the name the decompiled code calls
 * ({@code w0.f_2.b(key, block, composer)}): R8 dropped the constant {@code tracked} and the unused
 * {@code $changed}. The result is the remembered {@code ComposableLambda}, typed as the caller needs it
 * (a {@code Function2}/{@code Function3} content slot).
 */
public final class f_2 {
    private f_2() {}

    @SuppressWarnings("unchecked")
    public static <T> T b(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
