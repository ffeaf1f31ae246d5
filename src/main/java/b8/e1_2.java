package b8;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.Sync}, built by hand on first use where it is shown. */
public final class e1_2 {
    public static ImageVector a;

    private e1_2() {}
}
