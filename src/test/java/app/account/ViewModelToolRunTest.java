/*
 * Checks that starting a tool run through AccountViewModel without a signed-in account is refused
 * with an error message. Before each test a CloudServer is started and the app's base URL, both
 * the system property and ResponseParser's static field, is pointed at it. run() then builds a
 * fresh view model, adds one cached PNG as input, starts processing and polls the state until it
 * settles.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import app.billing2.BillingModule;
import app.data.ResponseParser;
import app.welsatix.JobState;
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

/** The start gate of a tool run through the view model on the cloud-server stand-in (the run itself: ToolWorkspaceTest). */
@RunWith(RobolectricTestRunner.class)
public class ViewModelToolRunTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CloudServer server;
    private AccountViewModel vm;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so baseUrl() is read only after start.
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
        // Adding inputs does not take effect at once, so processing starts only after the state
        // shows the single input.
        awaitState(s -> s.inputs.size() == 1);
        vm.startProcessing();
        return awaitState(s -> s.stage == JobState.REVIEW || s.stage == JobState.FAILED || s.error != null);
    }

    private AppUiState awaitState(Predicate<AppUiState> done) throws InterruptedException {
        // At most 1000 rounds of idling the main looper and sleeping 10 ms, about 10 seconds. The
        // current state is returned even if the predicate never held, so a timeout shows up as a
        // failed assertion.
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
}
