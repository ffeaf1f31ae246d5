/*
 * Produces result files from user media and checks them. Video tools turn the configuration into a
 * list of Media3 effects, which go with the input URI and output file to MediaOverlayExecutor.
 * Images pass through bitmap helpers (watermark, region fill, resize, canvas expansion or fit,
 * colour looks, clarity filtering) and are written by encodeAndSave. PCM audio is written as WAV
 * or encoded to FLAC with MediaCodec. processVideo and encodeAndSave write into a fresh
 * cacheDir/results/<UUID> directory. Failures surface as SyncException carrying a user-facing
 * message and a short code such as decode_failed or empty_output.
 */
package app.media2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.media.AudioFormat
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.exifinterface.media.ExifInterface
import androidx.heifwriter.HeifWriter
import androidx.media3.effect.OverlayEffect
import androidx.media3.effect.Presentation
import androidx.media3.effect.StaticOverlaySettings
import androidx.media3.effect.TextOverlay

import app.data.SyncException
import app.welsatix.ClarityMode
import app.welsatix.RemovalMode
import app.welsatix.ToolId
import app.welsatix.WorkspaceConfiguration

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlin.math.sqrt

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

/**
 * Holds only the Application. The instance methods use its contentResolver to read input URIs and
 * its cacheDir for results. Companion helpers that need the Application take the processor as an
 * argument.
 */
class MediaProcessor(
    val application: Application,
) {
    /**
     * Checks that the input has a video track and notes whether it has audio. It then builds
     * effects for the tool and runs MediaOverlayExecutor with <name>_水铭印.mp4 in a fresh cache
     * directory as the target. Finally it reopens the result to check its tracks. Progress is
     * reported as 0.03 here and 1 after verification, and the executor receives the same callback.
     * Errors are SyncException with codes such as unreadable_input, no_video_track,
     * empty_watermark or unsupported_tool.
     */
    suspend fun processVideo(
        tool: ToolId,
        uri: Uri,
        fileName: String,
        index: Int,
        config: WorkspaceConfiguration,
        progress: (Float, String) -> Unit,
    ): File {
        val context = application
        val inputExtractor = MediaExtractor()
        try {
            // Passing startOffset and length limits the extractor to the asset's byte range. The
            // descriptor is closed once setDataSource returns, and the extractor is released in
            // finally whether or not the check passes.
            val descriptor = context.contentResolver.openAssetFileDescriptor(uri, "r")
                ?: throw SyncException("无法读取输入视频。", "unreadable_input")
            descriptor.use { inputExtractor.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            // A track counts as video when its MIME type starts with video/. A track with no MIME
            // type counts as not video.
            if ((0 until inputExtractor.trackCount).none {
                    inputExtractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true
                }
            ) {
                throw SyncException("输入文件中没有视频轨道。", "no_video_track")
            }
        } finally {
            inputExtractor.release()
        }

        // An unreadable input simply counts as having no audio track.
        val audioExtractor = MediaExtractor()
        // A second extractor is needed because the first was released in its finally block. Any
        // exception here, including one from setDataSource, yields false rather than failing the
        // run.
        val audioInput = try {
            val descriptor = context.contentResolver.openAssetFileDescriptor(uri, "r")
            if (descriptor == null) {
                false
            } else {
                descriptor.use { audioExtractor.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                (0 until audioExtractor.trackCount).any {
                    audioExtractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
                }
            }
        } catch (error: Exception) {
            false
        } finally {
            audioExtractor.release()
        }

        // Each call gets its own random directory, so outputs with the same name do not collide.
        val dir = File(context.cacheDir, "results/" + UUID.randomUUID())
        dir.mkdirs()
        // Only the last path segment is kept, and each of \\ / : * ? " < > | becomes an
        // underscore. The result is cut to 80 characters. For example, a/b/clip:1.mov becomes
        // clip_1.mov, and the output is named clip_1.mov_水铭印.mp4.
        val safeName = Regex("[\\\\/:*?\"<>|]").replace(fileName.substringAfterLast('/'), "_").take(80)
        val output = File(dir, (if (safeName.isBlank()) "水铭印视频" else safeName) + "_水铭印.mp4")

        // The tool is matched by enum ordinal, so these numbers depend on ToolId's declaration
        // order. Any other tool is rejected before the overlay executor runs.
        val effects = when (tool.ordinal) {
            // Region removal
            1 -> listOf(RegionBlurFactory(config.removalRect, config.removalRadius, config.feather))
            // Text watermark
            7 -> {
                // {序号} becomes the 1-based index (index 0 gives 1), and {文件名} becomes the last
                // path segment. Surrounding whitespace is trimmed, so a template of only spaces is
                // rejected as empty.
                val markText = buildString {
                    append(
                        config.watermarkText
                            .replace("{序号}", (index + 1).toString())
                            .replace("{文件名}", fileName.substringAfterLast('/')),
                    )
                }.trim()
                if (markText.isEmpty()) throw SyncException("请输入视频标记文字。", "empty_watermark")
                val text = SpannableString(markText)
                // Dark text gets a white background with alpha 0x8C (140 of 255, about 55%). Light
                // text gets a black one with alpha 0x6B (107, about 42%). These are the same
                // proportions drawWatermark uses for images.
                val foreground = if (config.watermarkUsesDarkText) Color.BLACK else Color.WHITE
                text.setSpan(ForegroundColorSpan(foreground), 0, text.length, 0)
                if (config.watermarkUsesBackground) {
                    text.setSpan(
                        BackgroundColorSpan(if (config.watermarkUsesDarkText) 0x8CFFFFFF.toInt() else 0x6B000000),
                        0,
                        text.length,
                        0,
                    )
                }
                if (config.watermarkBold) text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, 0)
                // Anchor positions in normalized frame coordinates (-1..1).
                val center = when (config.watermarkAnchor.ordinal) {
                    // Ordinals 0–2 are the top row, 3–5 the middle and 6–8 the bottom, each left
                    // to right, the same mapping drawWatermark uses. Positive y is therefore the
                    // top here. The 0.78 offsets place corner anchors inside the frame edges.
                    0 -> -0.78f to 0.78f
                    1 -> 0f to 0.78f
                    2 -> 0.78f to 0.78f
                    3 -> -0.78f to 0f
                    4 -> 0f to 0f
                    5 -> 0.78f to 0f
                    6 -> -0.78f to -0.78f
                    7 -> 0f to -0.78f
                    8 -> 0.78f to -0.78f
                    else -> throw NoWhenBranchMatchedException()
                }
                val centers = if (config.watermarkRepeated) {
                    // The spacing is clamped twice. For example, watermarkSpacing 2 gives 2 × 0.28
                    // = 0.56. A spacing of 1.2 would give 0.336, which is raised to 0.34, and 5
                    // would give 1.4, which is capped at 1.15.
                    val spacing = (config.watermarkSpacing.coerceIn(1.2f, 5f) * 0.28f).coerceIn(0.34f, 1.15f)
                    // Rows run from -0.86 to 0.86, and odd rows start half a step later, giving a
                    // staggered grid. With spacing 0.56 the rows sit at -0.86, -0.30, 0.26 and
                    // 0.82. Even rows hold 4 positions and odd rows 3 (starting at -0.58), for 14
                    // positions in total.
                    buildList {
                        var row = 0
                        var y = -0.86f
                        while (y <= 0.86f) {
                            var x = (if (row % 2 == 0) 0f else spacing / 2) + -0.86f
                            while (x <= 0.86f) {
                                add(x to y)
                                x += spacing
                            }
                            y += spacing
                            row += 1
                        }
                    }
                } else {
                    listOf(center)
                }
                val overlays = buildList<TextOverlay> {
                    for ((x, y) in centers) {
                        // The shadow copy is black, shifted 0.012 right and 0.012 down, and drawn
                        // at 38% of the watermark opacity. At each position it is added before the
                        // main text overlay.
                        if (config.watermarkShadow) {
                            val shadowText = SpannableString(markText)
                            shadowText.setSpan(ForegroundColorSpan(Color.BLACK), 0, shadowText.length, 0)
                            add(TextOverlay.createStaticTextOverlay(shadowText, createTextStyle(config, x + 0.012f, y - 0.012f, 0.38f)))
                        }
                        add(TextOverlay.createStaticTextOverlay(text, createTextStyle(config, x, y, 1f)))
                    }
                }
                // All overlays go into one OverlayEffect, so this tool's effect list always has
                // exactly one element.
                listOf(OverlayEffect(overlays))
            }
            // Resolution change
            10 -> when (config.videoResolution) {
                "1080p" -> listOf(Presentation.createForHeight(1080))
                "720p" -> listOf(Presentation.createForHeight(720))
                "480p" -> listOf(Presentation.createForHeight(480))
                else -> emptyList()
            }
            else -> throw SyncException("当前工具不属于视频处理。", "unsupported_tool")
        }

        // This is the only progress value reported before the executor call. Later values up to 1
        // are reported after verification.
        progress(0.03f, "正在检查视频轨道")
        // The executor is called on Dispatchers.Main.immediate, and this coroutine resumes only
        // when the block returns. The immediate variant runs the block without a redispatch when
        // the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            MediaOverlayExecutor.process(application, config, uri, effects, output, progress)
        }

        // An audio track is required in the output only when keepAudio is set and the input
        // actually had audio.
        val usableAudio = config.keepAudio && audioInput
        // These checks run after the executor returns. A missing or zero-byte file fails with
        // empty_output before any extractor is opened.
        if (!output.isFile || output.length() <= 0L) {
            throw SyncException("视频结果文件为空。", "empty_output")
        }
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(output.path)
            var hasVideo = false
            var hasAudio = false
            // Every track is scanned, and each flag stays true once any track matches, so track
            // order does not matter. A null MIME type becomes an empty string and matches neither
            // flag.
            for (track in 0 until extractor.trackCount) {
                val mime = extractor.getTrackFormat(track).getString(MediaFormat.KEY_MIME) ?: ""
                hasVideo = hasVideo || mime.startsWith("video/")
                hasAudio = hasAudio || mime.startsWith("audio/")
            }
            if (!hasVideo) throw SyncException("视频结果缺少视频轨道。", "no_video_track")
            if (usableAudio && !hasAudio) throw SyncException("媒体结果缺少音频轨道。", "no_audio_track")
        } catch (error: SyncException) {
            // A SyncException from the track checks passes through unchanged. Any other exception,
            // such as one thrown by setDataSource, becomes decode_failed.
            throw error
        } catch (error: Exception) {
            throw SyncException("视频结果无法真实解码。", "decode_failed")
        } finally {
            extractor.release()
        }
        progress(1f, "视频已生成并校验")
        return output
    }

    /**
     * Writes the bitmap as <name>_水铭印.<ext> in a fresh cache directory. HEIC/HEIF and GIF use
     * their own writers. JPEG, JPG and WEBP may be fitted to targetKb, and every other format
     * becomes PNG. quality is a 0–1 fraction mapped to 0–100. The deprecation suppression covers
     * CompressFormat.WEBP, which is used only below API 30.
     */
    @Suppress("DEPRECATION")
    fun encodeAndSave(
        bitmap: Bitmap,
        format: String,
        quality: Float,
        fileName: String,
        targetKb: Int,
    ): File {
        var working = bitmap
        // Format names are matched after uppercasing, so jpg and JPG behave the same. An
        // unrecognised name gets the png extension.
        val upper = format.uppercase()
        val extension = when (upper) {
            "JPG" -> "jpg"
            "HEIC" -> "heic"
            "HEIF" -> "heic"
            "JPEG" -> "jpg"
            "WEBP" -> "webp"
            else -> "png"
        }
        // GIF is absent from the table above, where it would fall to png, so its extension is set
        // here.
        val finalExtension = if (upper == "GIF") "gif" else extension
        val dir = File(application.cacheDir, "results/" + UUID.randomUUID())
        dir.mkdirs()
        val target = File(dir, sanitizeFileName(fileName) + "_水铭印." + finalExtension)
        when (upper) {
            "HEIC", "HEIF" -> {
                // For example, quality 0.85 gives 85, and quality 0 is raised to 1 by the clamp.
                // This path writes the bitmap at full size and does not use targetKb.
                val heifQuality = (100 * quality).roundToInt().coerceIn(1, 100)
                HeifWriter.Builder(target.path, bitmap.width, bitmap.height, HeifWriter.INPUT_MODE_BITMAP)
                    .setQuality(heifQuality)
                    .build()
                    .use { writer ->
                        writer.start()
                        writer.addBitmap(bitmap)
                        writer.stop(0)
                    }
                return target
            }
            "GIF" -> {
                // GIF output is a single frame passed to GifEncoder. Neither quality nor targetKb
                // is used here.
                BufferedOutputStream(FileOutputStream(target)).use { stream ->
                    GifEncoder(stream, bitmap.width, bitmap.height, 0, true, false).use { encoder ->
                        encoder.addFrame(bitmap, 100)
                    }
                }
                return target
            }
        }
        // WEBP_LOSSY exists from API 30, so older devices use the deprecated WEBP constant. HEIC
        // and GIF never reach this point because they returned above.
        val compressFormat = when (upper) {
            "WEBP" -> if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
            "JPEG" -> Bitmap.CompressFormat.JPEG
            "JPG" -> Bitmap.CompressFormat.JPEG
            else -> Bitmap.CompressFormat.PNG
        }
        // A negative targetKb counts as zero, and zero turns size fitting off. For example, 200
        // gives a limit of 204,800 bytes. PNG is excluded because its quality argument does not
        // change the encoded size.
        val limit = (if (targetKb < 0) 0 else targetKb) * 1024L
        if (limit > 0L && setOf("JPEG", "JPG", "WEBP").contains(upper)) {
            // startQuality is the caller's quality on a 0–100 scale. The search never tries above
            // it or below 5.
            val startQuality = (100 * quality).roundToInt()
            var smallest = ByteArray(0)
            var attempt = 0
            var scaled: Bitmap? = null
            try {
                // Each pass binary-searches quality on the current working bitmap. When no quality
                // fits, the bitmap is shrunk and the search repeats, for at most 7 shrinks and 8
                // searches.
                while (true) {
                    // Binary search for the highest quality that still fits the size limit.
                    var low = 5
                    var high = startQuality.coerceIn(5, 100)
                    var accepted: ByteArray? = null
                    while (low <= high) {
                        val mid = (low + high) / 2
                        val encoded = ByteArrayOutputStream().use { stream ->
                            if (!working.compress(compressFormat, mid, stream)) {
                                throw SyncException("无法编码输出图片。", "encoding_failed")
                            }
                            stream.toByteArray()
                        }
                        // smallest holds the smallest encoding seen since the last shrink. It
                        // serves both as the fallback output and as the basis for sizing the next
                        // shrink.
                        if (smallest.isEmpty() || encoded.size < smallest.size) {
                            smallest = encoded
                        }
                        // A fitting probe raises the floor so later probes try higher quality.
                        // With a start of 90, the first probe is 47. The next is 69 if 47 fits, or
                        // 25 if it does not.
                        if (encoded.size <= limit) {
                            low = mid + 1
                            accepted = encoded
                        } else {
                            high = mid - 1
                        }
                    }
                    // accepted is the last fitting probe, which is the highest fitting quality
                    // because low only ever moves past it. Any scaled intermediate is recycled
                    // before the file is written.
                    if (accepted != null) {
                        scaled?.recycle()
                        target.writeBytes(accepted)
                        return target
                    }
                    // After 7 shrinks, the smallest encoding is written if it fits the limit.
                    // Otherwise target_size_failed is thrown.
                    if (attempt >= 7) {
                        val result = (if (smallest.isEmpty() || smallest.size > limit) null else smallest)
                            ?: throw SyncException("无法在安全像素范围内达到目标文件大小。", "target_size_failed")
                        scaled?.recycle()
                        target.writeBytes(result)
                        return target
                    }
                    // No quality fits: shrink the image and try again.
                    if (working.width > 160 && working.height > 160) {
                        // The factor follows the byte ratio. With a limit of 204,800 and a
                        // smallest encoding of 409,600 bytes, the ratio 0.5 gives sqrt(0.5) × 0.96
                        // ≈ 0.679, so 4000×3000 becomes 2715×2036, about 46% of the pixels. The
                        // clamp keeps each step between about 0.38 and 0.91 per side.
                        val factor = sqrt((limit.toDouble() / maxOf(smallest.size, 1)).coerceIn(0.16, 0.9)) * 0.96
                        working = Bitmap.createScaledBitmap(
                            working,
                            maxOf(160, (working.width * factor).roundToInt()),
                            maxOf(160, (working.height * factor).roundToInt()),
                            true,
                        )
                        // The previous intermediate is recycled only after the new bitmap has been
                        // made from it. smallest is reset so the next pass measures only the new
                        // size.
                        scaled?.recycle()
                        smallest = ByteArray(0)
                        attempt++
                        scaled = working
                        continue
                    }
                    // When the image is too small to shrink further, the smallest encoding is
                    // still written if it fits. Otherwise target_size_too_small is thrown.
                    val fallback = (if (smallest.size <= limit) smallest else null)
                        ?: throw SyncException("目标大小过小，已达到最低安全像素仍无法满足。", "target_size_too_small")
                    scaled?.recycle()
                    target.writeBytes(fallback)
                    return target
                }
            } catch (error: Throwable) {
                // On any failure, including a SyncException from compress, the intermediate bitmap
                // is recycled before the error propagates.
                scaled?.recycle()
                throw error
            }
        }
        // Without a size target, or for PNG, the original bitmap is compressed once straight into
        // the file, with quality clamped to 1–100.
        FileOutputStream(target).use { stream ->
            if (!bitmap.compress(compressFormat, (100 * quality).roundToInt().coerceIn(1, 100), stream)) {
                throw SyncException("无法编码输出图片。", "encoding_failed")
            }
        }
        return target
    }

    companion object {
        /**
         * Copies the listed camera and GPS EXIF tags from the source URI into the encoded file,
         * and sets Orientation to 1 whatever the source had. Tags absent in the source are left
         * alone. If the source cannot be opened, nothing is written and no error is raised. Any
         * exception while reading or saving becomes metadata_write_failed.
         */
        @JvmStatic
        fun copyImageMetadata(processor: MediaProcessor, uri: Uri, file: File) {
            val tags = arrayOf(
                "Make", "Model", "DateTime", "DateTimeOriginal", "ExposureTime", "FNumber",
                "PhotographicSensitivity", "FocalLength", "WhiteBalance", "GPSLatitude", "GPSLatitudeRef",
                "GPSLongitude", "GPSLongitudeRef", "GPSAltitude", "GPSAltitudeRef",
            )
            val result = runCatching {
                // runCatching is inline, so this return leaves copyImageMetadata itself, not just
                // the lambda. A null stream therefore skips metadata silently.
                val stream = processor.application.contentResolver.openInputStream(uri) ?: return
                val source = stream.use { ExifInterface(it) }
                val target = ExifInterface(file)
                for (tag in tags) {
                    val value = source.getAttribute(tag)
                    if (value != null) {
                        target.setAttribute(tag, value)
                    }
                }
                target.setAttribute("Orientation", "1")
                target.saveAttributes()
            }
            if (result.exceptionOrNull() != null) {
                throw SyncException("图片已编码，但无法保留所选元数据。", "metadata_write_failed")
            }
        }

        /**
         * Wraps greedily by character, not by word. A character joins the current line unless that
         * would exceed maxWidth; if it would, the line is drawn and the character starts the next
         * line. y is the first baseline, and each later line sits lineHeight lower. Text beyond
         * 800 characters is dropped. A single character wider than maxWidth still gets its own
         * line, because an empty line never breaks.
         */
        @JvmStatic
        fun drawWrappedText(
            processor: MediaProcessor,
            canvas: Canvas,
            text: String,
            paint: Paint,
            x: Float,
            y: Float,
            maxWidth: Float,
            lineHeight: Float,
        ) {
            val limited = text.take(800)
            var line = ""
            var baseline = y
            for (ch in limited) {
                val candidate = line + ch
                if (paint.measureText(candidate) > maxWidth && line.isNotEmpty()) {
                    canvas.drawText(line, x, baseline, paint)
                    line = ch.toString()
                    baseline += lineHeight
                } else {
                    line = candidate
                }
            }
            if (line.isNotEmpty()) {
                canvas.drawText(line, x, baseline, paint)
            }
        }

        /**
         * Encodes a PcmAsset's raw file to FLAC with the platform encoder. Feeding input and
         * draining output happen in one loop. The stream marker and codec config are written ahead
         * of the first frame. Progress runs from 0.72 to 0.95. On cancellation or a codec
         * exception the partial target is deleted. Once created, the codec is stopped and released
         * in finally.
         */
        @JvmStatic
        suspend fun encodeFlac(
            processor: MediaProcessor,
            asset: PcmAsset,
            target: File,
            compressionLevel: Int,
            progress: (Float, String) -> Unit,
        ) {
            val encoder = try {
                MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_FLAC)
            } catch (error: Exception) {
                throw SyncException("此设备没有可用的原生 FLAC 编码器，请改用 WAV。", "flac_unavailable")
            }
            try {
                val sampleRate = asset.sampleRate
                val source = asset.file
                val channels = asset.channels
                val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_FLAC, sampleRate, channels).apply {
                    // Compression level is clamped to FLAC's 0–8 range. Input is declared as
                    // 16-bit PCM, and the maximum input size 1 shl 18 is 262,144 bytes.
                    setInteger(MediaFormat.KEY_FLAC_COMPRESSION_LEVEL, compressionLevel.coerceIn(0, 8))
                    setInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_16BIT)
                    setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 1 shl 18)
                }
                encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                encoder.start()
                BufferedInputStream(FileInputStream(source)).use { input ->
                    BufferedOutputStream(FileOutputStream(target)).use { output ->
                        val info = MediaCodec.BufferInfo()
                        var headerWritten = false
                        var codecSpecificData: ByteArray? = null

                        // A FLAC file starts with the "fLaC" marker; the codec config data may already contain it.
                        fun writeFlacHeader() {
                            // headerWritten makes this run at most once. If the codec config
                            // already starts with fLaC, it is written as is. Otherwise the marker
                            // is written first, followed by any config bytes.
                            if (headerWritten) return
                            val header = codecSpecificData
                            if (header != null && header.size >= 4 && header.copyOfRange(0, 4).decodeToString() == "fLaC") {
                                output.write(header)
                            } else {
                                output.write("fLaC".encodeToByteArray())
                                if (header != null) {
                                    output.write(header)
                                }
                            }
                            headerWritten = true
                        }

                        var bytesRead = 0L
                        var outputDone = false
                        var inputDone = false
                        while (!outputDone) {
                            // Checked on every pass, so a cancelled coroutine stops within one
                            // loop pass. The CancellationException it throws deletes the partial
                            // file below.
                            coroutineContext.ensureActive()
                            if (!inputDone) {
                                // The dequeue waits up to 10,000 µs (10 ms) for a free input
                                // buffer. A negative index simply skips feeding on this pass.
                                val inputIndex = encoder.dequeueInputBuffer(10_000L)
                                if (inputIndex >= 0) {
                                    val buffer = encoder.getInputBuffer(inputIndex)
                                        ?: throw SyncException("FLAC 编码器输入缓冲区不可用。", "codec_failed")
                                    // Each read is capped at 1 shl 17 = 131,072 bytes and at the
                                    // input buffer's free space.
                                    val chunk = ByteArray(minOf(buffer.remaining(), 1 shl 17))
                                    val count = input.read(chunk)
                                    if (count < 0) {
                                        // The end-of-stream buffer carries no data and is stamped
                                        // with the time reached so far.
                                        encoder.queueInputBuffer(
                                            inputIndex,
                                            0,
                                            0,
                                            1_000_000L * bytesRead / (sampleRate * channels * 2),
                                            MediaCodec.BUFFER_FLAG_END_OF_STREAM,
                                        )
                                        inputDone = true
                                    } else {
                                        buffer.put(chunk, 0, count)
                                        // Presentation time in microseconds is the bytes already
                                        // fed divided by bytes per second (rate × channels × 2 for
                                        // 16-bit samples). At 44,100 Hz stereo that is 176,400
                                        // bytes per second, so after 352,800 bytes the next chunk
                                        // is stamped 2,000,000 µs.
                                        encoder.queueInputBuffer(
                                            inputIndex,
                                            0,
                                            count,
                                            1_000_000L * bytesRead / (sampleRate * channels * 2),
                                            0,
                                        )
                                        bytesRead += count
                                        // Progress maps the share of the source read onto
                                        // 0.72–0.95. Half the file read gives 0.72 + 0.115 =
                                        // 0.835.
                                        progress((bytesRead * 0.23f / source.length() + 0.72f).coerceIn(0.72f, 0.95f), "正在编码 FLAC")
                                    }
                                }
                            }
                            val outputIndex = encoder.dequeueOutputBuffer(info, 10_000L)
                            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                // Config from a new output format replaces any captured earlier.
                                // duplicate() lets the bytes be copied without moving the format
                                // buffer's own position.
                                codecSpecificData = encoder.outputFormat.getByteBuffer("csd-0")?.duplicate()?.let { csd ->
                                    ByteArray(csd.remaining()).also { csd.get(it) }
                                }
                            } else if (outputIndex >= 0) {
                                val buffer = encoder.getOutputBuffer(outputIndex)
                                // A config buffer is kept only if none has been captured yet, and
                                // it is never written as an audio frame.
                                if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                                    if (codecSpecificData == null && buffer != null && info.size > 0) {
                                        (buffer as Buffer).position(info.offset)
                                        (buffer as Buffer).limit(info.offset + info.size)
                                        codecSpecificData = buffer.duplicate().run {
                                            ByteArray(remaining()).also { data -> get(data) }
                                        }
                                    }
                                } else if (buffer != null && info.size > 0) {
                                    // The header goes out just before the first real frame, so
                                    // config from either source is captured by then. Position and
                                    // limit are set to the frame's offset and size, so exactly
                                    // info.size bytes are copied.
                                    writeFlacHeader()
                                    (buffer as Buffer).position(info.offset)
                                    (buffer as Buffer).limit(info.offset + info.size)
                                    ByteArray(info.size).also { frame ->
                                        buffer.get(frame)
                                        output.write(frame)
                                    }
                                }
                                // The loop ends on the buffer flagged end-of-stream. Any payload
                                // it carried has already been written above.
                                outputDone = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                                encoder.releaseOutputBuffer(outputIndex, false)
                            }
                        }
                        // Writes the header even when the codec produced no frames. After frames
                        // have been written it does nothing.
                        writeFlacHeader()
                    }
                }
            } catch (error: SyncException) {
                // A SyncException raised inside the loop is rethrown as is, and the target file is
                // left in place.
                throw error
            } catch (error: CancellationException) {
                target.delete()
                throw error
            } catch (error: Exception) {
                // Any other exception deletes the partial file and becomes flac_encode_failed,
                // whose message points the user to WAV.
                target.delete()
                throw SyncException("此设备无法完成 FLAC 编码，请改用 WAV。", "flac_encode_failed")
            } finally {
                // Errors from stop() are ignored so that release() still runs.
                runCatching { encoder.stop() }
                encoder.release()
            }
        }

        /**
         * Pads the bitmap to the aspect ratio given in expansionRatio, keeping the source centred
         * at its own size. The added area is filled with a solid colour, a mirrored copy, or a
         * blurred and dimmed copy, depending on expansionBackground.
         */
        @JvmStatic
        fun expandCanvas(processor: MediaProcessor, bitmap: Bitmap, config: WorkspaceConfiguration): Bitmap {
            val edgeDetail = config.expansionEdgeDetail
            val background = config.expansionBackground
            // The ratio must be two positive numbers separated by a colon, such as 16:9. Anything
            // else fails with invalid_ratio.
            val ratioParts = config.expansionRatio
                .split(':')
                .mapNotNull(String::toFloatOrNull)
            if (ratioParts.size != 2 || ratioParts.any { it <= 0f }) {
                throw SyncException("画面比例无效。", "invalid_ratio")
            }
            val ratio = ratioParts[0] / ratioParts[1]
            // Only one dimension grows. A 1000×1000 source at 16:9 is narrower than 1.78, so it
            // becomes 1778×1000. At 9:16 the ratio is 0.5625, so the same source becomes
            // 1000×1778.
            val (outputWidth, outputHeight) = if (bitmap.width.toFloat() / bitmap.height < ratio) {
                Pair((bitmap.height * ratio).roundToInt(), bitmap.height)
            } else {
                Pair(bitmap.width, (bitmap.width / ratio).roundToInt())
            }
            val output = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
            val graphics = Canvas(output)
            // Any value other than the white, black and mirror strings selects the blurred
            // background.
            if (background != "白色" && background != "黑色") {
                if (background == "镜像延展") {
                    // The mirrored shader is shifted to where the source is drawn, so the
                    // reflections meet the source's edges. Its alpha runs from 180 at edgeDetail 0
                    // to 255 at 1. The sharp source is then drawn on top.
                    val shader = BitmapShader(bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR)
                    val matrix = Matrix().apply {
                        postTranslate((outputWidth - bitmap.width) / 2f, (outputHeight - bitmap.height) / 2f)
                    }
                    shader.setLocalMatrix(matrix)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
                        this.shader = shader
                        alpha = (edgeDetail.coerceIn(0f, 1f) * 75 + 180).roundToInt()
                    }
                    graphics.drawRect(0f, 0f, outputWidth.toFloat(), outputHeight.toFloat(), paint)
                    graphics.drawBitmap(bitmap, (outputWidth - bitmap.width) / 2f, (outputHeight - bitmap.height) / 2f, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
                    return output
                }
                // Blurred background: downscale, then upscale the source to cover the canvas.
                val scale = maxOf(outputWidth.toFloat() / bitmap.width, outputHeight.toFloat() / bitmap.height)
                val width = bitmap.width * scale
                val height = bitmap.height * scale
                // Blur strength sets the downscale. expansionBlur 0 gives 1/2 and 1 gives 1/20,
                // with at least 24 px per side. Bilinear upscaling of that small copy produces the
                // blur.
                val blurScale = 1f / (config.expansionBlur.coerceIn(0f, 1f) * 18f + 2f)
                val small = Bitmap.createScaledBitmap(
                    bitmap,
                    maxOf(24, (bitmap.width * blurScale).roundToInt()),
                    maxOf(24, (bitmap.height * blurScale).roundToInt()),
                    true,
                )
                val blurred = Bitmap.createScaledBitmap(small, maxOf(1, width.roundToInt()), maxOf(1, height.roundToInt()), true)
                // Intermediates are recycled only when they are distinct objects, so neither the
                // caller's bitmap nor the copy still to be drawn is freed.
                if (small !== bitmap && small !== blurred) small.recycle()
                val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
                    // The blurred layer is drawn partly transparent, with alpha 145 at edgeDetail
                    // 0 and 220 at 1. It is desaturated to 0.45–0.70 of full colour.
                    alpha = (edgeDetail.coerceIn(0f, 1f) * 75 + 145).roundToInt()
                    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(edgeDetail * 0.25f + 0.45f) })
                }
                graphics.drawBitmap(blurred, (outputWidth - blurred.width) / 2f, (outputHeight - blurred.height) / 2f, paint)
                if (blurred !== bitmap) blurred.recycle()
                // A black veil darkens the background before the sharp source goes on top. Its
                // alpha runs from 20 to 42, set by expansionBlendExtent.
                graphics.drawColor((config.expansionBlendExtent.coerceIn(0f, 1f) * 22 + 20).roundToInt() shl 24)
                graphics.drawBitmap(bitmap, (outputWidth - bitmap.width) / 2f, (outputHeight - bitmap.height) / 2f, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
                return output
            }
            // Only the white and black strings reach this line, so anything not white is black
            // here.
            graphics.drawColor(if (background == "白色") Color.WHITE else Color.BLACK)
            graphics.drawBitmap(bitmap, (outputWidth - bitmap.width) / 2f, (outputHeight - bitmap.height) / 2f, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            return output
        }

        /**
         * Draws the bitmap centred on a width×height canvas. The fill-and-crop mode uses the
         * larger scale, so the image covers the canvas and the overflow is clipped. Other modes
         * use the smaller scale and leave bands of background colour: white, black, or transparent
         * for any other string. For 4000×3000 into 1000×1000, cover gives 1333×1000 starting at x
         * ≈ -167, while fit gives 1000×750 starting at y = 125.
         */
        @JvmStatic
        fun fitToCanvas(
            processor: MediaProcessor,
            bitmap: Bitmap,
            width: Int,
            height: Int,
            fitMode: String,
            background: String,
        ): Bitmap {
            val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            canvas.drawColor(
                if (background == "白色") Color.WHITE else if (background == "黑色") Color.BLACK else Color.TRANSPARENT,
            )
            val scale = if (fitMode == "填满裁切") {
                maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
            } else {
                minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
            }
            val scaledWidth = bitmap.width * scale
            val scaledHeight = bitmap.height * scale
            canvas.drawBitmap(
                bitmap,
                null,
                RectF(
                    (width - scaledWidth) / 2f,
                    (height - scaledHeight) / 2f,
                    (width + scaledWidth) / 2f,
                    (height + scaledHeight) / 2f,
                ),
                Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG),
            )
            return output
        }

        /**
         * Draws the bitmap into a new one through a 4×5 ColorMatrix. Each row gives a new R, G, B
         * or A as a weighted sum of the old channels plus an offset in 0–255 units. amount is
         * clamped to 0–1. Every look except 沉静 is the identity at 0 and reaches full strength at
         * 1. An unknown name gets a mild saturation and contrast lift.
         */
        @JvmStatic
        fun applyFilter(processor: MediaProcessor, bitmap: Bitmap, filter: String, amount: Float): Bitmap {
            val strength = amount.coerceIn(0f, 1f)
            val matrix = when (filter) {
                "冷调" -> ColorMatrix(
                    floatArrayOf(
                        1f - 0.08f * strength, 0f, 0f, 0f, -5f * strength,
                        0f, 1f, 0f, 0f, strength * 2f,
                        0f, 0f, 0.16f * strength + 1f, 0f, 14f * strength,
                        0f, 0f, 0f, 1f, 0f,
                    ),
                )
                "复古" -> {
                    val shift = 0.04f * strength
                    ColorMatrix(
                        floatArrayOf(
                            0.1f * strength + 1f, shift, 0f, 0f, 10f * strength,
                            0.03f * strength, 1f - shift, 0f, 0f, 4f * strength,
                            0f, 0.05f * strength, 1f - 0.16f * strength, 0f, -5f * strength,
                            0f, 0f, 0f, 1f, 0f,
                        ),
                    )
                }
                "明快" -> ColorMatrix().apply {
                    // postConcat applies contrast after saturation. At full strength saturation is
                    // 1.22, and contrast is 1.12 around mid-grey with a +2.5 offset.
                    setSaturation(0.22f * strength + 1f)
                    postConcat(contrastMatrix(0.12f * strength + 1f, 2.5f * strength))
                }
                "日系" -> {
                    val blueShift = 0.04f * strength
                    val greenShift = 0.02f * strength
                    ColorMatrix(
                        floatArrayOf(
                            1f - blueShift, 0f, 0.03f * strength, 0f, 11f * strength,
                            0f, greenShift + 1f, greenShift, 0f, 10f * strength,
                            greenShift, greenShift, blueShift + 1f, 0f, 12f * strength,
                            0f, 0f, 0f, 1f, 0f,
                        ),
                    )
                }
                "柔光" -> ColorMatrix().apply {
                    val level = 1f - 0.03f * strength
                    setSaturation(level)
                    postConcat(contrastMatrix(level, 5f * strength))
                }
                "暖阳" -> ColorMatrix(
                    floatArrayOf(
                        0.14f * strength + 1f, 0f, 0f, 0f, 18f * strength,
                        0f, 0.04f * strength + 1f, 0f, 0f, 7f * strength,
                        0f, 0f, 1f - 0.08f * strength, 0f, -8f * strength,
                        0f, 0f, 0f, 1f, 0f,
                    ),
                )
                "清新" -> {
                    val gain = 1f - 0.05f * strength
                    val lift = 7f * strength
                    ColorMatrix(
                        floatArrayOf(
                            gain, 0f, 0f, 0f, lift,
                            0f, gain, 0f, 0f, lift,
                            0f, 0f, gain, 0f, lift,
                            0f, 0f, 0f, 1f, 0f,
                        ),
                    )
                }
                "沉静" -> ColorMatrix(
                    floatArrayOf(
                        0.94f, 0f, 0.04f, 0f, strength * 1f,
                        0.02f, 0.96f, 0.02f, 0f, strength * 2f,
                        0.05f, 0.04f, 0.92f, 0f, 3f * strength,
                        0f, 0f, 0f, 1f, 0f,
                    ),
                )
                "电影" -> ColorMatrix().apply {
                    // At full strength saturation drops to 0.86, and contrast is 1.18 with a -3
                    // offset. The vignette below is then drawn over the result.
                    setSaturation(1f - 0.14f * strength)
                    postConcat(contrastMatrix(0.18f * strength + 1f, strength * -3f))
                }
                "胶片" -> {
                    val warm = 0.08f * strength
                    val green = 0.04f * strength
                    ColorMatrix(
                        floatArrayOf(
                            warm + 1f, 0f, warm, 0f, 10f * strength,
                            green, 1f, green, 0f, 4f * strength,
                            0.02f * strength, warm, 1f - 0.15f * strength, 0f, -4f * strength,
                            0f, 0f, 0f, 1f, 0f,
                        ),
                    )
                }
                "赛博" -> {
                    val magenta = 0.12f * strength
                    val cyan = 0.14f * strength
                    ColorMatrix(
                        floatArrayOf(
                            magenta + 1f, 0f, 0.18f * strength, 0f, 4f * strength,
                            0f, 1f - cyan, magenta, 0f, -3f * strength,
                            cyan, 0f, 0.24f * strength + 1f, 0f, 8f * strength,
                            0f, 0f, 0f, 1f, 0f,
                        ),
                    )
                }
                "黑白" -> ColorMatrix().apply {
                    // At strength 1 saturation is 0, which is full greyscale. Lower strengths keep
                    // part of the colour.
                    setSaturation(1f - strength)
                }
                "高对比" -> ColorMatrix().apply {
                    setSaturation(0.1f * strength + 1f)
                    postConcat(contrastMatrix(0.32f * strength + 1f, strength * -5f))
                }
                else -> ColorMatrix().apply {
                    setSaturation(0.04f * strength + 1f)
                    postConcat(contrastMatrix(0.035f * strength + 1f, strength * 3f))
                }
            }
            // safeConfig keeps the output from being a HARDWARE bitmap, which a Canvas cannot draw
            // into.
            val output = Bitmap.createBitmap(bitmap.width, bitmap.height, safeConfig(bitmap))
            val canvas = Canvas(output)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.colorFilter = ColorMatrixColorFilter(matrix)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            if (filter == "电影") {
                // Vignette darkening towards the edges.
                val vignetteCanvas = Canvas(output)
                // The gradient is transparent out to 55% of the radius, which is 0.72 of the
                // longer side. At the radius it reaches black with alpha strength × 140. CLAMP
                // keeps corners beyond the radius at that outer darkness.
                val radius = maxOf(bitmap.width, bitmap.height) * 0.72f
                val vignettePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                vignettePaint.shader = RadialGradient(
                    bitmap.width / 2f,
                    bitmap.height / 2f,
                    radius,
                    intArrayOf(0, 0, (strength * 140f).roundToInt() shl 24),
                    floatArrayOf(0f, 0.55f, 1f),
                    Shader.TileMode.CLAMP,
                )
                vignetteCanvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), vignettePaint)
            }
            return output
        }

        /**
         * Replaces the selected rectangle with colours interpolated from pixels just outside it,
         * ramping back toward the original near the rectangle's edges over the feather width.
         * Every sample is read from the unmodified pixels array and written to result, so filled
         * pixels never feed later fills. A rectangle under 2 px in either direction after clamping
         * fails with invalid_region.
         */
        @JvmStatic
        fun removeRegion(processor: MediaProcessor, bitmap: Bitmap, config: WorkspaceConfiguration): Bitmap {
            val region = config.removalRect.clamp()
            val mode = config.removalMode
            val left = region.x
            // Coordinates are clamped so the rectangle spans at most columns 1 to width - 2, and
            // likewise for rows. This leaves at least one pixel outside it on every side to
            // sample.
            val x0 = (bitmap.width * left).roundToInt().coerceIn(1, bitmap.width - 2)
            val top = region.y
            val y0 = (bitmap.height * top).roundToInt().coerceIn(1, bitmap.height - 2)
            val x1 = ((left + region.width) * bitmap.width).roundToInt().coerceIn(x0 + 1, bitmap.width - 1)
            val y1 = ((top + region.height) * bitmap.height).roundToInt().coerceIn(y0 + 1, bitmap.height - 1)
            val regionWidth = x1 - x0
            if (regionWidth >= 2) {
                val regionHeight = y1 - y0
                if (regionHeight >= 2) {
                    val output = bitmap.copy(safeConfig(bitmap), true)
                    val width = bitmap.width
                    val pixelCount = width * bitmap.height
                    val pixels = IntArray(pixelCount)
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmap.height)
                    val result = pixels.copyOf(pixelCount)
                    val feather = maxOf(1f, config.feather.coerceIn(0f, 48f))
                    // reach is how far outside the rectangle samples are taken, from 1 to a
                    // quarter of the shorter side. feather is at least 1 so it can safely divide.
                    val reach = config.removalRadius.roundToInt().coerceIn(1, minOf(bitmap.width, bitmap.height) / 4)
                    // Fill each pixel by interpolating samples taken just outside the region.
                    for (y in y0 until y1) {
                        for (x in x0 until x1) {
                            val fromLeft = (x - x0).toFloat()
                            val right = x1 - 1
                            val fromRight = (right - x).toFloat()
                            val fromTop = (y - y0).toFloat()
                            val bottom = y1 - 1
                            val fromBottom = (bottom - y).toFloat()
                            val sampleLeft = maxOf(x0 - reach, 0)
                            val sampleRight = minOf(right + reach, bitmap.width - 1)
                            val sampleTop = maxOf(y0 - reach, 0)
                            val sampleBottom = minOf(bottom + reach, bitmap.height - 1)
                            // The horizontal fill blends the sample left of the rectangle into the
                            // one right of it by position. In a rectangle spanning columns
                            // 100–199, column 125 is 25 from the left and 74 from the right,
                            // giving 25 / 99 ≈ 0.25 of the right sample. The 0.001 prevents
                            // division by zero.
                            val horizontal = blendColor(
                                fromLeft / (fromLeft + fromRight + 0.001f),
                                pixels[width * y + sampleLeft],
                                pixels[width * y + sampleRight],
                            )
                            val vertical = blendColor(
                                fromTop / (fromTop + fromBottom + 0.001f),
                                pixels[width * sampleTop + x],
                                pixels[width * sampleBottom + x],
                            )
                            // Edge distances are normalised by half the rectangle's width or
                            // height, so 0 is on an edge and about 1 is on the centre line.
                            val horizontalEdge = minOf(fromLeft, fromRight) / maxOf(1f, regionWidth * 0.5f)
                            val verticalEdge = minOf(fromTop, fromBottom) / maxOf(1f, regionHeight * 0.5f)
                            // The mode is matched by ordinal. Mode 0 favours the horizontal fill
                            // for pixels nearer a left or right edge than a top or bottom one.
                            // Mode 1 interpolates only across the rectangle's shorter side. Mode 2
                            // averages both fills.
                            val fill = when (mode.ordinal) {
                                0 -> blendColor((horizontalEdge / (horizontalEdge + verticalEdge + 0.001f)).coerceIn(0f, 1f), horizontal, vertical)
                                1 -> if (regionWidth >= regionHeight) vertical else horizontal
                                2 -> blendColor(0.5f, horizontal, vertical)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val edgeDistance = minOf(minOf(fromLeft, fromRight), minOf(fromTop, fromBottom))
                            // weight is the share of fill replacing the original. With feather 10,
                            // a pixel 5 px from the nearest edge gets 0.5, and one 10 px or more
                            // inside gets full fill. FLAT spreads the ramp over 1.35 × feather and
                            // keeps weight within 0.18–0.88, so some original always remains.
                            val weight = if (mode == RemovalMode.FLAT) {
                                (edgeDistance / (1.35f * feather)).coerceIn(0.18f, 0.88f)
                            } else {
                                (edgeDistance / feather).coerceIn(0f, 1f)
                            }
                            result[width * y + x] = blendColor(weight, pixels[width * y + x], fill)
                        }
                    }
                    // Pixels outside the rectangle come through unchanged, because result started
                    // as a copy of the source pixels.
                    output.setPixels(result, 0, width, 0, 0, width, bitmap.height)
                    return output
                }
            }
            throw SyncException("请框选有效的处理区域。", "invalid_region")
        }

        /**
         * Scales to the configured size and optionally sharpens through applyOldPhotoEffect. With
         * keepAspectRatio the target acts as a bounding box, so 4000×3000 into 1000×1000 becomes
         * 1000×750. Each side is clamped to 1–30000, and more than 180,000,000 pixels fails with
         * image_too_large.
         */
        @JvmStatic
        fun resizeImage(processor: MediaProcessor, bitmap: Bitmap, config: WorkspaceConfiguration): Bitmap {
            var width = config.targetWidth.coerceIn(1, 30000)
            var height = config.targetHeight.coerceIn(1, 30000)
            if (config.keepAspectRatio) {
                val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
                width = maxOf(1, (bitmap.width * scale).roundToInt())
                height = maxOf(1, (bitmap.height * scale).roundToInt())
            }
            // The product is computed in Long, so 30000 × 30000 cannot overflow Int.
            if (width.toLong() * height > 180_000_000L) {
                throw SyncException("目标图片超过 1.8 亿像素安全上限。", "image_too_large")
            }
            val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
            val sharpen = config.upscaleSharpness.coerceIn(0f, 1f)
            // The clarity pass still uses config.clarityMode and clarityMonochromeCleanup as given,
            // so both affect the sharpened result.
            if (sharpen > 0f) {
                // Sharpen through the clarity filter with all cleanup steps turned off.
                val sharpened = applyOldPhotoEffect(
                    scaled,
                    config.copy(
                        clarityDetail = sharpen,
                        clarityDenoise = 0f,
                        clarityTextureSuppression = 0f,
                        claritySpotReduction = 0f,
                        clarityFadeCorrection = 0f,
                        clarityContrast = 0.12f * sharpen + 1f,
                    ),
                )
                // scaled is recycled only when it is neither the result nor the caller's bitmap.
                // createScaledBitmap can return the source itself when the size is unchanged.
                if (sharpened !== scaled && scaled !== bitmap) {
                    scaled.recycle()
                }
                return sharpened
            }
            return scaled
        }

        /**
         * Reopens a saved result through its URI and checks it by MIME type. Images must decode
         * their bounds. Video and audio must contain a track of the same kind. Anything else is
         * read as text and must not be blank.
         */
        @JvmStatic
        fun verifyOutput(processor: MediaProcessor, uri: Uri, mimeType: String) {
            val context = processor.application
            if (mimeType.startsWith("image/")) {
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                // Only the bounds are decoded, so no pixel memory is allocated. If the stream
                // cannot be opened, the sizes stay non-positive and the check fails as
                // decode_failed.
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    throw SyncException("保存后的图片无法真实解码。", "decode_failed")
                }
            } else if (mimeType.startsWith("video/") || mimeType.startsWith("audio/")) {
                val extractor = MediaExtractor()
                try {
                    val pfd = context.contentResolver.openAssetFileDescriptor(uri, "r")
                        ?: throw SyncException("无法重新打开保存结果。", "decode_failed")
                    pfd.use { extractor.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                    // The required track kind follows the saved MIME type, so an audio track alone
                    // does not satisfy a video result.
                    val prefix = if (mimeType.startsWith("video/")) "video/" else "audio/"
                    if ((0 until extractor.trackCount).none { extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith(prefix) == true }) {
                        throw SyncException("保存结果缺少预期媒体轨道。", "missing_track")
                    }
                } finally {
                    extractor.release()
                }
                return
            } else {
                // A stream that cannot be opened reads as empty text and fails the same way a
                // blank file does.
                val text = context.contentResolver.openInputStream(uri)
                    ?.bufferedReader()
                    ?.use { it.readText() }
                    .orEmpty()
                if (text.isBlank()) throw SyncException("保存后的文字文件为空。", "empty_output")
            }
        }

        @JvmStatic
        fun verifyAudioOutput(processor: MediaProcessor, file: File) {
            // 44 bytes is the header size writeWavFile produces, so a WAV file with a header and
            // no samples is rejected before any extractor is opened.
            if (!file.isFile || file.length() <= 44L) throw SyncException("音频结果文件为空。", "empty_output")
            val extractor = MediaExtractor()
            try {
                extractor.setDataSource(file.path)
                val ok = (0 until extractor.trackCount).any {
                    extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
                }
                if (!ok) throw SyncException("音频结果缺少可解码音频轨道。", "no_audio_track")
            } catch (error: SyncException) {
                throw error
            } catch (error: Exception) {
                throw SyncException("音频结果无法真实解码。", "decode_failed")
            } finally {
                extractor.release()
            }
        }

        /**
         * Uses the same bounds-only decode as verifyOutput, but on a local file, after first
         * rejecting a missing or zero-byte file.
         */
        @JvmStatic
        fun verifyImageOutput(processor: MediaProcessor, file: File) {
            if (!file.isFile || file.length() <= 0L) {
                throw SyncException("输出图片为空。", "empty_output")
            }
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, options)
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw SyncException("输出图片无法真实解码。", "decode_failed")
            }
        }

        /**
         * Draws the watermark text onto a mutable copy of the bitmap, either once at one of nine
         * anchors or tiled across the image. Each copy is rotated about its own centre. Sizes
         * follow the shorter image side, so the mark keeps its relative size across resolutions,
         * down to a 12 px text floor.
         */
        @JvmStatic
        fun drawWatermark(
            processor: MediaProcessor,
            bitmap: Bitmap,
            fileName: String,
            index: Int,
            config: WorkspaceConfiguration,
        ): Bitmap {
            val output = bitmap.copy(safeConfig(bitmap), true)
            val canvas = Canvas(output)
            val template = config.watermarkText
            val spacing = config.watermarkSpacing
            val opacity = config.watermarkOpacity
            val dark = config.watermarkUsesDarkText
            // Placeholders are replaced as in the video path. This text is not trimmed, but a
            // blank result is still rejected.
            val text = template
                .replace("{序号}", (index + 1).toString())
                .replace("{文件名}", fileName.substringAfterLast('/'))
            if (text.isBlank()) {
                throw SyncException("请输入水印文字。", "empty_watermark")
            }
            val base = minOf(bitmap.width, bitmap.height).toFloat()
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = if (dark) Color.BLACK else Color.WHITE
            val full = 255f
            // Opacity 0–1 maps to alpha 0–255 with truncation, so 0.5 gives 127.
            paint.alpha = (opacity.coerceIn(0f, 1f) * full).toInt()
            // Font scale 1 gives 4.5% of the shorter side, so a 1080×1920 image gets 48.6 px text.
            // The scale is clamped to 0.4–3 (1.8%–13.5%), and the result is never below 12 px.
            paint.textSize = maxOf(12f, (config.watermarkFontScale.coerceIn(0.4f, 3f) * 0.045f).coerceIn(0.018f, 0.15f) * base)
            paint.typeface = if (config.watermarkBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            if (config.watermarkShadow) {
                // The shadow has a blur radius of 12% of the text size, drops by 5% of it, and
                // uses black at alpha 0x99 (153).
                paint.setShadowLayer(paint.textSize * 0.12f, 0f, paint.textSize * 0.05f, 0x99000000.toInt())
            }
            val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            backgroundPaint.color = if (dark) Color.WHITE else Color.BLACK
            // The background plate's alpha is 55% of opacity for dark text and 42% for light text,
            // matching the background colours in the video path.
            val backgroundAlpha = (if (dark) 0.55f else 0.42f) * full
            backgroundPaint.alpha = (opacity.coerceIn(0f, 1f) * backgroundAlpha).roundToInt()
            val textWidth = paint.measureText(text)
            val fontMetrics = paint.fontMetrics
            val lineHeight = fontMetrics.bottom - fontMetrics.top
            val margin = base * 0.04f
            // Positions are left edges and baselines. The grid starts one line height above the
            // image and one text width left of it, so partial tiles appear at the top and left
            // edges. Steps are spacing × text width across and spacing × line height down, with
            // spacing clamped to 1.2–5. Odd rows are shifted right by one text width.
            val positions = if (config.watermarkRepeated) {
                buildList<Pair<Float, Float>> {
                    var y = -lineHeight
                    var row = 0
                    while (y < bitmap.height + lineHeight) {
                        var x = -textWidth + (if (row % 2 == 0) 0f else textWidth)
                        while (x < bitmap.width + textWidth) {
                            add(x to y)
                            x += spacing.coerceIn(1.2f, 5f) * textWidth
                        }
                        y += spacing.coerceIn(1.2f, 5f) * lineHeight
                        row++
                    }
                }
            } else {
                val width = bitmap.width.toFloat()
                val height = bitmap.height.toFloat()
                val anchor = config.watermarkAnchor.ordinal
                // The left column sits at a margin of 4% of the shorter side, the centre column
                // centres the text width, and the right column ends at the margin. The top row's
                // baseline is one line height below the margin, and the bottom row's baseline sits
                // the margin above the bottom edge.
                val x = when (anchor) {
                    0, 3, 6 -> margin
                    1, 4, 7 -> (width - textWidth) / 2
                    else -> width - textWidth - margin
                }
                val y = when (anchor) {
                    0, 1, 2 -> margin + lineHeight
                    3, 4, 5 -> (height + lineHeight) / 2
                    else -> height - margin
                }
                listOf(x to y)
            }
            for ((x, y) in positions) {
                // save and restore around each copy stop rotations from accumulating across
                // positions.
                canvas.save()
                val rotation = config.watermarkRotation
                val half = 2f
                // The pivot is the horizontal centre of the text, half a line height above the
                // baseline.
                canvas.rotate(rotation, textWidth / half + x, y - lineHeight / half)
                if (config.watermarkUsesBackground) {
                    // The plate spans the font's top-to-bottom metrics plus padding of 22% of the
                    // text size, with a corner radius equal to the padding.
                    val padding = paint.textSize * 0.22f
                    canvas.drawRoundRect(
                        x - padding,
                        paint.fontMetrics.top + y - padding,
                        x + textWidth + padding,
                        paint.fontMetrics.bottom + y + padding,
                        padding,
                        padding,
                        backgroundPaint,
                    )
                }
                canvas.drawText(text, x, y, paint)
                canvas.restore()
            }
            return output
        }

        /**
         * Writes a 44-byte canonical WAV header describing 16-bit PCM at the asset's rate and
         * channel count. The raw PCM file is then copied after it byte for byte.
         */
        @JvmStatic
        fun writeWavFile(processor: MediaProcessor, asset: PcmAsset, target: File) {
            val source = asset.file
            val sampleRate = asset.sampleRate
            val channels = asset.channels
            val payloadSize = source.length()
            val headerTail = 36L
            // The RIFF size field is an unsigned 32-bit value holding 36 + payload, so payloads
            // above 4,294,967,295 - 36 bytes are refused. Values above Int range but under that
            // limit still come out right: toInt keeps the low 32 bits, which the little-endian
            // buffer stores as the intended unsigned number.
            if (payloadSize > UInt.MAX_VALUE.toLong() - headerTail) {
                throw SyncException("音频过长，超过 WAV 文件大小限制。", "wav_too_large")
            }
            target.outputStream().buffered().use { output ->
                ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
                    put("RIFF".toByteArray())
                    putInt((headerTail + payloadSize).toInt())
                    put("WAVE".toByteArray())
                    put("fmt ".toByteArray())
                    // The fmt chunk is 16 bytes: format 1 (integer PCM), channels, rate, byte
                    // rate, block align, and 16 bits per sample. At 44,100 Hz stereo the byte rate
                    // is 176,400 and the block align is 4.
                    putInt(16)
                    putShort(1)
                    putShort(channels.toShort())
                    putInt(sampleRate)
                    putInt(sampleRate * channels * 2)
                    putShort((channels * 2).toShort())
                    putShort(16)
                    put("data".toByteArray())
                    putInt(payloadSize.toInt())
                }.also { output.write(it.array()) }
                BufferedInputStream(FileInputStream(asset.file)).use { input -> input.copyTo(output, bufferSize = 1 shl 17) }
            }
        }

        /**
         * Linearly interpolates each ARGB channel, alpha included, from the from colour toward the
         * to colour. fraction is clamped to 0–1, so 0 returns from and 1 returns to. A quarter of
         * the way from opaque black to opaque white gives 0.25 × 255 = 63.75, which rounds to 64
         * in each colour channel.
         */
        @JvmStatic
        fun blendColor(fraction: Float, from: Int, to: Int): Int {
            val amount = fraction.coerceIn(0f, 1f)
            val inverse = 1f - amount
            // Each rounded channel stays within 0–255, so shifting and OR-ing them together cannot
            // spill one channel into the next.
            val alpha = (Color.alpha(to) * amount + Color.alpha(from) * inverse).roundToInt() shl 24
            val red = alpha or ((Color.red(to) * amount + Color.red(from) * inverse).roundToInt() shl 16)
            val green = red or ((Color.green(to) * amount + Color.green(from) * inverse).roundToInt() shl 8)
            return (Color.blue(to) * amount + Color.blue(from) * inverse).roundToInt() or green
        }

        /**
         * Runs a per-channel 3×3 filter. Each channel is pulled toward the neighbourhood mean
         * (denoise and texture suppression), then toward the median (spot reduction), then pushed
         * away from the mean (detail), and finally stretched about mid-grey (contrast). Monochrome
         * conversion or fade correction follows per pixel. The outer one-pixel border is copied
         * unchanged, alpha comes from the source, and the result is a new bitmap.
         */
        @JvmStatic
        fun applyOldPhotoEffect(
            bitmap: Bitmap,
            config: WorkspaceConfiguration,
        ): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            val source = IntArray(width * height)
            bitmap.getPixels(source, 0, width, 0, 0, width, height)
            val output = source.copyOf()
            val detail = config.clarityDetail.coerceIn(0f, 1f)
            val denoise = config.clarityDenoise.coerceIn(0f, 1f)
            val texture = config.clarityTextureSuppression.coerceIn(0f, 1f)
            val spots = config.claritySpotReduction.coerceIn(0f, 1f)
            val fade = config.clarityFadeCorrection.coerceIn(0f, 1f)
            val contrast = config.clarityContrast.coerceIn(0.8f, 1.4f)
            val mode = config.clarityMode
            // The mode ordinal picks the weights for texture suppression, spot reduction and
            // detail, and each weight multiplies the matching slider.
            val tuning = when (mode.ordinal) {
                0 -> Triple(0.52f, 0.42f, 0.62f)
                1 -> Triple(0.66f, 0.72f, 0.7f)
                2 -> Triple(0.78f, 0.56f, 0.78f)
                3 -> Triple(0.38f, 0.28f, 0.52f)
                else -> throw NoWhenBranchMatchedException()
            }
            val textureAmount = tuning.first
            val spotAmount = tuning.second
            val detailAmount = tuning.third

            // Smooths with the 3x3 mean, removes spots with the 3x3 median, then sharpens and applies contrast.
            fun filteredChannel(x: Int, y: Int, shift: Int): Int {
                // shift selects the channel: 16 for red, 8 for green and 0 for blue. The mask
                // keeps that channel's 8 bits.
                val value = (source[y * width + x] shr shift) and 255
                val neighborhood = intArrayOf(
                    (source[(y - 1) * width + x - 1] shr shift) and 255,
                    (source[(y - 1) * width + x] shr shift) and 255,
                    (source[(y - 1) * width + x + 1] shr shift) and 255,
                    (source[y * width + x - 1] shr shift) and 255,
                    value,
                    (source[y * width + x + 1] shr shift) and 255,
                    (source[(y + 1) * width + x - 1] shr shift) and 255,
                    (source[(y + 1) * width + x] shr shift) and 255,
                    (source[(y + 1) * width + x + 1] shr shift) and 255,
                )
                val average = neighborhood.sum() / 9f
                // Sorting happens after the sum is taken, so the mean is unaffected, and index 4
                // of the sorted window is the median.
                neighborhood.sort()
                val median = neighborhood[4].toFloat()
                val center = value.toFloat()
                // The pull toward the mean is texture × its mode weight × 0.45, plus 0.48 ×
                // denoise. With both sliders at 1 in mode 0, that is 0.234 + 0.48 = 0.714 of the
                // way to the mean.
                val soft = (texture * textureAmount * 0.45f + 0.48f * denoise) * (average - center) + center
                val cleaned = (median - soft) * spots * spotAmount + soft
                // A worked case, with all cleanup at 0, detail 1, mode 0 (detail weight 0.62) and
                // contrast 1. A centre of 100 with a mean of 120 stays 100 after cleaning. It then
                // becomes 100 + (100 - 120) × 0.62 = 87.6, which rounds to 88.
                return (((cleaned - average) * detail * detailAmount + cleaned - 128f) * contrast + 128f).roundToInt().coerceIn(0, 255)
            }

            // The loops skip the outermost row and column on every side, where the 3×3 window
            // would read outside the array. Those pixels keep their source values from the copy. A
            // bitmap under 3 px in either direction comes back unchanged.
            for (y in 1 until height - 1) {
                for (x in 1 until width - 1) {
                    val index = y * width + x
                    val pixel = source[index]
                    var red = filteredChannel(x, y, 16)
                    var green = filteredChannel(x, y, 8)
                    var blue = filteredChannel(x, y, 0)
                    if (config.clarityMonochromeCleanup) {
                        // Monochrome uses the 0.299, 0.587 and 0.114 luma weights and writes the
                        // same grey to all three channels, and fade correction is then skipped.
                        red = (blue * 0.114f + (green * 0.587f + red * 0.299f)).roundToInt()
                        green = red
                        blue = green
                    } else if (fade > 0f) {
                        val redValue = red.toFloat()
                        val greenValue = green.toFloat()
                        val blueValue = blue.toFloat()
                        val luma = 0.114f * blueValue + (0.587f * greenValue + 0.299f * redValue)
                        // Fade correction scales colour around each pixel's luma and adds a small
                        // lift. At fade 1, mode 1 keeps 66% of the colour, mode 2 keeps 76%, and
                        // other modes keep 102%. OLD_PHOTO brightens by 4.6 and other modes by 2.
                        val saturation = when (mode.ordinal) {
                            1 -> 1f - 0.34f * fade
                            2 -> 1f - 0.24f * fade
                            else -> 0.02f * fade + 1f
                        }
                        val brightness = (if (mode == ClarityMode.OLD_PHOTO) 4.6f else 2f) * fade
                        red = ((redValue - luma) * saturation + luma + brightness).roundToInt().coerceIn(0, 255)
                        green = ((greenValue - luma) * saturation + luma + brightness).roundToInt().coerceIn(0, 255)
                        blue = ((blueValue - luma) * saturation + luma + brightness).roundToInt().coerceIn(0, 255)
                    }
                    // Channels are repacked with the source pixel's alpha, so transparency
                    // survives the filter.
                    output[index] = (green shl 8) or ((red shl 16) or (Color.alpha(pixel) shl 24)) or blue
                }
            }
            return Bitmap.createBitmap(output, width, height, safeConfig(bitmap))
        }

        /**
         * Scales R, G and B about mid-grey 128, then adds offset; alpha is untouched. With scale
         * 1.2 and offset 0 the shift is -25.6, so 128 stays 128 and 200 becomes 214.4.
         */
        @JvmStatic
        fun contrastMatrix(scale: Float, offset: Float): ColorMatrix {
            val shift = (1f - scale) * 128f + offset
            return ColorMatrix(
                floatArrayOf(
                    scale, 0f, 0f, 0f, shift,
                    0f, scale, 0f, 0f, shift,
                    0f, 0f, scale, 0f, shift,
                    0f, 0f, 0f, 1f, 0f,
                ),
            )
        }

        /**
         * Builds the placement for one video text overlay. The anchor is in frame coordinates.
         * Alpha is watermark opacity × alphaScale, where the shadow copy uses 0.38. Scale is the
         * same on both axes, clamped to 0.4–3, and rotation is in degrees.
         */
        @JvmStatic
        fun createTextStyle(
            config: WorkspaceConfiguration,
            offsetX: Float,
            offsetY: Float,
            alphaScale: Float,
        ): StaticOverlaySettings {
            val opacity = config.watermarkOpacity
            val scale = config.watermarkFontScale
            return StaticOverlaySettings.Builder()
                .setBackgroundFrameAnchor(offsetX, offsetY)
                .setAlphaScale((opacity * alphaScale).coerceIn(0f, 1f))
                .setScale(scale.coerceIn(0.4f, 3f), scale.coerceIn(0.4f, 3f))
                .setRotationDegrees(config.watermarkRotation)
                .build()
        }

        /**
         * Returns the bitmap's own config unless it is null or HARDWARE, in which case it returns
         * ARGB_8888. HARDWARE bitmaps cannot be made mutable or drawn into, and the callers' copy,
         * Canvas and pixel steps need both.
         */
        @JvmStatic
        fun safeConfig(bitmap: Bitmap): Bitmap.Config {
            val config = bitmap.config
            if (config != null) {
                val usable = if (config == Bitmap.Config.HARDWARE) null else config
                if (usable != null) {
                    return usable
                }
            }
            return Bitmap.Config.ARGB_8888
        }

        /**
         * Replaces each of \\ / : * ? " < > | with an underscore and keeps at most 80 characters.
         * A blank result becomes the default image name. Unlike processVideo, earlier path
         * segments are kept here, with their slashes turned into underscores.
         */
        @JvmStatic
        fun sanitizeFileName(name: String): String {
            val replaced = Regex("[\\\\/:*?\"<>|]").replace(name, "_")
            val limited = replaced.take(80)
            return if (limited.isBlank()) "水铭印图片" else limited
        }
    }
}
