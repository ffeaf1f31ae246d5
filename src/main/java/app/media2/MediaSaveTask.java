/*
 * Runs one of three coroutine bodies, chosen by variant, in the create-then-invokeSuspend pattern
 * of a suspend lambda: invoke builds a fresh instance through create, which stores the scope and
 * arguments, and runs it at once. Variant 0 copies each processing result into the shared media
 * store, reports progress and returns the receipts. Variant 1 starts an export action and a
 * progress sync as child coroutines. Variant 2 reads a short size or duration summary for a URI.
 * None of the bodies suspends, so each one finishes within a single invokeSuspend call.
 */
package app.media2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.compose.ExportAction;
import app.compose.ExportRequest;

import kotlinx.coroutines.BuildersKt;

import app.data.SyncException;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.welsatix.ProcessingResult;
import source.ImageSource;
import state.ExportProgress;
import tasks.ProgressSyncTask;
import kotlin.text.StringsKt;

public final class MediaSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the three coroutine bodies this instance runs.
    public final int variant;
    /**
     * The CoroutineScope passed to invoke, stored on the new instance by create.
     */
    public Object scope;
    /**
     * The argument types depend on variant. Variant 0 takes the results list, a (fraction, title)
     * progress callback and the MediaProcessor; variant 1 takes an ImageSource, an ExportRequest
     * and an ExportProgress; variant 2 takes a MIME type, a Context and the media Uri.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public MediaSaveTask(Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, int variant) {
        // Arity 2 counts the scope and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Variant 1 drops its body's result and returns Unit; the other variants return whatever
        // invokeSuspend produces.
        switch (this.variant) {
            case 0:
                return ((MediaSaveTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                MediaSaveTask mediaSaveTask = (MediaSaveTask) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                mediaSaveTask.invokeSuspend(unit);
                return unit;
            default:
                return ((MediaSaveTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Because the arguments are cast here, an argument of the wrong type fails with
        // ClassCastException before any body runs.
        switch (this.variant) {
            case 0:
                MediaSaveTask saveTask = new MediaSaveTask((List) this.firstArg, (Function2) this.secondArg, (MediaProcessor) this.thirdArg, continuation, 0);
                saveTask.scope = value;
                return saveTask;
            case 1:
                MediaSaveTask imageTask = new MediaSaveTask((ImageSource) this.firstArg, (ExportRequest) this.secondArg, (ExportProgress) this.thirdArg, continuation, 1);
                imageTask.scope = value;
                return imageTask;
            default:
                MediaSaveTask metadataTask = new MediaSaveTask((String) this.firstArg, (Context) this.secondArg, (Uri) this.thirdArg, continuation, 2);
                metadataTask.scope = value;
                return metadataTask;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.variant) {
                case 0:
                    Function2 progressTitleUpdater = (Function2) this.secondArg;
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    // Rethrows if this coroutine was resumed with a failed result.
                    ResultKt.throwOnFailure(result);
                    List list = (List) this.firstArg;
                    // An empty list is rejected before anything is written.
                    if (list.isEmpty()) {
                        throw new SyncException("没有可导出的处理结果。", "empty_result");
                    }
                    Iterable<ProcessingResult> iterable = list;
                    MediaProcessor mediaProcessor = (MediaProcessor) this.thirdArg;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int index = 0;
                    for (ProcessingResult processingResult : iterable) {
                        int nextIndex = index + 1;
                        // The index only goes negative after an int overflow.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ProcessingResult currentResult = processingResult;
                        // Throws CancellationException if the scope is cancelled, so a cancelled
                        // export stops between items; entries already saved stay in the media
                        // store.
                        kotlinx.coroutines.JobKt.ensureActive(coroutineScope.getCoroutineContext());
                        // This is the fraction done before the current item. With 4 items the
                        // updates read 0, 0.25, 0.5 and 0.75, then 1.0 after the loop.
                        float size = ((float) index) / list.size();
                        int itemNumber = nextIndex;
                        progressTitleUpdater.invoke(new Float(size), "正在保存第 " + nextIndex + "/" + list.size() + " 项");
                        Context application = mediaProcessor.getApplication();
                        ContentResolver contentResolver = application.getContentResolver();
                        Uri uri = currentResult.uri;
                        String displayName = currentResult.displayName;
                        String mimeType = currentResult.mimeType;
                        // If the resolver returns a descriptor, its length must not be zero, and
                        // UNKNOWN_LENGTH (-1) passes this check. Without a descriptor, the URI
                        // path must name a non-empty regular file.
                        AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                        if (descriptor != null) {
                            try {
                                if (descriptor.getLength() == 0) {
                                    throw new SyncException("结果文件为空。", "empty_output");
                                }
                            } catch (Throwable failure) {
                                // Closes the descriptor with the failure passed as cause for any
                                // close error, then rethrows the original failure; the same
                                // pattern guards the streams below.
                                try {
                                    throw failure;
                                } catch (Throwable rethrown) {
                                    CloseableKt.closeFinally(descriptor, failure);
                                    throw rethrown;
                                }
                            }
                            descriptor.close();
                        } else {
                            String path = uri.getPath();
                            if (path == null) {
                                throw new SyncException("结果文件不存在。", "missing_output");
                            }
                            File file = new File(path);
                            if (!file.isFile() || file.length() <= 0) {
                                throw new SyncException("结果文件不存在或为空。", "empty_output");
                            }
                        }
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Below API 29 the legacy external collections are used, and from API 29
                        // on the external_primary volume. A MIME type outside image, video and
                        // audio falls back to the Files collection.
                        Uri contentUri = sdkInt < 29 ? StringsKt.startsWith(mimeType, "image/", false) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : StringsKt.startsWith(mimeType, "video/", false) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : StringsKt.startsWith(mimeType, "audio/", false) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external") : StringsKt.startsWith(mimeType, "image/", false) ? MediaStore.Images.Media.getContentUri("external_primary") : StringsKt.startsWith(mimeType, "video/", false) ? MediaStore.Video.Media.getContentUri("external_primary") : StringsKt.startsWith(mimeType, "audio/", false) ? MediaStore.Audio.Media.getContentUri("external_primary") : MediaStore.Files.getContentUri("external_primary");
                        // Chooses a subfolder of Pictures, Movies, Music or Documents by MIME
                        // type; this path is only written on API 29 and later.
                        String relativePath = StringsKt.startsWith(mimeType, "image/", false) ? kotlin.jvm.internal.Intrinsics.stringPlus(Environment.DIRECTORY_PICTURES, "/水铭印") : StringsKt.startsWith(mimeType, "video/", false) ? kotlin.jvm.internal.Intrinsics.stringPlus(Environment.DIRECTORY_MOVIES, "/水铭印") : StringsKt.startsWith(mimeType, "audio/", false) ? kotlin.jvm.internal.Intrinsics.stringPlus(Environment.DIRECTORY_MUSIC, "/水铭印") : kotlin.jvm.internal.Intrinsics.stringPlus(Environment.DIRECTORY_DOCUMENTS, "/水铭印");
                        ContentValues contentValues = new ContentValues();
                        // The base name is the text before the last dot, or the whole name if
                        // there is no dot, cut to 70 characters. As item 2, clip.final.mp4 becomes
                        // clip.final_T_2.mp4, with T the current time in milliseconds, and a name
                        // with no dot gets no extension.
                        String baseName = StringsKt.take(StringsKt.substringBeforeLast(displayName, '.', displayName), 70);
                        String extension = StringsKt.substringAfterLast(displayName, '.', "");
                        StringBuilder sb = new StringBuilder("_");
                        sb.append(System.currentTimeMillis());
                        sb.append('_');
                        sb.append(itemNumber);
                        String fileName = baseName + sb.toString() + (StringsKt.isBlank(extension) ? "" : ".".concat(extension));
                        contentValues.put("_display_name", fileName);
                        contentValues.put("mime_type", mimeType);
                        if (sdkInt >= 29) {
                            contentValues.put("relative_path", relativePath);
                            // Marks the entry as pending so it stays hidden from other apps until
                            // the copy is done and the flag is cleared.
                            contentValues.put("is_pending", new Integer(1));
                        }
                        Uri targetUri = application.getContentResolver().insert(contentUri, contentValues);
                        // A null result from insert means no entry was created, so there is
                        // nothing to delete.
                        if (targetUri == null) {
                            throw new SyncException("系统媒体库无法创建目标文件。", "media_store_failed");
                        }
                        OutputStream outputStream;
                        try {
                            outputStream = application.getContentResolver().openOutputStream(targetUri, "w");
                            if (outputStream == null) {
                                throw new SyncException("系统媒体库无法写入结果。", "media_store_failed");
                            }
                        } catch (Exception openFailure) {
                            // Removes the just-inserted entry so that a failed open leaves no
                            // empty item behind.
                            application.getContentResolver().delete(targetUri, null, null);
                            throw openFailure;
                        }
                        ExportReceipt exportReceipt;
                        try {
                            try {
                                // Reads the source through the resolver first, falling back to
                                // opening its path as a file.
                                InputStream inputStream = application.getContentResolver().openInputStream(uri);
                                if (inputStream == null) {
                                    // If the resolver gives no stream and the URI has no path,
                                    // reading fails with missing_output.
                                    String sourcePath = uri.getPath();
                                    FileInputStream fileInputStream = sourcePath != null ? new FileInputStream(new File(sourcePath)) : null;
                                    if (fileInputStream == null) {
                                        throw new SyncException("无法读取处理结果。", "missing_output");
                                    }
                                    inputStream = fileInputStream;
                                }
                                try {
                                    // Copies using a 128 KiB buffer.
                                    ByteStreamsKt.copyTo(inputStream, outputStream, 131072);
                                } catch (Throwable copyFailure) {
                                    try {
                                        throw copyFailure;
                                    } catch (Throwable rethrown) {
                                        CloseableKt.closeFinally(inputStream, copyFailure);
                                        throw rethrown;
                                    }
                                }
                                inputStream.close();
                            } catch (Throwable writeFailure) {
                                try {
                                    throw writeFailure;
                                } catch (Throwable rethrown) {
                                    CloseableKt.closeFinally(outputStream, writeFailure);
                                    throw rethrown;
                                }
                            }
                            outputStream.close();
                            // The written entry goes through MediaProcessor.verifyOutput before it
                            // is made visible; any exception from this check or from the copy
                            // reaches the delete below.
                            MediaProcessor.verifyOutput(mediaProcessor, targetUri, mimeType);
                            if (sdkInt >= 29) {
                                ContentResolver pendingResolver = application.getContentResolver();
                                ContentValues pendingValues = new ContentValues();
                                // Clears the pending flag, which publishes the finished file.
                                pendingValues.put("is_pending", new Integer(0));
                                pendingResolver.update(targetUri, pendingValues, null, null);
                            }
                            // The receipt keeps the source display name, not the generated file
                            // name.
                            exportReceipt = new ExportReceipt(targetUri, displayName, mimeType);
                        } catch (Exception saveFailure) {
                            // Deletes the partial entry on any Exception after insert, then
                            // rethrows.
                            application.getContentResolver().delete(targetUri, null, null);
                            throw saveFailure;
                        }
                        arrayList.add(exportReceipt);
                        index = itemNumber;
                    }
                    // Final update at 1.0 with the saved count; the returned list keeps the input
                    // order.
                    progressTitleUpdater.invoke(new Float(1.0f), "已保存 " + arrayList.size() + " 项");
                    return arrayList;
                case 1:
                    ResultKt.throwOnFailure(result);
                    CoroutineScope launchScope = (CoroutineScope) this.scope;
                    ImageSource imageSource = (ImageSource) this.firstArg;
                    // UNDISPATCHED runs each child in the current thread up to its first
                    // suspension before launch returns, so the export action starts before the
                    // progress sync. Neither child is awaited here.
                    BuildersKt.launch(launchScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new ExportAction(imageSource, (ExportRequest) this.secondArg, null, 0));
                    BuildersKt.launch(launchScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new ProgressSyncTask(imageSource, (ExportProgress) this.thirdArg, null, 2));
                    return Unit.INSTANCE;
                default:
                    ResultKt.throwOnFailure(result);
                    CoroutineScope metadataScope = (CoroutineScope) this.scope;
                    Context context = (Context) this.secondArg;
                    Uri mediaUri = (Uri) this.thirdArg;
                    Object summary;
                    try {
                        // With inJustDecodeBounds set, only outWidth and outHeight are filled and
                        // no pixels are decoded.
                        if (StringsKt.startsWith((String) this.firstArg, "image/", false)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            InputStream imageStream = context.getContentResolver().openInputStream(mediaUri);
                            // With no stream, or with an image that cannot be decoded, outWidth is
                            // not positive and the summary is empty.
                            if (imageStream != null) {
                                try {
                                    BitmapFactory.decodeStream(imageStream, null, options);
                                } catch (Throwable decodeFailure) {
                                    try {
                                        throw decodeFailure;
                                    } catch (Throwable rethrown) {
                                        CloseableKt.closeFinally(imageStream, decodeFailure);
                                        throw rethrown;
                                    }
                                }
                                imageStream.close();
                            }
                            // A 1920 by 1080 image gives 1920 × 1080 followed by the pixel unit
                            // text.
                            summary = options.outWidth > 0 ? options.outWidth + " × " + options.outHeight + " 像素" : "";
                        } else if (StringsKt.startsWith((String) this.firstArg, "video/", false) || StringsKt.startsWith((String) this.firstArg, "audio/", false)) {
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            try {
                                mediaMetadataRetriever.setDataSource(context, mediaUri);
                                // Keys 18, 19 and 9 are MediaMetadataRetriever's video width,
                                // video height and duration in milliseconds; missing or
                                // non-numeric values become null.
                                String widthText = mediaMetadataRetriever.extractMetadata(18);
                                Integer width = widthText != null ? StringsKt.toIntOrNull(widthText) : null;
                                String heightText = mediaMetadataRetriever.extractMetadata(19);
                                Integer height = heightText != null ? StringsKt.toIntOrNull(heightText) : null;
                                String durationText = mediaMetadataRetriever.extractMetadata(9);
                                Long durationMs = durationText != null ? StringsKt.toLongOrNull(durationText) : null;
                                Long durationSeconds = durationMs == null ? null : new Long(durationMs.longValue() / 1000);
                                String dimensions = (width == null || height == null) ? null : width + " × " + height;
                                // Shows whole seconds as minutes:seconds with no hour field:
                                // 125400 ms gives 02:05, and 3725 s gives 62:05.
                                String duration = durationSeconds == null ? null : String.format("%02d:%02d", Arrays.copyOf(new Object[]{new Long(durationSeconds.longValue() / 60), new Long(durationSeconds.longValue() % 60)}, 2));
                                ArrayList parts = new ArrayList();
                                // Only the parts that are present are joined, so audio without
                                // video size keys yields just the duration, and if both parts are
                                // null the summary is empty.
                                for (String part : new String[]{dimensions, duration}) {
                                    if (part != null) {
                                        parts.add(part);
                                    }
                                }
                                summary = CollectionsKt.joinToString(parts, " · ", "", "", -1, "...", null);
                            } finally {
                                // Released in finally so the retriever is freed even when reading
                                // fails.
                                mediaMetadataRetriever.release();
                            }
                        } else {
                            summary = "";
                        }
                    } catch (Throwable failure) {
                        // Any failure, including one from the resolver or from setDataSource, is
                        // captured here and turned into an empty summary below.
                        summary = ResultKt.createFailure(failure);
                    }
                    return summary instanceof Result.Failure ? "" : summary;
            }
        } catch (Throwable thrown) {
            // Throwables leave unwrapped, and checked exceptions pass through without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged; the return type only
        // exists so callers can write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
