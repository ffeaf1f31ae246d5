@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Layout calls that take Dp (mangled JVM names Java cannot call) under the names the decompiled code
 * calls; the Dp values come as plain floats.
 */

/** `Modifier.padding(all)`. */
fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** `Modifier.padding(start, top, end, bottom)` with R8's `$default` mask: a set bit leaves that side at 0. */
fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        if (mask and 1 != 0) 0.dp else start.dp,
        if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp,
        if (mask and 8 != 0) 0.dp else bottom.dp,
    )

/** `Arrangement.spacedBy(space)`. */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
