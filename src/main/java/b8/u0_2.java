package b8;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.LockReset}, built by hand on first use where it is shown. */
public final class u0_2 {
    public static ImageVector a;

    private u0_2() {}
}
