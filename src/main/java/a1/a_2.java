package a1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** {@code ComposedModifierKt.materializeModifier(composer, modifier)} under the name the decompiled code calls, with R8's argument order (modifier, composer). */
public final class a_2 {
    private a_2() {}

    public static Modifier c(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
