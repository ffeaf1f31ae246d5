package app.graphics

import androidx.compose.ui.graphics.Color

/** `Color` members (mangled value-class members) on packed colours, under the names the decompiled code calls. */
object ColorUtil {
    @JvmStatic
    fun sameColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()
}
