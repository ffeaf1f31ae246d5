package app.compose

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * foundation's `BorderModifierNodeElement(width, brush, shape)` (a private class) as the decompiled
 * code constructs it: the element `Modifier.border(width, brush, shape)` makes.
 */
class BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape) :
    Modifier by Modifier.border(width.dp, brush, shape) {
    constructor(width: Float, fill: h1.r0_2, shape: Shape) : this(width, fill.brush(), shape)
}
