package app.account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.welsatix.NormalizedRect

/*
 * The callbacks of the region drag (MultiStepCoroutine variant 7, detectDragGestures on the image
 * that shows the removal region, drawn by FrameDrawer with its resize handle at the bottom-right
 * corner). startState holds the region (a NormalizedRect, fractions of the surface); dragState
 * holds whether the drag resizes it from that handle (true) or moves it (false).
 */

/** onDragStart: a touch within 48 px of the region's bottom-right corner resizes, any other moves. */
class DragStartCallback(
    private val scope: PointerInputScope,
    private val startState: MutableState<NormalizedRect>,
    private val dragState: MutableState<Boolean>,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val rect = startState.value
        val cornerX = (rect.x + rect.width) * scope.size.width
        val cornerY = (rect.y + rect.height) * scope.size.height
        dragState.value = (offset - Offset(cornerX, cornerY)).getDistance() <= 48f
    }
}

/** onDragEnd (kind 2) and onDragCancel (kind 3): the next drag decides again. */
class DragStateUpdater(private val dragState: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        dragState.value = false
    }
}

/** onDrag: moves or resizes the region by the drag amount and hands the new region to onChange. */
class DragCallback(
    private val scope: PointerInputScope,
    private val onChange: (Any?) -> Unit,
    private val startState: MutableState<NormalizedRect>,
    private val dragState: MutableState<Boolean>,
    private val kind: Int,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        val rect = startState.value
        val dx = dragAmount.x / scope.size.width.coerceAtLeast(1)
        val dy = dragAmount.y / scope.size.height.coerceAtLeast(1)
        val moved = if (dragState.value) {
            NormalizedRect(rect.x, rect.y, rect.width + dx, rect.height + dy)
        } else {
            NormalizedRect(
                (rect.x + dx).coerceIn(0f, 1f - rect.width),
                (rect.y + dy).coerceIn(0f, 1f - rect.height),
                rect.width,
                rect.height,
            )
        }.clamp()
        startState.value = moved
        onChange(moved)
    }
}
