package app.media2

import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/**
 * The Transformer listener of the video export (MediaJobContinuation kind 1): on either outcome it
 * stops the progress loop held in [progressJob], then resumes the export's continuation with Unit
 * or with a MediaException.
 */
class VideoExportListener(
    private val progressJob: Ref.ObjectRef<Job?>,
    private val continuation: CancellableContinuation<Unit>,
) : Transformer.Listener {
    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
        progressJob.element?.cancel(null)
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
        progressJob.element?.cancel(null)
        if (continuation.isActive) {
            continuation.resumeWithException(
                MediaException("视频处理失败：" + exportException.message, "video_export_failed"),
            )
        }
    }
}
