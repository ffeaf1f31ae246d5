package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import app.data.SyncException;
import app.welsatix.ProcessingResult;
import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The template poster through the runner, and the HEIC keep-metadata error path. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplatePosterTest {
    private final Application app = (Application) RuntimeEnvironment.getApplication();

    /** The template tool takes no input image: the poster is drawn from the settings alone. */
    @Test
    public void posterHasTheRatioStyleAndRightAlignedTitle() throws Exception {
        WorkspaceConfiguration config = ImageToolsTest.config("templateRatio", "A4 横版", "templateStyle", "极简", "templateAlignment", "右对齐",
                "templateTitle", "AB", "templateSubtitle", "", "templateBody", "", "templateFontScale", 1f);
        ProcessingBatch batch = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new OcrExporter(app).execute(ToolId.TEMPLATE_DESIGN, Collections.emptyList(), config, (f, d) -> Unit.INSTANCE, cont));
        ProcessingResult result = (ProcessingResult) batch.results.get(0);
        assertEquals("image/png", result.mimeType);
        byte[] bytes = Files.readAllBytes(new File(result.uri.getPath()).toPath());
        assertEquals((byte) 0x89, bytes[0]);
        assertEquals('P', bytes[1]);
        Bitmap poster = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals("1440x1018", poster.getWidth() + "x" + poster.getHeight());
        int corner = poster.getPixel(1, 1);
        assertTrue(Integer.toHexString(corner), Math.abs(Color.red(corner) - 24) < 6 && Math.abs(Color.blue(corner) - 27) < 6);
        // The title's baseline is at 34% of the height; white pixels only right of the middle.
        int left = 0, right = 0;
        for (int y = 270; y < 350; y++) {
            for (int x = 0; x < 1440; x++) {
                int p = poster.getPixel(x, y);
                if (Color.red(p) > 230 && Color.green(p) > 230 && Color.blue(p) > 230) {
                    if (x < 720) left++; else right++;
                }
            }
        }
        assertEquals(0, left);
        assertTrue(right > 100);
    }

    /**
     * exifinterface saves only JPEG, PNG and WebP, so a HEIC output (the real HeifWriter writes an
     * ISO-BMFF "ftyp heic" file) ends in the code's metadata_write_failed.
     */
    @Test
    public void heicMetadataCopyFailsWithTheCodesMessage() throws Exception {
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        File source = new File(app.getCacheDir(), "in.jpg");
        try (FileOutputStream out = new FileOutputStream(source)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File heic = new File(app.getCacheDir(), "out.heic");
        byte[] box = new byte[32];
        System.arraycopy(new byte[]{0, 0, 0, 32, 'f', 't', 'y', 'p', 'h', 'e', 'i', 'c', 0, 0, 0, 0, 'm', 'i', 'f', '1', 'h', 'e', 'i', 'c'}, 0, box, 0, 24);
        Files.write(heic.toPath(), box);
        try {
            MediaProcessor.copyImageMetadata(new MediaProcessor(app), Uri.fromFile(source), heic);
            fail();
        } catch (Exception e) { // thrown from Kotlin, so javac does not know it
            assertEquals("metadata_write_failed", ((SyncException) e).code);
            assertEquals("图片已编码，但无法保留所选元数据。", e.getMessage());
        }
    }
}
