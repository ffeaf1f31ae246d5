package app.auth;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.Badge}, built by hand on first use where it is shown. */
public final class ea_2 {
    public static ImageVector a;

    private ea_2() {}
}
