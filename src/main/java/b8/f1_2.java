package b8;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.TextFields}, built by hand on first use where it is shown. */
public final class f1_2 {
    public static ImageVector a;

    private f1_2() {}
}
