/*
 * Stand-in for ML Kit's com.google.mlkit.vision.segmentation.subject.SubjectSegmentation (artifact
 * com.google.android.gms:play-services-mlkit-subject-segmentation, not on Maven Central: its model
 * comes from Google Play services). Not the real library: only the members the app calls, and a
 * small own foreground mask instead of the model.
 *
 * The mask rule: the background colour is the commonest colour of the image's outer one-pixel
 * border (border pixels are grouped by their top 4 bits per ARGB channel; the background is the
 * mean of the largest group). A pixel's distance is its largest per-channel (A, R, G, B)
 * difference from that colour, 0..255. Distance <= 24 is background (confidence 0), >= 56 is
 * foreground (confidence 1), and in between the confidence rises linearly. The foreground bitmap
 * keeps each pixel's colour with alpha = its own alpha times the confidence, so a subject on a
 * plain backdrop is cut out, with soft edges where it blends into the backdrop.
 */
package com.google.mlkit.vision.segmentation.subject;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Entry point for subject segmentation. */
public class SubjectSegmentation {
    static final int BACKGROUND_DISTANCE = 24;
    static final int FOREGROUND_DISTANCE = 56;

    private static final Executor WORKER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "subject-segmentation");
        thread.setDaemon(true);
        return thread;
    });

    private SubjectSegmentation() {
    }

    public static SubjectSegmenter getClient(SubjectSegmenterOptions options) {
        return new SubjectSegmenter() {
            private volatile boolean closed;

            @Override
            public Task<SubjectSegmentationResult> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new MlKitException("The segmenter is closed.", MlKitException.FAILED_PRECONDITION));
                }
                return Tasks.call(WORKER, () -> {
                    Bitmap input = uprightBitmap(image);
                    return new SubjectSegmentationResult(options.foregroundBitmapEnabled ? foreground(input) : null);
                });
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }

    /** The image's bitmap turned by its rotation; only bitmap-backed images are read. */
    static Bitmap uprightBitmap(InputImage image) throws MlKitException {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap == null) {
            throw new MlKitException("This stand-in reads only bitmap-backed InputImages.", MlKitException.INVALID_ARGUMENT);
        }
        if (image.getRotationDegrees() == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(image.getRotationDegrees());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    static Bitmap foreground(Bitmap input) {
        int width = input.getWidth();
        int height = input.getHeight();
        int[] pixels = new int[width * height];
        input.getPixels(pixels, 0, width, 0, 0, width, height);
        int background = borderColour(pixels, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int distance = distance(pixels[i], background);
            float confidence;
            if (distance <= BACKGROUND_DISTANCE) {
                confidence = 0f;
            } else if (distance >= FOREGROUND_DISTANCE) {
                confidence = 1f;
            } else {
                confidence = (distance - BACKGROUND_DISTANCE) / (float) (FOREGROUND_DISTANCE - BACKGROUND_DISTANCE);
            }
            int alpha = Math.round((pixels[i] >>> 24) * confidence);
            pixels[i] = (alpha << 24) | (pixels[i] & 0x00FFFFFF);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Mean colour of the largest group of border pixels (grouped by the top 4 bits per channel). */
    static int borderColour(int[] pixels, int width, int height) {
        Map<Integer, long[]> groups = new HashMap<>();
        long[] best = null;
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width;
            int y = i / width;
            if (x != 0 && x != width - 1 && y != 0 && y != height - 1) {
                continue;
            }
            int colour = pixels[i];
            // sums of A, R, G, B and the count
            long[] sums = groups.computeIfAbsent(colour & 0xF0F0F0F0, key -> new long[5]);
            sums[0] += colour >>> 24;
            sums[1] += (colour >> 16) & 0xFF;
            sums[2] += (colour >> 8) & 0xFF;
            sums[3] += colour & 0xFF;
            sums[4]++;
            if (best == null || sums[4] > best[4]) {
                best = sums;
            }
        }
        long n = best[4];
        return (int) (best[0] / n) << 24 | (int) (best[1] / n) << 16 | (int) (best[2] / n) << 8 | (int) (best[3] / n);
    }

    static int distance(int a, int b) {
        int max = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            max = Math.max(max, Math.abs(((a >>> shift) & 0xFF) - ((b >>> shift) & 0xFF)));
        }
        return max;
    }
}
