package b8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for the system share buttons: material-icons-core's Share. */
object c1_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Share
}
