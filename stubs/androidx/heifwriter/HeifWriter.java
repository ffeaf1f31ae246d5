/*
 * Stand-in for androidx.heifwriter.HeifWriter (artifact androidx.heifwriter:heifwriter, served by
 * Google's Maven repository, not Maven Central). Not the real library: only the members the app
 * calls, in bitmap input mode.
 *
 * What it writes: a HEIF file needs the device's HEVC encoder, which is not here. As in the real
 * class, one image is taken by default (maxImages 1). stop() writes that image, scaled to the
 * builder's width x height when its size differs, as a JPEG at the builder's quality (default 100)
 * to the output path. Any image decoder reads it; it is not a HEIF container.
 */
package androidx.heifwriter;

import android.graphics.Bitmap;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Writes still images to a file. */
public final class HeifWriter implements AutoCloseable {
    public static final int INPUT_MODE_BUFFER = 0;
    public static final int INPUT_MODE_SURFACE = 1;
    public static final int INPUT_MODE_BITMAP = 2;

    private final String path;
    private final int width;
    private final int height;
    private final int quality;
    private final List<Bitmap> images = new ArrayList<>();
    private boolean started;
    private boolean stopped;

    private HeifWriter(Builder builder) {
        this.path = builder.path;
        this.width = builder.width;
        this.height = builder.height;
        this.quality = builder.quality;
    }

    public void start() {
        if (started) {
            throw new IllegalStateException("Already started");
        }
        started = true;
    }

    public void addBitmap(Bitmap bitmap) {
        if (!started || stopped) {
            throw new IllegalStateException("Not started, or already stopped");
        }
        if (!images.isEmpty()) {
            throw new IllegalStateException("More images than maxImages (1)");
        }
        images.add(bitmap.getWidth() == width && bitmap.getHeight() == height
                ? bitmap.copy(Bitmap.Config.ARGB_8888, false)
                : Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    /** Writes the image (see the file comment); the timeout is not used. */
    public void stop(long timeoutMs) throws Exception {
        if (!started) {
            throw new IllegalStateException("Not started");
        }
        if (stopped) {
            return;
        }
        stopped = true;
        if (images.isEmpty()) {
            throw new IllegalStateException("No image was added");
        }
        try (OutputStream out = new FileOutputStream(path)) {
            if (!images.get(0).compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("Could not encode the image");
            }
        }
    }

    @Override
    public void close() {
        for (Bitmap image : images) {
            image.recycle();
        }
        images.clear();
    }

    public static final class Builder {
        private final String path;
        private final int width;
        private final int height;
        private int quality = 100;

        public Builder(String path, int width, int height, int inputMode) {
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("Invalid image size: " + width + "x" + height);
            }
            if (inputMode != INPUT_MODE_BITMAP) {
                throw new UnsupportedOperationException("This stand-in takes bitmaps only (INPUT_MODE_BITMAP)");
            }
            this.path = path;
            this.width = width;
            this.height = height;
        }

        /** Quality 0..100, as for JPEG. */
        public Builder setQuality(int quality) {
            if (quality < 0 || quality > 100) {
                throw new IllegalArgumentException("Invalid quality: " + quality);
            }
            this.quality = quality;
            return this;
        }

        public HeifWriter build() throws IOException {
            return new HeifWriter(this);
        }
    }
}
