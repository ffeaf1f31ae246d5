/*
 * Runs cloud tools from MainActivity's dashboard against a CloudServer on a free port. Before each
 * test, setUp signs up a number on it and calls u with "start_trial". Link-extraction tests
 * register share media on the server, type a link into the tool, and follow the download, cancel,
 * retry, save and reset steps, then compare the saved bytes with the registered ones. The
 * text-to-image and ID photo tests feed files in through the activity-result shadow and the
 * clipboard, then check the result bitmap and the request the server recorded. waitFor pumps the
 * main looper and the compose idle loop between polls, and picture builds every input image with
 * java.awt outside Android.
 */
package com.xiaofang.shuimingyin.android;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.FiltersKt.hasSetTextAction;
import static androidx.compose.ui.test.FiltersKt.hasTestTag;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.FindersKt.onAllNodesWithText;
import static androidx.compose.ui.test.TextActionsKt.performTextInput;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.lifecycle.d0_2;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.test.core.app.ActivityScenario;

import app.account.AppUiState;
import app.auth.PurchaseSyncManagerTest;
import app.data.ResponseParser;
import app.media2.ExportReceipt;
import app.welsatix.ProcessingResult;
import cloudserver.CloudServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/** The cloud tools from their dashboard cards, on the server stand-in, for an account on its free trial. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w420dp-h2000dp")
public class CloudToolScreensTest {
    /**
     * Order 0 puts the reset rule outside the compose rule.
     */
    @Rule(order = 0) public final ComposeRobolectricReset reset = new ComposeRobolectricReset();
    @Rule(order = 1) public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();
    /**
     * Supplies the cache and data directories and the content resolver that the tests write inputs
     * to and read saved files from.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudServer.start(0);
        System.setProperty("shuimingyin.baseUrl", server.baseUrl());
        ResponseParser.baseUrl = server.baseUrl();
        // PurchaseSyncManagerTest.signedUp signs up 13712345679 on this server for the
        // application, and its result goes into a d0_2 together with 7.
        d0_2 membership = new d0_2(7, PurchaseSyncManagerTest.signedUp(app, server, "13712345679"));
        // PurchaseSyncManagerTest.run supplies the scope and the continuation c for the call to u.
        PurchaseSyncManagerTest.run((scope, c) -> membership.u("start_trial", null, c));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SemanticsNodeInteraction text(String text) {
        // get(0) fails when no node shows exactly this text.
        return onAllNodesWithText(compose, text, false, false, false).get(0);
    }

    /** Lets the job's threads and the main looper run until the text shows (at most 20 s). */
    private void waitFor(String shown) throws InterruptedException {
        // Polls at most 1000 times with a 20 ms sleep, so about 20 s plus idling time, and stops
        // as soon as a node with the text exists.
        for (int i = 0; i < 1000 && compose.onAllNodes(hasText(shown, false, false), false).fetchSemanticsNodes(false, "").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            compose.waitForIdle();
            Thread.sleep(20);
        }
        // If the loop ran out, this assertion fails the test on the missing text.
        text(shown).assertExists(null);
    }

    private static AppUiState state(ActivityScenario<MainActivity> scenario) {
        // The one-element array carries the value out of the onActivity lambda, which runs on the
        // main thread.
        AppUiState[] state = new AppUiState[1];
        scenario.onActivity(activity -> state[0] = activity.viewModel.uiState.getValue());
        return state[0];
    }

    private static Bitmap result(ActivityScenario<MainActivity> scenario) {
        // Decodes the file behind the first result's uri path, which assumes a file uri.
        return BitmapFactory.decodeFile(((ProcessingResult) state(scenario).results.get(0)).uri.getPath());
    }

    private void openLinkToolWith(String link) {
        performClick(text("链接媒体提取"));
        // The link field is found by its test tag, not its text, because it starts empty.
        performTextInput(compose.onNode(hasTestTag("link_media_input"), false), link);
        performClick(text("解析并下载媒体"));
    }

    @Test
    public void aShareLinkOfTwoMediaIsResolvedDownloadedAndSaved() throws Exception {
        // The same drawing is saved as PNG and as JPEG, and both are registered under one link in
        // this order.
        byte[] png = picture("png", 40, 30);
        byte[] jpeg = picture("jpg", 40, 30);
        server.registerShareMedia("https://v.example.com/s/abc", "海边", "image/png", png);
        server.registerShareMedia("https://v.example.com/s/abc", "海边", "image/jpeg", jpeg);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            // The link sits inside other text, so the tool has to pick the URL out of it.
            openLinkToolWith("看看 https://v.example.com/s/abc 复制打开");
            waitFor("验证并保存结果");
            // Each medium is named after the shared title plus its position and file extension.
            text("海边 1.png").assertExists(null);
            text("海边 2.jpg").assertExists(null);
            performClick(text("验证并保存结果"));
            waitFor("✓ 海边 1.png");
            text("✓ 海边 2.jpg").assertExists(null);
            text("开始新的处理").assertExists(null);
            List<?> exports = state(scenario).exports;
            // exports follow the registration order. Byte equality shows each file was saved
            // unchanged.
            assertArrayEquals(png, saved((ExportReceipt) exports.get(0)));
            assertArrayEquals(jpeg, saved((ExportReceipt) exports.get(1)));
        }
    }

    @Test
    public void aLinkTheParserDoesNotKnowShowsItsMessage() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            // No media are registered for this host, so the tool shows its unknown-link message
            // and offers a retry.
            openLinkToolWith("https://example.com/page");
            waitFor("暂时无法解析这个分享链接。");
            text("重新解析并下载媒体").assertExists(null);
        }
    }

    @Test
    public void anEmptyDownloadShowsItsMessageAndLeavesNoPartFile() throws Exception {
        server.registerShareMedia("https://v.example.com/s/empty", "空", "image/png", new byte[0]);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            openLinkToolWith("https://v.example.com/s/empty");
            waitFor("媒体文件为空。");
            // Walks the whole data directory (try-with-resources closes the stream) and requires
            // that no file ending in .part remains after the empty download.
            try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(app.getDataDir().toPath())) {
                assertEquals(List.of(), files.filter(f -> f.toString().endsWith(".part")).toList());
            }
        }
    }

    @Test
    public void aDownloadCancelledIsRetriedAndItsVideoPlaysUntilANewStart() throws Exception {
        // These bytes are what the server serves as the MP4.
        byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        server.registerShareMedia("https://v.example.com/s/v", "短片", "video/mp4", video);
        // The saved copy's check reads its tracks through MediaExtractor: Robolectric's knows this one.
        DataSource.setFileDescriptorTransform((fd, offset) -> "saved");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("saved"), MediaFormat.createVideoFormat("video/avc", 64, 48), new byte[16]);
        // The latch is counted down only after the cancel tap, so whatever the server holds on it
        // cannot finish before the cancel.
        server.fileGate = new CountDownLatch(1);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            openLinkToolWith("https://v.example.com/s/v");
            waitFor("取消处理");
            performClick(text("取消处理"));
            server.fileGate.countDown();
            waitFor("处理已取消");
            // This retry button appears after the cancel, and the second attempt runs to the
            // result page.
            performClick(text("继续解析并下载媒体"));
            waitFor("验证并保存结果");
            // The player is taken before saving so that, after "开始新的处理", the test can check it was
            // released and its view removed.
            ExoPlayer player = (ExoPlayer) playerView(scenario).getPlayer();
            performClick(text("验证并保存结果"));
            waitFor("✓ 短片.mp4");
            performClick(text("开始新的处理"));
            waitFor("暂无提取结果");
            assertTrue(player.isReleased());
            assertNull(playerView(scenario));
        }
    }

    /**
     * Breadth-first search of the view tree from the decor view, level by level. It returns the
     * first PlayerView found, or null once a level has no children left.
     */
    private static PlayerView playerView(ActivityScenario<MainActivity> scenario) {
        View[] view = new View[1];
        scenario.onActivity(activity -> view[0] = activity.getWindow().getDecorView());
        for (List<View> level = List.of(view[0]); !level.isEmpty(); ) {
            List<View> next = new java.util.ArrayList<>();
            for (View v : level) {
                if (v instanceof PlayerView) return (PlayerView) v;
                // The instanceof check in the loop condition makes views that are not groups add
                // no children.
                for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) next.add(((ViewGroup) v).getChildAt(i));
            }
            level = next;
        }
        return null;
    }

    @Test
    public void textToImageSendsTheStyleAndReferenceAndGivesTheChosenRatio() throws Exception {
        // The picked image is 30 × 30 and the pasted one 20 × 40, so the reference size the server
        // received shows which one was sent.
        File picked = new File(app.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), picture("png", 30, 30));
        File pasted = new File(app.getCacheDir(), "pasted.png");
        Files.write(pasted.toPath(), picture("png", 20, 40));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            performClick(text("文字生成图片"));
            performClick(text("参考图片"));
            scenario.onActivity(activity -> {
                ShadowActivity shadow = shadowOf(activity);
                Intent picker = shadow.getNextStartedActivityForResult().intent;
                // The shadow captures the picker intent the activity started and answers it with
                // RESULT_OK and the picked file's uri.
                shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            });
            waitFor("更换参考图");
            // The clipboard holds the pasted file's uri as plain text, which "粘贴参考图" then reads in
            // place of the picked image.
            scenario.onActivity(activity -> ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("参考图", Uri.fromFile(pasted).toString())));
            performClick(text("粘贴参考图"));
            // onNode needs exactly one editable node, which here is the prompt field.
            performTextInput(compose.onNode(hasSetTextAction(), false), "海边的灯塔");
            performClick(text("明快"));
            performClick(text("16:9"));
            performClick(text("开始处理"));
            waitFor("处理结果已生成，请预览检查");
            Bitmap image = result(scenario);
            // For a 16:9 result the ratio is about 1.78, and within 0.02 is accepted.
            assertEquals(16f / 9f, (float) image.getWidth() / image.getHeight(), 0.02f);
            assertEquals("明快", server.lastImageRequest.get("style"));
            // The server keeps the last image request; the reference arrives as Base64 and is
            // decoded to check its 20 × 40 size.
            byte[] sent = Base64.getDecoder().decode((String) server.lastImageRequest.get("referenceImageBase64"));
            Bitmap reference = BitmapFactory.decodeByteArray(sent, 0, sent.length);
            assertEquals(20, reference.getWidth());
            assertEquals(40, reference.getHeight());
        }
    }

    @Test
    public void anIdPhotoComesOutAtTheChosenSizeAndBackground() throws Exception {
        File portrait = new File(app.getCacheDir(), "portrait.png");
        // For 120 × 160 the dark block spans x 40 to 80 and y 40 to 160, so the top left corner is
        // background.
        Files.write(portrait.toPath(), picture("png", 120, 160));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            performClick(text("证件照制作"));
            performClick(text("从相册选择"));
            scenario.onActivity(activity -> {
                ShadowActivity shadow = shadowOf(activity);
                Intent picker = shadow.getNextStartedActivityForResult().intent;
                shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(portrait)));
            });
            // The file name shows once the pick has been taken in.
            waitFor("portrait.png");
            performClick(text("证件照"));
            performClick(text("二寸"));
            performClick(text("红色"));
            performClick(text("添加背景"));
            waitFor("处理结果已生成，请预览检查");
            Bitmap image = result(scenario);
            assertEquals(413, image.getWidth());
            assertEquals(579, image.getHeight());
            // Pixel (2, 2) lies outside the subject block, so it has to carry the chosen
            // background color.
            assertEquals(0xFFD9001B, image.getPixel(2, 2));
        }
    }

    /** A white picture with a dark block in the middle (a portrait's subject). */
    private static byte[] picture(String format, int width, int height) throws Exception {
        // TYPE_INT_RGB has no alpha, so the same image can be written as JPEG as well as PNG.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.DARK_GRAY);
        // The block starts at a third of the width and a quarter of the height, is a third wide,
        // and reaches the bottom edge.
        g.fillRect(width / 3, height / 4, width / 3, height * 3 / 4);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    private byte[] saved(ExportReceipt receipt) throws Exception {
        // Reads the saved copy back through the content resolver using the receipt's uri, then
        // closes the stream.
        try (InputStream in = app.getContentResolver().openInputStream(receipt.uri)) {
            return in.readAllBytes();
        }
    }
}
