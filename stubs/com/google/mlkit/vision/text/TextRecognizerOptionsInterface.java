/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizerOptionsInterface (artifact
 * com.google.mlkit:text-recognition*, not on Maven Central). Not the real library: a marker only.
 */
package com.google.mlkit.vision.text;

/** Options of a {@link TextRecognizer}. */
public interface TextRecognizerOptionsInterface {
}
