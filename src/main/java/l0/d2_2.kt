@file:JvmName("d2_2")

package l0

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * material3 `LinearProgressIndicator(progress: () -> Float, …)` (a mangled name Java cannot call) under
 * the name the decompiled code calls (`l0.d2_2.b`). Its callers leave color, trackColor, strokeCap,
 * gapSize and drawStopIndicator at their defaults (`$default` bits set), so those placeholders are not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun b(
    progress: () -> Float,
    modifier: Modifier?,
    color: Long = 0L,
    trackColor: Long = 0L,
    strokeCap: Int = 0,
    gapSize: Float = 0f,
    drawStopIndicator: ((DrawScope) -> Unit)? = null,
) {
    LinearProgressIndicator(progress, modifier ?: Modifier)
}
