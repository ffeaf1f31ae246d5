@file:JvmName("ColorKt")

package graphics

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance as colorLuminance
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Compose's colour helpers under the names the link screens call: `Color(long)`, `luminance`
 * (JVM name `luminance-8_81llA`, which Java cannot name) and `RectangleShape` (a getter in Java).
 * Colours are packed longs.
 */
fun Color(color: Long): Long = ComposeColor(color).value.toLong()

fun luminance(color: Long): Float = ComposeColor(color.toULong()).colorLuminance()

@JvmField
val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
