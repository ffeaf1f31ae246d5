/*
 * Calls the plain and the clickable material3 Surface overloads through method handles that are
 * resolved once, when the class loads, by their JVM names. a passes its arguments on with a null
 * border; b passes them on with tonal elevation 0 and with 0 as the middle of three changed masks.
 * Checked throwables from the callee come back wrapped in RuntimeException.
 */
package l0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 {@code Surface} (JVM names {@code Surface-T9BRK9s} and {@code Surface-o_FOJdg}, which
 * Java cannot name) under the names the decompiled code calls. R8 dropped border (a) and
 * tonalElevation with {@code $changed1} (b), always defaults; the masks still count them, so they
 * are put back as placeholders and the masks are passed on unchanged.
 */
public final class o3_2 {
    private static final MethodHandle SURFACE;
    private static final MethodHandle CLICKABLE_SURFACE;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // publicLookup sees only public members, so this lookup fails if the name or any of
            // the exact parameter types differ.
            SURFACE = lookup.findStatic(SurfaceKt.class, "Surface-T9BRK9s", MethodType.methodType(void.class,
                    new Class<?>[] {Modifier.class, Shape.class, long.class, long.class, float.class, float.class,
                            BorderStroke.class, Function2.class, Composer.class, int.class, int.class}));
            CLICKABLE_SURFACE = lookup.findStatic(SurfaceKt.class, "Surface-o_FOJdg", MethodType.methodType(void.class,
                    new Class<?>[] {Function0.class, Modifier.class, boolean.class, Shape.class, long.class, long.class,
                            float.class, float.class, BorderStroke.class, MutableInteractionSource.class, Function2.class,
                            Composer.class, int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            // A failed lookup stops class initialisation, so every later use of o3_2 throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private o3_2() {}

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2 content, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the static argument types to match the handle exactly, which is
            // why null is cast to BorderStroke; without the cast the call throws
            // WrongMethodTypeException.
            SURFACE.invokeExact(modifier, shape, color, contentColor, tonalElevation, shadowElevation, (BorderStroke) null,
                    content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables are rethrown as they are; invokeExact declares Throwable, so
            // anything else is wrapped below.
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource, Function2 content,
            Composer composer, int changed, int defaults) {
        try {
            // 0.0F fills tonalElevation, and 0 sits between changed and defaults to fill the
            // handle's three trailing int masks.
            CLICKABLE_SURFACE.invokeExact(onClick, modifier, enabled, shape, color, contentColor, 0.0F, shadowElevation,
                    border, interactionSource, content, composer, changed, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
