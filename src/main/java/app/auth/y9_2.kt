package app.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for starting a new run (开始新的处理): material-icons-core's Add. */
object y9_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Add
}
