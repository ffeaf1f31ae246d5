package b8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for removing the reference image (material-icons-extended, not a target library here): material-icons-core's Delete stands in. */
object i0 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Delete
}
