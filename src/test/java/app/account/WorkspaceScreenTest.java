package app.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import app.billing2.BillingModule;
import app.welsatix.InputKind;
import app.welsatix.JobState;
import app.welsatix.ToolId;
import com.xiaofang.shuimingyin.android.ComposeRobolectricReset;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The image upscale workspace with the real view model: import two images made here, run, see the
 * results, save one; an empty paste shows the code's own notice. Kept out of the build (testExclude)
 * until BillingModule and the multistep job members join.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkspaceScreenTest {
    @Rule(order = 0) public final ComposeRobolectricReset reset = new ComposeRobolectricReset();
    @Rule(order = 1) public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    private static Uri png(Application app, String name, int color) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void importRunReviewAndSaveOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountViewModel vm = new AccountViewModel(app, new BillingModule(app));
        vm.openTool(ToolId.IMAGE_UPSCALE);
        Function0<Unit> none = () -> Unit.INSTANCE;
        compose.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            AppUiState state = SnapshotStateKt.collectAsState(vm.uiState, null, composer, 0, 1).getValue();
            ProcessingScreensKt.AssetsPanel(state, ToolId.IMAGE_UPSCALE, InputKind.IMAGE, none, none, none, none, none, none, vm, composer, 0);
            return Unit.INSTANCE;
        });

        ProcessingScreensKt.handlePaste(app, "", vm, InputKind.IMAGE);
        assertEquals("\u526a\u8d34\u677f\u4e3a\u7a7a", ShadowToast.getTextOfLatestToast());

        vm.addUris(Arrays.asList(png(app, "a.png", 0xFF3366CC), png(app, "b.png", 0xFFCC6633)));
        FindersKt.onNodeWithText(compose, "\u5df2\u5bfc\u5165 2 \u4e2a\u6587\u4ef6", false, false, false).assertExists(null);
        FindersKt.onNodeWithText(compose, "a.png", true, false, false).assertExists(null);
        assertEquals(JobState.READY, vm.uiState.getValue().stage);

        vm.startProcessing();
        compose.waitUntil(20_000, () -> vm.uiState.getValue().stage == JobState.REVIEW);
        assertEquals(2, vm.uiState.getValue().results.size());
        vm.removeResult(1);
        vm.exportResults();
        compose.waitUntil(20_000, () -> vm.uiState.getValue().stage == JobState.EXPORTED);
        assertEquals(1, vm.uiState.getValue().exports.size());
    }
}
