package app.tasks

import app.auth.PurchaseSyncManager
import app.billing3.BillingUiState
import app.billing3.SubscriptionProduct
import app.billing3.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * The app's R8-merged suspend block (receiver, argument, completion, kind). Kind 18: the plans read
 * from Play go into the billing state, with the verification server's readiness (action status).
 */
class SuspendTask(
    private val receiver: Any?,
    private val argument: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = receiver as PurchaseSyncManager
        val uiState = manager.stateFlow as MutableStateFlow<BillingUiState>
        // An unreachable server counts as not ready: no purchase is started then.
        val ready = runCatching { PurchaseSyncManager.queryStatus(manager) }.getOrDefault(false)
        @Suppress("UNCHECKED_CAST")
        val products = argument as List<SubscriptionProduct>
        uiState.value = uiState.value.copy(connected = true, backendReady = ready, loading = false, products = products)
    }
}
