/*
 * Runs MediaProcessor's local image operations and the OcrExporter batch runner on a small
 * synthetic picture. It checks the results for size, colour, file format and metadata. Settings
 * are passed as a WorkspaceConfiguration that starts from defaults and has chosen fields
 * overwritten by reflection. Colours are compared per channel within a tolerance, because
 * resampling, filtering and lossy formats shift values.
 */
package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import androidx.exifinterface.media.ExifInterface;
import app.data.SyncException;
import app.welsatix.ClarityMode;
import app.welsatix.ImportedMedia;
import app.welsatix.NormalizedRect;
import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The local image tools on a 40x30 picture: left half red, right half blue, a black block at x 8..13, y 12..17. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolsTest {
    /**
     * One processor for the test class, bound to the Robolectric application and passed to the
     * operations that take it as an argument.
     */
    private final MediaProcessor processor = new MediaProcessor((Application) RuntimeEnvironment.getApplication());

    private static Bitmap picture() {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) for (int x = 0; x < 40; x++) b.setPixel(x, y, x < 20 ? Color.RED : Color.BLUE);
        for (int y = 12; y < 18; y++) for (int x = 8; x < 14; x++) b.setPixel(x, y, Color.BLACK);
        return b;
    }

    /** The defaults with the named public final fields set (test set-up only). */
    static WorkspaceConfiguration config(Object... nameValue) throws Exception {
        // Each name must match a public field. A value that cannot be unwrapped and widened to the
        // field's type makes set throw IllegalArgumentException.
        WorkspaceConfiguration c = new WorkspaceConfiguration(0, 0);
        for (int i = 0; i < nameValue.length; i += 2) {
            java.lang.reflect.Field f = WorkspaceConfiguration.class.getField((String) nameValue[i]);
            // setAccessible(true) is what lets set write these final fields.
            f.setAccessible(true);
            f.set(c, nameValue[i + 1]);
        }
        return c;
    }

    private static void assertRgb(int expected, int actual, int tolerance) {
        // Checks red, green and blue separately, each within the tolerance; alpha is ignored.
        for (int shift : new int[]{16, 8, 0}) {
            assertTrue(String.format("expected ~%06x, got %06x", expected & 0xFFFFFF, actual & 0xFFFFFF),
                    Math.abs((expected >> shift & 255) - (actual >> shift & 255)) <= tolerance);
        }
    }

    private static void assertSize(int w, int h, Bitmap b) {
        // Compares as WxH text, so a failure shows both dimensions.
        assertEquals(w + "x" + h, b.getWidth() + "x" + b.getHeight());
    }

    @Test
    public void removalFillsTheRegionFromItsSurroundings() throws Exception {
        // The fractions 0.15, 0.35, 0.25 and 0.3 of a 40x30 picture are 6, 10.5, 10 and 9 pixels.
        Bitmap out = MediaProcessor.removeRegion(processor, picture(), config(
                "removalRect", new NormalizedRect(0.15f, 0.35f, 0.25f, 0.3f), "removalRadius", 2f, "feather", 1f));
        assertSize(40, 30, out);
        // (10, 15) lies in the black block, so it must come back near the red of its surroundings.
        // (35, 15) is far from the region and must stay exactly blue.
        assertRgb(Color.RED, out.getPixel(10, 15), 8);
        assertRgb(Color.BLUE, out.getPixel(35, 15), 0);
    }

    @Test
    public void removalRejectsAnEmptyRegion() throws Exception {
        try {
            // A rectangle whose last two fractions are zero is refused with the invalid_region
            // code.
            MediaProcessor.removeRegion(processor, picture(), config("removalRect", new NormalizedRect(0.5f, 0.5f, 0f, 0f)));
            fail();
        } catch (SyncException e) {
            assertEquals("invalid_region", e.code);
        }
    }

    @Test
    public void clarityKeepsSizeAndColoursInEveryMode() throws Exception {
        for (ClarityMode mode : ClarityMode.values()) {
            Bitmap out = MediaProcessor.applyOldPhotoEffect(picture(), config("clarityMode", mode));
            assertSize(40, 30, out);
            int left = out.getPixel(3, 3), right = out.getPixel(36, 3);
            // Each mode must keep the left half clearly red and the right half clearly blue, with
            // the dominant channel ahead by more than 100.
            assertTrue(mode.name(), Color.red(left) > Color.blue(left) + 100 && Color.blue(right) > Color.red(right) + 100);
        }
    }

    @Test
    public void upscaleFitsTheBoxAndSharpens() throws Exception {
        // Fitting 40x30 into 80x80 with the ratio kept scales by min(2, 2.67) = 2, which gives
        // 80x60.
        Bitmap out = MediaProcessor.resizeImage(processor, picture(), config(
                "targetWidth", 80, "targetHeight", 80, "keepAspectRatio", true, "upscaleSharpness", 0.5f));
        assertSize(80, 60, out);
        assertRgb(Color.RED, out.getPixel(4, 4), 40);
        assertRgb(Color.BLUE, out.getPixel(76, 4), 40);
        // The black block at x 8..13 and y 12..17 doubles to x 16..27 and y 24..35, so (22, 30)
        // falls inside it.
        assertRgb(Color.BLACK, out.getPixel(22, 30), 40);
    }

    @Test
    public void expansionPadsToTheRatio() throws Exception {
        // A 1:1 ratio pads the 30-pixel height up to the 40-pixel width. (20, 1) was blue in the
        // source, so it now lies in the added area and must be the background, asserted as white.
        // (3, 20) still shows the red half.
        Bitmap out = MediaProcessor.expandCanvas(processor, picture(), config("expansionRatio", "1:1", "expansionBackground", "白色"));
        assertSize(40, 40, out);
        assertRgb(Color.WHITE, out.getPixel(20, 1), 0);
        assertRgb(Color.RED, out.getPixel(3, 20), 40);
    }

    private static int changed(Bitmap out, Bitmap source, int x0, int x1) {
        // Counts the pixels in columns x0 to x1 - 1, over all 30 rows, that differ from the
        // source.
        int n = 0;
        for (int y = 0; y < 30; y++) for (int x = x0; x < x1; x++) if (out.getPixel(x, y) != source.getPixel(x, y)) n++;
        return n;
    }

    @Test
    public void watermarkDrawsTextOnceOrTiled() throws Exception {
        Bitmap source = picture();
        Bitmap once = MediaProcessor.drawWatermark(processor, source, "a.png", 0, config("watermarkText", "水铭印 {序号}", "watermarkRepeated", false));
        Bitmap tiled = MediaProcessor.drawWatermark(processor, source, "a.png", 0, config("watermarkText", "水铭印", "watermarkRepeated", true));
        assertSize(40, 30, once);
        assertTrue(changed(once, source, 0, 40) > 0);
        // Tiled text must reach both halves, each 20 pixels wide.
        assertTrue(changed(tiled, source, 0, 20) > 0 && changed(tiled, source, 20, 40) > 0);
    }

    @Test
    public void portraitFilterShiftsColours() {
        Bitmap out = MediaProcessor.applyFilter(processor, picture(), "冷调", 1f);
        // At strength 1, pure red (255, 0, 0) becomes about (230, 2, 14), within 3 per channel.
        assertRgb(Color.rgb(230, 2, 14), out.getPixel(3, 3), 3);
    }

    private File encode(String format, float quality) {
        return processor.encodeAndSave(picture(), format, quality, "photo", 0);
    }

    @Test
    public void conversionWritesEachFormat() throws Exception {
        // The leading bytes of each format: FF D8 FF for JPEG, the PNG signature, and RIFF for
        // WebP, all compared as lowercase hex.
        String[][] magic = {{"JPEG", "ffd8ff"}, {"PNG", "89504e47"}, {"WEBP", "52494646"}};
        for (String[] m : magic) {
            File file = encode(m[0], 0.9f);
            byte[] bytes = Files.readAllBytes(file.toPath());
            StringBuilder head = new StringBuilder();
            for (int i = 0; i < m[1].length() / 2; i++) head.append(String.format("%02x", bytes[i]));
            assertEquals(m[0], m[1], head.toString());
            Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            assertSize(40, 30, decoded);
            // Lossy formats move colours, hence the tolerance of 40.
            assertRgb(Color.BLUE, decoded.getPixel(36, 3), 40);
        }
        // The file name is the base name, an underscore, a fixed suffix and the format's
        // extension.
        assertEquals("photo_水铭印.jpg", encode("JPEG", 0.9f).getName());
        File heic = encode("HEIC", 0.9f); // through the HeifWriter stand-in in stubs/
        assertEquals("photo_水铭印.heic", heic.getName());
        byte[] bytes = Files.readAllBytes(heic.toPath());
        // The HEIC output must still decode to 40x30.
        assertSize(40, 30, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    @Test
    public void compressionLowersTheSize() {
        // Quality is a 0..1 fraction, and the lower value must give the smaller file.
        assertTrue(encode("JPEG", 0.1f).length() < encode("JPEG", 1f).length());
    }

    @Test
    public void metadataCopiesTheListedTagsAndResetsOrientation() throws Exception {
        // The source is a JPEG whose EXIF is rewritten with a camera make and Orientation 6 before
        // the copy.
        File source = encode("JPEG", 0.9f);
        ExifInterface exif = new ExifInterface(source);
        exif.setAttribute("Make", "Acme");
        exif.setAttribute("Orientation", "6");
        exif.saveAttributes();
        File output = encode("JPEG", 0.9f);
        MediaProcessor.copyImageMetadata(processor, Uri.fromFile(source), output);
        ExifInterface copied = new ExifInterface(output);
        assertEquals("Acme", copied.getAttribute("Make"));
        // Make is carried over, but Orientation is written as 1 instead of the source's 6.
        assertEquals("1", copied.getAttribute("Orientation"));
    }

    private ProcessingBatch run(ToolId tool, List<ImportedMedia> inputs) throws Exception {
        // Runs the batch with default settings and a progress callback that ignores its values,
        // under runBlocking on the test thread.
        OcrExporter runner = new OcrExporter((Application) RuntimeEnvironment.getApplication());
        WorkspaceConfiguration config = config();
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> runner.execute(tool, inputs, config, (f, d) -> Unit.INSTANCE, cont));
    }

    @Test
    public void runnerRejectsNoInputAndToolsWithoutALocalRunner() throws Exception {
        try {
            // An empty input list is refused with the missing_input code.
            run(ToolId.IMAGE_REMOVAL, Collections.emptyList());
            fail();
        } catch (MediaException e) {
            assertEquals("missing_input", e.getCode());
        }
        try {
            run(ToolId.LINK_MEDIA_EXTRACTION, Collections.singletonList(new ImportedMedia(android.net.Uri.parse("file:///x.png"), "x.png", "image/png", 1)));
            fail();
        } catch (MediaException e) {
            // A tool without a local executor fails the batch, and the message starts with the
            // input's display name.
            assertEquals("batch_failed", e.getCode());
            assertEquals("x.png：当前工具没有本地执行器。", e.getMessage());
        }
    }
}
