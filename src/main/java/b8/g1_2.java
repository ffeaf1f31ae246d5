package b8;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.Transform}, built by hand on first use where it is shown. */
public final class g1_2 {
    public static ImageVector a;

    private g1_2() {}
}
