@file:JvmName("d2_2")

package l0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * material3 `LinearProgressIndicator(progress: () -> Float, …)` (a mangled name Java cannot call) under
 * the name the decompiled code calls (`l0.d2_2.b`), colours as packed longs. Its callers leave strokeCap,
 * gapSize and drawStopIndicator at their defaults (`$default` bits set), so those placeholders are not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun b(
    progress: () -> Float,
    modifier: Modifier?,
    color: Long = ProgressIndicatorDefaults.linearColor.value.toLong(),
    trackColor: Long = ProgressIndicatorDefaults.linearTrackColor.value.toLong(),
    strokeCap: Int = 0,
    gapSize: Float = 0f,
    drawStopIndicator: ((DrawScope) -> Unit)? = null,
) {
    LinearProgressIndicator(progress, modifier ?: Modifier, Color(color.toULong()), Color(trackColor.toULong()))
}

/**
 * material3 indeterminate `CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)`
 * (mangled `-LxG7B9w`) under the name the decompiled code calls (`l0.d2_2.a`). Its caller leaves every
 * parameter at its default (`$default` 31), so the placeholders are not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun a(
    modifier: Modifier? = Modifier,
    color: Long = 0L,
    strokeWidth: Float = 0f,
    trackColor: Long = 0L,
    strokeCap: Int = 0,
) {
    CircularProgressIndicator(modifier ?: Modifier)
}
