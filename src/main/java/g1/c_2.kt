package g1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The app's name for Compose's Offset as the region selector reads it: Java can't call Offset's
 * mangled members (unbox-impl, getX-impl, getY-impl) or PointerInputScope.size, so these forward
 * to them. A packed value holds x (or width) in its high 32 bits and y (or height) in its low 32.
 */
object c_2 {
    /** The packed value of a boxed Offset. */
    @JvmStatic
    fun a(offset: Any): Long {
        val o = offset as Offset
        return (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** x of a packed Offset. */
    @JvmStatic
    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /** y of a packed Offset. */
    @JvmStatic
    fun e(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** The pointer area's size in pixels, packed like an IntSize (width high, height low). */
    @JvmStatic
    fun size(scope: PointerInputScope): Long =
        (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xFFFFFFFFL)
}
