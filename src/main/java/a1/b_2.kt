@file:Suppress("ClassName")

package a1

import androidx.compose.ui.Alignment

/** `Alignment.Companion` alignments (getters in Java) under the static fields the decompiled code reads. */
object b_2 {
    @JvmField
    val g: Alignment = Alignment.TopStart

    @JvmField
    val k: Alignment = Alignment.Center

    @JvmField
    val p: Alignment.Vertical = Alignment.Top

    @JvmField
    val q: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val r: Alignment.Horizontal = Alignment.Start

    @JvmField
    val s: Alignment.Horizontal = Alignment.CenterHorizontally
}
