/*
 * Wraps one untyped target and one flag, and serves unrelated roles: sending billing log events,
 * adjusting fling and scroll values, collecting keys into a FlagSet, failing a LoadTask, and
 * forwarding callbacks to a Relay. Each method casts target to the type it needs, so the
 * constructor and target an instance gets decide which methods can be called, and what ready means
 * differs by role.
 */
package app.billing

import android.util.SparseBooleanArray
import app.core.Relay
import app.event.LogEvent
import app.event.LogPriority
import app.fling.ScrollingLogic
import app.listener.EventListener
import app.loader.LoadTask
import app.scroll.ScrollConnection
import app.scroll.ScrollHandler
import app.transport.EventTransport
import app.unit.PackedVector
import app.widget.Checks
import com.google.android.gms.internal.play_billing.t_2
import com.google.android.gms.internal.play_billing.y3_2

class BillingLogger : ScrollConnection, ScrollHandler, EventListener {
    var target: Any? = null
    var ready = false

    constructor(target: Any?, ready: Boolean) {
        this.target = target
        this.ready = ready
    }

    constructor() {
        target = SparseBooleanArray()
    }

    constructor(marker: Int)

    fun logBillingEvent(event: y3_2) {
        // In this role ready means initialization failed, so events are dropped instead of sent.
        if (ready) {
            t_2.h(TAG, "Skipping logging since initialization failed.")
            return
        }
        // Any failure, including a target that is not an EventTransport, is caught and passed to
        // t_2.h instead of propagating.
        try {
            (target as EventTransport).send(LogEvent(event, LogPriority.DEFAULT))
        } catch (e: Throwable) {
            t_2.h(TAG, "logging failed.")
        }
    }

    companion object {

        private const val TAG = "BillingLogger"
    }

    override suspend fun awaitDelay(currentPositionUs: Long, timeUs: Long): PackedVector {
        // Not ready gives a zero vector; otherwise the result is timeUs minus the packed result of
        // flinging with timeUs.
        if (!ready) {
            return PackedVector(0L)
        }
        val result = (target as ScrollingLogic).fling(timeUs)
        return PackedVector(PackedVector.subtract(timeUs, result.packed))
    }

    override fun nextTimestamp(currentPositionUs: Int, positionUs: Long, durationUs: Long): Long {
        if (!ready || (target as ScrollingLogic).scrollable.isBusy()) {
            return 0L
        }
        val logic = target as ScrollingLogic
        val axis = logic.axisValue(durationUs)
        // The axis value is reversed before consume and the consumed amount reversed back, so the
        // returned offset is in the caller's direction.
        val reversed = logic.reverse(axis)
        val consumed = logic.scrollable.consume(reversed)
        val restored = logic.reverse(consumed)
        return logic.offsetOf(restored)
    }

    fun build(): FlagSet {
        // addKey and build both require ready false and build sets it, so keys freeze at the first
        // build and a second build fails the check.
        Checks.checkState(!ready)
        ready = true
        return FlagSet(target as SparseBooleanArray)
    }

    fun addKeys(vararg keys: Int) {
        for (key in keys) {
            addKey(key)
        }
    }

    fun addKey(key: Int) {
        Checks.checkState(!ready)
        (target as SparseBooleanArray).append(key, true)
    }

    override fun onEvent(session: Session) {
        if (ready) {
            (target as Relay).relayEvent(session)
        }
    }

    @Synchronized
    override fun onStart() {
        if (ready) {
            (target as Relay).relayStart()
        }
    }

    @Synchronized
    override fun onStop() {
        if (ready) {
            (target as Relay).relayStop()
        }
    }

    fun fail(exception: IllegalStateException) {
        if (ready) {
            return
        }
        // Set before taking the lock so later calls return early; under the lock only the first
        // completion stores the exception and wakes all threads waiting on completion.
        ready = true
        val completion = (target as LoadTask).completion
        synchronized(completion) {
            if (!completion.ready) {
                completion.ready = true
                completion.target = exception
                (completion as java.lang.Object).notifyAll()
            }
        }
    }

    @Synchronized
    override fun onProgress(session: Session, currentPosition: Long) {
        if (ready) {
            (target as Relay).relayProgress(session, currentPosition)
        }
    }

    override fun onRelease() {
        if (ready) {
            (target as Relay).relayRelease()
        }
    }
}
