/*
 * Checks preview decoding by BitmapLoader: a 4000x3000 PNG comes back scaled to 1600x1200, and a
 * file that is not an image leaves the preview state null. The loader's suspend body is invoked
 * directly and writes into a Compose MutableState, which the test then reads back.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Input previews decode through BitmapLoader, capped at 1600 px on the long side (ImageDownscaler). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkspacePreviewTest {
    /**
     * Writes a single-colour opaque PNG at quality 100 into the cache directory and returns its
     * file Uri.
     */
    private static Uri png(Context context, String name, int width, int height) throws Exception {
        File file = new File(context.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @SuppressWarnings("unchecked")
    private static Bitmap load(Context context, Uri uri) {
        // Starts null, so a decode that sets nothing reads back as null.
        MutableState<Bitmap> state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        new BitmapLoader(context, uri, state, null, 0).invokeSuspend(Unit.INSTANCE);
        return state.getValue();
    }

    @Test
    public void largeImageIsDownscaledAndBrokenFileLeavesNoPreview() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap big = load(context, png(context, "big.png", 4000, 3000));
        // The long side of 4000 is cut to 1600, a factor of 0.4, so the height of 3000 becomes
        // 1200 and the aspect ratio is kept.
        assertEquals(1600, big.getWidth());
        assertEquals(1200, big.getHeight());
        File broken = new File(context.getCacheDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write(new byte[] {1, 2, 3});
        }
        assertNull(load(context, Uri.fromFile(broken)));
    }
}
