package app.account;

import android.content.SharedPreferences;

public final class PreferenceThemeSupplier implements u9.a_2 {
    public final int kind;
    public final Object target;
    public final boolean value;

    /**
     * target must match kind: a SharedPreferences for kind 0 and a u9.c_2 callback for any other
     * kind. Otherwise the cast in a() throws.
     */
    public PreferenceThemeSupplier(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // Reads the stored dark theme preference into a state holder
                return o0.d_2.I(((SharedPreferences) target).getBoolean("prefers_dark_theme", value), o0.r0_2.l);
            default:
                {
                    // Toggles the current value through the callback
                    ((u9.c_2) target).b(!value);
                    return g9.n_2.a;
                }
        }
    }
}
