package l0;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 {@code FilterChip} under the name the decompiled code calls. R8 dropped elevation, border,
 * interactionSource and the second {@code $changed} (always defaults); the masks use the real positions,
 * so they are put back as placeholders and the masks passed on unchanged.
 */
public final class t_2 {
    private t_2() {}

    public static void a(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors, Composer composer,
            int changed, int defaults) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, null, null,
                null, composer, changed, 0, defaults);
    }
}
