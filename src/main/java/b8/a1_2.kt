package b8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for restoring the defaults (material-icons-extended, not a target library here): material-icons-core's Refresh stands in. */
object a1_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Refresh
}
