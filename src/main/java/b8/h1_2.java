package b8;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's cache of the icon {@code Filled.Tune} (material-icons-extended), built by hand on first use where it is shown. */
public final class h1_2 {
    public static ImageVector a;

    private h1_2() {}
}
