package app.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for the smart-create tools (material-icons-extended AutoAwesome-like, not a target library here): material-icons-core's Create stands in. */
object fa_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Create
}
