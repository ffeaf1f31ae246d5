@file:Suppress("ClassName")

package y

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** `GridCells.Adaptive(minSize: Dp)` (a synthetic constructor) under the name the decompiled code constructs. */
class a_2(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)
