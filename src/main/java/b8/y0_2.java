package b8;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.PlayArrow}, built by hand on first use where it is shown. */
public final class y0_2 {
    public static ImageVector a;

    private y0_2() {}
}
