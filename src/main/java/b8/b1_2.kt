package b8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getter the decompiled code calls for verifying and saving results (验证并保存结果): material-icons-core's CheckCircle. */
object b1_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.CheckCircle
}
