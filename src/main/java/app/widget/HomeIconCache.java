package app.widget;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.Home}, built by hand on first use (the root screen's dashboard tab). */
public final class HomeIconCache {
    public static ImageVector cached;

    private HomeIconCache() {}
}
