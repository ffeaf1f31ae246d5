package b8;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.Movie}, built by hand on first use where it is shown. */
public final class v0_2 {
    public static ImageVector a;

    private v0_2() {}
}
