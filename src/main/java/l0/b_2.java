package l0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3 {@code ButtonDefaults.ContentPadding} (a getter in Java) and {@code ButtonDefaults.buttonColors}
 * (JVM name {@code buttonColors-ro_MJ88}, which Java cannot name) under the names the decompiled code uses.
 * R8 reduced buttonColors to (containerColor, composer); the other colours and {@code $changed} are defaults.
 */
public final class b_2 {
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    private static final MethodHandle BUTTON_COLORS;

    static {
        try {
            BUTTON_COLORS = MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
                    MethodType.methodType(ButtonColors.class, new Class<?>[] {long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private b_2() {}

    public static ButtonColors a(long containerColor, Composer composer) {
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer, 0, 14);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
