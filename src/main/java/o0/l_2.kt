@file:Suppress("ClassName")

package o0

import androidx.compose.runtime.Composer

/** `Composer.Empty` (a getter in Java) under the static field the decompiled code reads. */
object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
