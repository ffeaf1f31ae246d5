/*
 * Shows the watermark tool's parameter content inside a Material theme and a column. It clicks the
 * chip labelled with the top-start preset and checks that the edit reached the configuration's
 * watermark anchor.
 */
package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.welsatix.Preset
import app.welsatix.ToolId
import app.welsatix.WorkspaceConfiguration
import com.xiaofang.shuimingyin.android.ComposeRobolectricReset
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProcessingParamsContentTest {
    @get:Rule(order = 0)
    val reset = ComposeRobolectricReset()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aChipWritesTheSettingWhoseLabelItShows() {
        // The edit callback replaces this var, so the assertion reads the configuration as it
        // stands after the click.
        var config = WorkspaceConfiguration(0, 0)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { activity ->
            activity.get().setContent {
                MaterialTheme {
                    Column {
                        // The fourth argument receives an edit function and applies it to the
                        // current config. The Column's scope is passed last.
                        ProcessingParamsContent({}, ToolId.IMAGE_WATERMARK, config, { edit -> config = edit(config) }, 0, 0L, {}, true, this)
                    }
                }
            }
            // The chip is found by the preset's own label, so the assertion ties that label to the
            // value the chip writes.
            compose.onNodeWithText(Preset.TOP_START.label).performClick()
            assertEquals(Preset.TOP_START, config.watermarkAnchor)
        }
    }
}
