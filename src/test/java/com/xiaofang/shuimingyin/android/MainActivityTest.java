/*
 * Checks MainActivity's root screen: the dashboard reaches every catalog tool, each navigation tab
 * sets its destination, the queue renders jobs written into the view model's state, back from a
 * tool returns to the dashboard, and the theme toggle persists across relaunches. The helpers find
 * nodes by text, by selectable label or by content description. The destination and selected tool
 * are read from viewModel.uiState inside onActivity, so the test checks navigation state as well
 * as what is shown.
 */
package com.xiaofang.shuimingyin.android;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.ActionsKt.performScrollToNode;
import static androidx.compose.ui.test.AssertionsKt.assertIsSelected;
import static androidx.compose.ui.test.FiltersKt.hasProgressBarRangeInfo;
import static androidx.compose.ui.test.FiltersKt.hasScrollAction;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.FiltersKt.isSelectable;
import static androidx.compose.ui.test.FindersKt.onAllNodesWithText;
import static androidx.compose.ui.test.FindersKt.onNodeWithContentDescription;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import app.account.AppUiState;
import app.account.NavigationTab;
import app.welsatix.JobState;
import app.welsatix.ToolId;
import app.welsatix.WorkspaceJob;
import app.welsatix.ToolCatalog;
import app.welsatix.ToolDefinition;

import java.util.Arrays;
import java.util.List;

import kotlin.ranges.RangesKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The root screen through the launcher Activity (a tall screen: the dashboard shows its first tools without scrolling). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w420dp-h2000dp")
public class MainActivityTest {
    /**
     * Order 0 puts the reset rule outside the compose rule.
     */
    @Rule(order = 0) public final ComposeRobolectricReset reset = new ComposeRobolectricReset();
    @Rule(order = 1) public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    /** The first node showing the text (a tool's title may show twice: featured and in the grid). */
    private SemanticsNodeInteraction text(String text) {
        // get(0) fails when no node shows the text.
        return onAllNodesWithText(compose, text, false, false, false).get(0);
    }

    /** The navigation item with the label. */
    private SemanticsNodeInteraction tab(String label) {
        // isSelectable limits the match to the navigation item, so a page heading with the same
        // label is not matched.
        return compose.onNode(hasText(label, false, false).and(isSelectable()), false);
    }

    private SemanticsNodeInteraction described(String description) {
        return onNodeWithContentDescription(compose, description, false, false, false);
    }

    /**
     * Reads the destination on the main thread and passes it out through a one-element array.
     */
    private static NavigationTab destination(ActivityScenario<MainActivity> scenario) {
        NavigationTab[] tab = new NavigationTab[1];
        scenario.onActivity(activity -> tab[0] = activity.viewModel.uiState.getValue().destination);
        return tab[0];
    }

    @Test
    public void dashboardShowsEveryToolOfTheCatalog() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            for (Object tool : ToolCatalog.tools) {
                String title = ((ToolDefinition) tool).title;
                // Scrolls the first scrollable node until a node with the title exists, so tools
                // below the first screen are reached too.
                performScrollToNode(compose.onAllNodes(hasScrollAction(), false).get(0), hasText(title, false, false));
                text(title).assertExists(null);
            }
        }
    }

    @Test
    public void eachTabOpensItsPage() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            performClick(tab("任务"));
            assertIsSelected(tab("任务"));
            assertEquals(NavigationTab.QUEUE, destination(scenario));
            // A fresh launch has no jobs, so the queue shows its empty text.
            text("暂无任务").assertExists(null);
            performClick(tab("账户"));
            assertIsSelected(tab("账户"));
            assertEquals(NavigationTab.ACCOUNT, destination(scenario));
            performClick(tab("总览"));
            assertIsSelected(tab("总览"));
            assertEquals(NavigationTab.DASHBOARD, destination(scenario));
            text("图片水印消除").assertExists(null);
        }
    }

    @Test
    public void queueShowsEachJobWithItsStateAndProgressAndOpensItsTool() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            // The first job is PROCESSING at 0.4 with "2 / 3"; the second is FAILED with an error
            // message and no progress.
            List<WorkspaceJob> jobs = Arrays.asList(
                    new WorkspaceJob("a", ToolId.IMAGE_UPSCALE, "放大三张图片", JobState.PROCESSING, 0.4f, "2 / 3", 0L),
                    new WorkspaceJob("b", ToolId.GIF_COMPOSER, "合成 GIF", JobState.FAILED, 0f, "解码失败", 0L));
            // copy$default with only the jobs bit (16384) cleared: every other field is kept
            scenario.onActivity(activity -> activity.viewModel.state.setValue(AppUiState.copy$default(activity.viewModel.state.getValue(),
                    null, null, null, null, null, null, null, 0f, null, null, null, null, null, null, jobs, null, null, null, null,
                    null, null, null, null, null, false, null, null, 0x1FFFFFFF & ~16384)));
            performClick(tab("任务"));
            text("处理中").assertExists(null);
            text("失败").assertExists(null);
            // A determinate bar from 0 to 1 at 0.4 with 0 steps matches only the processing job's
            // progress.
            compose.onNode(hasProgressBarRangeInfo(new ProgressBarRangeInfo(0.4f, RangesKt.rangeTo(0f, 1f), 0)), false).assertExists(null);
            // Tapping a job opens its tool: the destination becomes TOOL and the selected tool is
            // the job's IMAGE_UPSCALE.
            performClick(text("放大三张图片"));
            assertEquals(NavigationTab.TOOL, destination(scenario));
            ToolId[] tool = new ToolId[1];
            scenario.onActivity(activity -> tool[0] = activity.viewModel.uiState.getValue().selectedTool);
            assertEquals(ToolId.IMAGE_UPSCALE, tool[0]);
        }
    }

    @Test
    public void backFromAToolReturnsToTheDashboard() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            performClick(text("图片水印消除"));
            assertEquals(NavigationTab.TOOL, destination(scenario));
            // Idling before the back press lets the tool screen settle; idling after it lets the
            // back handling finish before the destination is read.
            compose.waitForIdle();
            // Back is sent through the activity's OnBackPressedDispatcher on the main thread.
            scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
            compose.waitForIdle();
            assertEquals(NavigationTab.DASHBOARD, destination(scenario));
            text("图片水印消除").assertExists(null);
        }
    }

    @Test
    public void darkModeToggleFlipsTheThemeAndIsKeptAcrossARestart() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            performClick(described("切换到深色模式"));
            // After the toggle, its description flips to the light-mode action.
            described("切换到浅色模式").assertExists(null);
        }
        Context context = ApplicationProvider.getApplicationContext();
        // Once the first scenario is closed, the choice must be stored as prefers_dark_theme in
        // the shuimingyin_appearance preferences.
        assertTrue(context.getSharedPreferences("shuimingyin_appearance", Context.MODE_PRIVATE).getBoolean("prefers_dark_theme", false));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            // The relaunch shows the light-mode action at once, so the dark theme is read back
            // from storage.
            described("切换到浅色模式").assertExists(null);
        }
    }
}
