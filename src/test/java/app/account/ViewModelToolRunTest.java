package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.lifecycle.d0_2;
import app.auth.PurchaseSyncManagerTest;
import app.billing2.BillingModule;
import app.data.ResponseParser;
import app.media2.ExportReceipt;
import app.welsatix.JobState;
import app.welsatix.ProcessingResult;
import app.welsatix.ToolId;
import cloudserver.CloudServer;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tool runs through the view model on the cloud-server stand-in: the start gate, then the runner. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelToolRunTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CloudServer server;
    private AccountViewModel vm;

    @Before
    public void setUp() throws Exception {
        server = CloudServer.start(0);
        System.setProperty("shuimingyin.baseUrl", server.baseUrl());
        ResponseParser.baseUrl = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AppUiState run(ToolId tool) throws Exception {
        vm = new AccountViewModel(app, new BillingModule(app));
        vm.openTool(tool);
        File photo = new File(app.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), ViewModelJobsTest.Images.png(16));
        vm.addUris(Collections.singletonList(Uri.fromFile(photo)));
        awaitState(s -> s.inputs.size() == 1);
        vm.startProcessing();
        return awaitState(s -> s.stage == JobState.REVIEW || s.stage == JobState.FAILED || s.error != null);
    }

    private AppUiState awaitState(Predicate<AppUiState> done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.test(vm.state.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return vm.state.getValue();
    }

    @Test
    public void aRunSignedOutIsRefused() throws Exception {
        assertEquals("\u5f53\u524d\u672a\u767b\u5f55\u3002",
                run(ToolId.IMAGE_UPSCALE).error);
    }

    @Test
    public void theUpscaleToolRunsForATrialAccount() throws Exception {
        d0_2 membership = new d0_2(7, PurchaseSyncManagerTest.signedUp(app, server, "13712345678"));
        PurchaseSyncManagerTest.run((scope, c) -> membership.u("start_trial", null, c));
        AppUiState s = run(ToolId.IMAGE_UPSCALE);
        assertEquals(JobState.REVIEW, s.stage);
        ProcessingResult result = (ProcessingResult) s.results.get(0);
        assertTrue(result.sizeBytes > 0);
        // sharing hands the result file to other apps through the app's FileProvider
        vm.shareResults();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".fileprovider", shared.getAuthority());
    }

    @Test
    public void theResultsAreSavedToTheGallery() throws Exception {
        d0_2 membership = new d0_2(7, PurchaseSyncManagerTest.signedUp(app, server, "13712345678"));
        PurchaseSyncManagerTest.run((scope, c) -> membership.u("start_trial", null, c));
        ProcessingResult result = (ProcessingResult) run(ToolId.IMAGE_UPSCALE).results.get(0);
        vm.exportResults();
        AppUiState s = awaitState(state -> state.stage == JobState.EXPORTED || state.error != null);
        assertEquals(null, s.error);
        ExportReceipt receipt = (ExportReceipt) s.exports.get(0);
        assertEquals(result.displayName, receipt.displayName);
        assertEquals("image/png", receipt.mimeType);
        try (Cursor saved = app.getContentResolver().query(MediaStore.Images.Media.getContentUri("external_primary"), null, null, null, null)) {
            assertEquals(1, saved.getCount());
        }
    }
}
