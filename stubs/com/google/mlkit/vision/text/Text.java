/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.Text (artifact com.google.mlkit:text-recognition*,
 * not on Maven Central). Not the real library: the text and the block/line/element hierarchy, without
 * bounding boxes, corner points, confidences or languages.
 */
package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Recognized text: blocks of lines of elements. */
public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    Text(List<TextBlock> textBlocks) {
        this.textBlocks = Collections.unmodifiableList(textBlocks);
        this.text = join(textBlocks);
    }

    /** The blocks' texts, one per line. */
    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    private static String join(List<? extends TextBase> parts) {
        List<String> texts = new ArrayList<>();
        for (TextBase part : parts) {
            texts.add(part.getText());
        }
        return String.join("\n", texts);
    }

    abstract static class TextBase {
        private final String text;

        TextBase(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /** A paragraph: lines joined by newlines. */
    public static class TextBlock extends TextBase {
        private final List<Line> lines;

        TextBlock(List<Line> lines) {
            super(join(lines));
            this.lines = Collections.unmodifiableList(lines);
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    /** A line: its elements joined by spaces. */
    public static class Line extends TextBase {
        private final List<Element> elements;

        Line(String text, List<Element> elements) {
            super(text);
            this.elements = Collections.unmodifiableList(elements);
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    /** A space-separated part of a line (a word, or a run of Chinese characters). */
    public static class Element extends TextBase {
        Element(String text) {
            super(text);
        }
    }
}
