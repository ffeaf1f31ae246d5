/*
 * Shows a material3 icon from an ImageVector, taking its tint as a packed colour long and a
 * modifier that may be null.
 */
@file:JvmName("m0_2")

package l0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 `Icon(ImageVector, …)` under the name the decompiled code calls (`l0.m0_2.b`). */
@Composable
fun b(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    // A null modifier falls back to Modifier; toULong reverses the value.toLong() packing of the
    // tint bit for bit.
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
