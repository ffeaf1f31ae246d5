package app.billing3;

import app.auth.PurchaseSyncManager;

import app.tasks.SuspendTask;

import h9.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import s6.h;

import v9.j_2;

public final class BillingResultHandler {
    public final PurchaseSyncManager viewModel;

    public BillingResultHandler(PurchaseSyncManager viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A nonzero result.a means failure and sets an error state; otherwise the usable products are
     * collected and passed on.
     */
    public void onProductDetails(s6.d_2 result, e6.f_2 details) {
        j_2.e(result, "result");
        {
            PurchaseSyncManager manager = this.viewModel;

            if (result.a != 0) {
                ha.d0_2 stateFlow = (ha.d0_2) manager.stateFlow;
                // Flags 27 keep connected, backendReady, products and message; loading becomes
                // false and error is built from the prefix and result.c.
                BillingUiState copy = BillingUiState.copy(((BillingUiState) stateFlow.getValue()), false, false, false, null, null, a4.b_2.k("无法读取订阅商品：", result.c), 27);
                stateFlow.h(null, copy);
            } else {

                List productDetailsList = details.g;
                j_2.d(productDetailsList, "getProductDetailsList(...)");
                Iterable iterable = (Iterable) productDetailsList;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (true) {
                    // Reset on every pass so a product that fails a check below is skipped instead
                    // of re-adding the previous one.
                    SubscriptionProduct subscriptionProduct = null;
                    if (!it.hasNext()) {
                        break;
                    }

                    h product = (h) it.next();
                    List offers = product.i;
                    // A product is dropped silently if it has no offers or if l_2.r or l_2.x
                    // yields null.
                    if (offers != null) {
                        s6.g_2 firstOffer = (s6.g_2) l_2.r(offers);

                        if (firstOffer != null) {
                            List phases = firstOffer.b.g;
                            j_2.d(phases, "getPricingPhaseList(...)");
                            s6.f_2 pricingPhase = (s6.f_2) l_2.x(phases);
                            if (pricingPhase != null) {
                                String productId = product.c;
                                j_2.d(productId, "getProductId(...)");
                                String name = product.f;
                                j_2.d(name, "getName(...)");
                                String formattedPrice = pricingPhase.a;
                                j_2.d(formattedPrice, "getFormattedPrice(...)");
                                String billingPeriod = pricingPhase.b;
                                j_2.d(billingPeriod, "getBillingPeriod(...)");

                                subscriptionProduct = new SubscriptionProduct(productId, name, formattedPrice, billingPeriod, product);
                            }
                        }
                    }

                    if (subscriptionProduct != null) {
                        arrayList.add(subscriptionProduct);
                    }
                }

                // The list is passed on even when empty.
                ea.x_2.n((ja.c_2) manager.analytics, null, new SuspendTask(manager, arrayList, null, 18), 3);
            }
        }
    }

    /**
     * Same failure rule as onProductDetails: nonzero result.a only updates the error, and the
     * purchases are handed on otherwise.
     */
    public void onPurchases(s6.d_2 result, List purchases) {
        j_2.e(result, "result");
        j_2.e(purchases, "purchases");
        {
            PurchaseSyncManager manager = this.viewModel;

            if (result.a != 0) {
                ha.d0_2 stateFlow = (ha.d0_2) manager.stateFlow;
                // Flags 27 again keep connected, backendReady, products and message; loading
                // becomes false and error is set.
                BillingUiState copy = BillingUiState.copy(((BillingUiState) stateFlow.getValue()), false, false, false, null, null, a4.b_2.k("恢复购买失败：", result.c), 27);
                stateFlow.h(null, copy);
            } else {
                ea.x_2.n((ja.c_2) manager.analytics, null, new PurchaseListTask(manager, purchases, null, 1), 3);
            }
        }
    }
}
