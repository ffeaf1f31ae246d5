/*
 * Runs the handle hit test against a fake input area of 1000 by 800 px at density 2. A touch
 * within 44 dp of the region's bottom-right corner must set the grabbed flag, and one farther away
 * must clear it.
 */
package app.account

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import app.welsatix.NormalizedRect
import org.junit.Assert.assertEquals
import org.junit.Test

class RegionHandleTest {
    /**
     * Only size and density are read here. Any other member throws, so a call into one of them
     * fails the test.
     */
    private val area = object : PointerInputScope {
        override val size = IntSize(1000, 800)
        override val viewConfiguration: ViewConfiguration get() = throw UnsupportedOperationException()
        override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
            throw UnsupportedOperationException()
        override val density = 2f
        override val fontScale = 1f
    }

    @Test
    fun aTouchWithin44dpOfTheRegionsBottomRightCornerGrabsTheHandle() {
        // The region's corner lies at (0.6 * 1000, 0.75 * 800) = (600, 600); 44 dp at density 2 is 88 px.
        val region = mutableStateOf(NormalizedRect(0.1f, 0.5f, 0.5f, 0.25f))
        val grabbed = mutableStateOf<Any>(false)
        // This is variant 1, with the area, the region state and the grabbed flag.
        val handle = DigitFilter(area, region, grabbed, 1)
        // (660, 660) lies 60 px right of and 60 px below the corner, about 85 px away, which is
        // within 88.
        handle.invoke(Offset(660f, 660f))
        assertEquals(true, grabbed.value)
        // (700, 600) lies 100 px right of the corner, beyond 88 px, so grabbed goes back to false.
        handle.invoke(Offset(700f, 600f))
        assertEquals(false, grabbed.value)
    }
}
