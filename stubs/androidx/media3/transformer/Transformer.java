/*
 * Stand-in for media3-transformer's androidx.media3.transformer.Transformer (artifact
 * androidx.media3:media3-transformer 1.5.1, served by Google's Maven repository, not Maven Central).
 * Not the real library: only the members the app calls. It decodes, draws and encodes nothing.
 *
 * start(item, path) checks that it runs on the application looper (the looper of the thread that
 * made the Builder, else the main looper), records the request (see getRecordedExports), copies the
 * input (the item's URI, read through the ContentResolver) byte for byte to the output path, and
 * then reports to the listeners on the application looper, in a later message as the real one does:
 * onCompleted, or onError with an ExportException (ERROR_CODE_IO_FILE_NOT_FOUND when the input
 * cannot be opened, else ERROR_CODE_IO_UNSPECIFIED). Until that message runs, getProgress gives
 * PROGRESS_STATE_AVAILABLE at 100 %; cancel() drops the message, so no listener is called.
 * The Builder's default muxer factory is the stand-in InAppMuxer.Factory (the real default,
 * DefaultMuxer.Factory, is not stood in).
 */
package androidx.media3.transformer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Exports a media item to a file. */
public final class Transformer {
    public static final int PROGRESS_STATE_NOT_STARTED = 0;
    public static final int PROGRESS_STATE_WAITING_FOR_AVAILABILITY = 1;
    public static final int PROGRESS_STATE_AVAILABLE = 2;
    public static final int PROGRESS_STATE_UNAVAILABLE = 3;

    private static final List<RecordedExport> RECORDED = new CopyOnWriteArrayList<>();

    /** Gets the outcome of an export, on the application looper. */
    public interface Listener {
        default void onCompleted(Composition composition, ExportResult exportResult) {
        }

        default void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
        }
    }

    /** Stand-in only: one start() call, as the app made it. */
    public static final class RecordedExport {
        public final EditedMediaItem editedMediaItem;
        public final String outputPath;
        /** The requested output MIME types, or null when not set. */
        public final String videoMimeType;
        public final String audioMimeType;
        public final Muxer.Factory muxerFactory;

        RecordedExport(EditedMediaItem editedMediaItem, String outputPath, Transformer transformer) {
            this.editedMediaItem = editedMediaItem;
            this.outputPath = outputPath;
            this.videoMimeType = transformer.videoMimeType;
            this.audioMimeType = transformer.audioMimeType;
            this.muxerFactory = transformer.muxerFactory;
        }
    }

    /** Stand-in only: every start() call so far, oldest first. */
    public static List<RecordedExport> getRecordedExports() {
        return Collections.unmodifiableList(new ArrayList<>(RECORDED));
    }

    /** Stand-in only: forgets the recorded start() calls. */
    public static void clearRecordedExports() {
        RECORDED.clear();
    }

    private final Context context;
    private final String videoMimeType;
    private final String audioMimeType;
    private final Muxer.Factory muxerFactory;
    private final List<Listener> listeners;
    private final Looper looper;
    private final Handler handler;
    private Runnable pendingReport;

    private Transformer(Builder builder) {
        this.context = builder.context;
        this.videoMimeType = builder.videoMimeType;
        this.audioMimeType = builder.audioMimeType;
        this.muxerFactory = builder.muxerFactory;
        this.listeners = new ArrayList<>(builder.listeners);
        this.looper = builder.looper;
        this.handler = new Handler(looper);
    }

    public Looper getApplicationLooper() {
        return looper;
    }

    public void start(EditedMediaItem editedMediaItem, String path) {
        verifyApplicationThread();
        if (pendingReport != null) {
            throw new IllegalStateException("There is already an export in progress.");
        }
        RECORDED.add(new RecordedExport(editedMediaItem, path, this));
        Composition composition = new Composition(editedMediaItem);
        ExportException error = null;
        long size = C.LENGTH_UNSET;
        try {
            size = copy(editedMediaItem.mediaItem.localConfiguration.uri, path);
        } catch (FileNotFoundException e) {
            error = new ExportException("Input not found", e, ExportException.ERROR_CODE_IO_FILE_NOT_FOUND);
        } catch (IOException | RuntimeException e) {
            error = new ExportException("Input could not be copied", e, ExportException.ERROR_CODE_IO_UNSPECIFIED);
        }
        ExportResult result = new ExportResult(size, error);
        ExportException failure = error;
        pendingReport = () -> {
            pendingReport = null;
            for (Listener listener : listeners) {
                if (failure == null) {
                    listener.onCompleted(composition, result);
                } else {
                    listener.onError(composition, result, failure);
                }
            }
        };
        handler.post(pendingReport);
    }

    public int getProgress(ProgressHolder progressHolder) {
        verifyApplicationThread();
        if (pendingReport == null) {
            return PROGRESS_STATE_NOT_STARTED;
        }
        progressHolder.progress = 100;
        return PROGRESS_STATE_AVAILABLE;
    }

    public void cancel() {
        verifyApplicationThread();
        if (pendingReport != null) {
            handler.removeCallbacks(pendingReport);
            pendingReport = null;
        }
    }

    private void verifyApplicationThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Transformer is accessed on the wrong thread.");
        }
    }

    private long copy(Uri input, String path) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(input);
             OutputStream out = new FileOutputStream(path)) {
            if (in == null) {
                throw new FileNotFoundException(String.valueOf(input));
            }
            byte[] buffer = new byte[64 * 1024];
            long total = 0;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                total += n;
            }
            return total;
        }
    }

    public static final class Builder {
        private final Context context;
        private String videoMimeType;
        private String audioMimeType;
        private Muxer.Factory muxerFactory = new InAppMuxer.Factory.Builder().build();
        private final List<Listener> listeners = new ArrayList<>();
        private final Looper looper;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
            Looper current = Looper.myLooper();
            this.looper = current != null ? current : Looper.getMainLooper();
        }

        public Builder setVideoMimeType(String videoMimeType) {
            String normalized = MimeTypes.normalizeMimeType(videoMimeType);
            if (!MimeTypes.isVideo(normalized)) {
                throw new IllegalArgumentException("Not a video MIME type: " + normalized);
            }
            this.videoMimeType = normalized;
            return this;
        }

        public Builder setAudioMimeType(String audioMimeType) {
            String normalized = MimeTypes.normalizeMimeType(audioMimeType);
            if (!MimeTypes.isAudio(normalized)) {
                throw new IllegalArgumentException("Not an audio MIME type: " + normalized);
            }
            this.audioMimeType = normalized;
            return this;
        }

        public Builder setMuxerFactory(Muxer.Factory muxerFactory) {
            this.muxerFactory = muxerFactory;
            return this;
        }

        public Builder addListener(Listener listener) {
            listeners.add(listener);
            return this;
        }

        /** Checks that the muxer takes the requested MIME types, as the real build() does. */
        public Transformer build() {
            checkSampleMimeType(audioMimeType);
            checkSampleMimeType(videoMimeType);
            return new Transformer(this);
        }

        private void checkSampleMimeType(String mimeType) {
            if (mimeType != null && !muxerFactory.getSupportedSampleMimeTypes(MimeTypes.getTrackType(mimeType)).contains(mimeType)) {
                throw new IllegalStateException("Unsupported sample MIME type " + mimeType);
            }
        }
    }
}
