package b8;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.ZoomOutMap}, built by hand on first use where it is shown. */
public final class j1_2 {
    public static ImageVector a;

    private j1_2() {}
}
