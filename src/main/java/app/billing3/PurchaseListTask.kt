package app.billing3

import app.auth.PurchaseSyncManager
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 1: the purchases Play reports as owned are restored (verified with the server, acknowledged). */
class PurchaseListTask(
    private val manager: PurchaseSyncManager,
    private val purchases: List<Purchase>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PurchaseSyncManager.restorePurchases(manager, purchases, true)
    }
}
