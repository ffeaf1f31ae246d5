/*
 * Keeps the connected and loading flags of the billing UI state in step with the Play Billing
 * connection by writing copies into the manager's state flow. That flow is cast to
 * MutableStateFlow here, so the object behind stateFlow has to be mutable or each callback throws.
 */
package app.connection

import app.auth.PurchaseSyncManager
import app.billing3.BillingResultHandler
import app.billing3.BillingUiState
import app.billing3.copy
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Answers PurchaseSyncManager.startConnection: once connected the plans are queried; a failed setup
 * (no Play Store: BILLING_UNAVAILABLE) is reported as a failed plan read.
 */
class BillingConnectionListener(private val manager: PurchaseSyncManager) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        val uiState = manager.stateFlow as MutableStateFlow<BillingUiState>
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // The connected flag is set before the query starts, so the state already shows a live
            // connection while the plans load.
            uiState.value = uiState.value.copy(connected = true)
            manager.queryProductDetails()
        } else {
            uiState.value = uiState.value.copy(connected = false)
            // An empty product list goes with the setup result, so the handler sees the setup
            // failure code and no plans.
            BillingResultHandler(manager).onProductDetailsResponse(result, emptyList<ProductDetails>())
        }
    }

    override fun onBillingServiceDisconnected() {
        val uiState = manager.stateFlow as MutableStateFlow<BillingUiState>
        // Loading is cleared as well, so a pending load flag is not left set once the service is
        // gone.
        uiState.value = uiState.value.copy(connected = false, loading = false)
    }
}
