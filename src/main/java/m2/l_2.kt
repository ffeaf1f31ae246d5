@file:Suppress("ClassName")

package m2

import androidx.compose.ui.text.font.FontWeight

/** `FontWeight.Medium` (j) and `FontWeight.Bold` (l) (getters on `FontWeight.Companion` in Java) under the static field the decompiled code reads. */
object l_2 {
    @JvmField
    val j: FontWeight = FontWeight.Medium

    @JvmField
    val l: FontWeight = FontWeight.Bold
}
