package app.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for cancelling a run (取消处理): material-icons-core's Close. */
object ga_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Close
}
