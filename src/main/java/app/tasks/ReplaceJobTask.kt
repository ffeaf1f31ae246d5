package app.tasks

import app.work.JobSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlin.coroutines.Continuation

/**
 * The app's R8-merged suspend block (previous job, slot, completion, kind). Kind 9: the job that
 * replaces the one taken out of [slot] first cancels that earlier job and waits for it to end.
 */
class ReplaceJobTask(
    private val previous: Job?,
    private val slot: JobSlot,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
