package b8;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.PhotoLibrary}, built by hand on first use where it is shown. */
public final class x0_2 {
    public static ImageVector a;

    private x0_2() {}
}
