package a8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for a job done (to review or saved): material-icons-core's CheckCircle. */
object ha_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.CheckCircle
}
