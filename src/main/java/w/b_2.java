package w;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** foundation {@code Spacer(modifier)} under the name the decompiled code calls; R8 dropped its {@code $changed} (0). */
public final class b_2 {
    private b_2() {}

    public static void b(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** {@code Modifier.imePadding()}, a one-argument Modifier extension R8 merged into this class. */
    public static Modifier h(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }

    /**
     * {@code BoxWithConstraints(modifier, contentAlignment, content)}: R8 dropped propagateMinConstraints and
     * the {@code $default} mask (6: contentAlignment and propagateMinConstraints at their defaults, so the
     * {@code null} alignment is a placeholder); {@code $changed} keeps the library's slot order.
     */
    public static void a(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, content, composer, changed, 6);
    }
}
