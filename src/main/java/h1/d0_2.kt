@file:JvmName("d0_2")

package h1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

/**
 * `Brush.linearGradient(colors, start, end)` (mangled) under the name the decompiled code calls;
 * start and end are packed `Offset`s (x in the high 32 bits), colours boxed as `h1.u`.
 */
fun a(start: Long, end: Long, colors: List<*>): Brush =
    Brush.linearGradient(colors.map { (it as u).color() }, unpack(start), unpack(end))

private fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
