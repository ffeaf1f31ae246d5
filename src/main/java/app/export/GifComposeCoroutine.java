/*
 * Runs one of two coroutine bodies, selected by the variant that each constructor fixes. Variant 1
 * orders a list of image URIs, decodes every frame, derives a canvas size, writes a GIF into a new
 * cache subfolder and reports progress through a callback. Variant 2 merges newly imported media
 * into the account view model's UI state flow. invoke calls create, which rebuilds the object from
 * the same captures (variant 1 also stores the scope in receiver), and then runs invokeSuspend
 * once with Unit. Neither body suspends, so the result comes back directly, and failures surface
 * as SyncException or as the original throwable.
 */
package app.export;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.layout.LayoutCoordinates;

import app.account.AccountViewModel;
import app.account.AppUiState;

import app.data.SyncException;

import kotlin.NoWhenBranchMatchedException;

import app.media2.GifEncoder;
import app.media2.MediaProcessor;

import app.welsatix.ImportedMedia;
import app.welsatix.JobState;
import app.welsatix.ToolDefinition;
import app.welsatix.WorkspaceConfiguration;

import kotlin.text.StringsKt;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;


/**
 * One class with three bodies chosen by variant: 0 launches relocation jobs (foundation internals,
 * kept out of the build in GifComposeCoroutine.internals.java.txt), 1 encodes a GIF, 2
 * imports media into UI state. What each capture slot holds depends on variant.
 */
public final class GifComposeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed by the constructor: 1 for the GIF body; any other value runs the import body.
     */
    public final int variant;

    public final Object firstCapture;

    public final Object secondCapture;

    public final Object thirdCapture;

    public final Object fourthCapture;

    /**
     * Variant 1 stores the CoroutineScope that create received; variant 2 stores the list of newly
     * imported media from its constructor.
     */
    public Object receiver;

    /**
     * GIF captures: the frame URIs, the export settings, the processor that provides the
     * application and fitToCanvas, and a progress callback that takes a Float fraction and a
     * String message.
     */
    public GifComposeCoroutine(ArrayList arrayList, WorkspaceConfiguration workspaceConfiguration, MediaProcessor mediaProcessor, Function2 function2, Continuation continuation) {

        super(2, continuation);

        this.variant = 1;

        this.firstCapture = arrayList;

        this.secondCapture = workspaceConfiguration;

        this.thirdCapture = mediaProcessor;

        this.fourthCapture = function2;

    }

    /**
     * Import captures: the new media list goes into receiver, list2 is handed to deleteFiles, and
     * pair is an optional target width and height.
     */
    public GifComposeCoroutine(List list, AccountViewModel accountViewModel, List list2, ToolDefinition toolDefinition, Pair pair, Continuation continuation) {

        super(2, continuation);

        this.variant = 2;

        this.receiver = list;

        this.firstCapture = accountViewModel;

        this.secondCapture = list2;

        this.thirdCapture = toolDefinition;

        this.fourthCapture = pair;

    }

    /**
     * Variant 1 returns what invokeSuspend produces, which is the written GIF file. Other variants
     * run the body, discard its result and return Unit.
     */
    @Override

    public final Object invoke(Object obj, Object obj2) {

        int variant = this.variant;

        CoroutineScope coroutineScope = (CoroutineScope) obj;

        Continuation continuation = (Continuation) obj2;

        switch (variant) {

            case 1:

                return ((GifComposeCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);

            default:

                GifComposeCoroutine coroutine1 = (GifComposeCoroutine) create(coroutineScope, continuation);

                Unit unit = Unit.INSTANCE;

                coroutine1.invokeSuspend(unit);

                return unit;

        }

    }

    /**
     * For the default variant the scope argument is dropped, because receiver already holds the
     * media list and is passed back into the constructor.
     */
    @Override

    public final Continuation create(Object obj, Continuation continuation) {

        switch (this.variant) {

            case 1:

                GifComposeCoroutine coroutine2 = new GifComposeCoroutine((ArrayList) this.firstCapture, (WorkspaceConfiguration) this.secondCapture, (MediaProcessor) this.thirdCapture, (Function2) this.fourthCapture, continuation);

                coroutine2.receiver = obj;

                return coroutine2;

            default:

                return new GifComposeCoroutine((List) this.receiver, (AccountViewModel) this.firstCapture, (List) this.secondCapture, (ToolDefinition) this.thirdCapture, (Pair) this.fourthCapture, continuation);

        }

    }

    @Override

    public final Object invokeSuspend(Object obj) {

        // Every throwable from either body is caught here and rethrown unchanged through
        // sneakyThrow.
        try {

            Object obj2 = this.secondCapture;

            Object obj3 = this.thirdCapture;

            Object obj4 = this.firstCapture;

            Object obj5 = this.fourthCapture;

            switch (this.variant) {

                case 1: {

                    MediaProcessor mediaProcessor = (MediaProcessor) obj3;

                    Function2 function2 = (Function2) obj5;

                    WorkspaceConfiguration workspaceConfiguration = (WorkspaceConfiguration) obj2;

                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;

                    // Rethrows if the resume value is a failure; the only value ever passed in is
                    // Unit.
                    ResultKt.throwOnFailure(obj);

                    ArrayList arrayList = (ArrayList) obj4;

                    List arrayList2 = arrayList;

                    // Rejected with code not_enough_frames before any stream is opened.
                    if (arrayList.size() < 2) {

                        throw new SyncException("GIF 制作至少需要两张图片。", "not_enough_frames");

                    }

                    // Ordinal 0 keeps the given order, 1 reverses it, 2 builds ping-pong order,
                    // and any other ordinal throws.
                    int ordinal = workspaceConfiguration.gifOrder.ordinal();

                    if (ordinal != 0) {

                        if (ordinal != 1) {

                            if (ordinal != 2) {

                                throw new NoWhenBranchMatchedException();

                            }

                            // Ping-pong order: all frames, then the inner frames backwards.

                            int size = arrayList2.size() - 1;

                            List tail;

                            if (size <= 0) {

                                tail = EmptyList.INSTANCE;

                            } else if (size == 1) {

                                tail = CollectionsKt.listOf(CollectionsKt.last(arrayList2));

                            } else {

                                ArrayList arrayList3 = new ArrayList(size);

                                int size2 = arrayList2.size();

                                for (int i = 1; i < size2; i++) {

                                    arrayList3.add(arrayList2.get(i));

                                }

                                tail = arrayList3;

                            }

                            // Ping-pong trace for A B C D: tail is B C D, innerCount is 2, take
                            // gives B C, reversed gives C B, and the result is A B C D C B. With
                            // only A B the tail is [B], innerCount is 0 and nothing is appended.
                            // Repeated URIs are decoded again later.
                            int innerCount = tail.size() - 1;

                            arrayList2 = CollectionsKt.plus((Collection) arrayList2, (Iterable) CollectionsKt.reversed((Iterable) CollectionsKt.take((Iterable) tail, innerCount < 0 ? 0 : innerCount)));

                        } else {

                            // Reverse order: the last image becomes the first frame.
                            arrayList2 = CollectionsKt.reversed((Iterable) arrayList2);

                        }

                    }

                    Iterable frameUris = arrayList2;

                    // Decoded bitmaps are collected in the same order as the possibly expanded URI
                    // list.
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(frameUris, 10));

                    int readIndex = 0;

                    for (Object obj6 : frameUris) {

                        int frameNumber = readIndex + 1;

                        // Guards against the int index wrapping negative.
                        if (readIndex < 0) {

                            CollectionsKt.throwIndexOverflow();

                            throw null;

                        }

                        Uri uri = (Uri) obj6;

                        // Throws CancellationException if the scope's job has been cancelled, so a
                        // cancelled export stops before opening the next frame.
                        JobKt.ensureActive(coroutineScope2.getCoroutineContext());

                        // Reading progress is readIndex/(n+1), so with 4 frames it reports 0, 0.2,
                        // 0.4 and 0.6 and never reaches 1. The message uses the 1-based frame
                        // number.
                        function2.invoke(new Float((float) readIndex / (arrayList2.size() + 1)), "正在读取第 " + frameNumber + "/" + arrayList2.size() + " 帧");

                        // A null stream and an undecodable image both fall through to the
                        // invalid_frame error, which names the 1-based frame.
                        InputStream inputStreamOpenInputStream = mediaProcessor.getApplication().getContentResolver().openInputStream(uri);

                        if (inputStreamOpenInputStream != null) {

                            Bitmap bitmapDecodeStream;

                            try {

                                bitmapDecodeStream = BitmapFactory.decodeStream(inputStreamOpenInputStream);

                            } catch (Throwable th) {

                                // If decoding throws, the stream is closed with that throwable as
                                // the cause before it propagates.
                                try {

                                    throw th;

                                } catch (Throwable th2) {

                                    CloseableKt.closeFinally(inputStreamOpenInputStream, th);

                                    throw th2;

                                }

                            }

                            inputStreamOpenInputStream.close();

                            if (bitmapDecodeStream != null) {

                                arrayList4.add(bitmapDecodeStream);

                                // The index advances only after a successful decode; continue
                                // skips the error below.
                                readIndex = frameNumber;

                                continue;

                            }

                        }

                        throw new SyncException("第 " + frameNumber + " 张图片无法解码。", "invalid_frame");

                    }

                    // The finally block recycles every decoded bitmap whether encoding succeeds or
                    // throws.
                    try {

                        Iterator it = arrayList4.iterator();

                        if (!it.hasNext()) {

                            throw new NoSuchElementException();

                        }

                        Bitmap firstBitmap = (Bitmap) it.next();

                        // Finds the largest single dimension across all frames.
                        int longestEdge = Math.max(firstBitmap.getWidth(), firstBitmap.getHeight());

                        while (it.hasNext()) {

                            Bitmap nextBitmap = (Bitmap) it.next();

                            int edge = Math.max(nextBitmap.getWidth(), nextBitmap.getHeight());

                            if (longestEdge < edge) {

                                longestEdge = edge;

                            }

                        }

                        // The configured edge is clamped to 160..2400 and then capped at the
                        // largest source edge, so output is never larger than the sources. For
                        // example, 3000 with 1200-pixel frames gives a limit of 2400 and a target
                        // of 1200.
                        int limitEdge = RangesKt.coerceIn(workspaceConfiguration.gifLongestEdge, 160, 2400);

                        int targetEdge = Math.min(limitEdge, longestEdge);

                        String str = workspaceConfiguration.gifCanvasRatio;

                        // The 自动 option means no fixed ratio, so the canvas falls back to the
                        // frame sizes.
                        if (Intrinsics.areEqual(str, "自动")) {

                            str = null;

                        }

                        ArrayList listFilterNotNull;

                        if (str != null) {

                            // Splits on ':' and keeps only the parts that parse as floats; for
                            // example "16:9" gives [16.0, 9.0].
                            Iterable ratioParts = (Iterable) StringsKt.split(str, new char[]{':'}, false, 0);

                            listFilterNotNull = new ArrayList();

                            for (String ratioPart : (Iterable<String>) ratioParts) {

                                Float ratioValue = StringsKt.toFloatOrNull(ratioPart);

                                if (ratioValue != null) {

                                    listFilterNotNull.add(ratioValue);

                                }

                            }

                        } else {

                            listFilterNotNull = null;

                        }

                        Pair canvasSize;

                        // A fixed ratio is used only when there are exactly two positive numbers;
                        // anything else falls back to sizing from the frames.
                        if (listFilterNotNull != null && listFilterNotNull.size() == 2 && ((Number) listFilterNotNull.get(0)).floatValue() > 0.0f && ((Number) listFilterNotNull.get(1)).floatValue() > 0.0f) {

                            // Landscape or square keeps width at targetEdge and rounds the height;
                            // portrait does the reverse. With target 1200 and 16:9, the height is
                            // round(1200/1.7778) = 675. With 9:16, the width is round(1200*0.5625)
                            // = 675. Both dimensions are at least 1.
                            float ratio = ((Number) listFilterNotNull.get(0)).floatValue() / ((Number) listFilterNotNull.get(1)).floatValue();

                            if (ratio >= 1.0f) {

                                canvasSize = new Pair(Integer.valueOf(targetEdge), Integer.valueOf(Math.max(1, MathKt.roundToInt(targetEdge / ratio))));

                            } else {

                                canvasSize = new Pair(Integer.valueOf(Math.max(1, MathKt.roundToInt(targetEdge * ratio))), Integer.valueOf(targetEdge));

                            }

                        } else {

                            // Widest width and tallest height are taken separately, so they may
                            // come from different frames.
                            Iterator it2 = arrayList4.iterator();

                            if (!it2.hasNext()) {

                                throw new NoSuchElementException();

                            }

                            int width = ((Bitmap) it2.next()).getWidth();

                            while (it2.hasNext()) {

                                int width2 = ((Bitmap) it2.next()).getWidth();

                                if (width < width2) {

                                    width = width2;

                                }

                            }

                            Iterator it3 = arrayList4.iterator();

                            if (!it3.hasNext()) {

                                throw new NoSuchElementException();

                            }

                            int height = ((Bitmap) it3.next()).getHeight();

                            while (it3.hasNext()) {

                                int height2 = ((Bitmap) it3.next()).getHeight();

                                if (height < height2) {

                                    height = height2;

                                }

                            }

                            // Scales the box down so its longer side equals targetEdge, never up.
                            // For example, 1000x800 with target 500 gives scale 0.5 and a 500x400
                            // canvas.
                            float scale = Math.min(1.0f, (float) targetEdge / Math.max(width, height));

                            canvasSize = new Pair(Integer.valueOf(Math.max(1, MathKt.roundToInt(width * scale))), Integer.valueOf(Math.max(1, MathKt.roundToInt(height * scale))));

                        }

                        int canvasWidth = ((Number) canvasSize.getFirst()).intValue();

                        int canvasHeight = ((Number) canvasSize.getSecond()).intValue();

                        // A random UUID subfolder under cacheDir/results keeps repeated exports
                        // from overwriting each other's file.
                        File file = new File(mediaProcessor.getApplication().getCacheDir(), "results/" + UUID.randomUUID());

                        file.mkdirs();

                        File file2 = new File(file, "水铭印_合成动图.gif");

                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file2));

                        try {

                            // Transparency is on only when the background equals the 透明 option,
                            // and the reduced palette only for the 精简色彩（较小） option.
                            GifEncoder gifEncoder = new GifEncoder(bufferedOutputStream, canvasWidth, canvasHeight, workspaceConfiguration.gifLoopCount, Intrinsics.areEqual(workspaceConfiguration.gifCanvasBackground, "透明"), Intrinsics.areEqual(workspaceConfiguration.gifColorStrategy, "精简色彩（较小）"));

                            try {

                                int frameCount = arrayList4.size();

                                int frameIndex = 0;

                                int position = 0;

                                while (position < frameCount) {

                                    Object next = arrayList4.get(position);

                                    position++;

                                    int nextIndex = frameIndex + 1;

                                    if (frameIndex < 0) {

                                        CollectionsKt.throwIndexOverflow();

                                        throw null;

                                    }

                                    Bitmap bitmap = (Bitmap) next;

                                    JobKt.ensureActive(coroutineScope2.getCoroutineContext());

                                    // Each source bitmap is fitted to the shared canvas using the
                                    // configured content mode and background before it is encoded.
                                    Bitmap bitmapFitToCanvas = MediaProcessor.fitToCanvas(mediaProcessor, bitmap, canvasWidth, canvasHeight, workspaceConfiguration.gifContentMode, workspaceConfiguration.gifCanvasBackground);

                                    try {

                                        // The per-frame delay is clamped to 40..10000.
                                        gifEncoder.addFrame(bitmapFitToCanvas, RangesKt.coerceIn(workspaceConfiguration.gifFrameMillis, 40, 10000));

                                    } finally {

                                        // The bitmap returned by fitToCanvas is recycled right
                                        // after encoding, even when addFrame throws.
                                        bitmapFitToCanvas.recycle();

                                    }

                                    // Encoding progress is (i+1)/n, so 4 frames report 0.25, 0.5,
                                    // 0.75 and 1.0.
                                    function2.invoke(new Float((frameIndex + 1.0f) / arrayList2.size()), "正在编码第 " + nextIndex + "/" + arrayList2.size() + " 帧");

                                    frameIndex = nextIndex;

                                }

                            } catch (Throwable th) {

                                // On failure the encoder is closed with the cause attached, then
                                // the failure propagates.
                                try {

                                    throw th;

                                } catch (Throwable th2) {

                                    AutoCloseableKt.closeFinally(gifEncoder, th);

                                    throw th2;

                                }

                            }

                            // The encoder is closed before the buffered stream, so anything it
                            // writes while closing reaches the file.
                            AutoCloseableKt.closeFinally(gifEncoder, null);

                        } catch (Throwable th) {

                            // Closes the output stream with the original failure attached and
                            // rethrows it.
                            try {

                                throw th;

                            } catch (Throwable th2) {

                                CloseableKt.closeFinally(bufferedOutputStream, th);

                                throw th2;

                            }

                        }

                        bufferedOutputStream.close();

                        FileInputStream fileInputStream = new FileInputStream(file2);

                        byte[] header;

                        try {

                            header = new byte[6];

                            // A short read leaves the remaining header bytes at zero, which makes
                            // the signature check below fail.
                            fileInputStream.read(header);

                        } catch (Throwable th4) {

                            try {

                                throw th4;

                            } catch (Throwable th5) {

                                CloseableKt.closeFinally(fileInputStream, th4);

                                throw th5;

                            }

                        }

                        fileInputStream.close();

                        String signature = StringsKt.decodeToString(header);

                        // Output must be longer than 64 bytes and begin with GIF89a; otherwise it
                        // fails with code encoding_failed.
                        if (file2.length() <= 64L || !signature.equals("GIF89a")) {

                            throw new SyncException("GIF 编码结果无效。", "encoding_failed");

                        }

                        // The finally block below still runs and recycles the sources before the
                        // file is returned.
                        return file2;

                    } finally {

                        int size4 = arrayList4.size();

                        int recycleIndex = 0;

                        while (recycleIndex < size4) {

                            Object decoded = arrayList4.get(recycleIndex);

                            recycleIndex++;

                            ((Bitmap) decoded).recycle();

                        }

                    }

                }

                default: {

                    // Import body: every state change below goes through compareAndSet on the view
                    // model's flow.
                    AccountViewModel accountViewModel = (AccountViewModel) obj4;

                    MutableStateFlow stateFlow = accountViewModel.state;

                    ResultKt.throwOnFailure(obj);

                    List list = (List) this.receiver;

                    if (list.isEmpty()) {

                        Object value;

                        // Retries until compareAndSet wins, so concurrent updates are not lost.
                        // The mask makes copy$default keep every field except the message.
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), AppUiState.copy$default((AppUiState) value, null, null, null, null, null, null, null, 0.0f, null, null, null, null, null, "所选文件不属于此工具支持的素材类型。", null, null, null, null, null, null, null, null, null, null, false, null, null, 536862719))) {

                        }

                    } else {

                        // The listed files are deleted before the state update is attempted.
                        accountViewModel.deleteFiles((List) obj2);

                        ToolDefinition toolDefinition = (ToolDefinition) obj3;

                        Pair pair2 = (Pair) obj5;

                        Object expected;

                        AppUiState appUiState;

                        List inputs;

                        WorkspaceConfiguration workspaceConfiguration2;

                        String message;

                        JobState jobState;

                        EmptyList emptyList;

                        // Each attempt recomputes everything from the freshly read state; if
                        // another writer changed it, the whole block reruns.
                        do {

                            Object value2;

                            expected = value2 = stateFlow.getValue();

                            appUiState = (AppUiState) value2;

                            // Offline tools append the new items to the existing inputs, keep the
                            // first item for each uri, and cap the list at 50. For example, 48
                            // existing items plus 5 new ones with 1 duplicate gives 52, then 50.
                            // Other tools keep only the first new item.
                            if (toolDefinition.isOffline()) {

                                List combined = CollectionsKt.plus((Collection) appUiState.inputs, (Iterable) list);

                                HashSet seenUris = new HashSet();

                                ArrayList arrayList5 = new ArrayList();

                                int size = combined.size();

                                int i = 0;

                                while (i < size) {

                                    Object obj7 = combined.get(i);

                                    i++;

                                    if (seenUris.add(((ImportedMedia) obj7).uri)) {

                                        arrayList5.add(obj7);

                                    }

                                }

                                inputs = CollectionsKt.take(arrayList5, 50);

                            } else {

                                inputs = CollectionsKt.take((Iterable) list, 1);

                            }

                            WorkspaceConfiguration currentConfiguration;

                            // The pair's width and height are applied only when the current target
                            // width and height are both zero or less.
                            if (pair2 != null && (currentConfiguration = appUiState.configuration).targetWidth <= 0 && currentConfiguration.targetHeight <= 0) {

                                workspaceConfiguration2 = WorkspaceConfiguration.copy$default(currentConfiguration, null, null, null, 0.0f, false, false, false, null, 0.0f, 0.0f, null, false, null, null, 0.0f, 0.0f, 0.0f, false, 0.0f, false, false, ((Number) pair2.getFirst()).intValue(), ((Number) pair2.getSecond()).intValue(), false, 0.0f, null, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, null, null, 0, null, 0, 0, false, false, null, -402653185, -1, 65535);

                            } else {

                                workspaceConfiguration2 = appUiState.configuration;

                            }

                            // Runs on every compareAndSet attempt, so the configuration from the
                            // last attempt is the one stored for this tool id.
                            accountViewModel.paramsByTool.put(toolDefinition.id, workspaceConfiguration2);

                            // The count reflects the inputs after deduplication and the cap.
                            message = "已导入 " + inputs.size() + " 项素材";

                            jobState = JobState.READY;

                            emptyList = EmptyList.INSTANCE;

                        } while (!stateFlow.compareAndSet(expected, AppUiState.copy$default(appUiState, null, null, inputs, null, null, workspaceConfiguration2, jobState, 0.0f, null, emptyList, emptyList, null, message, null, null, emptyList, null, null, null, null, null, null, null, null, false, null, null, 536824219)));

                    }

                    // Returned in both branches, including when the list was empty and only the
                    // message was set.
                    return Unit.INSTANCE;

                }

            }

        } catch (Throwable throwable) {

            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(throwable);

        }

    }

    // Rethrows checked exceptions (I/O) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

        // The cast to the erased T is unchecked, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;

    }

}
