/*
 * Runs on-device ML Kit subject segmentation and Chinese text recognition on images loaded from a
 * URI. segmentSubject takes the foreground bitmap, softens its partly transparent edges with
 * softenEdges, writes it as a PNG into a fresh cache folder and checks that the file decodes.
 * recognizeText returns the trimmed recognized text. Every failure becomes a SyncException with a
 * stable code such as "invalid_image" or "no_text", and each ML Kit client is closed after its
 * single call.
 */
package app.media2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import app.data.SyncException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.subject.SubjectSegmentation
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenterOptions
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

internal class ImageProcessor(private val app: Application) {
    suspend fun segmentSubject(uri: Uri, name: String): File {
        val input = try { InputImage.fromFilePath(app, uri) } catch (_: Exception) {
            throw SyncException("无法读取待抠图图片。", "invalid_image")
        }
        val options = SubjectSegmenterOptions.Builder().enableForegroundBitmap().build()
        val segmenter = SubjectSegmentation.getClient(options)
        // Any failure, including a model that is not ready yet, maps to "segmentation_failed"; the
        // finally block closes the client either way.
        val subject = try { segmenter.process(input).await() } catch (_: Exception) {
            throw SyncException(
                "主体模型尚未准备好或处理失败，请联网等待模型下载后重试。",
                "segmentation_failed",
            )
        } finally {
            segmenter.close()
        }
        val cutout = subject.foregroundBitmap
            ?: throw SyncException("没有识别到清晰主体，请更换图片。", "no_subject")
        // The outer finally recycles cutout whether saving succeeds or throws, so the bitmap is
        // unusable once this block ends.
        return withContext(Dispatchers.IO) {
            try {
                // A random folder for each call keeps repeated exports with the same name from
                // overwriting each other.
                val baseDirectory = File(app.cacheDir, "results/${UUID.randomUUID()}")
                baseDirectory.mkdirs()
                // Path and wildcard characters become underscores and the name is capped at 70
                // characters, with a fixed fallback when blank; " a/b:c " becomes "a_b_c".
                val safeName = name.trim().replace(Regex("[\\\\/:*?\"<>|]"), "_").take(70).ifBlank { "水铭印" }
                val output = File(baseDirectory, "${safeName}_透明主体.png")
                // Soften the semi-transparent edge pixels of the matte before saving.
                val softenedCutout = softenEdges(cutout)
                try {
                    output.outputStream().use { stream ->
                        if (!softenedCutout.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                            throw SyncException("抠图 PNG 编码失败。", "encoding_failed")
                        }
                    }
                } finally {
                    // softenEdges may return the cutout itself, so only a new bitmap is recycled
                    // here; the cutout is freed by the outer finally.
                    if (softenedCutout !== cutout) softenedCutout.recycle()
                }
                // Decoding only the bounds confirms the PNG header is readable without allocating
                // pixel memory.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(output.path, bounds)
                if (output.length() <= 0 || bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                    throw SyncException("抠图结果无法真实解码。", "decode_failed")
                }
                output
            } finally {
                cutout.recycle()
            }
        }
    }

    suspend fun recognizeText(uri: Uri): String {
        val input = try { InputImage.fromFilePath(app, uri) } catch (_: Exception) {
            throw SyncException("无法读取待识别图片。", "invalid_image")
        }
        val recognizer = TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
        return try {
            val result = recognizer.process(input).await()
            result.text.trim().takeIf { it.isNotBlank() }
                ?: throw SyncException("图片中没有识别到可导出的文字。", "no_text")
        } catch (error: SyncException) {
            throw error
        } catch (_: Exception) {
            throw SyncException("端侧文字识别失败，请确认图片清晰后重试。", "ocr_failed")
        } finally {
            recognizer.close()
        }
    }

    private fun softenEdges(source: Bitmap): Bitmap {
        val strength = 0.12f.coerceIn(0f, 1f)
        // The 3x3 window needs a neighbour on every side, so bitmaps under 3 pixels wide or tall
        // are returned unchanged.
        if (strength <= 0.01f || source.width < 3 || source.height < 3) return source
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        // Neighbours are read from this untouched copy, so already softened pixels never feed into
        // later averages.
        val original = pixels.copyOf()
        for (y in 1 until height - 1) {
            for (x in 1 until width - 1) {
                val index = y * width + x
                val alpha = Color.alpha(original[index])
                // Only partly transparent pixels change; fully opaque and fully clear pixels, and
                // the outer border, keep their alpha.
                if (alpha in 1..254) {
                    var alphaSum = 0
                    for (dy in -1..1) {
                        for (dx in -1..1) {
                            alphaSum += Color.alpha(original[(y + dy) * width + x + dx])
                        }
                    }
                    val blurredAlpha = alphaSum / 9
                    // With alpha 200 and a neighbourhood average of 100, the result is 200 + (100
                    // - 200) * 0.12 = 188.
                    val softenedAlpha = (alpha + (blurredAlpha - alpha) * strength).toInt().coerceIn(0, 255)
                    pixels[index] = (softenedAlpha shl 24) or (original[index] and 0x00FFFFFF)
                }
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
