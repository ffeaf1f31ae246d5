package app.media2

import android.net.Uri
import app.account.StatusUpdateLambda
import app.export.GifComposeCoroutine
import app.welsatix.WorkspaceConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
