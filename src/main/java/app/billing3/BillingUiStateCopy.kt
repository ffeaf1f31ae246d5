package app.billing3

/** Kotlin's data-class copy with named arguments, over BillingUiState's Java static copy. */
fun BillingUiState.copy(
    connected: Boolean = this.connected,
    backendReady: Boolean = this.backendReady,
    loading: Boolean = this.loading,
    products: List<SubscriptionProduct> = @Suppress("UNCHECKED_CAST") (this.products as List<SubscriptionProduct>),
    message: String? = this.message,
    error: String? = this.error,
): BillingUiState = BillingUiState(connected, backendReady, loading, products, message, error)
