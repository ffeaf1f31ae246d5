package app.auth;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.ArrowUpward}, built by hand on first use where it is shown. */
public final class aa_2 {
    public static ImageVector a;

    private aa_2() {}
}
