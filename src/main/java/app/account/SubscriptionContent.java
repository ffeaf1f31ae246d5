package app.account;

import android.app.Activity;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.billing3.BillingUiState;
import app.billing3.SubscriptionProduct;
import g9.Unit;
import java.util.Iterator;
import java.util.List;
import u9.Function0;
import u9.Function3;
import v9.Intrinsics;

/**
 * Runs one of two bodies chosen by kind. Constructor argument order alone picks the kind:
 * (AccountUiState, BillingUiState, ...) gives 0, and (BillingUiState, AccountViewModel, Activity,
 * AccountUiState) gives 1. Swapping the arguments silently switches which body runs.
 */
public final class SubscriptionContent implements Function3 {
    // 0: lazy list item, 1: card body with the product list
    public final int kind;
    public final AccountUiState viewModel;
    public final BillingUiState uiState;
    public final AccountViewModel actions;
    public final Activity activity;

    /**
     * Builds kind 0, the lazy list item that hands all four values to
     * AppComponents.GoogleBillingSection.
     */
    public SubscriptionContent(AccountUiState accountUiState, BillingUiState billingUiState, AccountViewModel accountViewModel, Activity activity) {
        kind = 0;
        viewModel = accountUiState;
        uiState = billingUiState;
        actions = accountViewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                x.b_2 lazyItemScope = (x.b_2) obj;
                o0.p_2 composer = (o0.p_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The third argument is a flag word. Only when (flags & 17) == 16 and composer.z()
                // is true does the section get skipped in favour of composer.N().
                if ((intValue & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    AppComponents.GoogleBillingSection(viewModel, uiState, actions, activity, composer, 520);
                }
                return Unit.INSTANCE;
            default:
                w.v_2 cardBlockScope = (w.v_2) obj;
                o0.p_2 composer2 = (o0.p_2) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(cardBlockScope, "$this$CardBlock");
                // This is the same flag test as kind 0, inverted, so the body is emitted unless
                // both conditions hold.
                if ((intValue2 & 17) != 16 || !composer2.z()) {
                    l0.t3_2.b("\u8d2d\u4e70\u7531 Google Play \u5b8c\u6210\uff0c\u4ea4\u6613\u5148\u7ecf\u670d\u52a1\u5668\u6821\u9a8c\u5e76\u540c\u6b65\u8d26\u6237\uff0c\u968f\u540e\u624d\u786e\u8ba4\u8ba2\u5355\u3002", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer2.k(l0.v3_2.a)).l, composer2, 6, 0, 65534);
                    BillingUiState billingUiState = uiState;
                    boolean z = billingUiState.loading;
                    List list = billingUiState.products;
                    // Loading adds a spinner above the list but does not hide the products. z is
                    // read once here and reused for both buttons' enabled state.
                    if (z) {
                        composer2.S(-192579657);
                        l0.d2_2.a(null, 0L, 0.0f, 0L, 0, composer2, 0, 31);
                    } else {
                        composer2.S(-1683912058);
                    }
                    composer2.p(false);
                    composer2.S(-192577475);
                    // Rows follow the list order, and an empty list emits no rows. Each row is a
                    // full-width row with a weight-1 text column and an order button.
                    Iterator it = ((Iterable) list).iterator();
                    while (it.hasNext()) {
                        SubscriptionProduct subscriptionProduct = (SubscriptionProduct) it.next();
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        w.c1_2 rowPolicy = w.b1_2.b(w.i_2.a, a1.b_2.q, composer2, 48);
                        int i = composer2.P;
                        o0.i1_2 currentCompositionLocalMap = composer2.m();
                        a1.p_2 materialize = a1.a_2.c(fillElement, composer2);
                        y1.k_2.f.getClass();
                        y1.i_2 nodeConstructor = y1.j_2.b;
                        composer2.V();
                        if (composer2.O) {
                            composer2.l(nodeConstructor);
                        } else {
                            composer2.e0();
                        }
                        y1.h nodeUpdater = y1.j_2.f;
                        o0.d_2.P(rowPolicy, composer2, nodeUpdater);
                        y1.h nodeUpdater2 = y1.j_2.e;
                        o0.d_2.P(currentCompositionLocalMap, composer2, nodeUpdater2);
                        y1.h nodeUpdater3 = y1.j_2.g;
                        if (composer2.O || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(i))) {
                            n2.o_2.n(i, composer2, i, nodeUpdater3);
                        }
                        y1.h nodeUpdater4 = y1.j_2.d;
                        o0.d_2.P(materialize, composer2, nodeUpdater4);
                        float f = 1.0f;
                        // Weights must be greater than zero and are capped at Float.MAX_VALUE. A
                        // constant 1.0f meets both limits.
                        if (!(1.0f > 0.0d)) {
                            throw new IllegalArgumentException(("invalid weight " + f + "; must be greater than zero").toString());
                        }
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f);
                        w.u columnPolicy = w.s_2.a(w.i_2.b, a1.b_2.r, composer2, 0);
                        int i2 = composer2.P;
                        o0.i1_2 currentCompositionLocalMap2 = composer2.m();
                        a1.p_2 materialize2 = a1.a_2.c(weightElement, composer2);
                        composer2.V();
                        if (composer2.O) {
                            composer2.l(nodeConstructor);
                        } else {
                            composer2.e0();
                        }
                        o0.d_2.P(columnPolicy, composer2, nodeUpdater);
                        o0.d_2.P(currentCompositionLocalMap2, composer2, nodeUpdater2);
                        if (composer2.O || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(i2))) {
                            n2.o_2.n(i2, composer2, i2, nodeUpdater3);
                        }
                        o0.d_2.P(materialize2, composer2, nodeUpdater4);
                        l0.t3_2.b(subscriptionProduct.title, null, 0L, 0L, m2.l_2.j, 0L, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131038);
                        String displayPrice = subscriptionProduct.displayPrice;
                        String period = subscriptionProduct.billingPeriod;
                        // ISO-8601 billing period to a display label
                        switch (period) {
                            case "P1M":
                                period = "\u6bcf\u6708";
                                break;
                            case "P1Y":
                                period = "\u6bcf\u5e74";
                                break;
                            case "P3M":
                                period = "\u6bcf 3 \u4e2a\u6708";
                                break;
                            case "P6M":
                                period = "\u6bcf 6 \u4e2a\u6708";
                                break;
                            default:
                                break;
                        }
                        // The price line is built from displayPrice, " · " and the period label.
                        l0.t3_2.b(n2.o_2.t(displayPrice, " \u00b7 ", period), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer2.k(l0.v3_2.a)).l, composer2, 0, 0, 65534);
                        composer2.p(true);
                        // The callback is rebuilt when actions, activity or this product changes,
                        // or when nothing is stored yet. All three captured values must be
                        // checked, or a row could order a stale product.
                        boolean changed = composer2.h(actions) | composer2.h(activity) | composer2.h(subscriptionProduct);
                        Object rememberedValue = composer2.I();
                        if (changed || rememberedValue == o0.l_2.a) {
                            rememberedValue = new OrderActionCallback(actions, activity, subscriptionProduct);
                            composer2.b0(rememberedValue);
                        }
                        // Ordering needs all three: the backend ready, a loaded profile and no
                        // loading in progress.
                        l0.f2_2.a((Function0) rememberedValue, null, uiState.backendReady && viewModel.profile != null && !z, null, null, null, null, null, AppComponents.contentLambda11, composer2, 805306368, 506);
                        composer2.p(true);
                    }
                    composer2.p(false);
                    // The empty message waits until loading ends, so a fetch in progress never
                    // shows it. uiState.loading is the same value as z.
                    if (list.isEmpty() && !uiState.loading) {
                        composer2.S(-192559534);
                        l0.t3_2.b("\u5c1a\u672a\u4ece Google Play \u8bfb\u53d6\u5230\u56db\u6863\u8ba2\u9605\u5546\u54c1\u3002", null, ((l0.u) composer2.k(l0.w_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                    } else {
                        composer2.S(-1683912058);
                    }
                    composer2.p(false);
                    // This is keyed on actions only, because the restore callback captures nothing
                    // else.
                    boolean changed2 = composer2.h(actions);
                    Object rememberedValue2 = composer2.I();
                    if (changed2 || rememberedValue2 == o0.l_2.a) {
                        rememberedValue2 = new b.b0_2(0, actions, AccountViewModel.class, "restorePurchases", "restorePurchases()V", 0, 0, 10);
                        composer2.b0(rememberedValue2);
                    }
                    // Restore only requires a connection and no loading, unlike ordering, which
                    // also needs the backend ready and a profile.
                    l0.f2_2.e((Function0) (v9.h) rememberedValue2, androidx.compose.foundation.layout.c_2.a, uiState.connected && !z, null, null, null, null, AppComponents.contentLambda12, composer2, 805306416, 504);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 1, the card body with the product rows and restore button.
     */
    public SubscriptionContent(BillingUiState billingUiState, AccountViewModel accountViewModel, Activity activity, AccountUiState accountUiState) {
        kind = 1;
        uiState = billingUiState;
        actions = accountViewModel;
        this.activity = activity;
        viewModel = accountUiState;
    }

}
