/*
 * Stand-in for ML Kit's com.google.mlkit.vision.segmentation.subject.SubjectSegmentationResult
 * (artifact com.google.android.gms:play-services-mlkit-subject-segmentation, not on Maven Central).
 * Not the real library: only the members the app calls.
 */
package com.google.mlkit.vision.segmentation.subject;

import android.graphics.Bitmap;

/** Result of {@link SubjectSegmenter#process}. */
public class SubjectSegmentationResult {
    private final Bitmap foregroundBitmap;

    SubjectSegmentationResult(Bitmap foregroundBitmap) {
        this.foregroundBitmap = foregroundBitmap;
    }

    /**
     * The input image with the background made transparent, the same size as the input; null
     * unless {@link SubjectSegmenterOptions.Builder#enableForegroundBitmap()} was called.
     */
    public Bitmap getForegroundBitmap() {
        return foregroundBitmap;
    }
}
