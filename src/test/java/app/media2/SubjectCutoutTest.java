/*
 * Writes two white 60x40 PNGs, each with a filled circle centred at (30, 20) (red in the first,
 * blue in the second), and runs ToolId.SUBJECT_CUTOUT on both in one call. It then checks each
 * output: one PNG per input in input order, the circle's centre opaque and still its original
 * colour, and a background pixel fully transparent. png saves the inputs to the cache directory,
 * and run blocks on the suspending OcrExporter.execute.
 */
package app.media2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import app.welsatix.ImportedMedia;
import app.welsatix.ProcessingResult;
import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;
import com.xiaofang.shuimingyin.android.MlKitSetup;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Subject cut-out (a batch of two) through the local tool runner (OcrExporter.execute). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubjectCutoutTest {
    @Rule public final MlKitSetup mlKit = new MlKitSetup();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Saves the bitmap losslessly as PNG. It records the file's real byte length, so the
     * ImportedMedia size matches what is on disk.
     */
    private ImportedMedia png(String name, Bitmap bitmap) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new ImportedMedia(Uri.fromFile(file), name, "image/png", file.length());
    }

    private ProcessingBatch run(ToolId tool, List<ImportedMedia> inputs, WorkspaceConfiguration config) throws Exception {
        // runBlocking drives the suspending execute to completion on the calling thread, and the
        // lambda passes its continuation through. The progress callback ignores both of its
        // arguments and returns Unit, as the Kotlin function type requires.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new OcrExporter(app).execute(tool, inputs, config, (f, d) -> Unit.INSTANCE, cont));
    }

    @Test
    public void cutoutKeepsTheShapeAndClearsTheBackgroundOfEachInput() throws Exception {
        ImportedMedia[] inputs = new ImportedMedia[2];
        for (int i = 0; i < 2; i++) {
            Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.WHITE);
            // The circle, with radius 12, spans x 18..42 and y 8..32. Pixel (3, 3) is therefore
            // plain white background in the input.
            new Canvas(b).drawCircle(30, 20, 12, paint(i == 0 ? Color.RED : Color.BLUE));
            inputs[i] = png("shape" + i + ".png", b);
        }
        ProcessingBatch batch = run(ToolId.SUBJECT_CUTOUT, Arrays.asList(inputs), new WorkspaceConfiguration(0, 0));
        assertEquals(2, batch.results.size());
        for (int i = 0; i < 2; i++) {
            // Results are indexed like the inputs, so result i must carry circle i's colour.
            ProcessingResult result = (ProcessingResult) batch.results.get(i);
            assertEquals("image/png", result.mimeType);
            Bitmap out = BitmapFactory.decodeFile(result.uri.getPath());
            assertEquals(255, Color.alpha(out.getPixel(30, 20)));
            assertEquals(i == 0 ? Color.RED : Color.BLUE, out.getPixel(30, 20));
            // Alpha 0 at (3, 3) shows the white background was made transparent, not just
            // recoloured.
            assertEquals(0, Color.alpha(out.getPixel(3, 3)));
        }
    }

    private static Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        return p;
    }
}
