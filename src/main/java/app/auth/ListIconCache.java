package app.auth;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code AutoMirrored.Filled.List}, built by hand on first use (the root screen's task tab). */
public final class ListIconCache {
    public static ImageVector cached;

    private ListIconCache() {}
}
