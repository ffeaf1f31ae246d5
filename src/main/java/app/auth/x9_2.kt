package app.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for opening the account page (打开账户与会员): material-icons-core's AccountCircle. */
object x9_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.AccountCircle
}
