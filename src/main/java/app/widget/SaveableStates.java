package app.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/**
 * runtime-saveable {@code rememberSaveable(vararg inputs, saver, key, init)} under the name the decompiled
 * code calls ({@code SaveableStates.remember(inputs, saver, init, composer, $changed, $default)}): R8 dropped
 * the key, always left at its default ({@code $default} bit 2); a {@code null} saver whose bit 1 is set is a
 * placeholder for the default {@code autoSaver()}.
 */
public final class SaveableStates {
    private SaveableStates() {}

    @SuppressWarnings("unchecked")
    public static Object remember(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, null,
                (Function0<Object>) init, composer, changed, defaults);
    }
}
