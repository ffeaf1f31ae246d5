/*
 * Runs one of four suspendable image and job tasks, chosen by kind when the object is built. Kind
 * 0 draws a gradient template poster from a WorkspaceConfiguration and saves it through
 * MediaProcessor. Kinds 1 and 2 read an image Uri, shrink it and re-encode it as JPEG bytes under
 * 5 MB for MediaToolkit and ImageGenerator. The default kind 3 swaps the active job in a JobSlot.
 * invoke builds a fresh instance with create and runs invokeSuspend on it, so receiver and input
 * travel from this template into the running copy.
 */
package app.media2;

import kotlin.ResultKt;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;

import app.data.ImageGenerator;
import app.data.SyncException;
import app.media.MediaToolkit;
import app.welsatix.WorkspaceConfiguration;
import app.tasks.ReplaceJobTask;
import app.work.JobSlot;

import kotlin.io.CloseableKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ImageProcessingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in invoke, create and invokeSuspend; 0, 1 and 2 come from the
     * four-argument constructor, and any other value takes the JobSlot branch.
     */
    public final int kind;
    public final Object input;
    /**
     * The task's target object for kinds 0 to 2; for the JobSlot kind it is the coroutine scope,
     * which create fills in.
     */
    public Object receiver;

    /**
     * Used for the JobSlot task only; receiver stays unset until create copies the scope in.
     */
    public ImageProcessingCoroutine(JobSlot jobSlot, Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.input = jobSlot;
    }

    public ImageProcessingCoroutine(Object receiver, Object input, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.input = input;
    }

    /**
     * Every kind takes the same route: create a new instance bound to the scope and continuation,
     * then start it with Unit as the resumed value.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((ImageProcessingCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ImageProcessingCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ImageProcessingCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ImageProcessingCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Copies receiver and input into a new instance of the same kind; only the JobSlot kind uses
     * the value argument, storing it as the receiver scope.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ImageProcessingCoroutine((MediaProcessor) this.receiver, (WorkspaceConfiguration) this.input, continuation, 0);
            case 1:
                return new ImageProcessingCoroutine((MediaToolkit) this.receiver, (Uri) this.input, continuation, 1);
            case 2:
                return new ImageProcessingCoroutine((ImageGenerator) this.receiver, (Uri) this.input, continuation, 2);
            default:
                ImageProcessingCoroutine imageProcessingCoroutine = new ImageProcessingCoroutine((JobSlot) this.input, continuation);
                imageProcessingCoroutine.receiver = value;
                return imageProcessingCoroutine;
        }
    }

    /**
     * Each branch first rethrows any failure carried by the resumed result, then runs to the end
     * and returns its output directly.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object input = this.input;
            switch (this.kind) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    MediaProcessor mediaProcessor = (MediaProcessor) this.receiver;
                    WorkspaceConfiguration workspaceConfiguration = (WorkspaceConfiguration) input;
                    String ratio = workspaceConfiguration.templateRatio;
                    String alignment = workspaceConfiguration.templateAlignment;
                    mediaProcessor.getClass();
                    // The two A4 labels become their millimetre ratios; any other value is
                    // expected in width:height form.
                    if (Intrinsics.areEqual(ratio, "A4 横版")) {
                        ratio = "297:210";
                    } else if (Intrinsics.areEqual(ratio, "A4 竖版")) {
                        ratio = "210:297";
                    }
                    // Parts that don't parse as floats are dropped, so the positions shift: "x:3"
                    // leaves only 3, which becomes the width while the height falls back to 5.
                    List ratioParts = StringsKt.split(ratio, new char[]{':'}, false, 0);
                    ArrayList ratioValues = new ArrayList();
                    for (Object part : ratioParts) {
                        Float parsed = StringsKt.toFloatOrNull((String) part);
                        if (parsed != null) {
                            ratioValues.add(parsed);
                        }
                    }
                    // A missing width defaults to 4 and a missing height to 5, so an empty or
                    // unparsable ratio yields a 4:5 portrait of 1152 by 1440.
                    float ratioWidth = ((Number) (ratioValues.size() > 0 ? ratioValues.get(0) : Float.valueOf(4.0f))).floatValue();
                    float ratioHeight = ((Number) (1 < ratioValues.size() ? ratioValues.get(1) : Float.valueOf(5.0f))).floatValue();
                    // length of the poster's longer edge in pixels
                    float longSide = 1440;
                    // The longer side is 1440 and the other side keeps the ratio. 297:210 gives
                    // 1440 by 1440*210/297 ≈ 1018.2 before roundToInt, and 4:5 gives 1152
                    // by 1440.
                    Pair pair = ratioWidth >= ratioHeight ? new Pair(1440, Integer.valueOf(kotlin.math.MathKt.roundToInt((longSide * ratioHeight) / ratioWidth))) : new Pair(Integer.valueOf(kotlin.math.MathKt.roundToInt((longSide * ratioWidth) / ratioHeight)), 1440);
                    int width = ((Number) pair.getFirst()).intValue();
                    int height = ((Number) pair.getSecond()).intValue();
                    // ARGB_8888 uses four bytes per pixel, so a 1440 by 1152 poster needs about
                    // 6.6 MB until it is recycled after saving.
                    Bitmap poster = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(poster, "createBitmap(...)");
                    Canvas canvas = new Canvas(poster);
                    String style = workspaceConfiguration.templateStyle;
                    int[] gradientColors;
                    // Each known style name picks a three-stop palette; any other style falls back
                    // to the default palette.
                    switch (style) {
                        case "明快":
                            gradientColors = new int[]{Color.rgb(255, 126, 66), Color.rgb(247, 75, 126), Color.rgb(255, 201, 71)};
                            break;
                        case "极简":
                            gradientColors = new int[]{Color.rgb(24, 24, 27), Color.rgb(63, 63, 70), Color.rgb(113, 113, 122)};
                            break;
                        case "活力":
                            gradientColors = new int[]{Color.rgb(22, 163, 74), Color.rgb(14, 165, 233), Color.rgb(250, 204, 21)};
                            break;
                        case "沉静":
                            gradientColors = new int[]{Color.rgb(25, 43, 76), Color.rgb(26, 95, 122), Color.rgb(83, 67, 125)};
                            break;
                        case "简洁":
                            gradientColors = new int[]{Color.rgb(54, 63, 82), Color.rgb(91, 103, 130), Color.rgb(213, 220, 232)};
                            break;
                        default:
                            gradientColors = new int[]{Color.rgb(92, 80, 238), Color.rgb(42, 188, 231), Color.rgb(245, 105, 156)};
                            break;
                    }
                    Paint paint = new Paint(1);
                    // The gradient runs diagonally from the top-left to the bottom-right corner
                    // with evenly spaced stops, and CLAMP holds the end colours beyond it.
                    paint.setShader(new LinearGradient(0.0f, 0.0f, width, height, gradientColors, (float[]) null, Shader.TileMode.CLAMP));
                    canvas.drawRect(0.0f, 0.0f, width, height, paint);
                    // The accent circle is centred at 82% of the width and 15% of the height, with
                    // a radius of 30% of the shorter side, so 345.6 px on a 1440 by 1152 poster.
                    float circleRadius = Math.min(width, height) * 0.3f;
                    Paint circlePaint = new Paint();
                    circlePaint.setColor(822083583);
                    canvas.drawCircle(width * 0.82f, height * 0.15f, circleRadius, circlePaint);
                    // The margin is 9% of the width, 129.6 px on a 1440-wide poster, and is taken
                    // off both sides for the wrap width.
                    float margin = width * 0.09f;
                    // The alignment label sets the anchor x and the Paint alignment together:
                    // centred text anchors at the middle, right-aligned text at the right margin,
                    // and any other label falls back to left at the margin.
                    float textX = Intrinsics.areEqual(alignment, "居中") ? width / 2.0f : Intrinsics.areEqual(alignment, "右对齐") ? width - margin : margin;
                    Paint.Align align = Intrinsics.areEqual(alignment, "居中") ? Paint.Align.CENTER : Intrinsics.areEqual(alignment, "右对齐") ? Paint.Align.RIGHT : Paint.Align.LEFT;
                    // The font scale is kept within 0.7 to 1.4, so a title is between 5.25% and
                    // 10.5% of the shorter side; at scale 1 on 1440 by 1152 it is 86.4 px.
                    float fontScale = RangesKt.coerceIn(workspaceConfiguration.templateFontScale, 0.7f, 1.4f);
                    float titleSize = Math.min(width, height) * 0.075f * fontScale;
                    Paint titlePaint = new Paint(1);
                    titlePaint.setColor(-1);
                    titlePaint.setTextSize(titleSize);
                    titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
                    titlePaint.setTextAlign(align);
                    Paint subtitlePaint = new Paint(1);
                    subtitlePaint.setColor(-570425345);
                    // Subtitle and body sizes derive from the title at 0.4 and 0.48 of it, 34.56
                    // and about 41.5 px for an 86.4 px title.
                    subtitlePaint.setTextSize(titlePaint.getTextSize() * 0.4f);
                    Paint bodyPaint = new Paint(1);
                    bodyPaint.setColor(-251658241);
                    bodyPaint.setTextSize(titlePaint.getTextSize() * 0.48f);
                    subtitlePaint.setTextAlign(align);
                    bodyPaint.setTextAlign(align);
                    // The subtitle is cut to 80 characters and drawn on a single line at 17% of
                    // the height, unlike the wrapped title and body.
                    canvas.drawText(StringsKt.take(workspaceConfiguration.templateSubtitle, 80), textX, height * 0.17f, subtitlePaint);
                    MediaProcessor mediaProcessor2 = (MediaProcessor) this.receiver;
                    String title = workspaceConfiguration.templateTitle;
                    float doubleMargin = 2 * margin;
                    // Title and body wrap to the width inside both margins, starting at 34% and
                    // 62% of the height, with line spacing of 1.25 and 1.55 times their text size.
                    MediaProcessor.drawWrappedText(mediaProcessor2, canvas, title, titlePaint, textX, height * 0.34f, width - doubleMargin, titlePaint.getTextSize() * 1.25f);
                    MediaProcessor mediaProcessor3 = (MediaProcessor) this.receiver;
                    MediaProcessor.drawWrappedText(mediaProcessor3, canvas, workspaceConfiguration.templateBody, bodyPaint, textX, height * 0.62f, width - doubleMargin, bodyPaint.getTextSize() * 1.55f);
                    File posterFile = ((MediaProcessor) this.receiver).encodeAndSave(poster, "PNG", 1.0f, "水铭印_模板海报", 0);
                    // The bitmap is recycled once encoded; verifyImageOutput receives only the
                    // saved file.
                    poster.recycle();
                    MediaProcessor.verifyImageOutput(mediaProcessor, posterFile);
                    return posterFile;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    // The Uri is opened through the Application held in the toolkit's source
                    // field; a null stream and an undecodable image both end in the invalid_image
                    // error below.
                    InputStream stream = ((Application) ((MediaToolkit) this.receiver).source).getContentResolver().openInputStream((Uri) input);
                    if (stream != null) {
                        Bitmap original;
                        try {
                            // If decoding throws, closeFinally closes the stream and keeps the
                            // original error; otherwise the stream is closed before any scaling.
                            original = BitmapFactory.decodeStream(stream);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(stream, th);
                            throw th;
                        }
                        stream.close();
                        if (original != null) {
                            Bitmap scaled;
                            byte[] bytes;
                            try {
                                // The longer side is capped at 2400 px and smaller images are
                                // never enlarged: 4800 by 3600 gives scale 0.5 and 2400 by 1800,
                                // while 1200 by 900 keeps the original bitmap.
                                float scale = Math.min(1.0f, 2400.0f / Math.max(original.getWidth(), original.getHeight()));
                                if (scale < 1.0f) {
                                    scaled = Bitmap.createScaledBitmap(original, (int) (original.getWidth() * scale), (int) (original.getHeight() * scale), true);
                                } else {
                                    scaled = original;
                                }
                                Intrinsics.checkNotNull(scaled);
                                // Each pass lowers the JPEG quality, 92 then 82, 70 and 56; the
                                // first result within the size bounds wins, and four misses raise
                                // image_too_large.
                                int[] qualities = {92, 82, 70, 56};
                                try {
                                    for (int attempt = 0; ; attempt++) {
                                        if (attempt >= 4) {
                                            throw new SyncException("人像照片尺寸过大，请先缩小后再制作证件照。", "image_too_large");
                                        }
                                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                                        try {
                                            scaled.compress(Bitmap.CompressFormat.JPEG, qualities[attempt], out);
                                            bytes = out.toByteArray();
                                        } catch (Throwable th) {
                                            CloseableKt.closeFinally(out, th);
                                            throw th;
                                        }
                                        out.close();
                                        int length = bytes.length;
                                        // accept an encoding of at least 128 bytes and at most 5 MB
                                        if (128 <= length && length < 5242881) {
                                            break;
                                        }
                                    }
                                } catch (Throwable th) {
                                    // A scaled copy is recycled on both the error and the success
                                    // path, but not when it is the original itself, which the
                                    // outer handler recycles.
                                    if (scaled != original) {
                                        scaled.recycle();
                                    }
                                    throw th;
                                }
                                if (scaled != original) {
                                    scaled.recycle();
                                }
                            } catch (Throwable th) {
                                original.recycle();
                                throw th;
                            }
                            // Both bitmaps are released before the bytes are returned, so the
                            // caller holds only the encoded JPEG.
                            original.recycle();
                            return bytes;
                        }
                    }
                    throw new SyncException("无法读取这张人像照片。", "invalid_image");
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    InputStream stream = ((ImageGenerator) this.receiver).getApplication().getContentResolver().openInputStream((Uri) input);
                    if (stream != null) {
                        Bitmap original;
                        try {
                            original = BitmapFactory.decodeStream(stream);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(stream, th);
                            throw th;
                        }
                        stream.close();
                        if (original != null) {
                            Bitmap scaled;
                            byte[] bytes;
                            try {
                                // Same flow as the portrait branch with a 2048 px cap: 4096 by
                                // 2048 gives scale 0.5 and 2048 by 1024.
                                float scale = Math.min(1.0f, 2048.0f / Math.max(original.getWidth(), original.getHeight()));
                                if (scale < 1.0f) {
                                    scaled = Bitmap.createScaledBitmap(original, (int) (original.getWidth() * scale), (int) (original.getHeight() * scale), true);
                                } else {
                                    scaled = original;
                                }
                                Intrinsics.checkNotNull(scaled);
                                // Qualities step down from 90 to 52; four misses raise
                                // reference_too_large, and a null stream or failed decode raises
                                // invalid_reference.
                                int[] qualities = {90, 78, 64, 52};
                                try {
                                    for (int attempt = 0; ; attempt++) {
                                        if (attempt >= 4) {
                                            throw new SyncException("参考图片超过 5 MB 安全上传限制。", "reference_too_large");
                                        }
                                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                                        try {
                                            scaled.compress(Bitmap.CompressFormat.JPEG, qualities[attempt], out);
                                            bytes = out.toByteArray();
                                        } catch (Throwable th) {
                                            CloseableKt.closeFinally(out, th);
                                            throw th;
                                        }
                                        out.close();
                                        int length = bytes.length;
                                        // accept an encoding of at least 128 bytes and at most 5 MB
                                        if (128 <= length && length < 5242881) {
                                            break;
                                        }
                                    }
                                } catch (Throwable th) {
                                    if (scaled != original) {
                                        scaled.recycle();
                                    }
                                    throw th;
                                }
                                if (scaled != original) {
                                    scaled.recycle();
                                }
                            } catch (Throwable th) {
                                original.recycle();
                                throw th;
                            }
                            original.recycle();
                            return bytes;
                        }
                    }
                    throw new SyncException("参考图片无法安全读取，请重新选择。", "invalid_reference");
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    JobSlot jobSlot = (JobSlot) input;
                    // Taking the previous job and clearing the slot happen in one atomic step, so
                    // only this call hands that job to ReplaceJobTask.
                    Job previous = (Job) jobSlot.activeJob.getAndSet(null);
                    AtomicReference activeJob = jobSlot.activeJob;
                    // The new job is launched in the scope held in receiver with the default start
                    // mode, and it receives the previous job and the slot.
                    Job job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReplaceJobTask(previous, jobSlot, null, 9));
                    // publish the new job unless another one got in first
                    while (true) {
                        if (activeJob.compareAndSet(null, job)) {
                            return Boolean.TRUE;
                        }
                        // If the slot is empty again the loop retries the swap; it returns false
                        // only when another job is already stored, and true once this job is
                        // stored.
                        if (activeJob.get() != null) {
                            return Boolean.FALSE;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged, so stream and
            // encoding errors reach the caller as they were raised.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
