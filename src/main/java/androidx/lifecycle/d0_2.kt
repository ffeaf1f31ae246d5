package androidx.lifecycle

import app.auth.d7_2
import app.auth.g8_2
import app.auth.ra

import android.content.res.Resources
import android.graphics.Bitmap
import android.media.metrics.MediaItemInfo
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.view.MenuItem

import app.widget.ig
import app.widget.m9_2
import app.widget.o1_2

import com.xiaofang.shuimingyin.android.R

import i6.u1_2

import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext

import app.data.MembershipDevice
import membership.MembershipException
import app.data.MembershipState
import membership.MembershipStatus
import membership.errorMessageFor
import membership.parseJsonBody
import membership.requestRest

import org.json.JSONObject

/**
 * Callback object whose role is chosen by [g]; [h_2] holds the object it acts on.
 */
class d0_2(@JvmField val g: Int) : g8.f_2<Any?>, g8.e_2, g8.c_2, ha.d_2<Any?>, o8.p_2<Any?>, k.y0_2, j6.n0_2,
    j8.n_2, j.o_2 {
    /**
     * The type held here depends on g, and each method casts it to the type its role expects;
     * calling a method meant for another kind throws ClassCastException.
     */
    @JvmField
    var h_2: Any? = null

    constructor(kind: Int, delegate: Any?) : this(kind) {
        this.h_2 = delegate
    }

    /**
     * Kind 13 owns a one-shot latch that b, d and onFailure count down, so success and failure
     * both release a waiting thread.
     */
    constructor() : this(13) {
        h_2 = CountDownLatch(1)
    }

    constructor(resources: Resources) : this(24) {
        h_2 = resources
    }

    constructor(editText: k.l_2) : this(29) {
        val helper = r5.e_2()
        helper.g = j8.e_2(editText)
        h_2 = helper
    }

    constructor(store: z0_2, factory: x0_2, defaultCreationExtras: b4.h) : this(1) {
        h_2 = o0.e2_2(store, factory, defaultCreationExtras)
    }

    constructor(block: suspend (ha.e_2<Any?>) -> Unit) : this(17) {
        h_2 = block
    }

    override fun e(splitter: ig, sequence: CharSequence): Iterator<*> {
        return j8.m_2(this, splitter, sequence, 0)
    }

    override fun a(menu: j.i_2, allMenusAreClosing: Boolean) {
        if (menu is j.t_2) {
            menu.w.j().c(false)
        }
        val callback: j.o_2? = (h_2 as k.h).k
        if (callback != null) callback.a(menu, allMenusAreClosing)
    }

    override fun b(result: Any?) {
        when (this.g) {
            12 -> {
                ((h_2 as d0_2).h_2 as g8.i_2).a.i()
            }

            13 -> (h_2 as CountDownLatch).countDown()

            else -> {
                val bitmap = result as Bitmap
                val finalBounds: i6.a1_2 = h_2 as i6.a1_2
                finalBounds.i = 50
                val defaultOptions = b4.w_2()
                defaultOptions.w = bitmap.getHeight()
                defaultOptions.v = bitmap.getWidth()
                defaultOptions.o = b4.r0_2.l("image/raw")
                defaultOptions.G = b4.l_2.i
                val format = b4.x_2(defaultOptions)
                var format2: b4.x_2 = format
                // Bitmaps carrying a gainmap are reported as Ultra HDR images.
                if (finalBounds.e && Build.VERSION.SDK_INT >= 34 && bitmap.hasGainmap()) {
                    val gainmapOptions = format.a()
                    gainmapOptions.o = b4.r0_2.l("image/jpeg_r")
                    format2 = b4.x_2(gainmapOptions)
                }
                try {
                    // The input format is reported before the bitmap is submitted, and a rejected
                    // submit is reported as an error instead of being thrown.
                    finalBounds.d.g(2, format)
                    finalBounds.f.submit(c7.a_2(this, bitmap, format2, 1))
                } catch (e: RuntimeException) {
                    finalBounds.d.h(i6.t0_2.a(e, 1000))
                }
            }
        }
    }

    override fun c(menu: j.i_2, item: MenuItem) {
        (h_2 as j.f_2).l.removeCallbacksAndMessages(menu)
    }

    override fun d() {
        (h_2 as CountDownLatch).countDown()
    }

    override fun f(menu: j.i_2, item: j.j_2) {
        val popup: j.f_2 = h_2 as j.f_2

        val handler = popup.l

        // All pending callbacks are dropped first, so at most one delayed hover action is pending
        // at a time.
        handler.removeCallbacksAndMessages(null)

        val menuInfos = popup.n
        var index: Int = -1
        var position = 0
        while (true) {
            if (position < menuInfos.size) {
                if (menu === (menuInfos[position] as j.e_2).b) {
                    index = position
                    break
                } else {
                    position++
                }
            } else {
                break
            }
        }
        // An unknown menu posts nothing, but the earlier pending callbacks stay cleared.
        if (index == -1) return

        val nextIndex = index + 1
        // This is null when the menu is the last entry, and the runnable must accept that.
        val nextInfo: j.e_2? = if (nextIndex < menuInfos.size) menuInfos[nextIndex] as j.e_2 else null

        val runnable = ra(this, nextInfo, item, menu)
        val uptimeMillis = SystemClock.uptimeMillis()
        val token: Any = menu
        // The menu is the token so that c can cancel this pending runnable with
        // removeCallbacksAndMessages(menu); it runs 200 ms after now unless cancelled first.
        handler.postAtTime(runnable, token, uptimeMillis + 200L)
    }

    override fun g(subMenu: j.i_2): Boolean {
        val presenter: k.h = h_2 as k.h

        // The presenter's own menu is never forwarded and returns false.
        if (subMenu === presenter.i) return false

        (subMenu as j.t_2).x!!

        val callback = presenter.k
        return callback != null && callback.g(subMenu)
    }

    override fun onFailure(e: Exception) {
        (h_2 as CountDownLatch).countDown()
    }

    override fun m(e: Throwable) {
        (h_2 as i6.a1_2).d.h(i6.t0_2.a(e, 2000))
    }

    fun n(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = h_2 as a8.i_2

        val transform = drawContext.H()
        // The drawable area shrinks by the insets. For example, a width of 100 with left 10 and
        // right 20 leaves 70.
        val width = g1.f_2.d(drawContext.Q()) - (right + left)
        val height = g1.f_2.b(drawContext.Q()) - (bottom + top)
        val size = g8_2.a(width, height)

        // Insets larger than the area make the size negative and fail here, before any state has
        // changed.
        require((g1.f_2.d(size) >= 0.0f) && (g1.f_2.b(size) >= 0.0f))
        { "Width and height must be greater than or equal to zero" }

        drawContext.k0(size)

        // The origin moves to the inset's top-left corner after the size is set.
        transform.k(left, top)
    }

    fun p() {
    }

    override suspend fun q(collector: ha.e_2<Any?>) {
        // The block emits through a wrapper bound to the current coroutine context; the finally
        // releases the wrapper even when the block throws or is cancelled.
        val safeCollector = ia.o_2(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (h_2 as suspend (ha.e_2<Any?>) -> Unit)(safeCollector)
        } finally {
            safeCollector.o()
        }
    }

    fun r(positionUs: Long) {
        val transformer = h_2 as i6.w_2
        val seeker = transformer.r
        // Only non-negative positions or the value Long.MIN_VALUE + 1 pass this check.
        m9_2.e(positionUs >= 0L || positionUs == -9223372036854775807L)
        seeker.b = positionUs
        val player = transformer.t
        player.d()
        val playerHandler = player.j

        val message = e4.p0_2.d()
        message.a = playerHandler.a.obtainMessage(4, 0, 0, null)
        message.b()
    }

    fun s(result: i6.w0_2, exception: i6.t0_2) {
        val editSession: u1_2 = h_2 as u1_2

        editSession.b()
        editSession.g.e(-1, d7.h(this, result, exception))

        // The thread check and the metrics report happen only when a() is true; r is cleared
        // either way.
        if (editSession.a()) {
            val error = f4.o_2()
            if (Looper.myLooper() !== editSession.l) {
                throw IllegalStateException("Transformer is accessed on the wrong thread.")
            }
            val previewPlayer: i6.w_2? = editSession.r
            var audioFormat: Int = -1
            if ((previewPlayer?.b(error) ?: 0) == 2) {
                audioFormat = error.g
            }
            // Metrics are created lazily on first use.
            if (editSession.v == null) {
                editSession.c()
            }
            val metrics = editSession.v
            val collector = metrics.e

            val reportEditingEndedEvent = metrics.a(3).setErrorCode(i6.f0_2.f.get(exception.g, 1))
            if (audioFormat != -1) {
                i6.c0_2.j(reportEditingEndedEvent, audioFormat)
            }
            metrics.f(reportEditingEndedEvent, result)
            val mediaItems = i6.f0_2.c(result.q)
            var index = 0
            while (index < mediaItems.size) {
                i6.d0_2.e(reportEditingEndedEvent, mediaItems[index] as MediaItemInfo)
                index++
            }
            i6.c0_2.k(reportEditingEndedEvent, i6.f0_2.d(result))
            val event = reportEditingEndedEvent.build()

            // The event is reported at most once, and h is set only when a session existed to
            // receive it.
            if (!collector.h) {
                val editSession2 = collector.g
                if (editSession2 != null) {
                    editSession2.reportEditingEndedEvent(event)
                    collector.h = true
                }
            }

            // A failure while closing the collector is logged and not rethrown, so r is still
            // cleared.
            try {
                a4.b_2.w(collector)
            } catch (e1: Exception) {
                e4.a_2.s("EditingMetricsCollector", "error while closing the metrics reporter", e1)
            }
        }
        editSession.r = null
    }

    fun t() {
        when (this.g) {
            18 -> (h_2 as i6.w_2).i.t()

            else -> {
                val transformer: u1_2 = h_2 as u1_2
                val watchdog = transformer.w
                if (watchdog != null) {
                    val future = watchdog.d
                    // cancel(false) lets a running check finish; the timeout is then rescheduled
                    // with the same delay, which restarts it from now.
                    future.cancel(false)
                    val executor = watchdog.c
                    val callback: c.b_2 = watchdog.b
                    val timeoutTask = a0_2(17, callback)
                    val delay: Long = watchdog.a
                    val unit: TimeUnit = TimeUnit.MILLISECONDS
                    watchdog.d = executor.schedule(timeoutTask, delay, unit)
                } else {
                    // Without a watchdog, e must still hold Long.MIN_VALUE + 1.
                    m9_2.n(transformer.e == -9223372036854775807L)
                }
            }
        }
    }

    suspend fun u(action: String?, targetDeviceKey: String?): MembershipStatus {
        val session = (h_2 as a8.i_2).w()
        val payload = JSONObject()
            .put("p_action", action)
            .put("p_device_id", session.deviceId)
            .put("p_device_name", (Build.MANUFACTURER + " " + Build.MODEL).trim())
        // The target key is sent only when one is given.
        if (targetDeviceKey != null) {
            payload.put("p_target_device_key", targetDeviceKey)
        }
        val (statusCode, responseBytes) = requestRest(
            "/v1/rdb/rest/rpc/shuimingyin_membership",
            body = payload,
            accessToken = session.accessToken
        )
        // Any status outside 200..299 becomes a MembershipException before the body is parsed.
        if (200 > statusCode || statusCode >= 300) {
            val message = errorMessageFor(statusCode, responseBytes, "\u4f1a\u5458\u670d\u52a1\u5c1a\u672a\u90e8\u7f72\u3002")
            val code = a4.b_2.j(statusCode, "http_")
            throw MembershipException(message, code)
        }
        val response = parseJsonBody(responseBytes)
        if (!response.optBoolean("ok")) {
            val code = response.optString("error", "invalid_response")
            // Both camelCase and snake_case spellings of each server error code are accepted.
            val message = when (code) {
                "deviceLimit", "device_limit" ->
                    "\u8be5\u624b\u673a\u53f7\u5df2\u7ecf\u7ed1\u5b9a 3 \u53f0\u8bbe\u5907\u3002\u8bf7\u5728\u4f1a\u5458\u4e2d\u5fc3\u89e3\u9664\u4e00\u53f0\u65e7\u8bbe\u5907\u540e\u91cd\u8bd5\u3002"

                "trialUnavailable", "trial_unavailable" ->
                    "\u8fd9\u53f0\u8bbe\u5907\u5df2\u7ecf\u9886\u53d6\u8fc7\u514d\u8d39\u4f53\u9a8c\uff0c\u4e0d\u80fd\u901a\u8fc7\u66f4\u6362\u624b\u673a\u53f7\u91cd\u590d\u9886\u53d6\u3002"

                "trial_expired", "trialExpired" ->
                    "\u4e00\u6b21\u6027\u7684 1 \u5c0f\u65f6\u514d\u8d39\u4f53\u9a8c\u5df2\u7ecf\u7ed3\u675f\uff0c\u8bf7\u5f00\u901a\u4f1a\u5458\u540e\u7ee7\u7eed\u4f7f\u7528\u3002"

                "not_authenticated" ->
                    "\u8bf7\u5148\u6ce8\u518c\u6216\u767b\u5f55\u6c34\u94ed\u5370\u8d26\u6237\u3002"

                else -> response.optString(
                    "message",
                    "\u4f1a\u5458\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002"
                )
            }
            throw MembershipException(message, code)
        }
        val status = response.getJSONObject("status")
        val devices = status.optJSONArray("devices")
        // The server sends camelCase states; the enum uses UPPER_SNAKE_CASE.
        val state = runCatching {
            val rawState = status.getString("state")
            // For example "trialActive" becomes "trial_Active" and then "TRIAL_ACTIVE". A missing
            // field or an unknown state ends up as invalid_response.
            MembershipState.valueOf(Regex("([a-z])([A-Z])").replace(rawState, "\$1_\$2").uppercase(Locale.ROOT))
        }.getOrElse {
            throw MembershipException(
                "\u4f1a\u5458\u670d\u52a1\u5668\u8fd4\u56de\u4e86\u65e0\u6cd5\u8bc6\u522b\u7684\u6570\u636e\u3002",
                "invalid_response"
            )
        }
        // These required fields use get*, so a missing one throws JSONException rather than
        // MembershipException.
        val serverTimeMs = status.getLong("serverTimeMs")
        val trialStartedAtMs = d7_2.a(status, "trialStartedAtMs")
        val trialExpiresAtMs = d7_2.a(status, "trialExpiresAtMs")
        val premiumExpiresAtMs = d7_2.a(status, "premiumExpiresAtMs")
        val currentDeviceKey = status.getString("currentDeviceKey")
        val maxDevices = status.getInt("maxDevices")
        val deviceList = buildList {
            if (devices != null) {
                val length = devices.length()
                for (index in 0 until length) {
                    val device = devices.getJSONObject(index)
                    val key = device.getString("key")
                    // A missing name or platform gets a default, and missing times read as 0.
                    val name = device.optString("name", "Android \u8bbe\u5907")
                    val platform = device.optString("platform", "Android")
                    val boundAtMs = device.optLong("boundAtMs")
                    val lastSeenAtMs = device.optLong("lastSeenAtMs")
                    val isCurrent = device.optBoolean("isCurrent")
                    add(MembershipDevice(key, name, platform, boundAtMs, lastSeenAtMs, isCurrent))
                }
            }
        }
        return MembershipStatus(
            state,
            serverTimeMs,
            trialStartedAtMs,
            trialExpiresAtMs,
            premiumExpiresAtMs,
            currentDeviceKey,
            maxDevices,
            deviceList
        )
    }

    fun k(format: b4.x_2): String {
        val res: Resources = h_2 as Resources
        val sampleMimeType: String? = format.p
        val bitrate: Int = format.k
        val channelCount: Int = format.J
        val height: Int = format.x
        val width: Int = format.w
        val codecs: String? = format.l

        // A value of -1 means the MIME type gave no track type. The codecs list is then checked
        // for a video codec first and an audio codec second.
        var trackType: Int = b4.r0_2.g(sampleMimeType)
        if (trackType == -1) {
            var videoMimeType: String? = null
            if (codecs != null) {
                val codecList: List<String> = if (TextUtils.isEmpty(codecs)) {
                    emptyList()
                } else {
                    codecs.trim { it <= ' ' }.split(Regex("(\\s*,\\s*)"))
                }
                for (codec in codecList) {
                    val mimeType: String? = b4.r0_2.c(codec)
                    if (mimeType != null && b4.r0_2.k(mimeType)) {
                        videoMimeType = mimeType
                        break
                    }
                }
            }

            trackType = if (videoMimeType != null) 2 else {
                var audioMimeType: String? = null
                if (codecs != null) {
                    val codecList: List<String> = if (TextUtils.isEmpty(codecs)) {
                        emptyList()
                    } else {
                        codecs.trim { it <= ' ' }.split(Regex("(\\s*,\\s*)"))
                    }
                    for (codec in codecList) {
                        val mimeType: String? = b4.r0_2.c(codec)
                        if (mimeType != null && b4.r0_2.h(mimeType)) {
                            audioMimeType = mimeType
                            break
                        }
                    }
                }
                if (audioMimeType != null) {
                    1
                } else {
                    // The format counts as video if either dimension is set. With neither set, a
                    // channel count or L makes it audio, and with none of them it stays -1.
                    if ((width == -1 && height == -1)) {
                        if (channelCount == -1 && format.L == -1) {
                            -1
                        } else {
                            1
                        }
                    } else {
                        2
                    }
                }
            }
        }

        val title: String = when (trackType) {
            2 -> {
                val roleLabel: String = i(format)
                val resolution = if ((width != -1) && (height != -1)) res.getString(
                    R.string.exo_track_resolution,
                    width,
                    height
                ) else ""
                val bitrateText = if (bitrate != -1) res.getString(
                    R.string.exo_track_bitrate,
                    bitrate / 1000000.0f
                ) else ""
                o(roleLabel, resolution, bitrateText)
            }

            1 -> {
                val trackName: String = h(format)
                // Six or seven channels are both labelled 5.1; any count above 8, or 3 to 5, gets
                // the generic surround label.
                val channels = if ((channelCount != -1) && (channelCount >= 1)) {
                    when (channelCount) {
                        1 -> res.getString(R.string.exo_track_mono)
                        2 -> res.getString(R.string.exo_track_stereo)
                        6, 7 -> res.getString(R.string.exo_track_surround_5_point_1)
                        8 -> res.getString(R.string.exo_track_surround_7_point_1)
                        else -> res.getString(R.string.exo_track_surround)
                    }
                } else ""
                val bitrateText = if (bitrate != -1) res.getString(
                    R.string.exo_track_bitrate,
                    bitrate / 1000000.0f
                ) else ""
                o(trackName, channels, bitrateText)
            }

            else -> h(format)
        }

        // An empty title falls back to the language tag, then to a generic unknown label.
        if (title.isNotEmpty()) return title
        val language: String? = format.d
        return if (language != null && language.trim { it <= ' ' }.isNotEmpty()) res.getString(
            R.string.exo_track_unknown_name,
            language
        )
        else
            res.getString(R.string.exo_track_unknown)
    }

    fun h(format: b4.x_2): String {
        val language: String? = format.d
        val label: String? = format.b

        var languageString: String

        // Empty or "und" language tags give no language name.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language!!)
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            languageString = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(languageString)) {
                try {
                    // This upper-cases the first code point, so a surrogate pair is never split;
                    // for example "english" becomes "English".
                    val cpLength = languageString.offsetByCodePoints(0, 1)
                    languageString = languageString.substring(0, cpLength).uppercase(displayLocale) +
                        languageString.substring(cpLength)
                } catch (_: IndexOutOfBoundsException) {
                }
            } else {
                languageString = ""
            }
        } else {
            languageString = ""
        }

        val name = o(languageString, i(format))
        // The label is used only when both the language name and the role text are empty.
        return if (TextUtils.isEmpty(name)) {
            if (TextUtils.isEmpty(label)) "" else label!!
        } else {
            name
        }
    }

    fun i(format: b4.x_2): String {
        val res: Resources = h_2 as Resources
        val roleFlags: Int = format.f
        var roleText: String

        if ((roleFlags and 2) != 0) {
            roleText = res.getString(R.string.exo_track_role_alternate)
        } else {
            roleText = ""
        }
        if ((roleFlags and 4) != 0) {
            roleText = o(roleText, res.getString(R.string.exo_track_role_supplementary))
        }
        if ((roleFlags and 8) != 0) {
            roleText = o(roleText, res.getString(R.string.exo_track_role_commentary))
        }
        // Closed-caption flags end the method, so the caption label is always last. For example,
        // flags 2|8 give the alternate and commentary labels joined by exo_item_list.
        if (((roleFlags and 1024) != 0) || ((roleFlags and 64) != 0)) {
            return o(roleText, res.getString(R.string.exo_track_role_closed_captions))
        }
        return roleText
    }

    fun j(listener: KeyListener?): KeyListener? {
        // Number listeners and ones that are already wrapped are returned as they are; null stays
        // null, and any other listener is wrapped once.
        if (listener is NumberKeyListener) {
            return listener
        }
        (h_2 as r5.e_2).g as j8.e_2
        return if (listener is t3.d_2) {
            listener
        } else if (listener == null) {
            null
        } else if (listener is NumberKeyListener) {
            listener
        } else {
            t3.d_2(listener)
        }
    }

    fun w(enabled: Boolean) {
        val watcher = ((h_2 as r5.e_2).g as j8.e_2).i as t3.h
        // Nothing changes when the state is unchanged. The pending init callback is removed under
        // the write lock that guards that collection.
        if (watcher.i != enabled) {
            if (watcher.h_2 != null) {
                val emojiCompat = r3.h.a()
                val callback = watcher.h_2
                o1_2.a(callback, "initCallback cannot be null")
                val lock = emojiCompat.a
                lock.writeLock().lock()
                try {
                    emojiCompat.b.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.i = enabled
            if (enabled) {
                // Re-enabling processes the current text again using the current load state.
                t3.h.a(
                    watcher.g, r3.h.a().b()
                )
            }
        }
    }

    fun x(dx: Float, dy: Float) {
        (h_2 as a8.i_2).H().k(dx, dy)
    }

    fun v(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (h_2 as a8.i_2).H()
        transform.k(g1.c_2.d(pivot), g1.c_2.e(pivot))
        transform.c(scaleX, scaleY)
        // Scaling happens between a move to the pivot and a move back, so the pivot point stays
        // fixed. For example, a 2x scale about (10, 10) still maps (10, 10) to itself.
        transform.k(-g1.c_2.d(pivot), -g1.c_2.e(pivot))
    }

    /**
     * Empty parts are skipped, and non-empty ones are joined in order with the exo_item_list
     * format; all empty parts give "".
     */
    fun o(vararg parts: String): String {
        var joined = ""
        for (part in parts) {
            if (part.isNotEmpty()) {
                joined = if (TextUtils.isEmpty(joined)) {
                    part
                } else {
                    (h_2 as Resources).getString(R.string.exo_item_list, joined, part)
                }
            }
        }
        return joined
    }

    fun y(layout: n2.y_2?, position: Long, isStartHandle: Boolean, adjustment: c5.c_2?) {
        val manager = h_2 as h0.l0_2
        manager.n(
            if (h2.h0_2.b(h0.l0_2.a(manager, layout, position, isStartHandle, false, adjustment, false)))
                d0.r0_2.Cursor
            else
                d0.r0_2.Selection
        )
    }
}
