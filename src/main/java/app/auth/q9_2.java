package app.auth;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code AutoMirrored.Filled.ExitToApp}, built by hand on first use where it is shown. */
public final class q9_2 {
    public static ImageVector a;

    private q9_2() {}
}
