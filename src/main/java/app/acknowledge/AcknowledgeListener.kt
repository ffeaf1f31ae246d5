package app.acknowledge

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes the waiting acknowledge step of PurchaseSyncManager.restorePurchases once Play answers. */
class AcknowledgeListener(private val continuation: CancellableContinuation<Unit>) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        continuation.resume(Unit)
    }
}
