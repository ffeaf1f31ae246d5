/*
 * Runs one of three background jobs inside a single coroutine body, chosen by kind: decoding,
 * transforming and re-encoding a local image or animated GIF (0), exporting a video through a
 * Media3 Transformer (1), or downloading a remote media file (2). Each constructor stores its
 * arguments in the shared untyped fields, and each branch casts them back to the types that
 * constructor used. invoke always goes through create, which copies those fields into a fresh
 * instance that then runs invokeSuspend. Only the video branch suspends; it keeps its resume state
 * in label, and the other branches finish in one call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.media2

import app.flow.ExportProgressLoop
import app.media.MediaToolkit as LinkMediaRepository
import app.welsatix.WorkspaceConfiguration as ToolSettings
import app.welsatix.ToolId as ToolType
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.net.Uri
import android.os.Build
import app.data.LinkDownload
import app.media2.MediaException
import app.data.MediaUrls
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.util.Locale
import java.util.UUID
import androidx.exifinterface.media.ExifInterface
import androidx.media3.common.Effect
import androidx.media3.common.MediaItem
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.InAppMuxer
import androidx.media3.transformer.Transformer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Suspend lambda shared by several jobs; [kind] selects the body that runs:
 * 0 local image processing, 1 video export, 2 link download
 * (3 snapshot observation and 4 animator duration scale updates are library internals, kept out of
 * the build in MediaJobContinuation.internals.kt.txt).
 */
class MediaJobContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * For kinds 0 and 2 this holds the CoroutineScope that create passes in, and that scope is
     * checked for cancellation. Kind 1 instead stores its effects list here before it suspends.
     */
    var receiver: Any? = null
    /**
     * Fixed by the constructor that was used, and never changed, so create and invokeSuspend
     * always take the same branch for an instance.
     */
    val kind: Int
    /**
     * Holds the tool for kind 0, the effects list for kind 1 and the target directory for kind 2.
     */
    var source: Any? = null
    /**
     * Holds the input Uri for kinds 0 and 1, and the (Float) -> Unit progress callback for kind 2.
     */
    val subject: Any?
    var options: Any? = null
    /**
     * Holds the input file name for kind 0, the output File for kind 1 and the URL string for kind
     * 2.
     */
    var extra: Any? = null
    /**
     * Holds the progress callback for kinds 0 and 1, and the optional Referer header value for
     * kind 2.
     */
    var sink: Any? = null
    /**
     * Holds the MediaProcessor for kinds 0 and 1, and the link repository for kind 2.
     */
    var owner: Any? = null
    /**
     * For kind 0 this is the index handed to drawWatermark, and for kind 2 it is the starting
     * number for fallback file names. For kind 1 it is the resume state: 0 before the export
     * starts and 1 after it has suspended.
     */
    var label: Int = 0

    /**
     * Downloads the URL in extra into the directory in source, following redirects by hand so that
     * each hop is resolved and checked again. It rejects auth failures, non-2xx statuses and
     * HTML/JSON bodies, streams the body to a .part file and names the result after the media type
     * that detectMedia reports. It returns a LinkDownload or throws a MediaException with a short
     * code.
     */
    private fun downloadRemoteMedia(result: Result<Any?>): Any? {
        val scope = receiver as CoroutineScope
        result.getOrThrow()
        // Resolves the raw URL with no base. Later redirect targets are resolved against the URI
        // that produced them.
        var currentUri = MediaUrls.resolveMediaUri(extra as String, null)
        val repository = owner as LinkMediaRepository
        val directory = source as File
        var index = label
        val displayName = options as String?
        val referer = sink as String?
        val onProgress = subject as (Float) -> Unit
        // There are six attempts in all. A redirect on attempts 0 to 4 moves to the next attempt,
        // and a redirect on attempt 5 throws redirect_limit, so at most five hops are followed.
        repeat(6) { attempt ->
            repository.checkResolvable(currentUri)
            val connection = (currentUri.toURL().openConnection() as HttpURLConnection).apply {
                // Redirects are not followed automatically, so every Location goes through
                // resolveMediaUri and checkResolvable before it is fetched.
                instanceFollowRedirects = false
                connectTimeout = 20_000
                readTimeout = 45_000
                useCaches = false
                setRequestProperty(
                    "Accept",
                    "video/*,image/*,audio/*;q=0.9,application/octet-stream;q=0.5",
                )
                setRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}) AppleWebKit/537.36 Mobile Safari/537.36",
                )
                // The Referer header is sent only when the caller supplied one.
                if (referer != null) setRequestProperty("Referer", referer)
            }
            try {
                val code = connection.responseCode
                // For any 3xx status, the Location header is read and becomes the next URI. A
                // missing Location header throws invalid_redirect.
                if (code in 300..399) {
                    if (attempt == 5) {
                        throw MediaException("媒体链接重定向次数过多。", "redirect_limit")
                    }
                    val location = connection.getHeaderField("Location")
                        ?: throw MediaException("媒体链接重定向无效。", "invalid_redirect")
                    currentUri = MediaUrls.resolveMediaUri(location, currentUri)
                    // Acts as continue: it ends this attempt, the finally block still disconnects,
                    // and the loop retries with the new URI.
                    return@repeat
                }
                // 401 and 403 are reported separately as authorization_required, before the
                // general status check.
                if (code == 401 || code == 403) {
                    throw MediaException("该媒体需要登录或来源授权，无法直接提取。", "authorization_required")
                }
                // Any other status outside 200..299 gives a code built from the status number, for
                // example 404 becomes http_404.
                if (code !in 200..299) {
                    throw MediaException("媒体下载失败（HTTP $code）。", "http_$code")
                }

                // This is -1 when the server declares no length, in which case progress is never
                // reported.
                val declaredSize = connection.contentLengthLong
                val contentType = connection.contentType
                // Strips parameters and lowercases the type, so "Text/HTML; charset=utf-8" becomes
                // "text/html". A missing type becomes "", which passes the check below.
                val declaredType = (if (contentType != null) {
                    contentType.substringBefore(';').lowercase(Locale.ROOT)
                } else {
                    null
                }) ?: ""
                // A web page or JSON error body served with a success status is refused before
                // anything is written to disk.
                if (declaredType.contains("text/html") || declaredType.contains("application/json")) {
                    throw MediaException("链接返回的是网页或错误页，不是媒体文件。", "webpage_not_media")
                }
                // The partial file is named from the current index, so concurrent jobs with
                // different indexes do not share a .part file.
                val temporary = File(directory, "download-$index.part")
                try {
                    val input = connection.inputStream
                    input.use {
                        temporary.outputStream().buffered().use { output ->
                            val buffer = ByteArray(128 * 1024)
                            var total = 0L
                            while (true) {
                                // Checked before every 128 KiB read, so cancelling the scope stops
                                // the transfer between chunks.
                                scope.coroutineContext.ensureActive()
                                val read = it.read(buffer)
                                if (read < 0) break
                                total += read
                                output.write(buffer, 0, read)
                                // Progress is the fraction of the declared length received, for
                                // example 5 MB of a declared 10 MB gives 0.5. It is clamped
                                // because the body can be longer than declared.
                                if (declaredSize > 0) {
                                    onProgress((total.toFloat() / declaredSize).coerceIn(0.0f, 1.0f))
                                }
                            }
                        }
                    }

                    // A 2xx response with an empty body is rejected as empty_media.
                    if (temporary.length() <= 0) {
                        throw MediaException("媒体文件为空。", "empty_media")
                    }
                } catch (e: Throwable) {
                    // On any failure, including cancellation, the .part file is removed before the
                    // exception propagates.
                    temporary.delete()
                    throw e
                }
                // The extension comes from the detected content, not from the server's
                // Content-Type. Any type not in this table is saved as .bin.
                val mimeType = repository.detectMedia(temporary)
                val extension = when (mimeType) {
                    "image/jpeg" -> "jpg"
                    "image/png" -> "png"
                    "image/webp" -> "webp"
                    "image/gif" -> "gif"
                    "video/mp4" -> "mp4"
                    "audio/mpeg" -> "mp3"
                    "audio/mp4" -> "m4a"
                    "audio/wav" -> "wav"
                    "audio/flac" -> "flac"
                    else -> "bin"
                }
                // The caller's name is used after cleaning, unless it is null or blank. The
                // fallback is a fixed prefix plus index + 1, so a label of 2 gives the suffix _3.
                val displayBase = displayName?.let { repository.cleanDisplayName(it) }
                    ?.takeIf { !it.isBlank() }
                    ?: "水铭印_链接媒体_${++index}"
                // uniqueFile picks a destination name in the directory from the base name and
                // extension.
                val destination = repository.uniqueFile(directory, displayBase, extension)
                // If renaming fails, the file is copied and the partial file deleted instead, so
                // the result always ends at the destination.
                if (!temporary.renameTo(destination)) {
                    temporary.copyTo(destination)
                    temporary.delete()
                }
                return LinkDownload(destination, mimeType, destination.name)
            } finally {
                // Runs on every exit from an attempt: the redirect continue, a thrown error and a
                // successful return.
                connection.disconnect()
            }
        }
        throw MediaException("媒体链接无法解析。", "invalid_redirect")
    }

    /**
     * Each kind builds a fresh instance through create and starts it with a successful Unit
     * result. The three arms do the same thing.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> return (create(value as CoroutineScope, completion as Continuation<*>) as MediaJobContinuation).invokeSuspend(Result.success(Unit))
            1 -> return (create(value as CoroutineScope, completion as Continuation<*>) as MediaJobContinuation).invokeSuspend(Result.success(Unit))
            else -> return (create(value as CoroutineScope, completion as Continuation<*>) as MediaJobContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies this instance's fields into a new one with the given completion, using the
     * constructor that matches kind. The scope value is stored only for kinds 0 and 2, because
     * kind 1 never reads a scope from receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                // The arguments are cast back in the order of the kind-0 constructor: processor,
                // tool, settings, file name, progress, Uri and index.
                val copy = MediaJobContinuation(
                    owner as MediaProcessor,
                    source as ToolType,
                    options as ToolSettings,
                    extra as String,
                    sink as ProgressCallback,
                    subject as Uri,
                    label,
                    completion as Continuation<Any?>,
                )
                copy.receiver = value
                return copy
            }
            // No receiver is set here. The video branch uses receiver only to store its effects
            // list before suspending.
            1 -> return MediaJobContinuation(
                owner as MediaProcessor,
                options as ToolSettings,
                subject as Uri,
                source as List<*>,
                extra as File,
                sink as (Float, String) -> Unit,
                completion as Continuation<Any?>,
            )
            else -> {
                // The arguments follow the kind-2 constructor order: URL, repository, directory,
                // index, display name, referer and progress.
                val copy = MediaJobContinuation(
                    extra as String,
                    owner as LinkMediaRepository,
                    source as File,
                    label,
                    options as String?,
                    sink as String?,
                    subject as (Float) -> Unit,
                    completion as Continuation<Any?>,
                )
                copy.receiver = value
                return copy
            }
        }
    }

    /**
     * Dispatches on kind. Kind 0 finishes in one call and returns the output File, kind 1 may
     * return COROUTINE_SUSPENDED and is resumed later with label 1, and every other kind delegates
     * to downloadRemoteMedia.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        // This empty list is passed as the initial frame-delay list and as the audio processor
        // list in Effects.
        val emptyList = emptyList<Nothing>()
        val unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val target = subject
        when (kind) {
            0 -> {
                val uri = target as Uri
                val progress = sink as ProgressCallback
                val scope = receiver as CoroutineScope
                result.getOrThrow()
                val processor = owner as MediaProcessor
                val tool = source as ToolType
                val settings = options as ToolSettings
                // The requested format is uppercased later, so a setting of "png" gives PNG.
                val requestedFormat = settings.imageFormat
                val fileName = extra as String
                val context = processor.application
                var frameDelays: Any = emptyList
                val compression = ToolType.IMAGE_COMPRESSION
                val formatName: String
                // When compressing with imageFormat equal to this fixed label, the format comes
                // from the input extension instead, for example photo.JPG gives JPEG and .heif
                // gives HEIC. An unknown extension throws unknown_image_format.
                if (tool == compression && requestedFormat == "\u4fdd\u7559\u539f\u683c\u5f0f") {
                    formatName = when (fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)) {
                        "gif" -> "GIF"
                        "jpg" -> "JPEG"
                        "png" -> "PNG"
                        "heic" -> "HEIC"
                        "heif" -> "HEIC"
                        "jpeg" -> "JPEG"
                        "webp" -> "WEBP"
                        else -> throw MediaException(
                            "\u65e0\u6cd5\u8bc6\u522b\u8f93\u5165\u56fe\u7247\u7684\u539f\u683c\u5f0f\uff0c\u8bf7\u660e\u786e\u9009\u62e9 JPEG\u3001HEIC \u6216 PNG\u3002",
                            "unknown_image_format",
                        )
                    }
                } else {
                    formatName = requestedFormat.uppercase(Locale.ROOT)
                }
                // The frame-by-frame GIF path runs only for conversion or compression to GIF when
                // the input name also ends in .gif. All other cases decode a single still bitmap
                // below.
                if (setOf(ToolType.IMAGE_CONVERSION, compression).contains(tool) && formatName == "GIF" &&
                    fileName.substringAfterLast('.', "").equals("gif", ignoreCase = true)
                ) {
                    progress(0.05f, "\u6b63\u5728\u8bfb\u53d6\u52a8\u6001 GIF")
                    val stream = context.contentResolver.openInputStream(uri)
                        ?: throw MediaException("\u65e0\u6cd5\u8bfb\u53d6\u8f93\u5165 GIF\u3002", "unreadable_input")
                    // The whole file is read into memory and rejected once it exceeds 67108864
                    // bytes (64 MiB).
                    val bytes = stream.use {
                        val buffer = ByteArrayOutputStream(Math.max(8192, it.available()))
                        it.copyTo(buffer, 8192)
                        val data = buffer.toByteArray()
                        if (data.size > 67108864) {
                            throw MediaException("GIF \u8d85\u8fc7 64 MB \u5b89\u5168\u4e0a\u9650\u3002", "image_too_large")
                        }
                        data
                    }
                    // This cancellation check runs only after the full read, so a large read is
                    // not interrupted partway through.
                    scope.coroutineContext.ensureActive()
                    progress(0.45f, "\u6b63\u5728\u9010\u5e27\u91cd\u65b0\u7f16\u7801")
                    // Each result goes into its own random subdirectory of the cache, and the name
                    // is the sanitized base name plus a fixed suffix and .gif.
                    val resultDir = File(context.cacheDir, "results/" + UUID.randomUUID())
                    resultDir.mkdirs()
                    val file = File(resultDir, MediaProcessor.sanitizeFileName(fileName.substringBeforeLast('.')) + "_\u6c34\u94ed\u5370.gif")
                    // Movie renders the frames, while the byte walk below supplies the per-frame
                    // delays.
                    val movie = Movie.decodeByteArray(bytes, 0, bytes.size)
                        ?: throw MediaException("\u65e0\u6cd5\u89e3\u7801\u8f93\u5165 GIF\u3002", "invalid_gif")
                    val length = bytes.size
                    // 13 is the size of the GIF header plus the logical screen descriptor. Blocks
                    // start here when there is no global colour table.
                    var offset = 13
                    if (length >= 13 && bytes.copyOfRange(0, 3).decodeToString().equals("GIF", ignoreCase = true)) {
                        // Skip the global colour table, then take each frame's delay from the
                        // graphic control extension that precedes its image descriptor
                        val packedFields = bytes[10].toInt()
                        // When the high bit of the packed byte is set, a table of 2^(N+1) RGB
                        // entries follows. For example, N = 7 gives 256 × 3 = 768 bytes, so blocks
                        // start at offset 781.
                        if ((packedFields and 0x80) != 0) {
                            offset = 13 + (1 shl ((packedFields and 7) + 1)) * 3
                        }
                        val delays = ArrayList<Int>()
                        // 100 ms is the delay given to a frame that has no graphic control
                        // extension before it.
                        var frameDelay = 100
                        while (offset < bytes.size) {
                            val marker = bytes[offset].toInt() and 0xff
                            // 33 (0x21) introduces an extension, and its label byte follows at
                            // offset + 1.
                            if (marker == 33) {
                                var blockOffset = offset + 2
                                if (blockOffset >= bytes.size) break
                                // Label 249 (0xF9) with a block size of 4 is a graphic control
                                // extension. The delay is two little-endian bytes in hundredths of
                                // a second.
                                if ((bytes[offset + 1].toInt() and 0xff) == 249 && offset + 7 < bytes.size &&
                                    (bytes[blockOffset].toInt() and 0xff) == 4
                                ) {
                                    // For example, bytes 0x0A 0x00 give 10 × 10 = 100 ms.
                                    val delayMs = ((bytes[offset + 4].toInt() and 0xff) or
                                        ((bytes[offset + 5].toInt() and 0xff) shl 8)) * 10
                                    // Delays below 20 ms, including 0 and 10, are raised to 20 ms.
                                    frameDelay = 20
                                    if (delayMs >= 20) {
                                        frameDelay = delayMs
                                    }
                                    // Skips the introducer, label, size byte, four data bytes and
                                    // terminator, 8 bytes in all.
                                    offset += 8
                                    continue
                                }
                                // Any other extension is skipped by walking its length-prefixed
                                // sub-blocks up to the zero terminator. The offset is clamped to
                                // the array length if it is truncated.
                                while (blockOffset < bytes.size) {
                                    val blockSize = bytes[blockOffset].toInt() and 0xff
                                    blockOffset++
                                    if (blockSize == 0) break
                                    blockOffset += blockSize
                                    if (blockOffset > bytes.size) {
                                        blockOffset = bytes.size
                                    }
                                }
                                offset = blockOffset
                                continue
                            }
                            // 44 (0x2C) is an image descriptor, which is 10 bytes long with its
                            // packed field at byte 9.
                            if (marker == 44) {
                                val packedOffset = offset + 9
                                if (packedOffset >= bytes.size) break
                                val localPacked = bytes[packedOffset].toInt()
                                offset += 10
                                // Skips the local colour table, using the same size formula as the
                                // global table.
                                if ((localPacked and 0x80) != 0) {
                                    offset += (1 shl ((localPacked and 7) + 1)) * 3
                                }
                                if (offset >= bytes.size) break
                                // Skips the LZW minimum code size byte before the image data
                                // sub-blocks.
                                offset++
                                while (offset < bytes.size) {
                                    val blockSize = bytes[offset].toInt() and 0xff
                                    offset++
                                    if (blockSize == 0) break
                                    offset += blockSize
                                    if (offset > bytes.size) {
                                        offset = bytes.size
                                    }
                                }
                                // One delay is recorded per image descriptor, and the delay is
                                // reset so that a frame without its own extension gets 100 ms.
                                delays.add(frameDelay)
                                frameDelay = 100
                                continue
                            }
                            // 59 (0x3B) is the trailer and ends the walk. Any other byte is
                            // stepped over one at a time.
                            if (marker == 59) break
                            offset++
                        }
                        frameDelays = delays
                    }
                    val collected = frameDelays as Collection<*>
                    // When the header is not GIF or no frames were found, a single frame is
                    // encoded with the longer of 100 ms and the movie's duration.
                    val delayList = (if (collected.isEmpty()) {
                        listOf(Math.max(100, movie.duration()))
                    } else {
                        collected
                    }) as List<Int>
                    // The frame limit is applied to the parsed delay list, and more than 500
                    // entries are rejected.
                    if (delayList.size > 500) {
                        throw MediaException("GIF \u8d85\u8fc7 500 \u5e27\u5b89\u5168\u4e0a\u9650\u3002", "too_many_frames")
                    }
                    // Zero or negative dimensions are raised to 1 before the 40,000,000-pixel
                    // per-frame limit is checked.
                    var width = movie.width()
                    if (width < 1) {
                        width = 1
                    }
                    var height = movie.height()
                    if (height < 1) {
                        height = 1
                    }
                    if (width.toLong() * height > 40000000L) {
                        throw MediaException("GIF \u5355\u5e27\u50cf\u7d20\u8fc7\u5927\u3002", "image_too_large")
                    }
                    val output = BufferedOutputStream(FileOutputStream(file))
                    output.use {
                        // The frames are written straight to the output file. Both the encoder and
                        // the stream are closed even if encoding fails.
                        GifEncoder(it, width, height, 0, !movie.isOpaque, false).use { encoder ->
                            var elapsed = 0
                            for (delay in delayList) {
                                // Each frame is a fresh transparent ARGB bitmap, so earlier frames
                                // never show through. It is recycled right after it is added.
                                val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(frame)
                                canvas.drawColor(0)
                                // The movie time is the running sum of delays, wrapped by the
                                // duration. With delays 100, 100, 100 and a duration of 300, the
                                // frames are taken at 0, 100 and 200 ms.
                                movie.setTime(if (movie.duration() > 0) elapsed % movie.duration() else 0)
                                movie.draw(canvas, 0.0f, 0.0f)
                                encoder.addFrame(frame, delay)
                                frame.recycle()
                                elapsed += delay
                            }
                        }
                    }
                    val frameCount = delayList.size
                    // The written GIF is checked by verifyImageOutput before progress reaches 1.0.
                    MediaProcessor.verifyImageOutput(processor, file)
                    progress(1.0f, "\u5df2\u4fdd\u7559 " + frameCount + " \u5e27\u5e76\u6821\u9a8c")
                    return file
                }
                progress(0.05f, "\u6b63\u5728\u8bfb\u53d6\u56fe\u7247")
                // The first pass reads only the dimensions, so the pixel limits can be checked
                // before any pixels are allocated.
                val bounds = BitmapFactory.Options()
                bounds.inJustDecodeBounds = true
                val boundsStream = context.contentResolver.openInputStream(uri)
                    ?: throw MediaException("\u65e0\u6cd5\u8bfb\u53d6\u8f93\u5165\u56fe\u7247\u3002", "unreadable_input")
                boundsStream.use {
                    BitmapFactory.decodeStream(it, null, bounds)
                }
                val outWidth = bounds.outWidth
                if (outWidth > 0) {
                    val outHeight = bounds.outHeight
                    if (outHeight > 0) {
                        // Width × height is computed in Long so that large images do not overflow.
                        // More than 180,000,000 pixels is refused outright.
                        val pixels = outHeight.toLong() * outWidth
                        if (pixels > 180000000L) {
                            throw MediaException(
                                "\u56fe\u7247\u50cf\u7d20\u8fc7\u5927\uff0c\u8d85\u8fc7 1.8 \u4ebf\u50cf\u7d20\u5b89\u5168\u4e0a\u9650\u3002",
                                "image_too_large",
                            )
                        }
                        // Double the sample size until the decoded bitmap fits the size limits
                        var sampleSize = 1
                        while (true) {
                            // For example, 14000 × 10000 fails the 12000 side limit at size 1. At
                            // size 2 it becomes 7000 × 5000, and 140M / 4 = 35M is within 80M, so
                            // it decodes at half size.
                            if (bounds.outWidth / sampleSize <= 12000 && bounds.outHeight / sampleSize <= 12000) {
                                val divisor = sampleSize.toLong()
                                if (pixels / divisor / divisor <= 80000000L) {
                                    // If this stream or the decode itself fails, control falls
                                    // through to the invalid_image exception below.
                                    val decodeStream = context.contentResolver.openInputStream(uri)
                                    if (decodeStream != null) {
                                        val decoded = decodeStream.use {
                                            val decodeOptions = BitmapFactory.Options()
                                            decodeOptions.inSampleSize = sampleSize
                                            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                                            BitmapFactory.decodeStream(it, null, decodeOptions)
                                        }
                                        if (decoded != null) {
                                            var bitmap: Bitmap = decoded
                                            // The stream is opened a third time for EXIF. Any
                                            // failure in reading it is treated as orientation 1,
                                            // which leaves the bitmap unchanged.
                                            val orientation = runCatching {
                                                context.contentResolver.openInputStream(uri)?.use { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) }
                                            }.getOrNull() as Int?
                                            val orientationValue = orientation ?: 1
                                            val matrix = Matrix()
                                            // Maps the EXIF orientations 2 to 8 to flips and
                                            // rotations, so the bitmap is stored upright.
                                            when (orientationValue) {
                                                2 -> matrix.postScale(-1.0f, 1.0f)
                                                3 -> matrix.postRotate(180.0f)
                                                4 -> matrix.postScale(1.0f, -1.0f)
                                                5 -> {
                                                    matrix.postScale(-1.0f, 1.0f)
                                                    matrix.postRotate(270.0f)
                                                }
                                                6 -> matrix.postRotate(90.0f)
                                                7 -> {
                                                    matrix.postScale(-1.0f, 1.0f)
                                                    matrix.postRotate(90.0f)
                                                }
                                                8 -> matrix.postRotate(270.0f)
                                                else -> {}
                                            }
                                            // A new bitmap is created only when a transform is
                                            // needed, and the unrotated one is recycled at once.
                                            if (!matrix.isIdentity) {
                                                val oriented = Bitmap.createBitmap(
                                                    bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true,
                                                )
                                                bitmap.recycle()
                                                bitmap = oriented
                                            }
                                            // The outer finally recycles the decoded bitmap on
                                            // every path, so processors must return a separate
                                            // bitmap or the same instance.
                                            val file = try {
                                                scope.coroutineContext.ensureActive()
                                                progress(0.18f, "\u6b63\u5728\u6267\u884c\u672c\u5730\u5904\u7406")
                                                // The tool is chosen by enum ordinal. Ordinals 9 and
                                                // 14 only copy the bitmap, and any ordinal not
                                                // listed throws unsupported_tool.
                                                val ordinal = tool.ordinal
                                                val processed: Bitmap?
                                                if (ordinal == 0) {
                                                    processed = MediaProcessor.removeRegion(processor, bitmap, settings)
                                                } else if (ordinal == 9 || ordinal == 14) {
                                                    processed = bitmap.copy(MediaProcessor.safeConfig(bitmap), false)
                                                } else if (ordinal == 17) {
                                                    val resized = MediaProcessor.applyFilter(
                                                        processor, bitmap, settings.portraitStyle, settings.portraitStrength,
                                                    )
                                                    // Unless portraitRatio equals this fixed label, the
                                                    // filtered bitmap is expanded to that ratio and the
                                                    // intermediate bitmap is recycled, even if expanding
                                                    // fails.
                                                    if (settings.portraitRatio != "\u539f\u56fe") {
                                                        val styled = try {
                                                            MediaProcessor.expandCanvas(
                                                                processor,
                                                                resized,
                                                                settings.copy(expansionRatio = settings.portraitRatio),
                                                            )
                                                        } finally {
                                                            resized.recycle()
                                                        }
                                                        processed = styled
                                                    } else {
                                                        processed = resized
                                                    }
                                                } else {
                                                    processed = when (ordinal) {
                                                        3 -> MediaProcessor.applyOldPhotoEffect(bitmap, settings)
                                                        4 -> MediaProcessor.resizeImage(processor, bitmap, settings)
                                                        5 -> MediaProcessor.expandCanvas(processor, bitmap, settings)
                                                        6 -> MediaProcessor.drawWatermark(
                                                            processor, bitmap, fileName, label, settings,
                                                        )
                                                        else -> throw MediaException(
                                                            "\u5f53\u524d\u5de5\u5177\u4e0d\u5c5e\u4e8e\u672c\u5730\u56fe\u50cf\u5904\u7406\u3002",
                                                            "unsupported_tool",
                                                        )
                                                    }
                                                }
                                                // The processed bitmap is encoded, saved and
                                                // verified here. The finally block recycles it
                                                // unless it is the same object as the decoded
                                                // bitmap.
                                                try {
                                                    scope.coroutineContext.ensureActive()
                                                    progress(0.78f, "\u6b63\u5728\u7f16\u7801\u65b0\u6587\u4ef6")
                                                    val encoded = processor.encodeAndSave(
                                                        processed!!,
                                                        formatName,
                                                        settings.quality,
                                                        fileName.substringBeforeLast('.'),
                                                        if (tool == compression) settings.compressionTargetKb else 0,
                                                    )
                                                    // Metadata from the source Uri is copied only for
                                                    // JPEG and HEIC outputs, and only when
                                                    // preserveMetadata is set.
                                                    if (settings.preserveMetadata && setOf("JPEG", "HEIC").contains(formatName)) {
                                                        MediaProcessor.copyImageMetadata(processor, uri, encoded)
                                                    }
                                                    MediaProcessor.verifyImageOutput(processor, encoded)
                                                    progress(1.0f, "\u56fe\u7247\u5df2\u751f\u6210\u5e76\u6821\u9a8c")
                                                    encoded
                                                } finally {
                                                    if (processed !== bitmap) {
                                                        processed?.recycle()
                                                    }
                                                }
                                            } finally {
                                                bitmap.recycle()
                                            }
                                            return file
                                        }
                                    }
                                    // Reached when the decode stream could not be opened or the
                                    // decoder returned null.
                                    throw MediaException("\u65e0\u6cd5\u89e3\u7801\u8f93\u5165\u56fe\u7247\u3002", "invalid_image")
                                }
                            }
                            // When a sample size is too large for the limits, it is doubled: 1, 2,
                            // 4 and so on.
                            sampleSize *= 2
                        }
                    }
                }
                // Reached when the bounds pass reports a width or height of 0 or less, meaning
                // there is no decodable image.
                throw MediaException(
                    "\u6587\u4ef6\u4e2d\u6ca1\u6709\u53ef\u5904\u7406\u7684\u56fe\u7247\u3002",
                    "invalid_image",
                )
            }
            1 -> {
                // label is 0 on the first run, 1 when resumed after the export, and any other
                // value is an illegal resume.
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, this either rethrows the failure that completed the export or
                    // falls through to return Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val processor = owner as MediaProcessor
                    val settings = options as ToolSettings
                    val uri = target as Uri
                    val effects = source as List<*>
                    val output = extra as File
                    val onProgress = sink as (Float, String) -> Unit
                    // Before suspending, the effects list is kept in receiver and label is set to
                    // 1.
                    receiver = effects
                    label = 1
                    // The cancellable continuation wraps this coroutine's intercepted
                    // continuation. The listener and the cancellation handler resume or cancel
                    // through it.
                    val continuation = CancellableContinuationImpl<Unit>(intercepted(), 1)
                    continuation.initCancellability()
                    // A shared reference lets the listener, which is created before the progress
                    // job exists, see the job once it is launched.
                    val progressJob = kotlin.jvm.internal.Ref.ObjectRef<Job?>()
                    val listener = VideoExportListener(progressJob, continuation)
                    val builder = Transformer.Builder(processor.application)
                    val keepAudio = settings.keepAudio
                    // H265 or HEVC selects video/hevc. Any other codec name falls back to
                    // video/avc.
                    val videoMimeType = (
                        if (settings.videoCodec != "H265" && settings.videoCodec != "HEVC") "video/avc" else "video/hevc"
                    )
                    builder.setVideoMimeType(videoMimeType)
                    // The muxer's one setting is the network-optimized (fragmented MP4) choice.
                    val muxerFactory = InAppMuxer.Factory.Builder().setOutputFragmentedMp4(settings.networkOptimized).build()
                    builder.setMuxerFactory(muxerFactory)
                    builder.addListener(listener)
                    // AAC audio is requested only when audio is kept, and the edited item drops
                    // audio otherwise.
                    if (keepAudio) {
                        builder.setAudioMimeType("audio/mp4a-latm")
                    }
                    val transformer = builder.build()
                    val mediaItem = MediaItem.fromUri(uri)
                    // The effect list becomes the video effects, and no audio processors are
                    // added.
                    val editedItem = EditedMediaItem.Builder(mediaItem)
                        .setRemoveAudio(!keepAudio)
                        .setEffects(Effects(emptyList, effects as List<Effect>))
                        .build()
                    // TransformerAction(0, transformer) is registered to run if the continuation
                    // is cancelled.
                    continuation.invokeOnCancellation(TransformerAction(0, transformer))
                    try {
                        transformer.start(editedItem, output.path)
                        // Progress polling runs on the main dispatcher and gets the continuation,
                        // the transformer and the callback.
                        progressJob.element = CoroutineScope(Dispatchers.Main.immediate).launch(
                            block = ExportProgressLoop(continuation, transformer, onProgress, null, 3),
                        )
                    } catch (e: Exception) {
                        // If starting fails, any progress job is cancelled. The continuation is
                        // failed with video_start_failed only if nothing has resumed it yet.
                        val job = progressJob.element as Job?
                        job?.cancel(null)
                        if (continuation.isActive) {
                            val message = "\u65e0\u6cd5\u542f\u52a8\u89c6\u9891\u5904\u7406\uff1a" + e.message
                            continuation.resumeWith(Result.failure(MediaException(message, "video_start_failed")))
                        }
                    }
                    // If nothing has resumed the continuation yet, this returns the suspended
                    // marker. A failure that was already recorded is thrown from getResult
                    // instead.
                    if (continuation.getResult() === suspended) {
                        return suspended
                    }
                }
                // Returned both on resume and when the export finished before getResult was
                // called.
                return unit
            }
            else -> return downloadRemoteMedia(result)
        }
    }

    /**
     * Sets up an image-processing job (kind 0). The index is stored in label and later passed to
     * drawWatermark.
     */
    constructor(
        processor: MediaProcessor,
        tool: ToolType,
        settings: ToolSettings,
        fileName: String,
        progress: ProgressCallback,
        uri: Uri,
        index: Int,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 0
        owner = processor
        source = tool
        options = settings
        extra = fileName
        sink = progress
        subject = uri
        label = index
    }

    /**
     * Sets up a video-export job (kind 1). label keeps its default of 0, which is the first-run
     * state.
     */
    constructor(
        processor: MediaProcessor,
        settings: ToolSettings,
        uri: Uri,
        effects: List<*>,
        output: File,
        onProgress: (Float, String) -> Unit,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 1
        owner = processor
        options = settings
        subject = uri
        source = effects
        extra = output
        sink = onProgress
    }

    /**
     * Sets up a link-download job (kind 2). The index sets where fallback names start, and the
     * referer is optional.
     */
    constructor(
        url: String,
        repository: LinkMediaRepository,
        directory: File,
        index: Int,
        displayName: String?,
        referer: String?,
        onProgress: (Float) -> Unit,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 2
        extra = url
        owner = repository
        source = directory
        label = index
        options = displayName
        sink = referer
        subject = onProgress
    }
}
