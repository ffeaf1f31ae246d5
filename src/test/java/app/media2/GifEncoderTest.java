/*
 * Encodes two 96x96 frames with GifEncoder and reads the result back with the JDK's ImageIO GIF
 * reader. It checks the frame count and the looping application extension. It also checks that
 * every decoded pixel equals the source colour after the encoder's 3-3-2 quantisation.
 */
package app.media2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Random;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifEncoderTest {

    /** Frames big enough for 9..12-bit LZW codes and a table reset decode pixel for pixel in ImageIO. */
    @Test
    public void framesDecodeToTheQuantisedPixels() throws Exception {
        int size = 96;
        // A fixed seed makes the random frame the same on every run.
        Random random = new Random(7);
        int[][] frames = new int[2][size * size];
        for (int i = 0; i < size * size; i++) {
            frames[0][i] = 0xFF000000 | random.nextInt(0x1000000);
            // A gradient: red is twice x (up to 190), green is twice y, and blue steps by 36
            // through seven values (up to 216).
            frames[1][i] = 0xFF000000 | ((i % size) * 2 << 16) | ((i / size) * 2 << 8) | (i % 7) * 36;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Try-with-resources closes the encoder, so the bytes are read only after it has closed
        // and the BufferedOutputStream has been flushed.
        try (GifEncoder encoder = new GifEncoder(new BufferedOutputStream(bytes), size, size, 3, false, false)) {
            for (int[] pixels : frames) {
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
                encoder.addFrame(bitmap, 100);
            }
        }

        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            reader.setInput(in);
            // Passing true makes the reader scan the whole stream to count the frames.
            assertEquals(2, reader.getNumImages(true));
            IIOMetadataNode loop = (IIOMetadataNode) ((IIOMetadataNode) reader.getImageMetadata(0)
                    .getAsTree("javax_imageio_gif_image_1.0")).getElementsByTagName("ApplicationExtension").item(0);
            assertEquals("NETSCAPE", loop.getAttribute("applicationID"));
            // The extension data is sub-block 1 followed by the loop count 3 as a little-endian
            // 16-bit value, matching the encoder's third constructor argument.
            assertArrayEquals(new byte[]{1, 3, 0}, (byte[]) loop.getUserObject());
            for (int f = 0; f < 2; f++) {
                BufferedImage image = reader.read(f);
                int[] decoded = image.getRGB(0, 0, size, size, null, 0, size);
                for (int i = 0; i < decoded.length; i++) {
                    assertEquals("frame " + f + " pixel " + i, quantised(frames[f][i]), decoded[i]);
                }
            }
        }
    }

    // The encoder's fixed 3-3-2 palette: level = c * 7 / 255 (blue: c * 3 / 255), shown as level * 255 / 7 (/ 3).
    private static int quantised(int argb) {
        // Example: 200 gives level 200 × 7 / 255 = 5 and shows as 5 × 255 / 7 = 182. As blue, 200
        // gives level 2 and shows as 170.
        int r = ((argb >> 16) & 0xFF) * 7 / 255 * 255 / 7;
        int g = ((argb >> 8) & 0xFF) * 7 / 255 * 255 / 7;
        int b = (argb & 0xFF) * 3 / 255 * 255 / 3;
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }
}
