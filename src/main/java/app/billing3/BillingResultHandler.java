/*
 * Receives Play Billing callbacks for product details and purchase queries and forwards them to a
 * shared PurchaseSyncManager. When a callback reports failure, it writes a new BillingUiState into
 * the manager's state flow with loading cleared and an error text. When it succeeds, it launches a
 * coroutine in the manager's scope and hands it either the converted product list or the raw
 * purchase list. The handler keeps no state beyond the manager reference, so one instance can
 * serve both listener interfaces.
 */
package app.billing3;

import app.auth.PurchaseSyncManager;

import app.tasks.SuspendTask;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingResultHandler implements ProductDetailsResponseListener, PurchasesResponseListener {
    /**
     * Supplies the stateFlow and scope that both callbacks use.
     */
    public final PurchaseSyncManager viewModel;

    public BillingResultHandler(PurchaseSyncManager viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A nonzero response code means failure and sets an error state; otherwise the usable products are
     * collected and passed on.
     */
    public void onProductDetailsResponse(BillingResult result, List details) {
        Intrinsics.checkNotNullParameter(result, "result");
        {
            PurchaseSyncManager manager = this.viewModel;

            // Response code 0 is Play Billing's OK code, so any other value, including a negative
            // one, takes the error path.
            if (result.getResponseCode() != 0) {
                MutableStateFlow stateFlow = (MutableStateFlow) manager.stateFlow;
                // Flags 27 keep connected, backendReady, products and message; loading becomes
                // false and error is built from the prefix and the debug message.
                BillingUiState copy = BillingUiState.copy(((BillingUiState) stateFlow.getValue()), false, false, false, null, null, "无法读取订阅商品：" + result.getDebugMessage(), 27);
                // The copy keeps the earlier products, so a failed refresh leaves the current list
                // on screen and only adds the error.
                stateFlow.setValue(copy);
            } else {

                List productDetailsList = details;
                // A null details list throws NullPointerException here instead of being treated as
                // empty.
                Intrinsics.checkNotNullExpressionValue(productDetailsList, "getProductDetailsList(...)");
                Iterable iterable = (Iterable) productDetailsList;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (true) {
                    // Reset on each pass, so a product that fails a check below is not added with
                    // the previous product's value.
                    SubscriptionProduct subscriptionProduct = null;
                    if (!it.hasNext()) {
                        break;
                    }

                    ProductDetails product = (ProductDetails) it.next();
                    List offers = product.getSubscriptionOfferDetails();
                    // A product is dropped silently if it has no offers or if firstOrNull or lastOrNull
                    // yields null.
                    if (offers != null) {
                        // Only the first offer counts: with a trial offer listed before a base
                        // offer, the trial offer decides the price shown.
                        ProductDetails.SubscriptionOfferDetails firstOffer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offers);

                        if (firstOffer != null) {
                            List phases = firstOffer.getPricingPhases().getPricingPhaseList();
                            Intrinsics.checkNotNullExpressionValue(phases, "getPricingPhaseList(...)");
                            // The last phase is used, so with phases [free trial, 9.99 per month]
                            // the recurring 9.99 phase supplies both price and period.
                            ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) CollectionsKt.lastOrNull(phases);
                            if (pricingPhase != null) {
                                String productId = product.getProductId();
                                Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                                String name = product.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                String formattedPrice = pricingPhase.getFormattedPrice();
                                Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                                String billingPeriod = pricingPhase.getBillingPeriod();
                                Intrinsics.checkNotNullExpressionValue(billingPeriod, "getBillingPeriod(...)");

                                // The full ProductDetails is stored beside the four extracted
                                // strings.
                                subscriptionProduct = new SubscriptionProduct(productId, name, formattedPrice, billingPeriod, product);
                            }
                        }
                    }

                    if (subscriptionProduct != null) {
                        arrayList.add(subscriptionProduct);
                    }
                }

                // The filtered list, which may be empty when every product was dropped, is still
                // handed to a launched coroutine, and the callback returns without waiting for it.
                BuildersKt.launch((CoroutineScope) manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(manager, arrayList, null, 18));
            }
        }
    }

    /**
     * Same failure rule as onProductDetails: nonzero response code only updates the error, and the
     * purchases are handed on otherwise.
     */
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Purchases must be non-null even when the response code reports failure.
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        {
            PurchaseSyncManager manager = this.viewModel;

            if (result.getResponseCode() != 0) {
                MutableStateFlow stateFlow = (MutableStateFlow) manager.stateFlow;
                // Same mask as the details callback, so only loading and error change, here with a
                // different fixed prefix.
                BillingUiState copy = BillingUiState.copy(((BillingUiState) stateFlow.getValue()), false, false, false, null, null, "恢复购买失败：" + result.getDebugMessage(), 27);
                stateFlow.setValue(copy);
            } else {
                // The purchase list is passed on unfiltered, unlike the product list above.
                BuildersKt.launch((CoroutineScope) manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseListTask(manager, purchases, null, 1));
            }
        }
    }
}
