package app.auth

import android.content.Context
import android.media.metrics.LogSessionId
import android.os.Looper
import app.acknowledge.AcknowledgeListener
import app.billing3.BillingResultHandler
import app.billing3.BillingUiState
import app.connection.BillingConnectionListener
import app.data.AuthenticatedContext
import app.data.ResponseParser
import app.data.httpRequest
import app.data.SyncException
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executor

/**
 * The fields hold different objects depending on the role an instance serves:
 * purchase syncing, the source factory in [b] or the provider in [get].
 */
class PurchaseSyncManager : z6.b_2, i6.b_2 {
    @JvmField
    var authClient: Any? = null

    @JvmField
    var statusSource: Any? = null

    @JvmField
    var scope: Any? = null

    @JvmField
    var stateFlow: Any? = null

    @JvmField
    var executor: Any? = null

    @JvmField
    var billingClient: Any? = null

    @JvmField
    var productIds: Any? = null

    /**
     * The two delegates are built on first use, cached in billingClient and productIds, and reused
     * for every later request.
     */
    override fun b(request: i6.a0_2, looper: Looper, listener: i6.c_2, callback: i6.a_2): i6.d_2 {
        val item = request.a
        val context = authClient as Context
        val mimeType = a8.v9_2.a(context, item)
        if (mimeType != null && b4.r0_2.i(mimeType)) {
            val configuration = item.b!!
            // The a3.c_2 path needs a non-null mime type accepted by b4.r0_2.i and an e other than
            // Long.MIN_VALUE + 1; item.b must then be non-null or this throws.
            if (configuration.e != -9223372036854775807L) {
                if (billingClient == null) {
                    val dependency = stateFlow as g4.l_2
                    billingClient = a3.c_2(25, context, dependency)
                }
                return (billingClient as a3.c_2).b(request, looper, listener, callback)
            }
        }
        if (productIds == null) {
            val renderer = statusSource as i6.r_2
            val factory = scope as e4.n0_2
            val logSessionId = executor as LogSessionId
            val delegate = b2.b_2()
            delegate.g = context
            delegate.h = renderer
            delegate.i = factory
            val options = s4.i_2()
            options.v = true
            options.C = false
            val settings = s4.j_2(options)
            delegate.j = i6.o0_2(settings)
            delegate.k_3 = logSessionId
            delegate.l = g4.i_2(1)
            productIds = delegate
        }
        return (productIds as b2.b_2).b(request, looper, listener, callback)
    }

    public fun startConnection() {
        val client = billingClient as s6.a_2
        // This and queryProductDetails branch on opposite results of client.v(), so they only hand
        // off to each other when v() changes.
        if (client.v()) {
            queryProductDetails()
            return
        }
        val uiState = stateFlow as MutableStateFlow<BillingUiState>
        uiState.value = uiState.value.copy(loading = true, error = null)
        client.d(BillingConnectionListener(this))
    }

    public fun onPurchasesUpdated(result: s6.d_2, purchases: List<Purchase>?) {
        val uiState = stateFlow as MutableStateFlow<BillingUiState>
        // Code 0 syncs on scope; a null list counts as empty, which just clears loading. Code 1 is
        // a cancel message; anything else shows result.c as the error.
        when (result.a) {
            0 -> (scope as CoroutineScope).launch {
                restorePurchases(this@PurchaseSyncManager, purchases.orEmpty(), false)
            }
            1 -> uiState.value = uiState.value.copy(loading = false, message = "购买已取消。")
            else -> uiState.value = uiState.value.copy(
                loading = false,
                error = "购买未完成：" + result.c
            )
        }
    }

    public fun queryProductDetails() {
        val uiState = stateFlow as MutableStateFlow<BillingUiState>
        val ids = productIds as ArrayList<String?>
        val client = billingClient as s6.a_2
        if (!client.v()) {
            startConnection()
            return
        }
        // Exactly four ids are required; any other count reports an error and nothing is queried.
        if (ids.size != 4) {
            uiState.value = uiState.value.copy(
                loading = false,
                error = "Google Play 四档订阅商品 ID 尚未完整配置。"
            )
            return
        }
        uiState.value = uiState.value.copy(loading = true, error = null)
        val list2 = ids.map { productId ->
            val productBuilder = f4.a_2(7)
            productBuilder.h = productId
            // A null id fails the whole query before any request is sent.
            if (productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            s6.j_2(productBuilder)
        }
        val paramsBuilder = s6.i_2()
        if (list2.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // Every product is queried as a subscription.
        val productTypes = HashSet<String>()
        repeat(list2.size) { productTypes.add("subs") }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.a = com.google.android.gms.internal.play_billing.r_2.l(list2)
        if (paramsBuilder.a == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val params = s6.i_2()
        params.a = paramsBuilder.a
        client.c(params, BillingResultHandler(this))
    }

    public suspend fun syncPurchase(purchase: Purchase) {
        // The session is ensured first so the device id and access token sent together come from
        // one context.
        val obj: AuthenticatedContext = (authClient as AuthClient).ensureSession()
        val json = JSONObject()
            .put("action", "sync")
            .put("deviceID", obj.deviceId)
            .put("accessToken", obj.accessToken)
            .put("packageName", "com.example.shuimingyin.android".removeSuffix(".debug"))
            .put("purchaseToken", purchase.c.optString("token", purchase.c.optString("purchaseToken")))
        val seenStrings = mutableListOf<String?>()
        val jsonObject = purchase.c
        // A productIds array wins over a single productId; with neither key the server gets an
        // empty products array.
        if (jsonObject.has("productIds")) {
            jsonObject.optJSONArray("productIds")?.let {
                for (i in 0 until it.length()) {
                    seenStrings.add(it.optString(i))
                }
            }
        } else if (jsonObject.has("productId")) {
            seenStrings.add(jsonObject.optString("productId"))
        }
        json.put("products", JSONArray(seenStrings))
        // An empty orderId is sent as JSON null rather than an empty string.
        json.put("orderId", jsonObject.optString("orderId").takeIf { it.isNotEmpty() } ?: JSONObject.NULL)

        val response = httpRequest(
            path = "/v1/functions/shuimingyin-play-billing",
            body = json,
            accessToken = obj.accessToken,
            connectTimeoutMs = 25000,
            readTimeoutMs = 35000,
        )
        val statusCode = response.first
        val body = response.second
        // An unparseable body becomes null so it falls through to SyncException instead of a parse
        // error.
        val jsonResponse = runCatching { ResponseParser.parseResponse(body) }.getOrNull()
        // Success needs both a 2xx status and ok set to true in the body.
        if (statusCode !in 200..299 || jsonResponse?.optBoolean("ok") != true) {
            val errorMsg = ResponseParser.errorMessage(statusCode, body, "Google Play 交易校验服务尚未部署。")
            // sync_failed is used only when the body is not JSON; otherwise the error field is
            // used, empty if absent.
            val errorCode = if (jsonResponse == null) "sync_failed" else jsonResponse.optString("error")
            throw SyncException(message = errorMsg, errorCode = errorCode)
        }
    }

    override fun get(): Any {
        val context = (authClient as f9.a_2).get() as Context
        val backends = (statusSource as f9.a_2).get() as y6.d_2
        val eventStore = (scope as f9.a_2).get() as e7.d_2
        val scheduler = (stateFlow as AuthClient).get() as AuthClient
        val taskExecutor = (executor as f9.a_2).get() as Executor
        val guard = (billingClient as f9.a_2).get() as f7.c_2
        // Both clocks are created fresh on each call; the other arguments come from the providers
        // held in the fields.
        val wallClock = k7.g_2(14)
        val uptimeClock = k7.g_2(13)
        val metricsStore = (productIds as f9.a_2).get() as e7.c_2
        return d7.j_2(context, backends, eventStore, scheduler, taskExecutor, guard, wallClock, uptimeClock, metricsStore)
    }

    public companion object {
        public suspend fun queryStatus(purchaseManager: PurchaseSyncManager): Boolean {
            val obj = (purchaseManager.authClient as AuthClient).ensureSession()
            val response = httpRequest(
                path = "/v1/functions/shuimingyin-play-billing",
                body = JSONObject().put("action", "status").put("deviceID", obj.deviceId).put("accessToken", obj.accessToken),
                accessToken = obj.accessToken
            )
            val statusCode = response.first
            val jsonResponse = response.second
            // Short-circuiting means the body is parsed only for 2xx responses; ready is checked
            // only after ok.
            return statusCode in 200..299 &&
                   ResponseParser.parseResponse(jsonResponse).optBoolean("ok") &&
                   ResponseParser.parseResponse(jsonResponse).optBoolean("ready")
        }

        public suspend fun restorePurchases(purchaseManager: PurchaseSyncManager, purchases: List<Purchase>, isRestore: Boolean) {
            val uiState = purchaseManager.stateFlow as MutableStateFlow<BillingUiState>
            // On an empty list the message appears only when restoring; a plain update just stops
            // loading.
            if (purchases.isEmpty()) {
                uiState.value = uiState.value.copy(
                    loading = false,
                    message = if (isRestore) "没有找到可恢复的有效订阅。" else null
                )
                return
            }
            uiState.value = uiState.value.copy(loading = true, error = null)
            try {
                for (purchase in purchases) {
                    // A missing purchaseState defaults to 1, not pending. One pending purchase
                    // aborts the loop, leaving later purchases unsynced.
                    if (purchase.c.optInt("purchaseState", 1) == 4) {
                        throw SyncException("购买正在等待 Google Play 确认，确认后会自动同步。", "purchase_pending")
                    }
                    // Syncing runs before acknowledging, so a purchase the server rejects is never
                    // acknowledged.
                    purchaseManager.syncPurchase(purchase)
                    // A missing acknowledged flag is read as already acknowledged.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                        suspendCancellableCoroutine<Unit> { continuation ->
                            val client = purchaseManager.billingClient as s6.a_2
                            val params = f4.a_2(6)
                            params.h = token
                            client.a(params, AcknowledgeListener(continuation))
                        }
                    }
                }
                (purchaseManager.statusSource as androidx.lifecycle.d0_2).u("status", null)
                uiState.value = uiState.value.copy(
                    loading = false,
                    message = if (isRestore) "购买记录已恢复并同步。" else "订阅已验证并同步到账户。"
                )
            } catch (exception: Exception) {
                // Any failure, pending included, ends loading; the fallback text is used only when
                // the exception has no message.
                uiState.value = uiState.value.copy(
                    loading = false,
                    error = exception.message ?: "交易同步失败；购买记录仍保留，可稍后恢复。"
                )
            }
        }
    }
}
