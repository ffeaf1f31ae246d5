@file:Suppress("ClassName")

package w

import androidx.compose.foundation.layout.Arrangement

/** `Arrangement.Start` and `Arrangement.Top` (getters in Java) under the static fields the decompiled code reads. */
object i_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val b: Arrangement.Vertical = Arrangement.Top
}
