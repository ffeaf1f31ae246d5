@file:JvmName("e_2")

package c0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** `RoundedCornerShape(size: Dp)` (mangled) under the name the decompiled code calls. */
fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
