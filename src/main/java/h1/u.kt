@file:Suppress("ClassName")

package h1

import androidx.compose.ui.graphics.Color

/**
 * A boxed `Color` (`Color.box-impl`, which Java cannot name) under the name the decompiled code
 * uses, with `Color.Black` (`b`) and the alpha copy `b(alpha, color)`; colours are packed longs.
 */
class u(@JvmField val a: Long) {
    fun color(): Color = Color(a.toULong())

    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()

        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
