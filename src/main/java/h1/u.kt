package h1

import androidx.compose.ui.graphics.Color

/** Compose's Color from Java (its members are mangled): Black, White, and an alpha copy. */
object u {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val c: Long = Color.White.value.toLong()

    /** color with its alpha replaced. */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
