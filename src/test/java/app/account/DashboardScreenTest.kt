/*
 * Composes the dashboard in a window 6000 dp tall and compares the title bounds of every tool with
 * the ItemSource headings. The tall window lets assertIsDisplayed pass for titles far down the
 * list. Featured tools must be displayed, but their position is not compared. Then two clicks must
 * reach the open callback as tool ids, in click order.
 */
package app.account

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.welsatix.ItemSource
import app.welsatix.ToolCatalog
import app.welsatix.ToolDefinition
import app.welsatix.ToolId
import com.xiaofang.shuimingyin.android.ComposeRobolectricReset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard tab lists every tool of ToolCatalog under its ItemSource and opens a tool by its id. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w420dp-h6000dp")
class DashboardScreenTest {
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun toolsAreGroupedUnderTheirSourceAndOpenByIdOnClick() {
        // Collects each id that the open callback receives, in the order received.
        val opened = mutableListOf<ToolId>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The first lambda is the open-tool callback. Its id arrives untyped and is cast to
            // ToolId.
            DashboardScreenKt.DashboardScreen({ id: Any? -> opened += id as ToolId }, {}, false, {}, {}, currentComposer, 0)
        }
        val tools = ToolCatalog.tools.map { it as ToolDefinition }
        // Holds the top edge of each heading, indexed by enum ordinal. The loop indexes it with
        // the tool category's ordinal.
        val sourceTops = ItemSource.entries.map { compose.onNodeWithText(it.title).assertIsDisplayed().getUnclippedBoundsInRoot().top }
        for (tool in tools) {
            val top = compose.onNodeWithText(tool.title).assertIsDisplayed().getUnclippedBoundsInRoot().top
            // The position of a featured tool is not compared with the headings.
            if (tool.id in DashboardScreenKt.featuredTools) continue
            val source = tool.category.ordinal
            // For example, a tool whose category has ordinal 1 must sit below heading 1 and, by
            // the next check, above heading 2.
            assertTrue("${tool.title} under ${tool.category.title}", top > sourceTops[source])
            // The last section has no next heading, so only its lower bound is checked.
            if (source + 1 < sourceTops.size) assertTrue("${tool.title} above the next section", top < sourceTops[source + 1])
        }
        // This is the first tool that is not featured. first throws NoSuchElementException if
        // every tool is featured.
        val plain = tools.first { it.id !in DashboardScreenKt.featuredTools }
        compose.onNodeWithText(plain.title).performClick()
        // The ID_PHOTO title is looked up through toolsById. onNodeWithText fails on more than one
        // match, so that title must be unique on screen.
        compose.onNodeWithText(ToolCatalog.toolsById[ToolId.ID_PHOTO].let { (it as ToolDefinition).title }).performClick()
        // Each click must reach the callback exactly once, in click order.
        assertEquals(listOf(plain.id, ToolId.ID_PHOTO), opened)
    }
}
