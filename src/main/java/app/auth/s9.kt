package app.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for sending a verification code (发送): material-icons-core's AutoMirrored Send. */
object s9 {
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.Send
}
