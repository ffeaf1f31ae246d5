package app.auth;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.ArrowDownward}, built by hand on first use where it is shown. */
public final class z9_2 {
    public static ImageVector a;

    private z9_2() {}
}
