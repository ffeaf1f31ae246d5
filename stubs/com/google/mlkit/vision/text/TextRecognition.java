/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (artifacts
 * com.google.mlkit:text-recognition*, not on Maven Central). Not the real library: only the members
 * the app calls. Recognition is handed on to Debian's Tesseract OCR (apt packages tesseract-ocr and
 * tesseract-ocr-chi-sim), which must be on the PATH.
 *
 * process() writes the image's bitmap to a temporary PNG and runs
 * `tesseract <png> stdout -l chi_sim+eng` on a worker thread. Its output is parsed so: the page's
 * form feed is dropped; blank lines separate blocks; each other line, trimmed, is a line; white space
 * between two Chinese characters (CJK ideographs, CJK punctuation, full-width forms), which
 * Tesseract's chi_sim model puts between characters, is removed; the line's elements are its
 * space-separated parts, and its text
 * is them joined by single spaces. A failing run (tesseract missing, non-zero exit) fails the task.
 */
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/** Entry point for text recognition. */
public class TextRecognition {
    static final String LANGUAGES = "chi_sim+eng";

    private static final String CJK = "\\p{IsHan}\\u3000-\\u303F\\uFF00-\\uFFEF";
    private static final Pattern SPACE_BETWEEN_CJK = Pattern.compile("(?<=[" + CJK + "])\\s+(?=[" + CJK + "])");

    private static final Executor WORKER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            private volatile boolean closed;

            @Override
            public Task<Text> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new MlKitException("The recognizer is closed.", MlKitException.FAILED_PRECONDITION));
                }
                return Tasks.call(WORKER, () -> parse(runTesseract(image)));
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }

    static String runTesseract(InputImage image) throws IOException, InterruptedException, MlKitException {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap == null) {
            throw new MlKitException("This stand-in reads only bitmap-backed InputImages.", MlKitException.INVALID_ARGUMENT);
        }
        if (image.getRotationDegrees() != 0) {
            bitmap = rotated(bitmap, image.getRotationDegrees());
        }
        File png = File.createTempFile("ocr-", ".png");
        File errors = File.createTempFile("ocr-", ".log");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new MlKitException("Could not write the image as PNG.", MlKitException.INTERNAL);
                }
            }
            Process process;
            try {
                process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", LANGUAGES)
                        .redirectError(errors)
                        .start();
            } catch (IOException e) {
                throw new MlKitException("tesseract is not installed (apt-get install tesseract-ocr tesseract-ocr-chi-sim).", MlKitException.UNAVAILABLE, e);
            }
            process.getOutputStream().close();
            String output;
            try (InputStream in = process.getInputStream()) {
                output = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            int exit = process.waitFor();
            if (exit != 0) {
                String log = new String(Files.readAllBytes(errors.toPath()), StandardCharsets.UTF_8).trim();
                throw new MlKitException("tesseract exited with " + exit + ": " + log, MlKitException.INTERNAL);
            }
            return output;
        } finally {
            png.delete();
            errors.delete();
        }
    }

    private static Bitmap rotated(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    static Text parse(String output) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        List<Text.Line> lines = new ArrayList<>();
        for (String raw : output.replace("\f", "").split("\\R", -1)) {
            String line = SPACE_BETWEEN_CJK.matcher(raw.trim()).replaceAll("");
            if (line.isEmpty()) {
                if (!lines.isEmpty()) {
                    blocks.add(new Text.TextBlock(lines));
                    lines = new ArrayList<>();
                }
                continue;
            }
            String[] parts = line.split("\\s+");
            List<Text.Element> elements = new ArrayList<>();
            for (String part : parts) {
                elements.add(new Text.Element(part));
            }
            lines.add(new Text.Line(String.join(" ", parts), elements));
        }
        if (!lines.isEmpty()) {
            blocks.add(new Text.TextBlock(lines));
        }
        return new Text(blocks);
    }
}
