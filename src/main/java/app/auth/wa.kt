package app.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for the paste buttons (粘贴; ContentPaste is material-icons-extended, not a target library here): material-icons-core's Edit stands in. */
object wa {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Edit
}
