package com.xiaofang.shuimingyin.android;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.ActionsKt.performScrollToNode;
import static androidx.compose.ui.test.ActionsKt.performTouchInput;
import static androidx.compose.ui.test.AssertionsKt.assertIsEnabled;
import static androidx.compose.ui.test.AssertionsKt.assertIsNotEnabled;
import static androidx.compose.ui.test.AssertionsKt.assertTextEquals;
import static androidx.compose.ui.test.FiltersKt.hasScrollAction;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.FiltersKt.isSelectable;
import static androidx.compose.ui.test.FindersKt.onAllNodesWithContentDescription;
import static androidx.compose.ui.test.FindersKt.onAllNodesWithText;
import static androidx.compose.ui.test.FindersKt.onNodeWithContentDescription;
import static androidx.compose.ui.test.FindersKt.onNodeWithTag;
import static androidx.compose.ui.test.TextActionsKt.performTextReplacement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TouchInjectionScope;
import androidx.compose.ui.test.TouchInjectionScopeKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.lifecycle.d0_2;
import androidx.media3.transformer.Transformer;
import androidx.test.core.app.ActivityScenario;

import app.account.AccountViewModel;
import app.account.AppUiState;
import app.account.ViewModelTextRecognitionTest;
import app.auth.PurchaseSyncManagerTest;
import app.data.MembershipState;
import app.data.ResponseParser;
import app.media2.ToolRunnerTest;
import app.welsatix.JobState;
import app.welsatix.NormalizedRect;
import app.welsatix.ProcessingResult;
import app.welsatix.ToolCatalog;
import app.welsatix.ToolDefinition;
import app.welsatix.ToolId;

import cloudserver.CloudServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Predicate;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/** The tools' workspaces through the launcher Activity: import, settings, start, results, save, the task queue. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w420dp-h2400dp")
public class ToolWorkspaceTest {
    @Rule(order = 0) public final ComposeRobolectricReset reset = new ComposeRobolectricReset();
    @Rule(order = 1) public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();
    /**
     * This is the innermost rule: it is set up after the reset and compose rules and torn down
     * before them.
     */
    @Rule(order = 2) public final MlKitSetup mlKit = new MlKitSetup();

    private final Application app = RuntimeEnvironment.getApplication();
    private CloudServer server;

    /** The photo picker's side: files of the cache dir under content Uris, with their name and size. */
    public static class Picked extends ContentProvider {
        private File file(Uri uri) { return new File(getContext().getCacheDir(), uri.getLastPathSegment()); }
        @Override public boolean onCreate() { return true; }
        /** While set, reading a file waits for it: the run stays in progress until the test lets it go on. */
        static volatile CountDownLatch gate;
        /**
         * The type is chosen by extension alone: .mp4 is video and everything else is reported as
         * PNG.
         */
        @Override public String getType(Uri uri) { return uri.getPath().endsWith(".mp4") ? "video/mp4" : "image/png"; }
        /**
         * One row holds the name and the byte length that the screen formats as a size, as in the
         * "119 B" checked below.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_display_name", "_size"});
            c.addRow(new Object[]{uri.getLastPathSegment(), file(uri).length()});
            return c;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The gate is read once into a local. An interrupted wait becomes
            // FileNotFoundException, the only checked exception openFile may throw.
            CountDownLatch g = gate;
            if (g != null) try { g.await(); } catch (InterruptedException e) { throw new FileNotFoundException(); }
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * The provider is read-only, so writes are ignored.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        server = CloudServer.start(0);
        System.setProperty("shuimingyin.baseUrl", server.baseUrl());
        ResponseParser.baseUrl = server.baseUrl();
        // The authority "picked" matches the Uris that image() builds.
        Robolectric.setupContentProvider(Picked.class, "picked");
    }

    @After
    public void tearDown() {
        // Clearing the gate keeps a latch left set from blocking the next test's reads.
        Picked.gate = null;
        Transformer.clearRecordedExports();
        DataSource.reset();
        server.stop();
    }

    /** The app started for an account on its free trial (signed up before the start, as a returning user). */
    private ActivityScenario<MainActivity> launchOnTrial() throws Exception {
        // The account is signed up and u is called with "start_trial" before launch, so the
        // activity's first state load can already reach TRIAL_ACTIVE.
        d0_2 membership = new d0_2(7, PurchaseSyncManagerTest.signedUp(app, server, "13712340000"));
        PurchaseSyncManagerTest.run((scope, c) -> membership.u("start_trial", null, c));
        ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class);
        await(scenario, s -> s.membership != null && s.membership.state == MembershipState.TRIAL_ACTIVE);
        return scenario;
    }

    private AppUiState await(ActivityScenario<MainActivity> scenario, Predicate<AppUiState> done) {
        AppUiState[] state = new AppUiState[1];
        // Each poll idles the main looper so posted state updates run, then reads uiState on the
        // main thread; the one-element array carries the value out of the lambdas. It gives up
        // after 60 s.
        compose.waitUntil(60_000, () -> {
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(a -> state[0] = a.viewModel.uiState.getValue());
            return done.test(state[0]);
        });
        // Lets Compose recompose to the state that matched before callers assert on nodes; the
        // state returned is the one that satisfied the predicate.
        compose.waitForIdle();
        return state[0];
    }

    private SemanticsNodeInteraction text(String text) {
        // Takes the first match, so text shown twice (for example on a card and in a header) does
        // not fail as ambiguous; no match throws.
        return onAllNodesWithText(compose, text, false, false, false).get(0);
    }

    private SemanticsNodeInteraction described(String description) {
        // Unlike text(), this needs exactly one node.
        return onNodeWithContentDescription(compose, description, false, false, false);
    }

    private Uri image(String name, Bitmap bitmap) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.parse("content://picked/" + name);
    }

    private Uri image(String name, int color) throws Exception {
        // A solid 24x16 image; the upscale test expects its result width to be 48, twice 24.
        Bitmap b = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return image(name, b);
    }

    /** Taps the button and answers the picker it starts with the Uris. */
    private void pick(ActivityScenario<MainActivity> scenario, String button, Uri... uris) {
        performClick(text(button));
        // Idling first ensures the picker launch has been recorded before it is read.
        compose.waitForIdle();
        scenario.onActivity(activity -> {
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            // The first Uri is both the data and the clip's first item; the rest are added as
            // items, so two Uris give a two-item clip. At least one Uri is required.
            ClipData clip = ClipData.newRawUri("", uris[0]);
            for (int i = 1; i < uris.length; i++) clip.addItem(new ClipData.Item(uris[i]));
            Intent data = new Intent().setData(uris[0]);
            data.setClipData(clip);
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
        });
    }

    @Test
    public void upscaleTwoImagesFromTheCardAndSaveThemToTheGallery() throws Exception {
        try (ActivityScenario<MainActivity> scenario = launchOnTrial()) {
            performClick(text("图片放大缩小"));
            // nothing imported yet: start waits, and says what it needs
            assertIsNotEnabled(described("开始处理"));
            text("请先完成必要的输入。处理需要登录并具备有效会员或免费体验状态。").assertExists(null);

            pick(scenario, "从相册选择", image("red.png", Color.RED), image("blue.png", Color.BLUE));
            await(scenario, s -> s.inputs.size() == 2);
            text("red.png").assertExists(null);
            text("blue.png").assertExists(null);
            text("119 B").assertExists(null);
            performClick(text("开始处理"));
            // Waits for either outcome; on error, the file-name asserts below fail.
            AppUiState done = await(scenario, s -> !s.results.isEmpty() || s.error != null);
            text("red_水铭印.png").assertExists(null);
            text("blue_水铭印.png").assertExists(null);
            // the target size was filled in from the first input: twice its size
            ProcessingResult first = (ProcessingResult) done.results.get(0);
            assertEquals(48, BitmapFactory.decodeFile(first.uri.getPath()).getWidth());
            // sharing hands the result files to other apps through the app's FileProvider
            performClick(text("使用系统面板分享"));
            // The started activity is a chooser; the send intent itself is inside its
            // EXTRA_INTENT.
            Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            ArrayList<Uri> shared = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            assertEquals(app.getPackageName() + ".fileprovider", shared.get(0).getAuthority());

            performClick(text("验证并保存结果"));
            await(scenario, s -> !s.exports.isEmpty() || s.error != null);
            text("✓ red_水铭印.png").assertExists(null);
            text("✓ blue_水铭印.png").assertExists(null);
            // One gallery row per result: two inputs give two rows.
            try (Cursor saved = app.getContentResolver().query(MediaStore.Images.Media.getContentUri("external_primary"), null, null, null, null)) {
                assertEquals(2, saved.getCount());
            }

            // the task queue lists the job as saved
            performClick(described("关闭"));
            // The selectable node is the queue tab, not a label with the same text.
            performClick(compose.onNode(hasText("任务", false, false).and(isSelectable()), false));
            text("图片放大缩小").assertExists(null);
            text("已保存").assertExists(null);
            text("已保存 2 项").assertExists(null);
        }
    }

    @Test
    public void recognizedTextIsCorrectedAndSavedAsJson() throws Exception {
        Bitmap b = ViewModelTextRecognitionTest.textBitmap();
        try (ActivityScenario<MainActivity> scenario = launchOnTrial()) {
            performClick(text("图片文字识别"));
            pick(scenario, "从相册选择", image("text.png", b));
            await(scenario, s -> s.inputs.size() == 1);
            performClick(text("开始处理"));
            await(scenario, s -> !s.results.isEmpty() || s.error != null);
            SemanticsNodeInteraction field = compose.onNode(hasText("识别文字（可校对）", false, false), false);
            // Checks the label and the editable text, with the recognized text as the field's
            // starting value.
            assertTextEquals(field, new String[]{"识别文字（可校对）", "图片文字识别\nHello OCR"}, true);
            performTextReplacement(field, "图片文字识别\nHello OCR!");
            performClick(text("JSON"));
            performClick(text("验证并保存结果"));
            AppUiState saved = await(scenario, s -> !s.exports.isEmpty() || s.error != null);
            text("✓ 水铭印_文字识别.json").assertExists(null);
            // Reads the result file itself, so the edited text must reach the JSON that was
            // written.
            String json = new String(Files.readAllBytes(new File(((ProcessingResult) saved.results.get(0)).uri.getPath()).toPath()), "UTF-8");
            assertEquals("图片文字识别\nHello OCR!", new JSONObject(json).getString("text"));
        }
    }

    @Test
    public void everyDeviceToolOpensItsWorkspaceFromItsCard() throws Exception {
        // Launched with no account, so opening a workspace does not depend on sign-in.
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            for (Object item : ToolCatalog.tools) {
                ToolDefinition tool = (ToolDefinition) item;
                if (tool.isCloud) continue;
                // Scrolls the first scrollable container until the card is composed; the title is
                // matched exactly.
                performScrollToNode(compose.onAllNodes(hasScrollAction(), false).get(0), hasText(tool.title, false, false));
                performClick(text(tool.title));
                compose.waitForIdle();
                // The header's tagged title must show exactly the tool's title.
                assertTextEquals(onNodeWithTag(compose, "tool_title", false), new String[]{tool.title}, true);
                text("素材").assertExists(null);
                text("参数设置").assertExists(null);
                described("开始处理").assertExists(null);
                // The template tool takes no inputs, so it shows its local-generation note instead
                // of the file button.
                if (tool.id == ToolId.TEMPLATE_DESIGN) {
                    text("模板由下方真实文字与版式参数在设备本地生成，无需导入素材。").assertExists(null);
                } else {
                    text("从文件选择").assertExists(null);
                }
                if (tool.id == ToolId.IMAGE_REMOVAL) {
                    // the region to repair is drawn over the first input and dragged
                    pick(scenario, "从相册选择", image("photo.png", Color.GRAY));
                    await(scenario, s -> s.inputs.size() == 1);
                    // A predicate that is always true only idles and returns the current state,
                    // which is used here as a snapshot.
                    NormalizedRect before = await(scenario, s -> true).configuration.removalRect;
                    performTouchInput(described("消除区域选择"), (TouchInjectionScope touch) -> {
                        // Swipes left from 80% to 40% of the width over 300 ms; the removal rect
                        // must change as a result.
                        TouchInjectionScopeKt.swipeLeft(touch, touch.getWidth() * 0.8f, touch.getWidth() * 0.4f, 300);
                        return Unit.INSTANCE;
                    });
                    assertNotEquals(before, await(scenario, s -> true).configuration.removalRect);
                }
                performClick(described("关闭"));
                compose.waitForIdle();
            }
        }
    }

    @Test
    public void inputsAreEditedThroughTheScreenAndTheGifFollowsTheirOrder() throws Exception {
        try (ActivityScenario<MainActivity> scenario = launchOnTrial()) {
            performScrollToNode(compose.onAllNodes(hasScrollAction(), false).get(0), hasText("GIF 合成", false, false));
            performClick(text("GIF 合成"));
            pick(scenario, "从相册选择", image("red.png", Color.RED), image("green.png", Color.GREEN));
            await(scenario, s -> s.inputs.size() == 2);
            // an address copied to the clipboard comes in as one more input
            app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", image("blue.png", Color.BLUE).toString()));
            performClick(text("粘贴"));
            await(scenario, s -> s.inputs.size() == 3);
            // Removing green leaves [red, blue].
            performClick(described("移除 green.png"));
            await(scenario, s -> s.inputs.size() == 2);
            text("green.png").assertDoesNotExist();
            // blue moves up before red: the GIF's frames follow
            performClick(onAllNodesWithContentDescription(compose, "上移", false, false, false).get(1));
            performClick(text("开始处理"));
            AppUiState done = await(scenario, s -> !s.results.isEmpty() || s.error != null);
            assertEquals(Arrays.asList(0x0000FF, 0xFF0000), ToolRunnerTest.frames(new File(((ProcessingResult) done.results.get(0)).uri.getPath())));
        }
    }

    @Test
    public void aRunIsCancelledAndTheWorkspaceReturnsToItsInputs() throws Exception {
        try (ActivityScenario<MainActivity> scenario = launchOnTrial()) {
            performClick(text("图片放大缩小"));
            pick(scenario, "从相册选择", image("red.png", Color.RED));
            await(scenario, s -> s.inputs.size() == 1);
            // The gate is set only after import, so the import is not blocked; the run then waits
            // on the next read of its input.
            Picked.gate = new CountDownLatch(1);
            performClick(text("开始处理"));
            // Waits up to 10 s for the cancel button, which shows while the run is in progress.
            compose.waitUntil(10_000, () -> !compose.onAllNodes(hasText("取消处理", false, false), false).fetchSemanticsNodes(false, "").isEmpty());
            performClick(text("取消处理"));
            // The latch is released after the cancel, so the blocked read returns and the run can
            // end.
            Picked.gate.countDown();
            await(scenario, s -> s.stage != JobState.PROCESSING);
            // cancelled, not failed: the inputs stay and the run can start again
            text("red.png").assertExists(null);
            text("处理已取消").assertExists(null);
            // After a cancel the run can start again.
            assertIsEnabled(described("开始处理"));
        }
    }

    /** Opens the tool's card, picks each chip and runs the tool: its first result as a bitmap. */
    private Bitmap runWith(ActivityScenario<MainActivity> scenario, String tool, Uri input, String... chips) {
        performScrollToNode(compose.onAllNodes(hasScrollAction(), false).get(0), hasText(tool, false, false));
        performClick(text(tool));
        // A null input skips the picker, as the template tool needs.
        if (input != null) {
            pick(scenario, "从相册选择", input);
            await(scenario, s -> s.inputs.size() == 1);
        }
        for (String chip : chips) performClick(text(chip));
        performClick(text("开始处理"));
        AppUiState done = await(scenario, s -> !s.results.isEmpty() || s.error != null);
        // Fails here with the error itself instead of a later decode failure.
        assertEquals(null, done.error);
        Bitmap result = BitmapFactory.decodeFile(((ProcessingResult) done.results.get(0)).uri.getPath());
        // Starts a new run before closing, so the next tool opens with fresh settings.
        performClick(text("开始新的处理"));
        performClick(described("关闭"));
        return result;
    }

    @Test
    public void theStyleAndFormatChipsAreTheOnesTheToolsRead() throws Exception {
        try (ActivityScenario<MainActivity> scenario = launchOnTrial()) {
            // the portrait style 黑白 takes 70% of a red photo's colour away (its default strength)
            assertEquals(38, Color.green(runWith(scenario, "人像风格化", image("red.png", Color.RED), "黑白").getPixel(12, 8)), 3);
            // the poster style 极简 paints the dark gradient
            assertEquals(24, Color.red(runWith(scenario, "模板设计", null, "极简").getPixel(0, 0)), 4);
            // audio is written as FLAC or WAV only
            performScrollToNode(compose.onAllNodes(hasScrollAction(), false).get(0), hasText("音频提取", false, false));
            performClick(text("音频提取"));
            text("WAV").assertExists(null);
            // No format node reads MP3.
            assertEquals(0, onAllNodesWithText(compose, "MP3", false, false, false).fetchSemanticsNodes(false, "").size());
        }
    }

    @Test
    public void aVideoToolRunsFromItsCardToItsResult() throws Exception {
        // The 64 zero bytes only give the file a size; what the extractor reads comes from the
        // tracks registered below.
        Files.write(new File(app.getCacheDir(), "clip.mp4").toPath(), new byte[64]);
        // Every file descriptor maps to the data source "clip", so opening the picked file finds
        // the 64x48 AVC track.
        DataSource.setFileDescriptorTransform((fd, offset) -> "clip");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("clip"), MediaFormat.createVideoFormat("video/avc", 64, 48), new byte[16]);
        try (ActivityScenario<MainActivity> scenario = launchOnTrial()) {
            performScrollToNode(compose.onAllNodes(hasScrollAction(), false).get(0), hasText("视频格式转换", false, false));
            performClick(text("视频格式转换"));
            pick(scenario, "选择视频", Uri.parse("content://picked/clip.mp4"));
            await(scenario, s -> s.inputs.size() == 1);
            AccountViewModel[] viewModel = new AccountViewModel[1];
            // The view model is captured once, so the loop below can read its state without going
            // through onActivity.
            scenario.onActivity(a -> viewModel[0] = a.viewModel);
            text("clip.mp4").assertExists(null);
            performClick(text("HEVC"));
            Picked.gate = new CountDownLatch(1); // the run waits for its input until the looper below runs
            performClick(text("开始处理"));
            // The latch is released right after the tap.
            Picked.gate.countDown();
            // the main looper runs task by task; the Transformer stand-in's copy is made known to the extractor as a video
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            AppUiState state = viewModel[0].uiState.getValue();
            // Each pass runs at most one main-looper task and registers each new export's output
            // path as a video track; known counts the exports already registered. The 1 ms sleep
            // lets other threads progress. The loop has no timeout and ends only on a result or an
            // error.
            for (int known = 0; state.results.isEmpty() && state.error == null; Thread.sleep(1), state = viewModel[0].uiState.getValue()) {
                if (!main.isIdle()) main.runOneTask();
                List<Transformer.RecordedExport> exports = Transformer.getRecordedExports();
                for (; known < exports.size(); known++) {
                    ShadowMediaExtractor.addTrack(DataSource.toDataSource(exports.get(known).outputPath), MediaFormat.createVideoFormat("video/avc", 64, 48), new byte[16]);
                }
            }
            compose.waitForIdle();
            assertEquals(null, state.error);
            // Tapping the HEVC chip makes the recorded export use video/hevc.
            assertEquals("video/hevc", Transformer.getRecordedExports().get(0).videoMimeType);
            text("处理结果已生成，请预览检查").assertExists(null);
            performClick(text("验证并保存结果"));
            await(scenario, s -> !s.exports.isEmpty() || s.error != null);
            text("✓ clip.mp4_水铭印.mp4").assertExists(null);
            // One video result gives one gallery row.
            try (Cursor saved = app.getContentResolver().query(MediaStore.Video.Media.getContentUri("external_primary"), null, null, null, null)) {
                assertEquals(1, saved.getCount());
            }
        }
    }
}
