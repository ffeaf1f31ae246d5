package app.media2

import app.flow.ExportProgressLoop
import app.media.LinkMediaRepository
import app.welsatix.ToolSettings
import app.welsatix.ToolType
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.net.Uri
import android.os.Build
import android.provider.Settings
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

/**
 * Suspend lambda shared by several jobs; [kind] selects the body that runs:
 * 0 local image processing, 1 video export, 2 link download,
 * 3 snapshot observation, 4 animator duration scale updates.
 */
class MediaJobContinuation : m9.i_2, u9.e_2 {
    /**
     * Field meaning depends on kind. Each body both reads its inputs here and stores locals here
     * before suspending, because locals are lost on resume.
     */
    var receiver: Any? = null
    val kind: Int
    var source: Any? = null
    val subject: Any?
    var options: Any? = null
    var extra: Any? = null
    var sink: Any? = null
    var owner: Any? = null
    /**
     * Kinds 0 and 2 use label as an index passed in by the constructor. Kinds 1, 3 and 4 use it as
     * the resume point of their state machine.
     */
    var label: Int = 0

    /**
     * Kind 4: watches the uri with observer and emits the animator duration scale read through
     * context each time channel signals.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: o3.a_2,
        channel: ga.c_2,
        context: Context,
        completion: k9.c_2,
    ) : super(2, completion) {
        kind = 4
        source = resolver
        subject = uri
        options = observer
        extra = channel
        sink = context
    }

    private fun downloadRemoteMedia(result: Any?): Any? {
        val scope = receiver as ea.u
        a8.o8_2.b(result)
        var currentUri = MediaUrls.resolveMediaUri(extra as String, null)
        val repository = owner as LinkMediaRepository
        val directory = source as File
        // For this kind, label is the numbering input rather than a suspension state.
        var index = label
        val displayName = options as String?
        val referer = sink as String?
        val onProgress = subject as u9.c_2
        repeat(6) { attempt ->
            repository.checkResolvable(currentUri)
            val connection = (currentUri.toURL().openConnection() as HttpURLConnection).apply {
                // Redirects are followed by hand so every hop goes back through checkResolvable.
                // attempt 5 is the sixth request, so at most five redirects are accepted.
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
                if (referer != null) setRequestProperty("Referer", referer)
            }
            try {
                val code = connection.responseCode
                if (code in 300..399) {
                    if (attempt == 5) {
                        throw MediaException("媒体链接重定向次数过多。", "redirect_limit")
                    }
                    val location = connection.getHeaderField("Location")
                        ?: throw MediaException("媒体链接重定向无效。", "invalid_redirect")
                    // Relative Location values are resolved against the current hop.
                    currentUri = MediaUrls.resolveMediaUri(location, currentUri)
                    return@repeat
                }
                if (code == 401 || code == 403) {
                    throw MediaException("该媒体需要登录或来源授权，无法直接提取。", "authorization_required")
                }
                if (code !in 200..299) {
                    throw MediaException("媒体下载失败（HTTP $code）。", "http_$code")
                }

                val declaredSize = connection.contentLengthLong
                val contentType = connection.contentType
                val declaredType = (if (contentType != null) {
                    da.h.z(contentType, ';').lowercase(Locale.ROOT)
                } else {
                    null
                }) ?: ""
                // A declared HTML or JSON type is refused before any temporary file is created.
                if (da.h.n(declaredType, "text/html") || da.h.n(declaredType, "application/json")) {
                    throw MediaException("链接返回的是网页或错误页，不是媒体文件。", "webpage_not_media")
                }
                val temporary = File(directory, "download-$index.part")
                val input = connection.inputStream
                input.use {
                    temporary.outputStream().buffered().use { output ->
                        val buffer = ByteArray(128 * 1024)
                        var total = 0L
                        while (true) {
                            ea.x_2.e(scope.i())
                            val read = it.read(buffer)
                            if (read < 0) break
                            total += read
                            output.write(buffer, 0, read)
                            // Progress is reported only when a length is declared. It is clamped
                            // to 0..1 because the body may exceed the declared size.
                            if (declaredSize > 0) {
                                onProgress.b(a8.q_2.c(total.toFloat() / declaredSize, 0.0f, 1.0f))
                            }
                        }
                    }
                }

                // The stored type comes from the file contents, not the Content-Type header.
                // Unknown content is kept with a .bin extension.
                if (temporary.length() <= 0) {
                    throw MediaException("媒体文件为空。", "empty_media")
                }
                val mimeType = LinkMediaRepository.detectMedia(repository, temporary)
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
                val displayBase = displayName?.let { LinkMediaRepository.cleanDisplayName(repository, it) }
                    ?.takeIf { !da.h.t(it) }
                    ?: "水铭印_链接媒体_${++index}"
                val destination = LinkMediaRepository.uniqueFile(repository, directory, displayBase, extension)
                // When renaming fails, the part file is copied and then deleted so no .part file
                // remains.
                if (!temporary.renameTo(destination)) {
                    r9.b_2.a(temporary, destination)
                    temporary.delete()
                }
                return LinkDownload(destination, mimeType, destination.name)
            } finally {
                // Each hop opens its own connection, and each is closed here, including after a
                // redirect or a failure.
                connection.disconnect()
            }
        }
        throw MediaException("媒体链接无法解析。", "invalid_redirect")
    }

    @Suppress("UNCHECKED_CAST")
    private fun observeSnapshots(result: Any?): Any? {
        val suspended = l9.a_2.COROUTINE_SUSPENDED
        val collector: ha.e_2
        val readSet: n.b0_2
        val readObserver: u9.c_2
        val channel: ga.g_2
        val observerHandle: v6.b_2
        var lastValue: Any? = null
        var received: Any? = null
        var awaitingChanges = true
        when (label) {
            0 -> {
                a8.o8_2.b(result)
                collector = sink as ha.e_2
                readSet = n.b0_2()
                readObserver = d0.c_2(18, readSet)
                channel = ga.j_2.a(Int.MAX_VALUE, 6, null)
                val applyObserver = a1.l_2(7, channel)
                y0.n_2.f(y0.m_2.j)
                // The observer list is replaced by a new collection under the lock rather than
                // mutated in place.
                synchronized(y0.n_2.b) {
                    y0.n_2.g = h9.l_2.y(y0.n_2.g as Collection<*>, applyObserver)
                }
                observerHandle = v6.b_2(applyObserver)
                try {
                    val snapshot = y0.n_2.k().t(readObserver)
                    val block = subject as v9.k_2
                    val value = try {
                        val previous = snapshot.j()
                        try {
                            (block as u9.a_2).a()
                        } finally {
                            y0.g_2.p(previous)
                        }
                    } finally {
                        snapshot.c()
                    }
                    sink = collector
                    owner = readSet
                    source = readObserver
                    options = channel
                    extra = observerHandle
                    receiver = value
                    label = 1
                    if (collector.g(value, this) === suspended) {
                        return suspended
                    }
                    lastValue = value
                } catch (e: Throwable) {
                    // The handle built around applyObserver is released on every failure path,
                    // including failures inside the first evaluation.
                    observerHandle.b()
                    throw e
                }
            }
            else -> {
                // Label 1 resumes after the first emit, 2 after waiting on the channel (result is
                // the change set) and 3 after a later emit. Every field read below must have been
                // stored before that suspension.
                if (label != 1 && label != 2 && label != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                lastValue = receiver
                observerHandle = extra as v6.b_2
                channel = options as ga.g_2
                readObserver = source as u9.c_2
                readSet = owner as n.b0_2
                collector = sink as ha.e_2
                try {
                    a8.o8_2.b(result)
                } catch (e: Throwable) {
                    observerHandle.b()
                    throw e
                }
                // Only a resume from the channel wait carries a change set. After an emit, the
                // loop goes back to waiting.
                if (label == 2) {
                    received = result
                    awaitingChanges = false
                }
            }
        }
        try {
            while (true) {
                if (awaitingChanges) {
                    sink = collector
                    owner = readSet
                    source = readObserver
                    options = channel
                    extra = observerHandle
                    receiver = lastValue
                    label = 2
                    received = channel.k(this)
                    if (received === suspended) {
                        return suspended
                    }
                }
                awaitingChanges = true
                var changed = received as Set<Any?>
                var found = false
                while (true) {
                    if (!found) {
                        // Scan the read set's occupied slots group by group for any changed object
                        val elements = readSet.b
                        val metadata = readSet.a
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            scan@ while (true) {
                                var word = metadata[group]
                                // A group is skipped only when every byte has its top bit set and
                                // its lowest bit clear; any other byte means the group may hold an
                                // occupied slot and is scanned slot by slot.
                                if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                                    // Every group but the last scans 8 slots. For the last group,
                                    // group - lastGroup is 0, its inverse is -1, and ushr 31 gives
                                    // 1, so only 7 slots are read. Earlier groups give a negative
                                    // difference, a non-negative inverse and 0.
                                    val groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until groupSize) {
                                        // A slot byte below 128 (top bit clear) marks an occupied
                                        // slot. The word is shifted 8 bits per slot, so the low
                                        // byte always belongs to the current slot.
                                        if ((word and 0xffL) < 128L) {
                                            if (changed.contains(elements[(group shl 3) + slot])) {
                                                found = true
                                                break@scan
                                            }
                                        }
                                        word = word shr 8
                                    }
                                    // A short group can only be the last one, so the scan ends
                                    // there.
                                    if (groupSize != 8) break
                                }
                                if (group == lastGroup) break
                                group++
                            }
                        }
                    }
                    // Further change sets are pulled until the channel returns a ga.i_2. Several
                    // queued batches therefore cost one rerun of the block. Once a match is found,
                    // later sets are only drained and not searched.
                    val next = channel.r()
                    val nextSet = (if (next is ga.i_2) null else next) as Set<Any?>?
                    if (nextSet != null) {
                        changed = nextSet
                        continue
                    }
                    break
                }
                if (!found) continue
                readSet.b()
                val snapshot = y0.n_2.k().t(readObserver)
                val block = subject as v9.k_2
                val value = try {
                    val previous = snapshot.j()
                    try {
                        (block as u9.a_2).a()
                    } finally {
                        y0.g_2.p(previous)
                    }
                } finally {
                    snapshot.c()
                }
                // An equal result is not emitted again, so the collector only sees distinct
                // consecutive values.
                if (value == lastValue) continue
                sink = collector
                owner = readSet
                source = readObserver
                options = channel
                extra = observerHandle
                receiver = value
                label = 3
                if (collector.g(value, this) === suspended) {
                    return suspended
                }
                lastValue = value
            }
        } catch (e: Throwable) {
            observerHandle.b()
            throw e
        }
    }

    override fun f(value: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> return (k(value as ea.u, completion as k9.c_2) as MediaJobContinuation).n(g9.n_2.a)
            1 -> return (k(value as ea.u, completion as k9.c_2) as MediaJobContinuation).n(g9.n_2.a)
            2 -> return (k(value as ea.u, completion as k9.c_2) as MediaJobContinuation).n(g9.n_2.a)
            3 -> {
                (k(value as ha.e_2, completion as k9.c_2) as MediaJobContinuation).n(g9.n_2.a)
                return l9.a_2.COROUTINE_SUSPENDED
            }
            else -> return (k(value as ha.e_2, completion as k9.c_2) as MediaJobContinuation).n(g9.n_2.a)
        }
    }

    /**
     * Builds a fresh instance from this one's inputs for each invocation. receiver (or sink for
     * kind 3) takes the scope or collector that the body reads first.
     */
    override fun k(value: Any?, completion: k9.c_2): k9.c_2 {
        when (kind) {
            0 -> {
                val copy = MediaJobContinuation(
                    owner as MediaProcessor,
                    source as ToolType,
                    options as ToolSettings,
                    extra as String,
                    sink as ProgressCallback,
                    subject as Uri,
                    label,
                    completion,
                )
                copy.receiver = value
                return copy
            }
            1 -> return MediaJobContinuation(
                owner as MediaProcessor,
                options as ToolSettings,
                subject as Uri,
                source as List<*>,
                extra as File,
                sink as u9.e_2,
                completion,
            )
            2 -> {
                val copy = MediaJobContinuation(
                    extra as String,
                    owner as LinkMediaRepository,
                    source as File,
                    label,
                    options as String?,
                    sink as String?,
                    subject as u9.c_2,
                    completion,
                )
                copy.receiver = value
                return copy
            }
            3 -> {
                val copy = MediaJobContinuation(subject as u9.a_2, completion)
                copy.sink = value
                return copy
            }
            else -> {
                val copy = MediaJobContinuation(
                    source as ContentResolver,
                    subject as Uri,
                    options as o3.a_2,
                    extra as ga.c_2,
                    sink as Context,
                    completion,
                )
                copy.receiver = value
                return copy
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun n(result: Any?): Any? {
        val kind = this.kind
        val emptyList = h9.s_2.g
        val unit: Any? = g9.n_2.a
        val suspended = l9.a_2.COROUTINE_SUSPENDED
        val target = subject
        when (kind) {
            0 -> {
                val uri = target as Uri
                val progress = sink as ProgressCallback
                val scope = receiver as ea.u
                a8.o8_2.b(result)
                val processor = owner as MediaProcessor
                val tool = source as ToolType
                val settings = options as ToolSettings
                val requestedFormat = settings.outputFormat
                val fileName = extra as String
                val context = processor.application
                var frameDelays: Any = emptyList
                val compression = ToolType.IMAGE_COMPRESSION
                val formatName: String
                // For compression with this format value, the output format follows the input file
                // extension. An unrecognised extension fails rather than guessing a format.
                if (tool == compression && requestedFormat == "\u4fdd\u7559\u539f\u683c\u5f0f") {
                    formatName = when (da.h.y(fileName, "").lowercase(Locale.ROOT)) {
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
                // The frame-by-frame path runs only for conversion or compression to GIF from a
                // file named .gif. Any other input goes through the still-image path below.
                if (a8.k9_2.a(ToolType.IMAGE_CONVERSION, compression).contains(tool) && formatName == "GIF" &&
                    da.h.y(fileName, "").equals("gif", ignoreCase = true)
                ) {
                    progress.f(0.05f, "\u6b63\u5728\u8bfb\u53d6\u52a8\u6001 GIF")
                    val stream = context.contentResolver.openInputStream(uri)
                        ?: throw MediaException("\u65e0\u6cd5\u8bfb\u53d6\u8f93\u5165 GIF\u3002", "unreadable_input")
                    val bytes = stream.use {
                        val buffer = ByteArrayOutputStream(Math.max(8192, it.available()))
                        b8.lc.a(it, buffer, 8192)
                        val data = buffer.toByteArray()
                        // Limit is 64 MiB (67108864 bytes), checked on the fully read data.
                        if (data.size > 67108864) {
                            throw MediaException("GIF \u8d85\u8fc7 64 MB \u5b89\u5168\u4e0a\u9650\u3002", "image_too_large")
                        }
                        data
                    }
                    ea.x_2.e(scope.i())
                    progress.f(0.45f, "\u6b63\u5728\u9010\u5e27\u91cd\u65b0\u7f16\u7801")
                    val resultDir = File(context.cacheDir, "results/" + UUID.randomUUID())
                    resultDir.mkdirs()
                    val file = File(resultDir, MediaProcessor.sanitizeFileName(da.h.A(fileName)) + "_\u6c34\u94ed\u5370.gif")
                    val movie = Movie.decodeByteArray(bytes, 0, bytes.size)
                        ?: throw MediaException("\u65e0\u6cd5\u89e3\u7801\u8f93\u5165 GIF\u3002", "invalid_gif")
                    val length = bytes.size
                    var offset = 13
                    if (length >= 13 && da.o_2.d(h9.k_2.g(bytes, 0, 3)).equals("GIF", ignoreCase = true)) {
                        // Skip the global colour table, then take each frame's delay from the
                        // graphic control extension that precedes its image descriptor
                        val packedFields = bytes[10].toInt()
                        if ((packedFields and 0x80) != 0) {
                            // A global colour table follows the 13-byte header when bit 0x80 is
                            // set. It holds 2^(N+1) RGB entries, N being the low 3 bits. For
                            // example, N = 7 gives 256 entries, 768 bytes, so parsing resumes at
                            // offset 781.
                            offset = 13 + (1 shl ((packedFields and 7) + 1)) * 3
                        }
                        val delays = ArrayList<Int>()
                        var frameDelay = 100
                        while (offset < bytes.size) {
                            val marker = bytes[offset].toInt() and 0xff
                            // 0x21 starts an extension. A graphic control extension (label 0xF9,
                            // block size 4) carries the delay for the next image in hundredths of
                            // a second, so the value is multiplied by 10 to get milliseconds.
                            if (marker == 33) {
                                var blockOffset = offset + 2
                                if (blockOffset >= bytes.size) break
                                if ((bytes[offset + 1].toInt() and 0xff) == 249 && offset + 7 < bytes.size &&
                                    (bytes[blockOffset].toInt() and 0xff) == 4
                                ) {
                                    val delayMs = ((bytes[offset + 4].toInt() and 0xff) or
                                        ((bytes[offset + 5].toInt() and 0xff) shl 8)) * 10
                                    // Delays under 20 ms, including 0, are raised to 20 ms. For
                                    // example, a stored 1 (10 ms) becomes 20.
                                    frameDelay = 20
                                    if (delayMs >= 20) {
                                        frameDelay = delayMs
                                    }
                                    // Skips introducer, label, size byte, 4 data bytes and the
                                    // terminator: 8 bytes.
                                    offset += 8
                                    continue
                                }
                                // Any other extension is skipped sub-block by sub-block until a
                                // zero-length block. The offset is clamped to the array end so
                                // truncated files stop cleanly.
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
                            // 0x2C is an image descriptor. Its packed byte sits at +9, and the
                            // descriptor is 10 bytes, optionally followed by a local colour table
                            // sized like the global one.
                            if (marker == 44) {
                                val packedOffset = offset + 9
                                if (packedOffset >= bytes.size) break
                                val localPacked = bytes[packedOffset].toInt()
                                offset += 10
                                if ((localPacked and 0x80) != 0) {
                                    offset += (1 shl ((localPacked and 7) + 1)) * 3
                                }
                                if (offset >= bytes.size) break
                                // Steps over the LZW minimum code size byte before the image data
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
                                // Each image takes the pending delay, and the next one defaults to
                                // 100 ms unless its own control extension overrides it.
                                delays.add(frameDelay)
                                frameDelay = 100
                                continue
                            }
                            // 0x3B is the trailer and ends the file.
                            if (marker == 59) break
                            offset++
                        }
                        frameDelays = delays
                    }
                    val collected = frameDelays as Collection<*>
                    val delayList = (if (collected.isEmpty()) {
                        // With no image descriptors parsed (or no GIF signature), a fallback built
                        // from the movie's duration, at least 100, is used instead.
                        a8.j9_2.e(Math.max(100, movie.duration()))
                    } else {
                        collected
                    }) as List<Int>
                    // The frame limit is checked after parsing, so a file with more than 500
                    // descriptors is rejected before any frame is encoded.
                    if (delayList.size > 500) {
                        throw MediaException("GIF \u8d85\u8fc7 500 \u5e27\u5b89\u5168\u4e0a\u9650\u3002", "too_many_frames")
                    }
                    var width = movie.width()
                    if (width < 1) {
                        width = 1
                    }
                    var height = movie.height()
                    if (height < 1) {
                        height = 1
                    }
                    // Limit is 40 million pixels per frame. For example, 8000 x 5000 passes, 8000
                    // x 5001 fails. Sizes below 1 are raised to 1 first.
                    if (width.toLong() * height > 40000000L) {
                        throw MediaException("GIF \u5355\u5e27\u50cf\u7d20\u8fc7\u5927\u3002", "image_too_large")
                    }
                    val output = BufferedOutputStream(FileOutputStream(file))
                    output.use {
                        GifEncoder(it, width, height, 0, !movie.isOpaque, false).use { encoder ->
                            var elapsed = 0
                            for (delay in delayList) {
                                val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(frame)
                                canvas.drawColor(0)
                                // Frames are sampled at the running sum of delays, wrapped by the
                                // movie duration. For example, delays 100, 100, 100 with duration
                                // 250 render times 0, 100 and 200.
                                movie.setTime(if (movie.duration() > 0) elapsed % movie.duration() else 0)
                                movie.draw(canvas, 0.0f, 0.0f)
                                encoder.addFrame(frame, delay)
                                frame.recycle()
                                elapsed += delay
                            }
                        }
                    }
                    val frameCount = delayList.size
                    MediaProcessor.verifyImageOutput(processor, file)
                    progress.f(1.0f, "\u5df2\u4fdd\u7559 " + frameCount + " \u5e27\u5e76\u6821\u9a8c")
                    return file
                }
                progress.f(0.05f, "\u6b63\u5728\u8bfb\u53d6\u56fe\u7247")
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
                            // Doubles the sample size until each side is at most 12000 and the
                            // decoded pixel count is at most 80 million. For example, 16000 x
                            // 10000 (160M) fails at 1 and passes at 2 (8000 x 5000, 40M). The 180
                            // million check above keeps this loop short.
                            if (bounds.outWidth / sampleSize <= 12000 && bounds.outHeight / sampleSize <= 12000) {
                                val divisor = sampleSize.toLong()
                                if (pixels / divisor / divisor <= 80000000L) {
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
                                            val orientation = runCatching {
                                                context.contentResolver.openInputStream(uri)?.use { u3.h(it).c() }
                                            }.getOrNull() as Int?
                                            val orientationValue = orientation ?: 1
                                            val matrix = Matrix()
                                            // Values follow EXIF orientation numbering. 5 and 7
                                            // mirror then rotate, and anything unknown (or an
                                            // unreadable orientation, defaulted to 1) leaves the
                                            // bitmap as decoded.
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
                                            // An identity matrix is skipped, so createBitmap never
                                            // hands back the source bitmap that is then recycled.
                                            if (!matrix.isIdentity) {
                                                val oriented = Bitmap.createBitmap(
                                                    bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true,
                                                )
                                                bitmap.recycle()
                                                bitmap = oriented
                                            }
                                            val file = try {
                                                ea.x_2.e(scope.i())
                                                progress.f(0.18f, "\u6b63\u5728\u6267\u884c\u672c\u5730\u5904\u7406")
                                                val ordinal = tool.ordinal
                                                val processed: Bitmap?
                                                if (ordinal == 0) {
                                                    processed = MediaProcessor.removeRegion(processor, bitmap, settings)
                                                } else if (ordinal == 9 || ordinal == 14) {
                                                    // A separate copy is encoded so that processed and
                                                    // bitmap can be recycled independently.
                                                    processed = bitmap.copy(MediaProcessor.safeConfig(bitmap), false)
                                                } else if (ordinal == 17) {
                                                    val resized = MediaProcessor.applyFilter(
                                                        processor, bitmap, settings.resizeOption, settings.resizeValue,
                                                    )
                                                    if (settings.resizeStyle != "\u539f\u56fe") {
                                                        val styled = try {
                                                            MediaProcessor.expandCanvas(
                                                                processor,
                                                                resized,
                                                                settings.copy(style = settings.resizeStyle),
                                                            )
                                                        } finally {
                                                            // The resized intermediate is freed whether styling
                                                            // succeeds or throws.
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
                                                try {
                                                    ea.x_2.e(scope.i())
                                                    progress.f(0.78f, "\u6b63\u5728\u7f16\u7801\u65b0\u6587\u4ef6")
                                                    val encoded = processor.encodeAndSave(
                                                        processed!!,
                                                        formatName,
                                                        settings.quality,
                                                        da.h.A(fileName),
                                                        if (tool == compression) settings.compressionTarget else 0,
                                                    )
                                                    // Metadata is copied only into JPEG and HEIC output
                                                    // and only when keepMetadata is set.
                                                    if (settings.keepMetadata && a8.k9_2.a("JPEG", "HEIC").contains(formatName)) {
                                                        MediaProcessor.copyImageMetadata(processor, uri, encoded)
                                                    }
                                                    MediaProcessor.verifyImageOutput(processor, encoded)
                                                    progress.f(1.0f, "\u56fe\u7247\u5df2\u751f\u6210\u5e76\u6821\u9a8c")
                                                    encoded
                                                } finally {
                                                    // A tool may return the input bitmap itself. It is
                                                    // then recycled only once, by the outer finally.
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
                                    throw MediaException("\u65e0\u6cd5\u89e3\u7801\u8f93\u5165\u56fe\u7247\u3002", "invalid_image")
                                }
                            }
                            sampleSize *= 2
                        }
                    }
                }
                throw MediaException(
                    "\u6587\u4ef6\u4e2d\u6ca1\u6709\u53ef\u5904\u7406\u7684\u56fe\u7247\u3002",
                    "invalid_image",
                )
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a8.o8_2.b(result)
                } else {
                    a8.o8_2.b(result)
                    val processor = owner as MediaProcessor
                    val settings = options as ToolSettings
                    val uri = target as Uri
                    val effects = source as List<*>
                    val output = extra as File
                    val onProgress = sink as u9.e_2
                    receiver = effects
                    // label is set to 1 before the continuation is built, so a resume lands in the
                    // state-1 branch.
                    label = 1
                    val continuation = ea.g_2(1, b8.ca_2.b(this))
                    continuation.t()
                    // progressJob starts empty and receives the progress loop only after the
                    // export has started.
                    val progressJob = v9.u()
                    val listener = VideoExportListener(progressJob, continuation)
                    val builder = i6.t1_2(processor.application)
                    val keepAudio = settings.keepAudio
                    val videoMimeType = b4.r0_2.l(
                        if (settings.videoCodec != "H265" && settings.videoCodec != "HEVC") "video/avc" else "video/hevc",
                    )
                    b8.m9_2.g(b4.r0_2.k(videoMimeType), "Not a video MIME type: %s", videoMimeType)
                    builder.c = videoMimeType
                    val muxerFactory = i6.b1_2()
                    muxerFactory.a = settings.muxerSetting
                    builder.m = muxerFactory
                    builder.i.a(listener)
                    if (keepAudio) {
                        val audioMimeType = b4.r0_2.l("audio/mp4a-latm")
                        b8.m9_2.g(b4.r0_2.h(audioMimeType), "Not an audio MIME type: %s", audioMimeType)
                        builder.b = audioMimeType
                    }
                    val requested = builder.d
                    val requestBuilder: e4.q0_2
                    if (requested == null) {
                        requestBuilder = e4.q0_2(1, 0.toByte())
                        requestBuilder.b = -1
                    } else {
                        requestBuilder = requested.a()
                    }
                    val builderAudioMime = builder.b
                    if (builderAudioMime != null) {
                        requestBuilder.s(builderAudioMime)
                    }
                    val builderVideoMime = builder.c
                    if (builderVideoMime != null) {
                        requestBuilder.t(builderVideoMime)
                    }
                    builder.d = requestBuilder.b()
                    val sampleAudioMime = builder.d.b
                    if (sampleAudioMime != null) {
                        b8.m9_2.q(
                            builder.m.a(b4.r0_2.g(sampleAudioMime)).contains(sampleAudioMime),
                            "Unsupported sample MIME type %s",
                            sampleAudioMime,
                        )
                    }
                    val sampleVideoMime = builder.d.c
                    if (sampleVideoMime != null) {
                        b8.m9_2.q(
                            builder.m.a(b4.r0_2.g(sampleVideoMime)).contains(sampleVideoMime),
                            "Unsupported sample MIME type %s",
                            sampleVideoMime,
                        )
                    }
                    val transformer = i6.u1_2(
                        builder.a,
                        builder.d,
                        builder.e,
                        builder.f,
                        builder.g,
                        builder.h,
                        builder.i,
                        builder.j,
                        builder.k,
                        builder.l,
                        builder.m,
                        builder.n,
                        builder.o,
                        builder.p,
                        builder.q,
                    )
                    val mediaItem = b4.l0_2.a(uri)
                    val itemBuilder = i6.z_2()
                    itemBuilder.a = mediaItem
                    val localConfiguration = mediaItem.b
                    itemBuilder.d = if (localConfiguration == null) {
                        -9223372036854775807L
                    } else {
                        e4.t0_2.J(localConfiguration.e)
                    }
                    itemBuilder.e = -2147483647
                    itemBuilder.f = i6.g0_2.c
                    itemBuilder.g = b4.d1_2.a
                    itemBuilder.h = k8.h1_2.k
                    itemBuilder.b = !keepAudio
                    itemBuilder.f = i6.g0_2(emptyList, effects)
                    val editedItem = i6.a0_2(itemBuilder)
                    continuation.v(TransformerAction(0, transformer))
                    try {
                        transformer.d(editedItem, output.path)
                        progressJob.g = ea.x_2.n(
                            ea.x_2.a(ja.n_2.a.l),
                            null,
                            ExportProgressLoop(continuation, transformer, onProgress, null, 3),
                            3,
                        )
                    } catch (e: Exception) {
                        // On a start failure, the progress job stored so far is handled first, and
                        // the error reaches the caller through the continuation rather than being
                        // thrown here.
                        val job = progressJob.g as ea.s0_2?
                        job?.a(null)
                        if (continuation.y()) {
                            val message = "\u65e0\u6cd5\u542f\u52a8\u89c6\u9891\u5904\u7406\uff1a" + e.message
                            continuation.j(a8.o8_2.a(MediaException(message, "video_start_failed")))
                        }
                    }
                    if (continuation.s() === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> return downloadRemoteMedia(result)
            3 -> return observeSnapshots(result)
        }
        val observer = options as o3.a_2
        val resolver = source as ContentResolver
        val state = label
        val iterator: ga.b_2
        val collector: ha.e_2
        var hasNext: Any?
        when (state) {
            0 -> {
                a8.o8_2.b(result)
                collector = receiver as ha.e_2
                // The observer is registered before the iterator exists, and every exit below
                // (failure, end of iteration) unregisters it.
                resolver.registerContentObserver(target as Uri, false, observer)
                iterator = try {
                    ga.b_2(extra as ga.c_2)
                } catch (e: Throwable) {
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                hasNext = null
            }
            1, 2 -> {
                iterator = owner as ga.b_2
                collector = receiver as ha.e_2
                try {
                    a8.o8_2.b(result)
                } catch (e: Throwable) {
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                hasNext = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // State 1 resumes with the hasNext answer already in result. State 2 resumes after an
            // emit and must ask the iterator again.
            if (state != 1) {
                receiver = collector
                owner = iterator
                label = 1
                hasNext = iterator.b(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }
            while (hasNext as Boolean) {
                // Whatever the iterator yields is not used. Each signal only triggers a fresh read
                // of the setting, which defaults to 1.0 when absent.
                iterator.c()
                val scale = Settings.Global.getFloat(
                    (sink as Context).contentResolver,
                    "animator_duration_scale",
                    1.0f,
                )
                receiver = collector
                owner = iterator
                label = 2
                if (collector.g(scale, this) === suspended) {
                    return suspended
                }
                receiver = collector
                owner = iterator
                label = 1
                hasNext = iterator.b(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            resolver.unregisterContentObserver(observer)
            throw e
        }
        resolver.unregisterContentObserver(observer)
        return unit
    }

    /**
     * Kind 0: index is kept in label and later passed to renderWithName.
     */
    constructor(
        processor: MediaProcessor,
        tool: ToolType,
        settings: ToolSettings,
        fileName: String,
        progress: ProgressCallback,
        uri: Uri,
        index: Int,
        completion: k9.c_2,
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

    constructor(
        processor: MediaProcessor,
        settings: ToolSettings,
        uri: Uri,
        effects: List<*>,
        output: File,
        onProgress: u9.e_2,
        completion: k9.c_2,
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
     * Kind 2: index numbers the temporary file and the fallback display name.
     */
    constructor(
        url: String,
        repository: LinkMediaRepository,
        directory: File,
        index: Int,
        displayName: String?,
        referer: String?,
        onProgress: u9.c_2,
        completion: k9.c_2,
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

    /**
     * Kind 3: block is run under a read observer, and it reruns whenever a change set touches one
     * of the objects it read.
     */
    constructor(block: u9.a_2, completion: k9.c_2) : super(2, completion) {
        kind = 3
        subject = block as v9.k_2
    }
}
