package app.media2

import android.app.Application
import android.net.Uri
import androidx.media3.common.Effect
import app.account.StatusUpdateLambda
import app.export.GifComposeCoroutine
import app.welsatix.ToolId
import app.welsatix.WorkspaceConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.io.File

/*
 * The two MediaProcessor entries OcrExporter calls whose bodies are merged coroutine classes:
 * the template poster (ImageProcessingCoroutine kind 0) and the GIF composer
 * (GifComposeCoroutine variant 1). Both run off the main thread (Dispatchers.Default assumed).
 */

@Suppress("UNCHECKED_CAST")
suspend fun MediaProcessor.renderTemplate(config: WorkspaceConfiguration): File = withContext(
    Dispatchers.Default,
    ImageProcessingCoroutine(this, config, null, 0) as suspend CoroutineScope.() -> File,
)

@Suppress("UNCHECKED_CAST")
suspend fun MediaProcessor.composeGif(uris: List<Uri>, config: WorkspaceConfiguration, progress: StatusUpdateLambda): File = withContext(
    Dispatchers.Default,
    GifComposeCoroutine(ArrayList(uris), config, this, progress, null) as suspend CoroutineScope.() -> File,
)

/**
 * The still-image pipeline of the local image tools: MediaJobContinuation kind 0 (decode, orient,
 * the tool's step, encode, metadata, check), off the main thread.
 */
@Suppress("UNCHECKED_CAST")
suspend fun MediaProcessor.process(
    tool: ToolId,
    uri: Uri,
    fileName: String,
    index: Int,
    config: WorkspaceConfiguration,
    progress: ProgressCallback,
): File = withContext(
    Dispatchers.Default,
    MediaJobContinuation(this, tool, config, fileName, progress, uri, index, null) as suspend CoroutineScope.() -> File,
)

/**
 * Runs one video export through media3's Transformer (MediaJobContinuation kind 1); called on the
 * main thread, where the Transformer must live. Returns when the export has finished.
 */
object MediaOverlayExecutor {
    @Suppress("UNCHECKED_CAST")
    suspend fun process(
        app: Application,
        config: WorkspaceConfiguration,
        uri: Uri,
        effects: List<Effect>,
        output: File,
        progress: (Float, String) -> Unit,
    ) {
        coroutineScope(
            MediaJobContinuation(MediaProcessor(app), config, uri, effects, output, progress, null)
                as suspend CoroutineScope.() -> Unit,
        )
    }
}
