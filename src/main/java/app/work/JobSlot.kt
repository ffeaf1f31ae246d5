package app.work

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the one running job of a task that replaces its earlier run (ImageProcessingCoroutine kind 3
 * swaps it: the old job is taken out, the new one published).
 */
class JobSlot {
    @JvmField
    val activeJob: AtomicReference<Job?> = AtomicReference(null)
}
