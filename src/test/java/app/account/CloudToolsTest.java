package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import androidx.lifecycle.d0_2;
import app.auth.PurchaseSyncManagerTest;
import app.billing2.BillingModule;
import app.data.ResponseParser;
import app.welsatix.JobState;
import app.welsatix.ProcessingResult;
import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;
import cloudserver.CloudServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.Predicate;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The cloud tools (link media, text to image, ID photo) through the view model on the stand-in, signed in on a trial. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloudToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CloudServer server;
    private AccountViewModel vm;

    @Before
    public void setUp() throws Exception {
        server = CloudServer.start(0);
        System.setProperty("shuimingyin.baseUrl", server.baseUrl());
        ResponseParser.baseUrl = server.baseUrl();
        d0_2 membership = new d0_2(7, PurchaseSyncManagerTest.signedUp(app, server, "13712345679"));
        PurchaseSyncManagerTest.run((scope, c) -> membership.u("start_trial", null, c));
        vm = new AccountViewModel(app, new BillingModule(app));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A white picture with a dark block in the middle (the portrait's subject). */
    private static byte[] portrait() throws Exception {
        BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 160);
        g.setColor(Color.DARK_GRAY);
        g.fillRect(40, 40, 40, 120);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private AppUiState run() throws InterruptedException {
        vm.startProcessing();
        return awaitState(s -> s.stage == JobState.REVIEW || s.stage == JobState.FAILED || s.error != null);
    }

    private AppUiState awaitState(Predicate<AppUiState> done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.test(vm.state.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return vm.state.getValue();
    }

    private Bitmap resultBitmap(AppUiState s) {
        assertEquals(s.error, JobState.REVIEW, s.stage);
        return BitmapFactory.decodeFile(((ProcessingResult) s.results.get(0)).uri.getPath());
    }

    @Test
    public void aShareLinkIsResolvedDownloadedCheckedAndSaved() throws Exception {
        byte[] media = portrait();
        server.registerShareMedia("https://v.example.com/s/abc", "\u6d4b\u8bd5", "image/png", media);
        vm.openTool(ToolId.LINK_MEDIA_EXTRACTION);
        vm.updateLinkText("\u770b\u770b https://v.example.com/s/abc \u590d\u5236\u6253\u5f00");
        AppUiState s = run();
        assertEquals(s.error, JobState.REVIEW, s.stage);
        ProcessingResult result = (ProcessingResult) s.results.get(0);
        assertEquals("image/png", result.mimeType);
        assertEquals("\u6d4b\u8bd5.png", result.displayName);
        assertEquals(media.length, Files.readAllBytes(new File(result.uri.getPath()).toPath()).length);
    }

    @Test
    public void aLinkThatIsNoShareLinkShowsTheMessage() throws Exception {
        vm.openTool(ToolId.LINK_MEDIA_EXTRACTION);
        vm.updateLinkText("https://example.com/page");
        assertEquals("\u6682\u65f6\u65e0\u6cd5\u89e3\u6790\u8fd9\u4e2a\u5206\u4eab\u94fe\u63a5\u3002", run().error);
    }

    @Test
    public void textToImageGivesTheChosenRatio() throws Exception {
        vm.openTool(ToolId.TEXT_TO_IMAGE);
        vm.updateConfiguration(c -> {
            WorkspaceConfiguration edited = (WorkspaceConfiguration) new SubtitleStyleEdit("16:9", 7).invoke(c);
            try {
                Field prompt = WorkspaceConfiguration.class.getField("prompt");
                prompt.setAccessible(true);
                prompt.set(edited, "\u6d77\u8fb9\u7684\u706f\u5854");
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            return edited;
        });
        Bitmap image = resultBitmap(run());
        assertEquals(16f / 9f, (float) image.getWidth() / image.getHeight(), 0.02f);
    }

    @Test
    public void anIdPhotoHasTheChosenSizeAndBackground() throws Exception {
        vm.openTool(ToolId.ID_PHOTO);
        File photo = new File(app.getCacheDir(), "portrait.png");
        Files.write(photo.toPath(), portrait());
        vm.addUris(Collections.singletonList(Uri.fromFile(photo)));
        awaitState(s -> s.inputs.size() == 1);
        vm.updateConfiguration(c -> (WorkspaceConfiguration) new SubtitleStyleEdit("\u4e8c\u5bf8", 23).invoke(c));
        vm.startIdPhotoProcessing("background");
        Bitmap image = resultBitmap(awaitState(s -> s.stage == JobState.REVIEW || s.stage == JobState.FAILED || s.error != null));
        assertEquals(413, image.getWidth());
        assertEquals(579, image.getHeight());
        assertEquals(0xFF438CED, image.getPixel(2, 2));
    }
}
