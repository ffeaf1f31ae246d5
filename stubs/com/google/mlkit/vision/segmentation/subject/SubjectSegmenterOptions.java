/*
 * Stand-in for ML Kit's com.google.mlkit.vision.segmentation.subject.SubjectSegmenterOptions
 * (artifact com.google.android.gms:play-services-mlkit-subject-segmentation, not on Maven Central).
 * Not the real library: only the members the app calls.
 */
package com.google.mlkit.vision.segmentation.subject;

/** Options for {@link SubjectSegmentation#getClient}. */
public class SubjectSegmenterOptions {
    final boolean foregroundBitmapEnabled;

    private SubjectSegmenterOptions(Builder builder) {
        this.foregroundBitmapEnabled = builder.foregroundBitmapEnabled;
    }

    public static class Builder {
        private boolean foregroundBitmapEnabled;

        public Builder() {
        }

        /** Makes {@link SubjectSegmentationResult#getForegroundBitmap()} non-null. */
        public Builder enableForegroundBitmap() {
            this.foregroundBitmapEnabled = true;
            return this;
        }

        public SubjectSegmenterOptions build() {
            return new SubjectSegmenterOptions(this);
        }
    }
}
