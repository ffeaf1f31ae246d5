/*
 * Exercises AccountViewModel on a Robolectric application. The tests cover importing through a
 * local content provider, the error for an empty import, the two billing guards before a purchase,
 * reordering inputs, configuration updates and cancelling a job. Results arrive off the test
 * thread, so awaitState polls the state while idling the main looper.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import app.billing2.BillingModule;
import app.billing3.BillingUiState;
import app.billing3.SubscriptionProduct;
import app.welsatix.ImportedMedia;
import app.welsatix.JobState;
import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The view model's job rules: import, input order, settings, cancel, the order button's guard. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh view model.
     */
    private final AccountViewModel vm = new AccountViewModel(app, new BillingModule(app));

    /** Two PNG images made here, served with their names and sizes as a picker's provider would. */
    public static class Images extends ContentProvider {
        /**
         * Both images are encoded once, when the class loads. Index 0 is 8 px square and index 1
         * is 16 px square.
         */
        static final byte[][] BYTES = {png(8), png(16)};

        static byte[] png(int side) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // compress writes the encoded image into out. PNG is lossless, so the quality argument
            // has no effect.
            Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            int i = Integer.parseInt(uri.getLastPathSegment());
            // These are the column names that OpenableColumns defines for display name and size.
            MatrixCursor c = new MatrixCursor(new String[]{"_display_name", "_size"});
            c.addRow(new Object[]{"photo" + i + ".png", (long) BYTES[i].length});
            return c;
        }
        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private AppUiState awaitState(Predicate<AppUiState> done) throws InterruptedException {
        // Polls at most 500 rounds of about 10 ms. If the predicate never holds, the last state is
        // returned and the caller's assertions report the failure.
        for (int i = 0; i < 500 && !done.test(vm.state.getValue()); i++) {
            // Runs the tasks queued on the paused main looper, so work posted there can update the
            // state.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return vm.state.getValue();
    }

    @Test
    public void importKeepsNamesAndSizesOfThePickedImages() throws Exception {
        // Registers the provider under the authority that the URIs below use.
        Robolectric.setupContentProvider(Images.class, "test.images");
        vm.openTool(ToolId.GIF_COMPOSER);
        // The picker's result callback, as the workspace registers it.
        new UriListCallbackHandler(vm, 1).invoke(Arrays.asList(Uri.parse("content://test.images/0"), Uri.parse("content://test.images/1")));
        // The import finishes asynchronously, so the test waits until both inputs are present.
        List<?> inputs = awaitState(s -> s.inputs.size() == 2).inputs;
        assertEquals(2, inputs.size());
        // Order is kept: input i must carry the name and byte count that the provider gives for
        // index i.
        for (int i = 0; i < 2; i++) {
            ImportedMedia item = (ImportedMedia) inputs.get(i);
            assertEquals("photo" + i + ".png", item.displayName);
            assertEquals(Images.BYTES[i].length, item.sizeBytes);
        }
    }

    @Test
    public void anEmptyImportShowsThatTheFilesDoNotFitTheTool() throws Exception {
        vm.openTool(ToolId.GIF_COMPOSER);
        // An empty list imports nothing, so an error is expected.
        vm.addUris(Collections.emptyList());
        assertEquals("\u6240\u9009\u6587\u4ef6\u4e0d\u5c5e\u4e8e\u6b64\u5de5\u5177\u652f\u6301\u7684\u7d20\u6750\u7c7b\u578b\u3002",
                awaitState(s -> s.error != null).error);
    }

    @Test
    public void orderingStartsNoPurchaseUntilTheBackendAndTheProductAreReady() {
        // The state flow is cast to its mutable type so the test can set the billing state
        // directly.
        MutableStateFlow<BillingUiState> billing = (MutableStateFlow<BillingUiState>) vm.container.component.stateFlow;
        // Each run builds a new activity and a new callback for the same product.
        Runnable order = () -> new OrderActionCallback(vm, Robolectric.buildActivity(Activity.class).get(),
                new SubscriptionProduct("membership_one_month", "\u6708\u5ea6\u4f1a\u5458", "\u00a518", "P1M", null)).invoke();
        // With the starting billing state, the first guard's message is expected.
        order.run();
        assertEquals("\u4ea4\u6613\u6821\u9a8c\u670d\u52a1\u672a\u5c31\u7eea\uff0c\u5f53\u524d\u4e0d\u4f1a\u53d1\u8d77\u6263\u6b3e\u3002", billing.getValue().error);
        // The first two flags are set and the product list stays empty, so the second run stops at
        // the product guard instead.
        billing.setValue(new BillingUiState(true, true, false, Collections.emptyList(), null, null));
        order.run();
        assertEquals("\u8ba2\u9605\u5546\u54c1\u5c1a\u672a\u52a0\u8f7d\u3002", billing.getValue().error);
    }

    @Test
    public void moveItemReordersTheInputs() {
        ImportedMedia a = new ImportedMedia(Uri.parse("content://x/a"), "a", "image/png", 1);
        ImportedMedia b = new ImportedMedia(Uri.parse("content://x/b"), "b", "image/png", 1);
        ImportedMedia c = new ImportedMedia(Uri.parse("content://x/c"), "c", "image/png", 1);
        // copy$default takes the 29 fields and then a mask in which a set bit keeps the old value.
        // 0x1FFFFFFF sets all 29 bits, and clearing bit 2 replaces only the third field, the
        // inputs, with a, b and c.
        vm.state.setValue(AppUiState.copy$default(vm.state.getValue(), null, null, Arrays.asList(a, b, c), null, null, null, null,
                0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                0x1FFFFFFF & ~4));
        // Moving index 2 to 1 turns a, b, c into a, c, b.
        vm.moveItem(2, 1);
        assertEquals(Arrays.asList(a, c, b), vm.state.getValue().inputs);
        // -1 is out of range, so the list stays as it was.
        vm.moveItem(0, -1);
        assertEquals(Arrays.asList(a, c, b), vm.state.getValue().inputs);
    }

    @Test
    public void updateConfigurationAppliesTheCopy() {
        WorkspaceConfiguration before = vm.state.getValue().configuration;
        WorkspaceConfiguration after = new WorkspaceConfiguration(1, 0);
        WorkspaceConfiguration[] seen = new WorkspaceConfiguration[1];
        vm.updateConfiguration(c -> { seen[0] = c; return after; });
        // assertSame shows that the lambda received the current configuration object itself.
        assertSame(before, seen[0]);
        // The lambda's result is stored as the same object, not a copy of it.
        assertSame(after, vm.state.getValue().configuration);
    }

    @Test
    public void cancelStopsARunningJob() throws Exception {
        // The session lock is held, so the job waits in its membership check until it is cancelled.
        ((Mutex) vm.container.storage.state).tryLock(null);
        vm.openTool(ToolId.IMAGE_COMPRESSION);
        // The 200 ms sleep gives the started job time to reach its wait before the cancel arrives.
        vm.startProcessing();
        Thread.sleep(200);
        vm.cancelProcessing(false);
        // The cancellation lands asynchronously, so the stage is polled until it reaches
        // CANCELLED.
        AppUiState s = awaitState(x -> x.stage == JobState.CANCELLED);
        assertEquals(JobState.CANCELLED, s.stage);
        assertEquals("\u5904\u7406\u5df2\u53d6\u6d88", s.progressDetail);
    }
}
