package l0;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function3;

/**
 * material3 {@code Card} and {@code CardDefaults.cardColors} (JVM name {@code cardColors-ro_MJ88},
 * which Java cannot name) under the names the decompiled code calls. R8 dropped Card's border and
 * cardColors' other colours and {@code $changed} (always defaults), put back here as placeholders.
 */
public final class f2_2 {
    private static final MethodHandle CARD_COLORS;

    static {
        try {
            CARD_COLORS = MethodHandles.publicLookup().findVirtual(CardDefaults.class, "cardColors-ro_MJ88",
                    MethodType.methodType(CardColors.class, new Class<?>[] {long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private f2_2() {}

    public static void b(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, null, content, composer, changed, defaults);
    }

    public static CardColors f(long containerColor, Composer composer) {
        try {
            return (CardColors) CARD_COLORS.invokeExact(CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer, 0, 14);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
