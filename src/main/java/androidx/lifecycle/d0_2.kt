/*
 * Fetches a membership status from a REST RPC and also acts as a Google Play services task
 * listener whose behaviour depends on the kind number in g. For kind 13, the success, cancel and
 * failure callbacks all release one CountDownLatch held in h_2. Another constructor wraps a
 * ViewModelProvider in h_2 under kind 1. The suspend method u casts h_2 to an AuthClient, posts
 * the action for the current device, and turns the JSON reply into a membership snapshot or throws
 * a membership exception.
 */
package androidx.lifecycle

import app.auth.d7_2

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


import com.xiaofang.shuimingyin.android.R


import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext

import app.data.MembershipDevice
import app.data.SyncException as MembershipException
import app.data.MembershipState
import app.data.MembershipSnapshot as MembershipStatus
import app.data.ResponseParser.errorMessage as errorMessageFor
import app.data.ResponseParser.parseResponse as parseJsonBody
import app.data.httpRequest as requestRest

import org.json.JSONObject

/**
 * Callback object whose role is chosen by [g]; [h_2] holds the object it acts on.
 */
class d0_2(@JvmField val g: Int) : com.google.android.gms.tasks.OnSuccessListener<Any?>, com.google.android.gms.tasks.OnCanceledListener,
    com.google.android.gms.tasks.OnFailureListener {
    /**
     * The object each kind works on: a latch for kind 13, a ViewModelProvider for kind 1, or
     * whatever the two-argument constructor is given.
     */
    @JvmField
    var h_2: Any? = null

    constructor(kind: Int, delegate: Any?) : this(kind) {
        this.h_2 = delegate
    }

    /**
     * Kind 13 owns a one-shot latch that onSuccess, onCanceled and onFailure count down, so success and failure
     * both release a waiting thread.
     */
    constructor() : this(13) {
        h_2 = CountDownLatch(1)
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: androidx.lifecycle.viewmodel.CreationExtras) : this(1) {
        h_2 = ViewModelProvider(store, factory, defaultCreationExtras)
    }

    /**
     * Only kind 13 reacts to success, and the result value itself is ignored.
     */
    override fun onSuccess(result: Any?) {
        when (this.g) {
            13 -> (h_2 as CountDownLatch).countDown()
        }
    }

    /**
     * Counts down without checking g, so a thread waiting on the latch also wakes when the task is
     * cancelled.
     */
    override fun onCanceled() {
        (h_2 as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (h_2 as CountDownLatch).countDown()
    }

    fun p() {
    }

    /**
     * Needs h_2 to be an AuthClient; ensureSession supplies the device id and the access token
     * used for the request.
     */
    suspend fun u(action: String?, targetDeviceKey: String?): MembershipStatus {
        val session = (h_2 as app.auth.AuthClient).ensureSession()
        val payload = JSONObject()
            .put("p_action", action)
            .put("p_device_id", session.deviceId)
            .put("p_device_name", (Build.MANUFACTURER + " " + Build.MODEL).trim())
        // The target key is sent only when given, so actions without a target carry no such field.
        if (targetDeviceKey != null) {
            payload.put("p_target_device_key", targetDeviceKey)
        }
        val (statusCode, responseBytes) = requestRest(
            "/v1/rdb/rest/rpc/shuimingyin_membership",
            body = payload,
            accessToken = session.accessToken
        )
        // Any status outside 200–299 is an error; for example, a 404 throws with code "http_404"
        // and a message built from the body.
        if (200 > statusCode || statusCode >= 300) {
            val message = errorMessageFor(statusCode, responseBytes, "\u4f1a\u5458\u670d\u52a1\u5c1a\u672a\u90e8\u7f72\u3002")
            val code = "http_$statusCode"
            throw MembershipException(message, code)
        }
        val response = parseJsonBody(responseBytes)
        // A reply without an "ok" field is treated as a failure.
        if (!response.optBoolean("ok")) {
            val code = response.optString("error", "invalid_response")
            // The camelCase and snake_case spellings of each error share one message; unknown
            // codes use the server's "message", or a fixed fallback if it has none.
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
            MembershipState.valueOf(Regex("([a-z])([A-Z])").replace(rawState, "\$1_\$2").uppercase(Locale.ROOT))
        }.getOrElse {
            throw MembershipException(
                "\u4f1a\u5458\u670d\u52a1\u5668\u8fd4\u56de\u4e86\u65e0\u6cd5\u8bc6\u522b\u7684\u6570\u636e\u3002",
                "invalid_response"
            )
        }
        // These required fields are read outside runCatching, so if one is missing the
        // JSONException propagates as it is.
        val serverTimeMs = status.getLong("serverTimeMs")
        val trialStartedAtMs = d7_2.a(status, "trialStartedAtMs")
        val trialExpiresAtMs = d7_2.a(status, "trialExpiresAtMs")
        val premiumExpiresAtMs = d7_2.a(status, "premiumExpiresAtMs")
        val currentDeviceKey = status.getString("currentDeviceKey")
        val maxDevices = status.getInt("maxDevices")
        // A missing "devices" array gives an empty list; each entry must have "key", while absent
        // times default to 0 and isCurrent to false.
        val deviceList = buildList {
            if (devices != null) {
                val length = devices.length()
                for (index in 0 until length) {
                    val device = devices.getJSONObject(index)
                    val key = device.getString("key")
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

}
