package b8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for syncing, restoring and reprocessing: material-icons-core's Refresh. */
object z0_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Refresh
}
