/*
 * Drives subscription purchases through the Play Billing client and syncs them with a backend. The
 * same fields can instead hold providers, from which get() assembles an Uploader. In the billing
 * role, startConnection and queryProductDetails hand off to each other until the client is ready,
 * then query the configured product IDs. Purchase updates and restores go to restorePurchases,
 * which syncs each purchase over HTTP through syncPurchase and then acknowledges it. Progress and
 * errors are published by copying the shared MutableStateFlow of BillingUiState, and each untyped
 * field is cast at use, so it must hold the type its role expects.
 */
package app.auth

import android.content.Context
import android.media.metrics.LogSessionId
import android.os.Looper
import app.acknowledge.AcknowledgeListener
import app.billing3.BillingResultHandler
import app.billing3.copy
import app.billing3.BillingUiState
import app.connection.BillingConnectionListener
import app.data.AuthenticatedContext
import app.data.ResponseParser
import app.data.httpRequest
import app.data.SyncException
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.dagger.internal.Factory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.time.UptimeClock
import com.google.android.datatransport.runtime.time.WallTimeClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executor
import javax.inject.Provider

/**
 * The fields hold different objects depending on the role an instance serves:
 * purchase syncing or the provider in [get] (the source factory b is in PurchaseSyncManager.internals.kt.txt).
 */
class PurchaseSyncManager : Factory<Any>, PurchasesUpdatedListener {
    /**
     * In the billing role this is an AuthClient whose ensureSession supplies device ID and access
     * token; in the provider role it is a Provider of the Context.
     */
    @JvmField
    var authClient: Any? = null

    /**
     * In the billing role u("status", null) is called on it after a fully successful sync; in the
     * provider role it is a Provider of the BackendRegistry.
     */
    @JvmField
    var statusSource: Any? = null

    /**
     * In the billing role this is the CoroutineScope that onPurchasesUpdated launches sync work
     * into; in the provider role it is a Provider of the EventStore.
     */
    @JvmField
    var scope: Any? = null

    /**
     * In the billing role this is the MutableStateFlow of BillingUiState that every billing method
     * updates by copy; in the provider role it is a Provider of the WorkScheduler.
     */
    @JvmField
    var stateFlow: Any? = null

    /**
     * Read only by get(), as a Provider of the Executor handed to the Uploader.
     */
    @JvmField
    var executor: Any? = null

    /**
     * In the billing role this is the BillingClient; in the provider role it is a Provider of the
     * SynchronizationGuard.
     */
    @JvmField
    var billingClient: Any? = null

    /**
     * In the billing role this is an ArrayList of product IDs that must hold exactly four entries;
     * in the provider role it is a Provider of the ClientHealthMetricsStore.
     */
    @JvmField
    var productIds: Any? = null

    /**
     * A connected client goes straight to the product query. Otherwise loading is flagged, the
     * error is cleared and BillingConnectionListener receives the connection result.
     */
    public fun startConnection() {
        val client = billingClient as BillingClient
        if (client.isReady) {
            queryProductDetails()
            return
        }
        val uiState = stateFlow as MutableStateFlow<BillingUiState>
        uiState.value = uiState.value.copy(loading = true, error = null)
        client.startConnection(BillingConnectionListener(this))
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val uiState = stateFlow as MutableStateFlow<BillingUiState>
        // Code 0 (OK) syncs the purchases in the scope with isRestore false, treating null as
        // empty. Code 1 (user cancelled) becomes a message rather than an error, and any other
        // code becomes an error carrying the debug message.
        when (result.responseCode) {
            0 -> (scope as CoroutineScope).launch {
                restorePurchases(this@PurchaseSyncManager, purchases.orEmpty(), false)
            }
            1 -> uiState.value = uiState.value.copy(loading = false, message = "购买已取消。")
            else -> uiState.value = uiState.value.copy(
                loading = false,
                error = "购买未完成：" + result.debugMessage
            )
        }
    }

    public fun queryProductDetails() {
        val uiState = stateFlow as MutableStateFlow<BillingUiState>
        val ids = productIds as ArrayList<String?>
        val client = billingClient as BillingClient
        // An unconnected client is handed to startConnection, which comes back here once it is
        // ready.
        if (!client.isReady) {
            startConnection()
            return
        }
        // With three or five IDs, no query is made and a configuration error is shown instead.
        if (ids.size != 4) {
            uiState.value = uiState.value.copy(
                loading = false,
                error = "Google Play 四档订阅商品 ID 尚未完整配置。"
            )
            return
        }
        uiState.value = uiState.value.copy(loading = true, error = null)
        // Each ID becomes a subscription Product. A null ID throws out of this method rather than
        // being reported in the UI state.
        val list2 = ids.map { productId ->
            val productBuilder = QueryProductDetailsParams.Product.newBuilder()
            productBuilder.setProductId(productId.orEmpty())
            if (productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            productBuilder.setProductType(BillingClient.ProductType.SUBS).build()
        }
        val paramsBuilder = QueryProductDetailsParams.newBuilder()
        if (list2.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // Every product is queried as a subscription.
        val productTypes = HashSet<String>()
        repeat(list2.size) { productTypes.add("subs") }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.setProductList(list2)
        val params = paramsBuilder.build()
        // Product details arrive in BillingResultHandler, which is built with this manager.
        client.queryProductDetailsAsync(params, BillingResultHandler(this))
    }

    /** Restore: the owned subscriptions are handed to BillingResultHandler.onQueryPurchasesResponse. */
    public fun queryPurchases() {
        val uiState = stateFlow as MutableStateFlow<BillingUiState>
        uiState.value = uiState.value.copy(loading = true, error = null)
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        (billingClient as BillingClient).queryPurchasesAsync(params, BillingResultHandler(this))
    }

    /**
     * Ensures a session, then posts the purchase token and product IDs. Returns normally only when
     * the status is 2xx and the parsed body has ok true; otherwise it throws SyncException.
     */
    public suspend fun syncPurchase(purchase: Purchase) {
        val obj: AuthenticatedContext = (authClient as AuthClient).ensureSession()
        val json = JSONObject()
            .put("action", "sync")
            .put("deviceID", obj.deviceId)
            .put("accessToken", obj.accessToken)
            .put("packageName", "com.example.shuimingyin.android".removeSuffix(".debug"))
            .put("purchaseToken", purchase.purchaseToken)
        // IDs come from the productIds array when present, else from a single productId field.
        // With neither, an empty products array is sent.
        val seenStrings = mutableListOf<String?>()
        val jsonObject = JSONObject(purchase.originalJson)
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
        // A body that fails to parse yields null instead of throwing, so it falls into the failure
        // branch below.
        val jsonResponse = runCatching { ResponseParser.parseResponse(body) }.getOrNull()
        if (statusCode !in 200..299 || jsonResponse?.optBoolean("ok") != true) {
            val errorMsg = ResponseParser.errorMessage(statusCode, body, "Google Play 交易校验服务尚未部署。")
            // The code is sync_failed when the body did not parse, otherwise the error field,
            // which may be empty.
            val errorCode = if (jsonResponse == null) "sync_failed" else jsonResponse.optString("error")
            throw SyncException(errorMsg, errorCode)
        }
    }

    /**
     * Each field is resolved through its Provider and cast to the Uploader dependency it stands
     * for, and new wall and uptime clocks are made on every call. A field holding anything but a
     * Provider throws ClassCastException.
     */
    override fun get(): Any {
        val context = (authClient as Provider<*>).get() as Context
        val backends = (statusSource as Provider<*>).get() as BackendRegistry
        val eventStore = (scope as Provider<*>).get() as EventStore
        val scheduler = (stateFlow as Provider<*>).get() as WorkScheduler
        val taskExecutor = (executor as Provider<*>).get() as Executor
        val guard = (billingClient as Provider<*>).get() as SynchronizationGuard
        val wallClock = WallTimeClock()
        val uptimeClock = UptimeClock()
        val metricsStore = (productIds as Provider<*>).get() as ClientHealthMetricsStore
        return Uploader(context, backends, eventStore, scheduler, taskExecutor, guard, wallClock, uptimeClock, metricsStore)
    }

    public companion object {
        /**
         * Returns true only if the status call is 2xx and the body has both ok and ready true.
         * Unlike syncPurchase, parsing here is not wrapped, so any exception it raises reaches the
         * caller.
         */
        @JvmStatic public suspend fun queryStatus(purchaseManager: PurchaseSyncManager): Boolean {
            val obj = (purchaseManager.authClient as AuthClient).ensureSession()
            val response = httpRequest(
                path = "/v1/functions/shuimingyin-play-billing",
                body = JSONObject().put("action", "status").put("deviceID", obj.deviceId).put("accessToken", obj.accessToken),
                accessToken = obj.accessToken
            )
            val statusCode = response.first
            val jsonResponse = response.second
            return statusCode in 200..299 &&
                   ResponseParser.parseResponse(jsonResponse).optBoolean("ok") &&
                   ResponseParser.parseResponse(jsonResponse).optBoolean("ready")
        }

        /**
         * isRestore only changes the wording. For example, an empty list reports that nothing was
         * found on restore but clears the message for a purchase update.
         */
        @JvmStatic public suspend fun restorePurchases(purchaseManager: PurchaseSyncManager, purchases: List<Purchase>, isRestore: Boolean) {
            val uiState = purchaseManager.stateFlow as MutableStateFlow<BillingUiState>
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
                    // A pending purchase stops the loop, so the purchases before it stay synced
                    // and the ones after it are not processed in this call.
                    if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        throw SyncException("购买正在等待 Google Play 确认，确认后会自动同步。", "purchase_pending")
                    }
                    // Syncing comes before acknowledgement, so a backend failure leaves the
                    // purchase unacknowledged.
                    purchaseManager.syncPurchase(purchase)
                    if (!purchase.isAcknowledged) {
                        val token = purchase.purchaseToken
                        // Suspends until AcknowledgeListener resumes the continuation, so
                        // purchases are acknowledged one at a time.
                        suspendCancellableCoroutine<Unit> { continuation ->
                            val client = purchaseManager.billingClient as BillingClient
                            val params = AcknowledgePurchaseParams.newBuilder()
                            params.setPurchaseToken(token)
                            client.acknowledgePurchase(params.build(), AcknowledgeListener(continuation))
                        }
                    }
                }
                (purchaseManager.statusSource as androidx.lifecycle.d0_2).u("status", null)
                // Reached only after every purchase has synced and statusSource has been told
                // u("status", null).
                uiState.value = uiState.value.copy(
                    loading = false,
                    message = if (isRestore) "购买记录已恢复并同步。" else "订阅已验证并同步到账户。"
                )
            } catch (exception: Exception) {
                // Every exception, including the pending one, lands here. Its message is shown,
                // and a generic retry hint is used only when the message is null.
                uiState.value = uiState.value.copy(
                    loading = false,
                    error = exception.message ?: "交易同步失败；购买记录仍保留，可稍后恢复。"
                )
            }
        }
    }
}
