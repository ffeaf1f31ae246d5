package app.flow

import app.export.SelectionResultApplier
import app.auth.AccountRepository
import app.auth.PurchaseSyncManager
import app.auth.j9_2
import app.auth.o8_2
import app.welsatix.MediaItem
import app.welsatix.MediaPickRequest
import app.welsatix.ProcessingMode
import app.welsatix.ProcessingStatus
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.view.ScrollCaptureSession
import app.widget.mc
import app.widget.uc
import app.media2.ProcessingResult
import app.account.AppUiState
import app.account.DragCallback
import app.account.DragStartCallback
import app.account.DragStateUpdater
import app.account.MediaViewModel
import app.account.ProgressReporter
import app.dispatch.s0_2
import app.dispatch.u
import app.dispatch.x_2
import h0.p0_2
import h1.k0_2
import ha.a0_2
import ha.d0_2
import ha.v_2
import ha.w_2
import ha.y_2
import ha.z_2
import i6.u1_2
import java.io.InputStream
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import o0.g2_2
import o0.x0_2
import q.e0_2
import q.f0_2
import r.q0_2
import s1.b0_2
import t.g1_2
import t.o0_2
import t.o1_2
import t.s1_2
import z1.n1_2
import app.billing3.BillingUiState
import app.billing3.SubscriptionProduct

/**
 * Several coroutine bodies sharing one class; [variant] selects the body that [n] runs,
 * [label] is the resume point and [slot] holds the lambda argument or values kept across suspensions.
 */
class MultiStepCoroutine : m9.i_2, u9.e_2 {
    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    @JvmField
    var slot: Any? = null

    @JvmField
    var first: Any? = null

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(slot: Any?, first: Any?, second: Any?, third: Any?, completion: k9.c_2?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.slot = slot
        this.first = first
        this.second = second
        this.third = third
    }

    override fun f(value: Any?, completion: Any?): Any? {
        when (variant) {
            // Each call makes a fresh coroutine through k and runs it straight away with unit as
            // the result.
            7 -> return (k(value as b0_2, completion as k9.c_2) as MultiStepCoroutine).n(g9.n_2.a)
            8 -> {
                (k(value as z1.q0_2, completion as k9.c_2) as MultiStepCoroutine).n(g9.n_2.a)
                return l9.a_2.COROUTINE_SUSPENDED
            }
            9 -> return (k(value as v_2, completion as k9.c_2) as MultiStepCoroutine).n(g9.n_2.a)
            12 -> {
                (k(value as u, completion as k9.c_2) as MultiStepCoroutine).n(g9.n_2.a)
                return l9.a_2.COROUTINE_SUSPENDED
            }
            else -> return (k(value as u, completion as k9.c_2) as MultiStepCoroutine).n(g9.n_2.a)
        }
    }

    override fun k(value: Any?, completion: k9.c_2): k9.c_2 {
        when (variant) {
            0 -> {
                // Variants that receive a lambda argument store it in slot on the new instance.
                // The others copy slot from this one.
                val coroutine = MultiStepCoroutine(
                    first as v9.k_2 as u9.c_2, second as AtomicReference<Any?>, third as u9.e_2, completion
                )
                coroutine.slot = value
                return coroutine
            }
            1 -> return MultiStepCoroutine(second as ma.c_2, third as a0.f_2, completion, 1)
            2 -> {
                val coroutine = MultiStepCoroutine(
                    first as androidx.lifecycle.v_2, second as androidx.lifecycle.o_2, third as a0.f_2, completion, 2
                )
                coroutine.slot = value
                return coroutine
            }
            3 -> return MultiStepCoroutine(first as ea.g_2, second as u1_2, third as u9.e_2, completion, 3)
            4 -> return MultiStepCoroutine(
                slot as e2.d_2, first as ScrollCaptureSession, second as Rect, third as Consumer<*>, completion, 4
            )
            5 -> return MultiStepCoroutine(
                slot as List<*>, first as MediaPickRequest, second as MediaViewModel, third as List<*>, completion, 5
            )
            6 -> return MultiStepCoroutine(first as MediaViewModel, second as ProcessingMode, third as AppUiState, completion, 6)
            7 -> {
                val coroutine = MultiStepCoroutine(first as x0_2, second as x0_2, third as u9.c_2, completion, 7)
                coroutine.slot = value
                return coroutine
            }
            8 -> {
                val coroutine = MultiStepCoroutine(first as u9.c_2, second as f0.d_2, third as f0.r_2, completion, 8)
                coroutine.slot = value
                return coroutine
            }
            9 -> {
                val coroutine = MultiStepCoroutine(first as ha.d_2, second as d0_2, third as Float?, completion, 9)
                coroutine.slot = value
                return coroutine
            }
            // The copy takes the current slot, not the argument, as the started value.
            10 -> return MultiStepCoroutine(slot as a0_2, first as ha.d_2, second as d0_2, third as Float?, completion, 10)
            11 -> return MultiStepCoroutine(slot, first as q.c_2, second as x0_2, third as x0_2, completion, 11)
            12 -> {
                val coroutine = MultiStepCoroutine(second as x0_2, third as f0_2, completion, 12)
                coroutine.slot = value
                return coroutine
            }
            13 -> {
                val coroutine = MultiStepCoroutine(first as t.i_2, second as s1_2, third as t.d_2, completion, 13)
                coroutine.slot = value
                return coroutine
            }
            14 -> {
                val coroutine = MultiStepCoroutine(
                    second as b0_2, third as u9.f_2, first as v9.k_2 as u9.c_2, completion
                )
                coroutine.slot = value
                return coroutine
            }
            else -> {
                val coroutine = MultiStepCoroutine(
                    first as SubscriptionProduct, second as PurchaseSyncManager, third as Activity, completion, 15
                )
                coroutine.slot = value
                return coroutine
            }
        }
    }

    override fun n(result: Any?): Any? {
        val unit: Any = g9.n_2.a
        val suspended: Any = l9.a_2.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val reference = second as AtomicReference<Any?>
                val current: s_2
                val outcome: Any?
                if (label == 2) {
                    current = slot as s_2
                    outcome = try {
                        o8_2.b(result)
                        result
                    } catch (e: Throwable) {
                        // This clears the shared reference only while it still holds this run's
                        // entry. If a newer run has already replaced it, the loop ends and the
                        // newer entry is left in place.
                        while (!reference.compareAndSet(current, null) && reference.get() === current) {
                        }
                        throw e
                    }
                } else {
                    if (label == 1) {
                        current = slot as s_2
                        o8_2.b(result)
                    } else if (label == 0) {
                        o8_2.b(result)
                        val scope = slot as u
                        current = s_2(x_2.h(scope.i()), (first as v9.k_2 as u9.c_2).b(scope))
                        // The new entry is published before the old one is cancelled, so any later
                        // call finds this run as the one to cancel, not the one that is finishing.
                        val previous = reference.getAndSet(current) as s_2?
                        if (previous != null) {
                            // Cancel the previous run and wait for it to finish
                            val previousJob: s0_2 = previous.a
                            // current is saved in slot and label is set to 1 before the join may
                            // suspend, so a resume at label 1 can restore it from slot.
                            slot = current
                            label = 1
                            // The previous run is cancelled with a null cause and then awaited
                            // through w. The action below therefore starts only once the run it
                            // replaced has finished.
                            previousJob.a(null)
                            val joined = previousJob.w(this)
                            if (joined === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = try {
                        val action = third as u9.e_2
                        // current goes into slot before the action may suspend, so the clearing
                        // loop can still find it after a resume at label 2.
                        slot = current
                        label = 2
                        val value = action.f(current.b, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        while (!reference.compareAndSet(current, null) && reference.get() === current) {
                        }
                        throw e
                    }
                }
                // This is the same conditional clear after a normal finish. The reference only
                // ever loses an entry that belongs to this run.
                while (!reference.compareAndSet(current, null) && reference.get() === current) {
                }
                return outcome
            }
            1 -> {
                val mutex: ma.a_2
                if (label == 2) {
                    mutex = slot as ma.a_2
                    try {
                        o8_2.b(result)
                    } catch (e: Throwable) {
                        (mutex as ma.c_2).d(null)
                        throw e
                    }
                } else {
                    val block: a0.f_2
                    if (label == 1) {
                        block = first as a0.f_2
                        mutex = slot as ma.a_2
                        o8_2.b(result)
                    } else if (label == 0) {
                        o8_2.b(result)
                        val lock = second as ma.c_2
                        block = third as a0.f_2
                        // The lock and block are stored before lock.c may suspend, so a resume at
                        // label 1 can restore both.
                        slot = lock
                        first = block
                        label = 1
                        if (lock.c(this) === suspended) {
                            return suspended
                        }
                        mutex = lock
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        val body = a0.g_2(block, null, 1)
                        slot = mutex
                        // first is cleared once the block has been wrapped, so the block is no
                        // longer held by this object while the body runs.
                        first = null
                        label = 2
                        if (x_2.c(body, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        (mutex as ma.c_2).d(null)
                        throw e
                    }
                }
                (mutex as ma.c_2).d(null)
                return unit
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o8_2.b(result)
                } else {
                    o8_2.b(result)
                    // Both lifecycle arguments, the scope and the block go to
                    // androidx.lifecycle.g0_2, which runs through x_2.v with ja.n_2.a.l. label is
                    // set to 1 first.
                    val scope = slot as u
                    val mainDispatcher: fa.c_2 = ja.n_2.a.l
                    val body = androidx.lifecycle.g0_2(
                        first as androidx.lifecycle.v_2, second as androidx.lifecycle.o_2, scope, third as a0.f_2, null, 0
                    )
                    label = 1
                    if (x_2.v(mainDispatcher, body, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                val onProgress = third as u9.e_2
                val holder: f4.o_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    holder = slot as f4.o_2
                    o8_2.b(result)
                } else {
                    o8_2.b(result)
                    // One holder is made on the first entry and kept in slot across each delay, so
                    // every poll fills the same object.
                    holder = f4.o_2()
                }
                // Report the transformer's progress every 250 ms while the job is active
                while ((first as ea.g_2).y()) {
                    val transformer = second as u1_2
                    // The transformer may only be touched on the thread of its own looper. A call
                    // from any other thread throws before any state is read.
                    if (Looper.myLooper() !== transformer.l) {
                        throw IllegalStateException("Transformer is accessed on the wrong thread.")
                    }
                    val progressSource = transformer.r
                    if ((if (progressSource == null) 0 else progressSource.b(holder)) == 2) {
                        // holder.g is read as a percentage: 50 gives 0.5 before it goes to
                        // a8.q_2.c with bounds 0.05 and 0.98. Any progress state other than 2
                        // reports a fixed 0.08.
                        val fraction = a8.q_2.c(holder.g / 100.0f, 0.05f, 0.98f)
                        onProgress.f(fraction, "\u6b63\u5728\u5904\u7406\u89c6\u9891 " + holder.g + "%")
                    } else {
                        onProgress.f(0.08f, "\u6b63\u5728\u521d\u59cb\u5316\u8bbe\u5907\u7f16\u89e3\u7801\u5668")
                    }
                    // holder and label are saved before the delay so the loop can resume with the
                    // same holder.
                    slot = holder
                    label = 1
                    if (x_2.d(250L, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                val captured: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o8_2.b(result)
                    captured = result
                } else {
                    o8_2.b(result)
                    val delegate = slot as e2.d_2
                    val session = first as ScrollCaptureSession
                    val rect = second as Rect
                    // The Rect is copied edge for edge into t2.i_2 before the capture call.
                    val bounds = t2.i_2(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    captured = e2.d_2.a(delegate, session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // The consumer is called only after the capture call has returned a value, on
                // first entry or on resume.
                val capturedBounds = captured as t2.i_2
                (third as Consumer<Any?>).accept(k0_2.t(capturedBounds))
                return unit
            }
            5 -> {
                val viewModel = second as MediaViewModel
                val context: Context = viewModel.b_3
                val request = first as MediaPickRequest
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o8_2.b(result)
                } else {
                    o8_2.b(result)
                    val uris = slot as List<Uri>
                    val items = ArrayList<Any?>()
                    for (uri in uris) {
                        val contentResolver: ContentResolver = context.contentResolver
                        try {
                            // Flag 1 asks to persist read access. A failure is handed to o8_2.a
                            // and the item is still added.
                            contentResolver.takePersistableUriPermission(uri, 1)
                        } catch (e: Throwable) {
                            o8_2.a(e)
                        }
                        // A null type from the resolver becomes an empty string before the check
                        // below.
                        var type: String = contentResolver.getType(uri) ?: ""
                        if (da.h.t(type)) {
                            // Guess the type from the file extension
                            val uriText = uri.toString()
                            val extension = da.h.y(uriText, uriText).lowercase(Locale.ROOT)
                            // Any extension not listed falls back to "image/jpeg", and "mov" and
                            // "m4v" are both labelled "video/mp4".
                            type = when (extension) {
                                "gif" -> "image/gif"
                                "m4v" -> "video/mp4"
                                "mp4" -> "video/mp4"
                                "mov" -> "video/mp4"
                                "png" -> "image/png"
                                "webp" -> "image/webp"
                                else -> "image/jpeg"
                            }
                        }
                        // The display name falls back to the last path segment, or to a fixed
                        // string when there is none. The size stays -1 when the query returns no
                        // row.
                        var displayName: String = uri.lastPathSegment ?: "\u7d20\u6750"
                        val cursor: Cursor? = contentResolver.query(uri, arrayOf("_display_name", "_size"), null, null, null)
                        var size = -1L
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                                    size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"))
                                }
                            } catch (e: Throwable) {
                                try {
                                    throw e
                                } finally {
                                    mc.a(cursor, e)
                                }
                            }
                            // The cursor is closed after a normal read. When reading throws, mc.a
                            // gets the cursor and the error.
                            cursor.close()
                        }
                        items.add(MediaItem(uri, displayName, type, size))
                    }
                    val matching = ArrayList<Any?>()
                    val matchingList: List<Any?> = matching
                    val count = items.size
                    var index = 0
                    while (index < count) {
                        val element = items[index]
                        index++
                        val item = element as MediaItem
                        // Ordinals 0 and 2 test the MIME type against "image/", ordinal 1 against
                        // "video/", and any other ordinal accepts nothing.
                        val ordinal = request.mediaKind.ordinal
                        val accepted: Boolean
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                accepted = da.o_2.j(item.mimeType, "video/")
                            } else if (ordinal != 2) {
                                accepted = false
                            } else {
                                accepted = da.o_2.j(item.mimeType, "image/")
                            }
                        } else {
                            accepted = da.o_2.j(item.mimeType, "image/")
                        }
                        if (accepted) {
                            matching.add(element)
                        }
                    }
                    // When the request does not allow several items, h9.l_2.B is applied to the
                    // matching list with 1.
                    val selected = if (!request.allowsMultiple()) h9.l_2.B(matchingList, 1) else matchingList
                    // A target size is only worked out in IMAGE_UPSCALE mode, and then only from
                    // the first selected item.
                    val firstItem = if (request.mode == ProcessingMode.IMAGE_UPSCALE) h9.l_2.r(selected) as MediaItem? else null
                    val targetSize: g9.g_2?
                    if (firstItem != null) {
                        // Read only the image bounds to work out the upscaled size
                        val options = BitmapFactory.Options()
                        // Only the header is decoded, so no pixel memory is allocated for a
                        // possibly huge image.
                        options.inJustDecodeBounds = true
                        val stream: InputStream? = context.contentResolver.openInputStream(firstItem.uri)
                        if (stream != null) {
                            try {
                                BitmapFactory.decodeStream(stream, null, options)
                            } catch (e: Throwable) {
                                try {
                                    throw e
                                } finally {
                                    mc.a(stream, e)
                                }
                            }
                            // The stream is closed after a normal decode. When decoding throws,
                            // mc.a gets the stream and the error.
                            stream.close()
                        }
                        val outWidth = options.outWidth
                        val outHeight = options.outHeight
                        // BitmapFactory leaves outWidth and outHeight at -1 when the bounds cannot
                        // be read. No target size is produced then.
                        if (outWidth > 0 && outHeight > 0) {
                            // The product is taken as a Long because width times height can pass
                            // Int range for large images.
                            val pixels = outWidth.toLong() * outHeight
                            // The scale is the square root of 8e7 divided by the pixel count,
                            // capped at 2 and floored at 1. 4000x3000 (1.2e7 px) gives 2.58, so 2,
                            // so 8000x6000. 8000x6000 (4.8e7 px) gives 1.29, so 10320x7740.
                            // 10000x10000 (1e8 px) gives 0.89, raised to 1, so the size is
                            // unchanged. An image is never shrunk.
                            var scale = Math.min(2.0, Math.sqrt(8.0E7 / (if (pixels < 1L) 1L else pixels)))
                            if (scale < 1.0) {
                                scale = 1.0
                            }
                            // Width and height go to a8.q_2.d with bounds 1 and 30000 after
                            // truncation to Int.
                            val width = a8.q_2.d((options.outWidth * scale).toInt(), 1, 30000)
                            val height = a8.q_2.d((options.outHeight * scale).toInt(), 1, 30000)
                            targetSize = g9.g_2(width, height)
                        } else {
                            targetSize = null
                        }
                    } else {
                        targetSize = null
                    }
                    val mainDispatcher: fa.c_2 = ja.n_2.a
                    // Items, view model, the list in third, the request and the target size go to
                    // SelectionResultApplier. label is set to 1 first, so a resume only returns
                    // unit.
                    val update = SelectionResultApplier(selected, viewModel, third as List<*>, request, targetSize, null)
                    label = 1
                    if (x_2.v(mainDispatcher, update, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            6 -> {
                val processing = ProcessingStatus.PROCESSING
                val state = third as AppUiState
                val viewModel = first as MediaViewModel
                val uiState: d0_2 = viewModel.uiState
                val empty = h9.s_2.g
                val jobId: String
                if (label == 0) {
                    o8_2.b(result)
                    // The job id is made once, at label 0, and kept in slot across every
                    // suspension. All status reports for one run therefore share the same id.
                    jobId = UUID.randomUUID().toString()
                } else {
                    // Labels 1 to 5 are the only valid resume points. Label 1 resumes after
                    // ensureReady, and labels 2 to 5 each resume after one pipeline.
                    if (label != 1 && label != 2 && label != 3 && label != 4 && label != 5) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    jobId = slot as String
                }
                try {
                    val outcome: Any?
                    if (label == 0 || label == 1) {
                        if (label == 0) {
                            slot = jobId
                            label = 1
                            // ensureReady must complete before any status is reported for this
                            // job.
                            if (MediaViewModel.ensureReady(viewModel, this) === suspended) {
                                return suspended
                            }
                        } else {
                            o8_2.b(result)
                        }
                        val mode = second as ProcessingMode
                        MediaViewModel.reportStatus(viewModel, jobId, mode, processing, 0.01f, "\u6b63\u5728\u51c6\u5907\u5904\u7406")
                        // The copy is rebuilt from a fresh getValue until uiState.f returns true.
                        // This keeps a concurrent change from being replaced by a copy built from
                        // a stale value.
                        while (true) {
                            val expected = uiState.getValue()
                            val current = expected as AppUiState
                            if (uiState.f(
                                    expected,
                                    AppUiState.copy(
                                        current, null, null, null, null, null, null, processing, 0.01f,
                                        "\u6b63\u5728\u51c6\u5907\u5904\u7406",
                                        empty, empty, null, null, null, null, empty, null,
                                        null, null, null, null, null, null,
                                        null, false, null, null, 536823871
                                    )
                                )
                            ) {
                                break
                            }
                        }
                        val selectedMode = second as ProcessingMode
                        val reporter = ProgressReporter(viewModel, jobId, selectedMode)
                        // Ordinals 8, 16 and 18 each have their own pipeline with its own resume
                        // label. Every other mode goes to the shared mediaProcessor with the
                        // selected items and options from state.
                        when (selectedMode.ordinal) {
                            8 -> {
                                slot = jobId
                                label = 4
                                outcome = MediaViewModel.runDedicatedPipeline(viewModel, state, reporter, this)
                            }
                            16 -> {
                                slot = jobId
                                label = 2
                                outcome = MediaViewModel.runAlternatePipeline(viewModel, state, reporter, this)
                            }
                            18 -> {
                                slot = jobId
                                label = 3
                                outcome = MediaViewModel.runCustomPipeline(viewModel, state, reporter, this)
                            }
                            else -> {
                                val processor = viewModel.processors.mediaProcessor
                                val items = state.selectedItems
                                val options = state.options
                                slot = jobId
                                label = 5
                                outcome = processor.process(selectedMode, items, options, reporter, this)
                            }
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        o8_2.b(result)
                        // On resume at labels 2 to 5, the pipeline result arrives as result and
                        // setup is skipped.
                        outcome = result
                    }
                    val processed = outcome as ProcessingResult
                    var expected: Any?
                    var reviewStatus: ProcessingStatus
                    // The same retry rule applies here. outputs, failures and detail are read
                    // inside the loop, but they come from the same ProcessingResult each time.
                    do {
                        expected = uiState.getValue()
                        val current = expected as AppUiState
                        reviewStatus = ProcessingStatus.REVIEW
                        // With an empty failures list one fixed message is used. Otherwise the
                        // message is built from the counts, for example 3 outputs and 1 failure
                        // give "3 … 1 …".
                        val outputs = processed.outputs
                        val failures = processed.failures
                        val detail = processed.detail
                    } while (!uiState.f(
                            expected,
                            AppUiState.copy(
                                current, null, null, null, null, null, null, reviewStatus, 1.0f,
                                "\u5904\u7406\u5b8c\u6210\uff0c\u7b49\u5f85\u68c0\u67e5", outputs, failures,
                                detail ?: "",
                                if (failures.isEmpty())
                                    "\u5904\u7406\u7ed3\u679c\u5df2\u751f\u6210\uff0c\u8bf7\u9884\u89c8\u68c0\u67e5"
                                else
                                    processed.outputs.size.toString() + " \u9879\u6210\u529f\uff0c" + failures.size +
                                        " \u9879\u5931\u8d25",
                                null, null, null, null, null, null, null,
                                null, null, null, null, false, null, null, 536862783
                            )
                        )
                    )
                    // The status is reported only after the state update has succeeded, so the
                    // report always matches the stored state.
                    MediaViewModel.reportStatus(
                        viewModel, jobId, second as ProcessingMode, reviewStatus, 1.0f,
                        "\u5904\u7406\u5b8c\u6210\uff0c\u7b49\u5f85\u68c0\u67e5"
                    )
                    return unit
                } catch (e: CancellationException) {
                    // Results already in the state are passed to discardResults before the state
                    // is overwritten.
                    MediaViewModel.discardResults((uiState.getValue() as AppUiState).results)
                    while (true) {
                        val expected = uiState.getValue()
                        val current = expected as AppUiState
                        val cancelledStatus = ProcessingStatus.CANCELLED
                        if (uiState.f(
                                expected,
                                AppUiState.copy(
                                    current, null, null, null, null, null, null, cancelledStatus, 0.0f,
                                    "\u5904\u7406\u5df2\u53d6\u6d88", empty, null, null, "\u5904\u7406\u5df2\u53d6\u6d88",
                                    null, null, empty, null, null, null, null, null, null, null, null, false, null, null,
                                    536833215
                                )
                            )
                        ) {
                            // The progress reported here is read after the update, so it is the
                            // value stored by the cancelled copy.
                            MediaViewModel.reportStatus(
                                viewModel, jobId, second as ProcessingMode, cancelledStatus,
                                (viewModel.uiState.getValue() as AppUiState).progress,
                                "\u5904\u7406\u5df2\u53d6\u6d88"
                            )
                            break
                        }
                    }
                    // The cancelled branch returns normally instead of rethrowing the
                    // cancellation.
                    return unit
                } catch (e: Exception) {
                    var expected: Any?
                    var failed: AppUiState
                    var failedStatus: ProcessingStatus
                    do {
                        expected = uiState.getValue()
                        val current = expected as AppUiState
                        var message = e.message
                        // When the exception carries no message, a fixed text is shown instead.
                        if (message == null) {
                            message = "\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002"
                        }
                        failedStatus = ProcessingStatus.FAILED
                        failed = AppUiState.copy(
                            current, null, null, null, null, null, null, failedStatus, 0.0f,
                            "\u5904\u7406\u5931\u8d25", empty, null, null, null, message, null, empty, null,
                            null, null, null, null, null, null, null, false, null, null, 536829119
                        )
                    } while (!uiState.f(expected, failed))
                    val mode = second as ProcessingMode
                    val progress = (viewModel.uiState.getValue() as AppUiState).progress
                    val message = e.message
                    // The report uses the raw exception message, with a different fixed fallback
                    // from the one stored in the state.
                    MediaViewModel.reportStatus(viewModel, jobId, mode, failedStatus, progress, message ?: "\u5904\u7406\u5931\u8d25")
                    return unit
                }
            }
            7 -> {
                val pointerScope = slot as b0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o8_2.b(result)
                } else {
                    o8_2.b(result)
                    val startState = first as x0_2
                    val dragState = second as x0_2
                    val onDragStart = DragStartCallback(pointerScope, startState, dragState, 1)
                    val onRelease = DragStateUpdater(dragState, 2)
                    val onEnd = DragStateUpdater(dragState, 3)
                    val onChange = third as u9.c_2
                    val onDrag = DragCallback(pointerScope, onChange, startState, dragState, 3)
                    slot = null
                    label = 1
                    val startHandler = t.v_2(onDragStart, 0)
                    val releaseHandler = p0_2(onRelease, 2)
                    val overSlop = v9.t_2()
                    val detected = uc.b(
                        pointerScope,
                        t.x_2(t.w_2.h, overSlop, null, startHandler, onDrag, onEnd, releaseHandler, null),
                        this
                    )
                    if (detected === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o8_2.b(result)
                } else {
                    o8_2.b(result)
                    val scope = slot as z1.q0_2
                    val body = d0.r_2(scope, first as u9.c_2, second as f0.d_2, third as f0.r_2, null, 4)
                    label = 1
                    if (x_2.c(body, this) === suspended) {
                        return suspended
                    }
                }
                throw ea.o_2(0)
            }
            9 -> {
                val shared = second as d0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o8_2.b(result)
                } else {
                    o8_2.b(result)
                    // Ordinal 0 collects upstream into shared, ordinal 1 does nothing, and ordinal
                    // 2 writes third back into shared. Any other ordinal throws.
                    val ordinal = (slot as v_2).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw ea.o_2(0)
                            }
                            val initial = third as Float?
                            if (initial === ha.t_2.a) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            shared.h(null, initial)
                        }
                    } else {
                        val upstream = first as ha.d_2
                        label = 1
                        if (upstream.q(shared, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            10 -> return launchSharing(result)
            11 -> return animateToTarget(result)
            12 -> return runFrameLoop(result)
            13 -> return runScrollAnimation(result)
            14 -> return awaitPointerInput(result)
            else -> {
                val details: s6.h = (first as SubscriptionProduct).details
                val manager = second as PurchaseSyncManager
                val scope = slot as u
                val accountId: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The fetched value, or the caught error passed to o8_2.a, is kept as
                    // accountId. It is used as the user id only when g9.j_2.a returns null for it.
                    accountId = try {
                        o8_2.b(result)
                        (result as d9.b_2).b
                    } catch (e: Throwable) {
                        o8_2.a(e)
                    }
                } else {
                    o8_2.b(result)
                    accountId = try {
                        val repository = manager.accountRepository as AccountRepository
                        slot = scope
                        label = 1
                        val fetched = repository.fetchAccountId(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        (fetched as d9.b_2).b
                    } catch (e: Throwable) {
                        o8_2.a(e)
                    }
                }
                if (g9.j_2.a(accountId) == null) {
                    val userId = accountId as String
                    val offers = details.i
                    if (offers != null) {
                        // Only the first entry of details.i is used. A missing list, a missing
                        // entry or a null token all lead to the message set below.
                        val offer = h9.l_2.r(offers) as s6.g_2?
                        if (offer != null) {
                            val offerToken = offer.a
                            if (offerToken != null) {
                                val paramsBuilder = j8.e_2(24, false)
                                paramsBuilder.h_2 = details
                                if (details.a() != null) {
                                    val defaultToken = details.a().a
                                    if (defaultToken != null) {
                                        paramsBuilder.i = defaultToken
                                    }
                                }
                                if (TextUtils.isEmpty(offerToken)) {
                                    throw IllegalArgumentException("offerToken can not be empty")
                                }
                                // The offer token replaces any default token set just above, so
                                // the default only matters when the offer token is blank.
                                paramsBuilder.i = offerToken
                                if ((paramsBuilder.h_2 as s6.h?) == null) {
                                    throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                                }
                                val params = j9_2.e(s6.b_2(paramsBuilder))
                                val paramsList = ArrayList<Any?>(params)
                                // The account id is passed to the billing flow only as a SHA-256 hex digest
                                val salted = "exampleapp.play:" + userId
                                // The account id is sent to the billing flow only as a SHA-256
                                // digest of a fixed prefix joined with the id.
                                val digest = MessageDigest.getInstance("SHA-256").digest(da.o_2.e(salted))
                                val hex = StringBuilder()
                                for (digestByte in digest) {
                                    // Java's formatter prints a Byte without sign extension, so -1
                                    // gives "ff". The hex string is always 64 characters.
                                    hex.append(String.format("%02x", digestByte))
                                }
                                val hashedAccountId = hex.toString()
                                val empty = paramsList.isEmpty()
                                if (empty) {
                                    throw IllegalArgumentException("Details of the products must be provided.")
                                }
                                val count = paramsList.size
                                var index = 0
                                while (index < count) {
                                    val element = paramsList[index]
                                    index++
                                    if ((element as s6.b_2?) == null) {
                                        throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                                    }
                                }
                                val flowParams = k0.v_2()
                                flowParams.a = !empty && !(paramsList[0] as s6.b_2).a.b.optString("packageName").isEmpty()
                                flowParams.b = hashedAccountId
                                val hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)
                                val noExternalTransaction = TextUtils.isEmpty(null)
                                if (hasOldPurchase && !noExternalTransaction) {
                                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                                }
                                flowParams.c = m2.b_2()
                                flowParams.d = ArrayList<Any?>()
                                flowParams.e = com.google.android.gms.internal.play_billing.r_2.l(paramsList)
                                val billingResult: s6.d_2 = (manager.billingClient as s6.a_2).b(third as Activity, flowParams)
                                // A nonzero response code counts as a failure to open the purchase
                                // page, and the code's text from billingResult.c is added to the
                                // message.
                                if (billingResult.a != 0) {
                                    val billingState = manager.uiState as d0_2
                                    val updated = BillingUiState.copy(
                                        billingState.getValue() as BillingUiState, false, false, false, null, null,
                                        a4.b_2.k("\u65e0\u6cd5\u6253\u5f00 Google Play \u8d2d\u4e70\u9875\uff1a", billingResult.c),
                                        31
                                    )
                                    billingState.h(null, updated)
                                }
                                return unit
                            }
                        }
                    }
                    val billingState = manager.uiState as d0_2
                    val updated = BillingUiState.copy(
                        billingState.getValue() as BillingUiState, false, false, false, null, null,
                        "\u8be5\u8ba2\u9605\u5546\u54c1\u6ca1\u6709\u53ef\u7528\u65b9\u6848\u3002", 31
                    )
                    billingState.h(null, updated)
                } else {
                    // The account lookup failed, so a fixed message is set and no billing flow is
                    // started.
                    val billingState = manager.uiState as d0_2
                    val updated = BillingUiState.copy(
                        billingState.getValue() as BillingUiState, false, false, false, null, null,
                        "\u8bf7\u5148\u767b\u5f55\u793a\u4f8b\u5e94\u7528\u8d26\u6237\u518d\u8d2d\u4e70\u4f1a\u5458\u3002",
                        31
                    )
                    billingState.h(null, updated)
                }
                return unit
            }
        }
    }

    constructor(first: Any?, second: Any?, third: Any?, completion: k9.c_2?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * first stays null. Only variants 1 and 12 use this constructor.
     */
    constructor(second: Any?, third: Any?, completion: k9.c_2?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
    }

    /**
     * The variant is fixed at 14, and the block is held in first.
     */
    constructor(pointerScope: b0_2, handler: u9.f_2, block: u9.c_2, completion: k9.c_2?) : super(2, completion) {
        variant = 14
        second = pointerScope
        third = handler
        first = block as v9.k_2
    }

    /**
     * The variant is fixed at 0. second must be the same AtomicReference for every call that
     * should replace an earlier run.
     */
    constructor(block: u9.c_2, reference: AtomicReference<Any?>, action: u9.e_2, completion: k9.c_2?) : super(2, completion) {
        variant = 0
        first = block as v9.k_2
        second = reference
        third = action
    }

    private fun launchSharing(result: Any?): Any? {
        val upstream = first as ha.d_2
        val shared = second as d0_2
        val unit: Any = g9.n_2.a
        val suspended: Any = l9.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                o8_2.b(result)
                val started = slot as a0_2
                // When started is w_2.a, upstream is collected into shared at once. When it is
                // w_2.b, collection waits for ha.t_2.f over the subscription count with ha.m_2.
                // Any other value is handled through per-command variant 9 coroutines.
                if (started === w_2.a) {
                    label = 1
                    if (upstream.q(shared, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                if (started !== w_2.b) {
                    val subscriptionCount: ia.t_2 = shared.e()
                    val commands = y_2(started, null)
                    val emptyContext = k9.i_2.g
                    val overflow = ga.a_2.SUSPEND
                    val commandFlow = ia.j_2(commands, subscriptionCount, emptyContext, -2, overflow)
                    val skipInitial = z_2(2, null, 0)
                    val distinctCommands = ha.t_2.d(ha.t_2.d(a3.c_2(18, commandFlow, skipInitial)))
                    // Each command is handled by a variant 9 coroutine that gets the same
                    // upstream, shared and initial value.
                    val onCommand = MultiStepCoroutine(upstream, shared, third as Float?, null, 9)
                    label = 4
                    val latest = ha.i_2(onCommand, null)
                    val collected = ia.j_2(latest, distinctCommands, emptyContext, -2, overflow)
                        .l(emptyContext, 0, overflow)
                        .q(ia.n_2.g, this)
                    if (collected === suspended) {
                        return suspended
                    }
                    return unit
                }
                val subscriptionCount: ia.t_2 = shared.e()
                val hasSubscriber = ha.m_2(2, null)
                label = 2
                if (ha.t_2.f(subscriptionCount, hasSubscriber, this) === suspended) {
                    return suspended
                }
            }
            // Labels 1, 3 and 4 each follow the final collection, so resuming there only finishes.
            1, 3, 4 -> {
                o8_2.b(result)
                return unit
            }
            2 -> o8_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Label 3 marks the collection that follows the subscriber wait.
        label = 3
        if (upstream.q(shared, this) !== suspended) {
            return unit
        }
        return suspended
    }

    private fun animateToTarget(result: Any?): Any? {
        val animatable = first as q.c_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            o8_2.b(result)
        } else {
            o8_2.b(result)
            // No animation runs and the callback is not called when the value already equals the
            // target in slot.
            if (slot == animatable.e.getValue()) {
                return g9.n_2.a
            }
            val target = first as q.c_2
            val targetValue = slot
            val specState: g2_2 = second as x0_2
            val spec = specState.getValue() as q.i_2
            label = 1
            val animated = q.c_2.c(target, targetValue, spec, null, this, 12)
            val suspended: Any = l9.a_2.COROUTINE_SUSPENDED
            if (animated === suspended) {
                return suspended
            }
        }
        // The callback is read after the animation, so the latest value stored in third is the one
        // called.
        val callbackState: g2_2 = third as x0_2
        val callback = callbackState.getValue() as u9.c_2?
        if (callback != null) {
            callback.b(animatable.d())
        }
        return g9.n_2.a
    }

    private fun runFrameLoop(result: Any?): Any? {
        val suspended: Any = l9.a_2.COROUTINE_SUSPENDED
        val scale: v9.r_2
        val scope: u
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                scale = first as v9.r_2
                scope = slot as u
                o8_2.b(result)
            } else {
                scale = first as v9.r_2
                scope = slot as u
                o8_2.b(result)
                // At label 1 with a zero scale, the loop waits on a flow of scale changes and
                // resumes at label 2 before requesting more frames.
                if (scale.g == 0.0f) {
                    // Wait until the scale becomes non-zero again
                    val scaleChange = d0.m_2(15, scope)
                    val scaleSource = c9.f_2(scaleChange, null)
                    val scaleFlow = androidx.lifecycle.d0_2(scaleSource)
                    val isNonZero = e0_2(2, null)
                    slot = scope
                    first = scale
                    label = 2
                    if (ha.t_2.f(scaleFlow, isNonZero, this) === suspended) {
                        return suspended
                    }
                }
            }
        } else {
            o8_2.b(result)
            scope = slot as u
            scale = v9.r_2()
            // The scale starts at 1, so the first frame is requested without waiting.
            scale.g = 1.0f
        }
        while (true) {
            val frame = d0.u(second as x0_2, third as f0_2, scale, scope, 2)
            // slot, first and label are saved before each frame request so a resume at label 1 can
            // continue the loop.
            slot = scope
            first = scale
            label = 1
            if (h().v(n1_2.g) != null) {
                throw ClassCastException()
            }
            if (o0.d_2.D(h()).o(frame, this) === suspended) {
                break
            }
            if (scale.g == 0.0f) {
                // Wait until the scale becomes non-zero again
                val scaleChange = d0.m_2(15, scope)
                val scaleSource = c9.f_2(scaleChange, null)
                val scaleFlow = androidx.lifecycle.d0_2(scaleSource)
                val isNonZero = e0_2(2, null)
                slot = scope
                first = scale
                label = 2
                if (ha.t_2.f(scaleFlow, isNonZero, this) === suspended) {
                    break
                }
            }
        }
        return suspended
    }

    private fun runScrollAnimation(result: Any?): Any? {
        val node = first as t.i_2
        val requests: s1.h = node.w
        var parentJob: s0_2? = null
        val resumed = label != 0
        if (resumed) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            o8_2.b(result)
            // The parent job is taken from the scope before the animation starts and passed into
            // it.
            parentJob = x_2.h((slot as u).i())
        }
        try {
            if (resumed) {
                o8_2.b(result)
            } else {
                // B stays true for the whole animation. Every exit path, whether normal, cancelled
                // or failed, sets B and z back to false.
                node.B = true
                val mutator: g1_2 = node.u
                val priority = q0_2.Default
                val animation = d0.r_2(second as s1_2, node, third as t.d_2, parentJob, null, 6)
                label = 1
                val animated = mutator.e(priority, animation, this)
                val suspended: Any = l9.a_2.COROUTINE_SUSPENDED
                if (animated === suspended) {
                    return suspended
                }
            }
            // requests.e runs only when the animation finishes without throwing.
            requests.e()
        } catch (e: CancellationException) {
            node.B = false
            // requests.b receives the cancellation cause only on cancellation, and null on any
            // other exit.
            requests.b(e)
            node.z = false
            throw e
        } catch (e: Throwable) {
            node.B = false
            requests.b(null)
            node.z = false
            throw e
        }
        node.B = false
        requests.b(null)
        node.z = false
        return g9.n_2.a
    }

    private fun awaitPointerInput(result: Any?): Any? {
        val pointerScope = second as b0_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            o8_2.b(result)
        } else {
            o8_2.b(result)
            val scope = slot as u
            val tracker = o0_2(pointerScope)
            val handler = o1_2(scope, third as u9.f_2, first as v9.k_2 as u9.c_2, tracker, null)
            label = 1
            val handled = uc.b(pointerScope, handler, this)
            val suspended: Any = l9.a_2.COROUTINE_SUSPENDED
            if (handled === suspended) {
                return suspended
            }
        }
        return g9.n_2.a
    }
}
