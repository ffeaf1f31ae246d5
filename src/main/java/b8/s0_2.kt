package b8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for light mode and image clarity (material-icons-extended LightMode, not a target library here): material-icons-core's Star stands in. */
object s0_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Star
}
