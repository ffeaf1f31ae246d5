/*
 * Zero-argument lambda in which kind picks how the shared target and value fields are used. Kind 0
 * treats target as SharedPreferences and returns a new MutableState seeded from the
 * prefers_dark_theme entry, with value as the default when the entry is absent. Every other kind
 * treats target as a Function1 and calls it with the negation of value.
 */
package app.account;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;

public final class PreferenceThemeSupplier implements Function0 {
    public final int kind;
    /**
     * The type of target must match kind, or invoke fails with ClassCastException.
     */
    public final Object target;
    public final boolean value;

    public PreferenceThemeSupplier(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Reads the stored dark theme preference into a state holder
                return SnapshotStateKt.mutableStateOf(((SharedPreferences) target).getBoolean("prefers_dark_theme", value), SnapshotStateKt.structuralEqualityPolicy());
            default:
                {
                    // Toggles the current value through the callback
                    ((Function1) target).invoke(!value);
                    return Unit.INSTANCE;
                }
        }
    }
}
