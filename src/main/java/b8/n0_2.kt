package b8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for picking a reference image from a file (material-icons-extended, not a target library here): material-icons-core's Add stands in. */
object n0_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Add
}
