/*
 * Runs one local tool over imported media and returns the produced files as a ProcessingBatch.
 * Template design needs no inputs, and GIF composition and text recognition each make one result
 * from the input list. Every other tool runs once per input, and a failing input is recorded as a
 * message without stopping the batch. Progress goes to the caller's StatusUpdateLambda, wrapped
 * per item by ProgressCallback. Recognized text is reshaped by the configured layout before it is
 * written to a fresh cache directory.
 */
package app.media2

import android.app.Application
import android.net.Uri
import app.account.StatusUpdateLambda
import app.media2.MediaException
import app.welsatix.ImportedMedia
import app.welsatix.ProcessingResult
import app.welsatix.Gravity as TextOutputFormat
import app.welsatix.ToolId
import app.welsatix.WorkspaceConfiguration
import kotlinx.coroutines.ensureActive
import org.json.JSONObject
import java.io.File
import java.util.UUID
import kotlin.coroutines.coroutineContext

class OcrExporter(private val application: Application) {
    /**
     * The template and image tools share this processor; the GIF, video and audio tools each call
     * their own MediaProcessor.
     */
    private val templateProcessor = MediaProcessor(application)
    private val imageRecognizer = ImageProcessor(application)
    private val gifProcessor = MediaProcessor(application)
    private val pageProcessor = MediaProcessor(application)
    private val tableProcessor = MediaProcessor(application)

    suspend fun execute(
        type: ToolId,
        inputs: List<ImportedMedia>,
        config: WorkspaceConfiguration,
        callback: StatusUpdateLambda
    ): ProcessingBatch {
        // This check comes before the empty-input check, so template design runs with no inputs at
        // all.
        if (type == ToolId.TEMPLATE_DESIGN) {
            val output = templateProcessor.renderTemplate(config)
            return output.single("image/png")
        }
        if (inputs.isEmpty()) throw MediaException("请先选择输入素材。", "missing_input")
        if (type == ToolId.GIF_COMPOSER) {
            return gifProcessor.composeGif(inputs.map { it.uri }, config, callback).single("image/gif")
        }
        // Only the first input is recognized, and any further inputs are ignored.
        if (type == ToolId.IMAGE_TEXT_RECOGNITION) {
            callback(0.1f, "正在启动端侧文字识别")
            return textResult(imageRecognizer.recognizeText(inputs.first().uri), config, callback)
        }
        val outputs = mutableListOf<ProcessingResult>()
        val failures = mutableListOf<String>()
        inputs.forEachIndexed { index, input ->
            coroutineContext.ensureActive()
            try {
                // The batch callback is wrapped with this item's index and the full input list.
                val itemCallback = ProgressCallback(callback, index, inputs)
                val file = when (type) {
                    ToolId.IMAGE_REMOVAL,
                    ToolId.IMAGE_CLARITY,
                    ToolId.IMAGE_UPSCALE,
                    ToolId.IMAGE_EXPANSION,
                    ToolId.IMAGE_WATERMARK,
                    ToolId.IMAGE_CONVERSION,
                    ToolId.IMAGE_COMPRESSION,
                    ToolId.PORTRAIT_STYLE -> templateProcessor.process(
                        type, input.uri, input.displayName, index, config, itemCallback
                    )
                    ToolId.VIDEO_REMOVAL,
                    ToolId.VIDEO_WATERMARK,
                    ToolId.VIDEO_CONVERSION -> pageProcessor.processVideo(
                        type, input.uri, input.displayName, index, config, itemCallback
                    )
                    ToolId.SUBJECT_CUTOUT -> {
                        itemCallback(0.06f, "正在加载端侧主体模型")
                        imageRecognizer.segmentSubject(input.uri, input.displayName).also {
                            itemCallback(1f, "主体图片已生成")
                        }
                    }
                    ToolId.AUDIO_EXTRACTION -> tableProcessor.exportAudio(itemCallback, input.uri, config)
                    else -> throw MediaException("当前工具没有本地执行器。", "unsupported_tool")
                }
                // The MIME type comes from the produced file's extension, not from the tool.
                outputs.add(ProcessingResult(Uri.fromFile(file), file.name, file.mimeType(), file.length()))
            } catch (e: Exception) {
                // Each failure becomes a line such as "a.jpg：reason", with a fixed text used when
                // the exception has no message.
                failures.add("${input.displayName}：${e.message ?: "处理失败"}")
            }
        }
        // A cancellation during the last input ends the batch too, not a failure of that input.
        coroutineContext.ensureActive()
        // The batch fails only when no input succeeded, and the error carries every failure
        // message, one per line.
        if (outputs.isEmpty()) {
            throw MediaException(failures.joinToString("\n").ifBlank { "所有输入均处理失败。" }, "batch_failed")
        }
        // On partial success, results and failure messages are returned together, with no
        // recognized text.
        return ProcessingBatch(outputs, failures, null)
    }

    /**
     * Wraps a single produced file with the given MIME type and an empty failure list.
     */
    private fun File.single(mime: String) = ProcessingBatch(
        /* results = */ listOf(ProcessingResult(Uri.fromFile(this), name, mime, length())),
        /* failures = */ emptyList<String>(), null
    )

    /**
     * Extensions not listed here fall back to text/plain.
     */
    private fun File.mimeType(): String = when (extension.lowercase()) {
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "webp" -> "image/webp"
        "heic", "heif" -> "image/heif"
        "mp4" -> "video/mp4"
        "gif" -> "image/gif"
        "wav" -> "audio/wav"
        "flac" -> "audio/flac"
        "md" -> "text/markdown"
        "json" -> "application/json"
        else -> "text/plain"
    }

    private fun textResult(
        rawText: String,
        config: WorkspaceConfiguration,
        callback: StatusUpdateLambda
    ): ProcessingBatch {
        // In the first layout, lines are trimmed and runs of three or more newlines shrink to one
        // blank line, so "a\n\n\n\nb" becomes "a\n\nb". The second layout drops blank lines and
        // joins the rest with spaces, so " a \n\n b" becomes "a b".
        val text = when (config.ocrLayout) {
            "清理空行" -> rawText.lines().map { it.trim() }
                .joinToString("\n").replace(Regex("\n{3,}"), "\n\n").trim()
            "合并单行" -> rawText.lines().map { it.trim() }.filter { it.isNotBlank() }.joinToString(" ")
            else -> rawText.trim()
        }
        callback(1f, "文字已识别，请核对后导出")
        // A random subdirectory keeps the fixed file names below from overwriting results of
        // earlier runs.
        val directory = File(application.cacheDir, "results/${UUID.randomUUID()}").apply { mkdirs() }
        val name = when (config.textOutputFormat) {
            TextOutputFormat.TXT -> "水铭印_文字识别.txt"
            TextOutputFormat.MARKDOWN -> "水铭印_文字识别.md"
            TextOutputFormat.JSON -> "水铭印_文字识别.json"
        }
        val file = File(directory, name)
        // JSON output wraps the text in an object indented by two spaces, and the other formats
        // write the plain text.
        file.writeText(
            if (config.textOutputFormat == TextOutputFormat.JSON) {
                JSONObject().put("text", text).put("generatedBy", "水铭印").toString(2)
            } else text
        )
        // The text is carried both on the single result and on the batch.
        return ProcessingBatch(
            /* results = */ listOf(ProcessingResult(Uri.fromFile(file), file.name, file.mimeType(), file.length(), text)),
            /* failures = */ emptyList<String>(),
            /* recognizedText = */ text
        )
    }
}
