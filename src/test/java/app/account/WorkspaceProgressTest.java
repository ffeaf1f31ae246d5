/*
 * Checks the workspace progress helpers on an AppUiState in the processing stage: progress outside
 * 0..1 is clamped, and the accessibility description states whole percent.
 */
package app.account;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.welsatix.JobState;
import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;
import java.util.Collections;
import org.junit.Test;

/** The progress bar reads the job's progress clamped to 0..1 and announces it in whole percent. */
public class WorkspaceProgressTest {
    /**
     * Only the progress value varies; the remaining constructor arguments are empty lists, blanks,
     * nulls or fixed enum values.
     */
    private static AppUiState at(float progress) {
        return new AppUiState(NavigationTab.TOOL, ToolId.IMAGE_UPSCALE, Collections.emptyList(), null, "",
                new WorkspaceConfiguration(0, 0), JobState.PROCESSING, progress, "", Collections.emptyList(),
                Collections.emptyList(), "", null, null, Collections.emptyList(), Collections.emptyList(), null, false, null,
                AccountFlow.PASSWORD_LOGIN, "", "", "", "", null, null, false, null, null);
    }

    @Test
    public void progressIsClampedAndDescribedInWholePercent() {
        // 1.3 clamps down to 1.0, and -0.2 clamps up to 0.0.
        assertEquals(1.0f, (Float) new ClampedProgressGetter(at(1.3f), 0).invoke(), 0f);
        assertEquals(0.0f, (Float) new ClampedProgressGetter(at(-0.2f), 1).invoke(), 0f);
        SemanticsConfiguration semantics = new SemanticsConfiguration();
        // 0.456 is 45.6 percent and is described as 45, so the fraction is truncated, not rounded
        // to 46.
        new ProgressDescription(at(0.456f), 0).invoke(semantics);
        assertEquals(Collections.singletonList("\u5904\u7406\u8fdb\u5ea6 45%"), semantics.get(SemanticsProperties.INSTANCE.getContentDescription()));
    }
}
