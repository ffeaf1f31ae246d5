package app.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for the repair tools (material-icons-extended, not a target library here): material-icons-core's Build stands in. */
object da_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Build
}
