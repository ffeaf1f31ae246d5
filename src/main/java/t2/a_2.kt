@file:JvmName("a_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints

/** `Constraints` members (mangled inline-class members) under the names the decompiled code calls. */
fun b(scope: BoxWithConstraintsScope): Long = scope.constraints.value

fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

fun h(constraints: Long): Int = Constraints(constraints).maxWidth
