/*
 * Runs five coroutine bodies inside one SuspendLambda, picked by variant: polling a u1_2
 * transformer's progress, turning picked content URIs into media items, running a processing job
 * and writing its outcome into the view model's state, detecting drag gestures, and opening a
 * subscription purchase flow. create copies the captured first, second and third values into a
 * fresh instance, and invoke runs n on it with Unit. Before each suspend call made through call, a
 * body saves what it needs in slot and its resume point in label. On resume, invokeSuspend
 * reenters n, which rethrows a failed result through o8_2.b. Results reach the caller through
 * MutableStateFlow fields, written with compareAndSet retry loops or by direct assignment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.flow

import app.export.GifComposeCoroutine as SelectionResultApplier
import app.auth.AuthClient as AccountRepository
import app.auth.PurchaseSyncManager
import app.welsatix.ImportedMedia as MediaItem
import app.welsatix.ToolDefinition as MediaPickRequest
import app.welsatix.ToolId as ProcessingMode
import app.welsatix.JobState as ProcessingStatus
import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import app.media2.ProcessingBatch as ProcessingResult
import app.account.AppUiState
import app.account.DragCallback
import app.account.DragStartCallback
import app.account.DragStateUpdater
import app.account.AccountViewModel as MediaViewModel
import app.account.ProgressReporter
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState as x0_2
import androidx.compose.ui.input.pointer.PointerInputScope as b0_2
import androidx.media3.transformer.Transformer as u1_2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope as u
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.io.closeFinally
import app.billing3.BillingUiState
import app.billing3.SubscriptionProduct

/**
 * Several coroutine bodies sharing one class; [variant] selects the body that [n] runs,
 * [label] is the resume point and [slot] holds the lambda argument or values kept across suspensions.
 */
class MultiStepCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first run, set to a nonzero value just before each suspend call
     * so that the next n call skips to the code after it; a value a body does not expect throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and read by invoke, create and n; create maps every value other than
     * 3, 5, 6 and 7 to a new instance with 15, which n handles in its else branch.
     */
    @JvmField
    val variant: Int

    /**
     * Variant 5 reads it as the URI list, and variants 7 and 15 read it as the lambda argument
     * stored by create; across suspensions it keeps the ProgressHolder for variant 3, the job id
     * for variant 6 and the scope for variant 15.
     */
    @JvmField
    var slot: Any? = null

    /**
     * First captured value; create copies it into each new instance and n casts it per variant,
     * e.g. the Job whose isActive ends the variant 3 loop, or the view model for variant 6.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second captured value, e.g. the u1_2 polled in variant 3, the view model in variant 5 and
     * the ProcessingMode in variant 6.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(slot: Any?, first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        // create uses this constructor only for variant 5, which needs the URI list in slot before
        // n first runs.
        this.slot = slot
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds a fresh instance through create and runs n on it with Unit, which passes the o8_2.b
     * check, so the body starts at label 0 on the caller's thread. Variant 7 takes a b0_2 argument
     * and every other variant takes a u.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (variant) {
            7 -> return (create(value as b0_2, completion as Continuation<*>) as MultiStepCoroutine).n(Unit)
            else -> return (create(value as u, completion as Continuation<*>) as MultiStepCoroutine).n(Unit)
        }
    }

    /**
     * Each call returns a new instance, so this one keeps its label and can be reused. Variants 3,
     * 5 and 6 ignore value, while 7 and the else branch store it in slot for n to read.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        when (variant) {
            3 -> return MultiStepCoroutine(first as Job, second as u1_2, third as Function2<*, *, *>, completion, 3)
            5 -> return MultiStepCoroutine(
                slot as List<*>, first as MediaPickRequest, second as MediaViewModel, third as List<*>, completion, 5
            )
            6 -> return MultiStepCoroutine(first as MediaViewModel, second as ProcessingMode, third as AppUiState, completion, 6)
            7 -> {
                val coroutine = MultiStepCoroutine(first as x0_2<*>, second as x0_2<*>, third as Function1<*, *>, completion, 7)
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

    /**
     * Resumption path after a suspension: the raw result value, success or failure, goes to n,
     * where o8_2.b rethrows a failure at the resume point.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = n(result.value)

    /**
     * Each branch checks label, rethrows a failed resume result, then either starts from the top
     * or continues after the suspend call that set label. It returns Unit when the body is done,
     * or COROUTINE_SUSPENDED to leave the coroutine parked.
     */
    fun n(result: Any?): Any? {
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        when (variant) {
            3 -> {
                val onProgress = third as Function2<Any?, Any?, Any?>
                val holder: androidx.media3.transformer.ProgressHolder
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the same holder is reused; it was saved in slot just before delay.
                    holder = slot as androidx.media3.transformer.ProgressHolder
                    o8_2.b(result)
                } else {
                    o8_2.b(result)
                    // A first run creates one holder, and getProgress fills it in on every poll.
                    holder = androidx.media3.transformer.ProgressHolder()
                }
                // Report the transformer's progress every 250 ms while the job is active
                while ((first as Job).isActive) {
                    val transformer = second as u1_2
                    // getProgress throws when called off the transformer's own looper thread.
                    if (transformer.getProgress(holder) == 2) {
                        // holder.progress is read as a percentage: 50 gives 0.5 before it is
                        // coerced into 0.05..0.98. Any progress state other than 2
                        // reports a fixed 0.08.
                        val fraction = (holder.progress / 100.0f).coerceIn(0.05f, 0.98f)
                        // onProgress gets the fraction and a text with the raw percentage
                        // appended, so a progress of 50 gives fraction 0.5 and a text ending in
                        // 50%.
                        onProgress.invoke(fraction, "\u6b63\u5728\u5904\u7406\u89c6\u9891 " + holder.progress + "%")
                    } else {
                        onProgress.invoke(0.08f, "\u6b63\u5728\u521d\u59cb\u5316\u8bbe\u5907\u7f16\u89e3\u7801\u5668")
                    }
                    // The holder is parked in slot and label is set to 1 before delay, so a resume
                    // goes back to the while check with the same holder.
                    slot = holder
                    label = 1
                    // When delay suspends, Unit comes back through invokeSuspend after 250 ms and
                    // the loop runs again from label 1.
                    if (call { delay(250L) } === suspended) {
                        return suspended
                    }
                }
                // Reached only once the job is no longer active, which can happen on the very
                // first check, with no progress reported.
                return unit
            }
            5 -> {
                val viewModel = second as MediaViewModel
                // The application context taken from the view model serves the type lookup, the
                // metadata query and the bounds decoding.
                val context: Context = viewModel.getApplication<Application>()
                val request = first as MediaPickRequest
                // Label 1 means the withContext block on the main dispatcher has finished; only a
                // failure from it matters, rethrown by o8_2.b.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o8_2.b(result)
                } else {
                    o8_2.b(result)
                    // create placed the URI list in slot; one item is built per URI, in order,
                    // before any filtering.
                    val uris = slot as List<Uri>
                    val items = ArrayList<Any?>()
                    for (uri in uris) {
                        val contentResolver: ContentResolver = context.contentResolver
                        try {
                            // Flag 1 asks to persist read access. A failure is caught
                            // and the item is still added.
                            contentResolver.takePersistableUriPermission(uri, 1)
                        } catch (e: Throwable) {
                            o8_2.a(e)
                        }
                        // A null type from the resolver becomes empty text and is handled the same
                        // way as a blank one.
                        var type: String = contentResolver.getType(uri) ?: ""
                        if (type.isBlank()) {
                            // Guess the type from the file extension
                            val uriText = uri.toString()
                            val extension = uriText.substringAfterLast('.', uriText).lowercase(Locale.ROOT)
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
                        // The last path segment, or a fixed fallback text when there is none,
                        // stays the display name unless the query returns a row; size stays -1
                        // when no row is read.
                        var displayName: String = uri.lastPathSegment ?: "\u7d20\u6750"
                        // Only the first row is read; a null cursor keeps the fallback name and
                        // the size of -1.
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
                                    cursor.closeFinally(e)
                                }
                            }
                            // The cursor is closed after a normal read. When reading throws, closeFinally
                            // gets the cursor and the error.
                            cursor.close()
                        }
                        // An item is added for the URI even when the permission call failed or the
                        // query returned no row.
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
                        // Ordinals 0 and 2 accept image/ types, 1 accepts video/ types, and any
                        // other ordinal accepts nothing, so the selection can end up empty.
                        val ordinal = request.inputKind.ordinal
                        val accepted: Boolean
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                accepted = item.mimeType.startsWith("video/")
                            } else if (ordinal != 2) {
                                accepted = false
                            } else {
                                accepted = item.mimeType.startsWith("image/")
                            }
                        } else {
                            accepted = item.mimeType.startsWith("image/")
                        }
                        if (accepted) {
                            matching.add(element)
                        }
                    }
                    // When the request does not allow several items (only offline tools do), the
                    // matching list is cut to its first item.
                    val selected = if (!request.isOffline()) matchingList.take(1) else matchingList
                    // Only an IMAGE_UPSCALE request gets a target size, computed from the first
                    // selected item; an empty selection gives null.
                    val firstItem = if (request.id == ProcessingMode.IMAGE_UPSCALE) selected.firstOrNull() as MediaItem? else null
                    val targetSize: Pair<Int, Int>?
                    if (firstItem != null) {
                        // Read only the image bounds to work out the upscaled size
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        // A null stream skips decoding and leaves outWidth and outHeight at their
                        // defaults, which fail the positive-size check below and give a null
                        // target.
                        val stream: InputStream? = context.contentResolver.openInputStream(firstItem.uri)
                        if (stream != null) {
                            try {
                                BitmapFactory.decodeStream(stream, null, options)
                            } catch (e: Throwable) {
                                try {
                                    throw e
                                } finally {
                                    stream.closeFinally(e)
                                }
                            }
                            // The stream is closed after a normal decode. When decoding throws,
                            // closeFinally gets the stream and the error.
                            stream.close()
                        }
                        val outWidth = options.outWidth
                        val outHeight = options.outHeight
                        if (outWidth > 0 && outHeight > 0) {
                            val pixels = outWidth.toLong() * outHeight
                            // The scale aims at about 80 million pixels but stays within 1 to 2.
                            // 4000 by 3000 is 12 million pixels, sqrt(6.67) is 2.58, capped to 2,
                            // giving 8000 by 6000. 6000 by 8000 gives sqrt(1.67) of about 1.291,
                            // and so 7745 by 10327. 10000 by 10000 gives 0.894, raised to 1.
                            var scale = Math.min(2.0, Math.sqrt(8.0E7 / (if (pixels < 1L) 1L else pixels)))
                            if (scale < 1.0) {
                                scale = 1.0
                            }
                            // Width and height are coerced into 1..30000 after
                            // truncation to Int.
                            val width = (options.outWidth * scale).toInt().coerceIn(1, 30000)
                            val height = (options.outHeight * scale).toInt().coerceIn(1, 30000)
                            targetSize = Pair(width, height)
                        } else {
                            targetSize = null
                        }
                    } else {
                        targetSize = null
                    }
                    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
                    // The SelectionResultApplier gets the filtered selection, the view model, the
                    // third captured list, the request and the target size, and runs as the block
                    // of withContext on Dispatchers.Main.
                    val update = SelectionResultApplier(selected, viewModel, third as List<*>, request, targetSize, null)
                    // Label 1 is set first, so when withContext suspends, the resume lands in the
                    // label 1 branch, which ends the body.
                    label = 1
                    if (call { withContext(mainDispatcher, update as suspend u.() -> Any?) } === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            6 -> {
                val processing = ProcessingStatus.PROCESSING
                val state = third as AppUiState
                val viewModel = first as MediaViewModel
                val uiState: MutableStateFlow<AppUiState> = viewModel.state
                val empty = emptyList<Any?>()
                // The job id is made once at label 0 and saved in slot before every suspension, so
                // every status report for this run carries the same id.
                val jobId: String
                if (label == 0) {
                    o8_2.b(result)
                    jobId = UUID.randomUUID().toString()
                } else {
                    // Labels 1 to 5 are valid resume points: 1 after ensureReady, and 2 to 5 after
                    // one of the four processing calls.
                    if (label != 1 && label != 2 && label != 3 && label != 4 && label != 5) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    jobId = slot as String
                }
                // Both catch blocks below handle failures from ensureReady, the state updates and
                // the processing call, including a failure that o8_2.b rethrows on resume.
                try {
                    val outcome: Any?
                    if (label == 0 || label == 1) {
                        // At label 0 ensureReady runs first; a resume at label 1 continues right
                        // after it with the same job id.
                        if (label == 0) {
                            slot = jobId
                            label = 1
                            if (call { viewModel.ensureReady() } === suspended) {
                                return suspended
                            }
                        } else {
                            o8_2.b(result)
                        }
                        val mode = second as ProcessingMode
                        // The first status report, with progress 0.01, is sent only after
                        // ensureReady has succeeded and before the state is reset.
                        viewModel.reportStatus(jobId, mode, processing, 0.01f, "\u6b63\u5728\u51c6\u5907\u5904\u7406")
                        // The copy is rebuilt from a fresh value until compareAndSet returns true.
                        // This keeps a concurrent change from being replaced by a copy built from
                        // a stale value.
                        while (true) {
                            val expected = uiState.value
                            val current = expected as AppUiState
                            if (uiState.compareAndSet(
                                    expected,
                                    AppUiState.`copy$default`(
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
                        // The mode ordinal picks the call: 8, 16 and 18 go to view model methods,
                        // and any other mode goes to the container's processor. Each branch sets
                        // its own label, so a resume lands at the shared code below.
                        when (selectedMode.ordinal) {
                            8 -> {
                                slot = jobId
                                label = 4
                                outcome = call { viewModel.loadResults(state, reporter) }
                            }
                            16 -> {
                                slot = jobId
                                label = 2
                                outcome = call { viewModel.generateTextImage(state, reporter) }
                            }
                            18 -> {
                                slot = jobId
                                label = 3
                                outcome = call { viewModel.processIdPhoto(state, reporter) }
                            }
                            else -> {
                                val processor = viewModel.container.preferences
                                // The inputs and configuration come from the state captured when
                                // the coroutine was built, not from the live uiState.
                                val items = state.inputs as List<MediaItem>
                                val options = state.configuration
                                slot = jobId
                                label = 5
                                outcome = call { processor.execute(selectedMode, items, options, reporter) }
                            }
                        }
                        // A suspension leaves slot and label set; the processing result then
                        // arrives as the resume value and is taken in the else branch below.
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        o8_2.b(result)
                        // On a resume at labels 2 to 5, the raw result is the value of whichever
                        // processing call suspended.
                        outcome = result
                    }
                    // Every branch's value goes through the same cast; a value of another type
                    // throws ClassCastException, which the Exception catch turns into the failed
                    // state.
                    val processed = outcome as ProcessingResult
                    var expected: Any?
                    var reviewStatus: ProcessingStatus
                    // The review state is rebuilt from the latest value on each retry, with
                    // progress 1.0, the outputs, the failures, and the recognized text or empty
                    // text when there is none. The summary is a fixed text when there are no
                    // failures, and otherwise the result and failure counts, e.g. 3 and 1, joined
                    // by fixed text.
                    do {
                        expected = uiState.value
                        val current = expected as AppUiState
                        reviewStatus = ProcessingStatus.REVIEW
                        val outputs = processed.results
                        val failures = processed.failures
                        val detail = processed.recognizedText
                    } while (!uiState.compareAndSet(
                            expected,
                            AppUiState.`copy$default`(
                                current, null, null, null, null, null, null, reviewStatus, 1.0f,
                                "\u5904\u7406\u5b8c\u6210\uff0c\u7b49\u5f85\u68c0\u67e5", outputs, failures,
                                detail ?: "",
                                if (failures.isEmpty())
                                    "\u5904\u7406\u7ed3\u679c\u5df2\u751f\u6210\uff0c\u8bf7\u9884\u89c8\u68c0\u67e5"
                                else
                                    processed.results.size.toString() + " \u9879\u6210\u529f\uff0c" + failures.size +
                                        " \u9879\u5931\u8d25",
                                null, null, null, null, null, null, null,
                                null, null, null, null, false, null, null, 536862783
                            )
                        )
                    )
                    // The review status is reported only after the state write has succeeded.
                    viewModel.reportStatus(
                        jobId, second as ProcessingMode, reviewStatus, 1.0f,
                        "\u5904\u7406\u5b8c\u6210\uff0c\u7b49\u5f85\u68c0\u67e5"
                    )
                    return unit
                } catch (e: CancellationException) {
                    // The results held in state when cancellation hits go to discardResults before
                    // the loop below empties the results list.
                    viewModel.discardResults((uiState.value as AppUiState).results)
                    while (true) {
                        val expected = uiState.value
                        val current = expected as AppUiState
                        val cancelledStatus = ProcessingStatus.CANCELLED
                        if (uiState.compareAndSet(
                                expected,
                                AppUiState.`copy$default`(
                                    current, null, null, null, null, null, null, cancelledStatus, 0.0f,
                                    "\u5904\u7406\u5df2\u53d6\u6d88", empty, null, null, "\u5904\u7406\u5df2\u53d6\u6d88",
                                    null, null, empty, null, null, null, null, null, null, null, null, false, null, null,
                                    536833215
                                )
                            )
                        ) {
                            // The report is sent inside the successful compareAndSet branch; its
                            // progress is read back from the state just written, which holds 0.0
                            // unless another writer changed it.
                            viewModel.reportStatus(
                                jobId, second as ProcessingMode, cancelledStatus,
                                (viewModel.state.value as AppUiState).progress,
                                "\u5904\u7406\u5df2\u53d6\u6d88"
                            )
                            break
                        }
                    }
                    // The cancellation ends here and is not rethrown, so the coroutine completes
                    // with Unit.
                    return unit
                } catch (e: Exception) {
                    // Any other Exception, including a ClassCastException from the casts above,
                    // ends in the failed state; a Throwable that is not an Exception propagates.
                    var expected: Any?
                    var failed: AppUiState
                    var failedStatus: ProcessingStatus
                    do {
                        expected = uiState.value
                        val current = expected as AppUiState
                        // A null exception message is replaced by a fixed text before it goes into
                        // the state copy.
                        var message = e.message
                        if (message == null) {
                            message = "\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002"
                        }
                        failedStatus = ProcessingStatus.FAILED
                        failed = AppUiState.`copy$default`(
                            current, null, null, null, null, null, null, failedStatus, 0.0f,
                            "\u5904\u7406\u5931\u8d25", empty, null, null, null, message, null, empty, null,
                            null, null, null, null, null, null, null, false, null, null, 536829119
                        )
                    } while (!uiState.compareAndSet(expected, failed))
                    val mode = second as ProcessingMode
                    // The status report uses the progress just written, and uses its own fallback
                    // text when the message is null.
                    val progress = (viewModel.state.value as AppUiState).progress
                    val message = e.message
                    viewModel.reportStatus(jobId, mode, failedStatus, progress, message ?: "\u5904\u7406\u5931\u8d25")
                    return unit
                }
            }
            7 -> {
                // The gesture scope is the lambda argument that create stored in slot.
                val pointerScope = slot as b0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o8_2.b(result)
                } else {
                    o8_2.b(result)
                    val startState = first as x0_2<app.welsatix.NormalizedRect>
                    val dragState = second as x0_2<Boolean>
                    // The callbacks share startState and dragState, so the start, drag, end and
                    // cancel handlers all work on the same MutableState values.
                    val onDragStart = DragStartCallback(pointerScope, startState, dragState, 1)
                    val onRelease = DragStateUpdater(dragState, 2)
                    val onEnd = DragStateUpdater(dragState, 3)
                    val onChange = third as Function1<Any?, Unit>
                    val onDrag = DragCallback(pointerScope, onChange, startState, dragState, 3)
                    // slot is cleared because nothing is needed after detectDragGestures returns;
                    // the label 1 branch only checks for a failure.
                    slot = null
                    label = 1
                    // detectDragGestures keeps listening for gestures until it is cancelled, so
                    // this branch normally returns COROUTINE_SUSPENDED.
                    val detected = call {
                        pointerScope.detectDragGestures(onDragStart, onDragEnd = onRelease, onDragCancel = onEnd, onDrag = onDrag)
                    }
                    if (detected === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                // The product details are read before label is checked. The scope in slot is the
                // lambda argument on a first run, and the one saved before ensureSession on
                // resume.
                val details: ProductDetails = (first as SubscriptionProduct).details
                val manager = second as PurchaseSyncManager
                val scope = slot as u
                val accountId: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The fetched value, or the caught error as a failure, is kept as
                    // accountId. It is used as the user id only when it holds no exception.
                    accountId = try {
                        // A failed ensureSession resumes here and is caught, so it becomes a
                        // failure value and is not thrown.
                        o8_2.b(result)
                        (result as app.data.AuthenticatedContext).subject
                    } catch (e: Throwable) {
                        o8_2.a(e)
                    }
                } else {
                    o8_2.b(result)
                    accountId = try {
                        val repository = manager.authClient as AccountRepository
                        slot = scope
                        label = 1
                        // When ensureSession returns at once, its subject is used directly with no
                        // suspension.
                        val fetched = call { repository.ensureSession() }
                        if (fetched === suspended) {
                            return suspended
                        }
                        (fetched as app.data.AuthenticatedContext).subject
                    } catch (e: Throwable) {
                        // A failure from the authClient cast, from its access or from
                        // ensureSession becomes a failure value and is not thrown.
                        o8_2.a(e)
                    }
                }
                // Only an account id that is not a failure value goes on to the purchase; a
                // failure leads to the fixed message in the else branch.
                if (Result<Any?>(accountId).exceptionOrNull() == null) {
                    val userId = accountId as String
                    val offers = details.subscriptionOfferDetails
                    if (offers != null) {
                        // Only the first offer is used. A missing list, a missing
                        // entry or a null token all lead to the message set below.
                        val offer = offers.firstOrNull()
                        if (offer != null) {
                            val offerToken = offer.offerToken
                            if (offerToken != null) {
                                // The offer token replaces any default token, so the
                                // default only matters when the offer token is blank.
                                val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(details).setOfferToken(offerToken).build()
                                // The parameter list holds one product with one offer token.
                                val paramsList = listOf(params)
                                // The account id is passed to the billing flow only as a SHA-256 hex digest
                                val salted = "exampleapp.play:" + userId
                                val digest = MessageDigest.getInstance("SHA-256").digest(salted.encodeToByteArray())
                                val hex = StringBuilder()
                                for (digestByte in digest) {
                                    // Each of the 32 digest bytes becomes two lowercase hex
                                    // digits; a negative byte prints as its unsigned value, so -1
                                    // gives ff.
                                    hex.append(String.format("%02x", digestByte))
                                }
                                val hashedAccountId = hex.toString()
                                val flowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(paramsList).setObfuscatedAccountId(hashedAccountId).build()
                                // launchBillingFlow runs with the captured Activity; a zero
                                // response code leaves the billing state untouched here.
                                val billingResult: BillingResult = (manager.billingClient as BillingClient).launchBillingFlow(third as Activity, flowParams)
                                // A nonzero response code counts as a failure to open the purchase
                                // page, and the debug message of billingResult is added to the
                                // message.
                                if (billingResult.responseCode != 0) {
                                    val billingState = manager.stateFlow as MutableStateFlow<BillingUiState>
                                    val updated = BillingUiState.copy(
                                        billingState.value as BillingUiState, false, false, false, null, null,
                                        "\u65e0\u6cd5\u6253\u5f00 Google Play \u8d2d\u4e70\u9875\uff1a" + billingResult.debugMessage,
                                        31
                                    )
                                    // The new state is a copy of the value read just before,
                                    // assigned directly and not through compareAndSet.
                                    billingState.value = updated
                                }
                                // The body returns whether or not the flow opened, so the no-offer
                                // message below is skipped.
                                return unit
                            }
                        }
                    }
                    // Reached when the offers list is null or empty, or when its first entry has
                    // no token.
                    val billingState = manager.stateFlow as MutableStateFlow<BillingUiState>
                    val updated = BillingUiState.copy(
                        billingState.value as BillingUiState, false, false, false, null, null,
                        "\u8be5\u8ba2\u9605\u5546\u54c1\u6ca1\u6709\u53ef\u7528\u65b9\u6848\u3002", 31
                    )
                    billingState.value = updated
                } else {
                    // Reached when the account id is a failure value.
                    val billingState = manager.stateFlow as MutableStateFlow<BillingUiState>
                    val updated = BillingUiState.copy(
                        billingState.value as BillingUiState, false, false, false, null, null,
                        "\u8bf7\u5148\u767b\u5f55\u793a\u4f8b\u5e94\u7528\u8d26\u6237\u518d\u8d2d\u4e70\u4f1a\u5458\u3002",
                        31
                    )
                    billingState.value = updated
                }
                return unit
            }
        }
    }

    /**
     * create uses this constructor for variants 3, 6, 7 and 15; slot starts null, and variants 7
     * and 15 set it afterwards.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }
}

/**
 * Runs a suspend call with this coroutine as its continuation, as the compiled state machine calls
 * suspend functions: gives the call's value, or COROUTINE_SUSPENDED when it suspends, and then the
 * value resumes this coroutine.
 */
private fun MultiStepCoroutine.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

/** kotlin.Result on a coroutine's raw result value: b = throwOnFailure, a = createFailure. */
private object o8_2 {
    // Wraps the raw value and calls getOrThrow: a failure value throws its exception, and any
    // other value, Unit included, passes.
    fun b(result: Any?) {
        Result<Any?>(result).getOrThrow()
    }

    // Returns a failure value holding the exception, which variant 15 keeps as accountId and tests
    // with exceptionOrNull.
    fun a(exception: Throwable): Any = createFailure(exception)
}
