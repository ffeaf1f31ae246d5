/*
 * Stand-in for ML Kit's com.google.mlkit.vision.segmentation.subject.SubjectSegmenter (artifact
 * com.google.android.gms:play-services-mlkit-subject-segmentation, not on Maven Central). Not the
 * real library: only the members the app calls. The real interface extends ML Kit's Detector
 * (artifact vision-interfaces, not on the class path); here it extends Closeable directly.
 */
package com.google.mlkit.vision.segmentation.subject;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;

/** A subject segmentation client, from {@link SubjectSegmentation#getClient}. */
public interface SubjectSegmenter extends Closeable {
    /** Segments the image; the task completes on a worker thread. */
    Task<SubjectSegmentationResult> process(InputImage image);

    @Override
    void close();
}
