package j1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Compose's DrawScope calls from Java (the real ones are mangled); colors, offsets and sizes are packed longs. */
object d_2 {
    /** The drawing area's size, packed. */
    @JvmStatic
    fun b(scope: DrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** dp to pixels. */
    @JvmStatic
    fun w(scope: DrawScope, dp: Int): Float = with(scope) { dp.dp.toPx() }

    /** A stroke of the given width. */
    @JvmStatic
    fun h(width: Float): DrawStyle = Stroke(width = width)

    /** drawRect; a null style fills. The mask is the caller's $default mask (defaults are already in the arguments). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun o0(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: DrawStyle?, mask: Int) {
        scope.drawRect(Color(color.toULong()), Offset(hi(topLeft), lo(topLeft)), Size(hi(size), lo(size)), style = style ?: Fill)
    }

    /** drawCircle. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun o(scope: DrawScope, color: Long, radius: Float, center: Long, mask: Int) {
        scope.drawCircle(Color(color.toULong()), radius, Offset(hi(center), lo(center)))
    }

    private fun hi(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun lo(packed: Long): Float = Float.fromBits(packed.toInt())
}
