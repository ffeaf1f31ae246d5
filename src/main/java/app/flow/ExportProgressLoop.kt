package app.flow

import androidx.media3.transformer.ProgressHolder
import androidx.media3.transformer.Transformer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The progress loop of the video export (R8-merged SuspendLambda, kind 3; launched on the main
 * thread, where the Transformer lives): while the export's continuation waits, it reads
 * Transformer.getProgress every 200 ms and reports 0.05..0.95 with the percentage.
 */
class ExportProgressLoop(
    private val continuation: CancellableContinuation<Unit>,
    private val transformer: Transformer,
    private val onProgress: (Float, String) -> Unit,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = ProgressHolder()
        while (continuation.isActive) {
            if (transformer.getProgress(holder) == Transformer.PROGRESS_STATE_AVAILABLE) {
                onProgress(0.05f + 0.9f * holder.progress / 100f, "正在处理视频 ${holder.progress}%")
            }
            delay(200)
        }
    }
}
