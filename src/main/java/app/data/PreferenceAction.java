package app.data;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The theme toggle of the root screen (built with kind 3): flips the dark-mode state and stores the
 * new value as "prefers_dark_theme" in the appearance preferences.
 */
public final class PreferenceAction implements Function0<Unit> {
    public final int kind;
    public final SharedPreferences preferences;
    public final MutableState<Boolean> darkMode;

    public PreferenceAction(int kind, SharedPreferences preferences, MutableState<Boolean> darkMode) {
        this.kind = kind;
        this.preferences = preferences;
        this.darkMode = darkMode;
    }

    @Override
    public Unit invoke() {
        boolean dark = !darkMode.getValue();
        darkMode.setValue(dark);
        preferences.edit().putBoolean("prefers_dark_theme", dark).apply();
        return Unit.INSTANCE;
    }
}
