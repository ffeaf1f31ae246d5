package b8;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.Devices}, built by hand on first use where it is shown. */
public final class j0 {
    public static ImageVector a;

    private j0() {}
}
