@file:JvmName("a0_2")

package n1

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** `DefaultFillType` (a value-class getter) as the int the decompiled code reads: 0 NonZero, 1 EvenOdd. */
@JvmField
val a: Int = if (DefaultFillType == PathFillType.NonZero) 0 else 1
