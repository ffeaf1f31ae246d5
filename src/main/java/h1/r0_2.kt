@file:Suppress("ClassName")

package h1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** `SolidColor(color)` (a synthetic constructor) under the name the decompiled code uses. */
class r0_2(@JvmField val a: Long) {
    fun brush(): Brush = SolidColor(Color(a.toULong()))
}
