/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions (artifact
 * com.google.mlkit:text-recognition-chinese, not on Maven Central). Not the real library: only the
 * members the app calls. The stand-in recognizer reads Chinese and Latin text (see TextRecognition).
 */
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

/** Options for the Chinese (and Latin) text recognizer. */
public class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private ChineseTextRecognizerOptions() {
    }

    public static class Builder {
        public Builder() {
        }

        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
