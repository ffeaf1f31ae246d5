@file:Suppress("ClassName")

package w

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** `PaddingValues(start, top, end, bottom)` (mangled) under the name the decompiled code constructs. */
class x0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
