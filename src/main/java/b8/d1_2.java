package b8;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.Shield}, built by hand on first use where it is shown. */
public final class d1_2 {
    public static ImageVector a;

    private d1_2() {}
}
