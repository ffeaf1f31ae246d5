package b8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for dark mode (material-icons-extended DarkMode, not a target library here): material-icons-core's Settings stands in. */
object f0_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Settings
}
