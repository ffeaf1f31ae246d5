package b8;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.VideoCameraFront}, built by hand on first use where it is shown. */
public final class i1_2 {
    public static ImageVector a;

    private i1_2() {}
}
