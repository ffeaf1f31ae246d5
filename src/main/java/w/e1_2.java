package w;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * foundation {@code RowScopeInstance} under the name the decompiled code reads; {@code b} is
 * {@code weight(modifier, weight)} with R8's dropped {@code fill = true} put back.
 */
public final class e1_2 {
    public static final e1_2 a = new e1_2();

    private e1_2() {}

    public Modifier b(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
