package app.account

import app.welsatix.JobState
import app.welsatix.ToolId

/**
 * The progress callback a tool job hands to its pipeline (MultiStepCoroutine variant 6): each call
 * shows the fraction and the detail text in the workspace and in the job's row of the task queue.
 */
class ProgressReporter(
    private val viewModel: AccountViewModel,
    private val jobId: String,
    private val mode: ToolId,
) : (Float, String) -> Unit {
    override fun invoke(progress: Float, detail: String) {
        viewModel.showProgress(progress, detail)
        viewModel.reportStatus(jobId, mode, JobState.PROCESSING, progress, detail)
    }
}
