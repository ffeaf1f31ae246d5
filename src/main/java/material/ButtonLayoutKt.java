package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * material3 buttons and the card elevation under the names the link screens call. R8 dropped the
 * always-null trailing parameters (OutlinedButton's contentPadding and interactionSource,
 * IconButton's interactionSource); the masks still count them, so they are put back as null and the
 * masks are passed on unchanged.
 */
public final class ButtonLayoutKt {
    private static final MethodHandle CARD_ELEVATION;
    static {
        try {
            CARD_ELEVATION = MethodHandles.publicLookup().findConstructor(CardElevation.class, MethodType.methodType(void.class,
                    new Class<?>[] {float.class, float.class, float.class, float.class, float.class, float.class,
                            DefaultConstructorMarker.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ButtonLayoutKt() {}

    /** {@code OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content)}. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, (PaddingValues) null,
                (MutableInteractionSource) null, content, composer, changed, defaults);
    }

    /** {@code IconButton(onClick, modifier, enabled, colors, content)}. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content,
            Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, (MutableInteractionSource) null, content, composer, changed, defaults);
    }

    /**
     * {@code CardDefaults.cardElevation(...)} as R8 left it: the {@code $default} mask, then the default
     * elevation in dp (the only one passed); the others are the filled card's tokens (pressed 0, focused 0,
     * hovered 1, dragged 6, disabled 0), as is the default elevation when bit 0 is set. It reads no
     * composition local, so it needs no composer.
     */
    public static CardElevation cardElevation(int defaults, float defaultElevation) {
        float elevation = (defaults & 1) != 0 ? 0.0F : defaultElevation;
        try {
            return (CardElevation) CARD_ELEVATION.invokeExact(elevation, 0.0F, 0.0F, 1.0F, 6.0F, 0.0F,
                    (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
