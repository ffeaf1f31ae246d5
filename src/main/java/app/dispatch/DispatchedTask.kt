/*
 * Defines a task that a scheduler runs to resume one continuation on its own thread. Subclasses
 * supply the delegate continuation and the state to resume with. run installs the continuation's
 * thread context and takes that state. It resumes with a cancellation, an exception or a value,
 * then restores the context. Any Throwable raised inside run is caught and reported through
 * handleFatalException, so it never escapes run.
 */
package app.dispatch

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.scheduling.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.util.concurrent.CancellationException

internal abstract class DispatchedTask<in T>(
    resumeMode: Int
) : Task(0, false) {
    /**
     * This field is mutable and read in run; its value decides whether the Job is checked before
     * resuming.
     */
    @kotlin.jvm.JvmField
    public var resumeMode: Int = resumeMode

    internal abstract val delegate: Continuation<T>

    internal abstract fun takeState(): Any?

    internal open fun cancelResult(cause: CancellationException) {}

    /**
     * By default a CompletedExceptionally state yields its cause; any other state, null included,
     * counts as a success.
     */
    internal open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    @Suppress("UNCHECKED_CAST")
    internal open fun getSuccessfulResult(state: Any?): T =
        state as T

    public final fun handleFatalException(exception: Throwable) {
        handleCoroutineException(delegate.context,
            CoroutinesInternalError(
                "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                exception
            )
        )
    }

    public final override fun run() {
        var fatalException: Throwable? = null
        try {
            // If the delegate is not a DispatchedContinuation, the cast throws and the error is
            // handled as fatal below.
            val delegate = delegate as DispatchedContinuation<T?>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            // Install the continuation's thread context while it is resumed
            val threadContext = continuation.context
            val oldValue = updateThreadContext(threadContext, countOrElement)
            // NO_THREAD_ELEMENTS means nothing was installed, so there is no undispatched
            // completion to update.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(threadContext, oldValue)
            } else {
                null
            }
            try {
                val context = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)
                // Resume modes 1 and 2 are the cancellable ones
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) context[Job] else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelResult(cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // The old context is put back unless an undispatched completion exists and its
                // clearThreadContext returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(threadContext, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        }
        // The report is made outside the try, so an exception thrown by handleFatalException
        // itself is not caught here.
        fatalException?.let { handleFatalException(it) }
    }
}
