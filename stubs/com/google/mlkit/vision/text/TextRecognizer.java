/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer (artifact
 * com.google.mlkit:text-recognition*, not on Maven Central). Not the real library: only the members
 * the app calls. The real interface extends ML Kit's Detector (artifact vision-interfaces, not on
 * the class path); here it extends Closeable directly.
 */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;

/** A text recognition client, from {@link TextRecognition#getClient}. */
public interface TextRecognizer extends Closeable {
    /** Recognizes the text of the image; the task completes on a worker thread. */
    Task<Text> process(InputImage image);

    @Override
    void close();
}
