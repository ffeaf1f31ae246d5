package app.auth;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The cache of the Filled.AutoAwesome icon (material-icons-extended, not a target library here), which
 * LinkComposables.ActionBar builds from its path on first use.
 */
public final class AutoAwesomeCache {
    public static ImageVector autoAwesome;

    private AutoAwesomeCache() {}
}
