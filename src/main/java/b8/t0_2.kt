package b8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for link media extraction (material-icons-extended Link-like, not a target library here): material-icons-core's Share stands in. */
object t0_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Share
}
