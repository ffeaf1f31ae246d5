/*
 * Composable content for the subscription section, in two forms selected by kind. Kind 0 is a lazy
 * list item that forwards the app state, the billing state, the view model and the activity to
 * ProcessingScreensKt.GoogleBillingSection. Kind 1 fills a column-scoped card. It passes a fixed
 * string to l0.t3_2.b and calls l0.d2_2.a while billing loads. It then emits one row per
 * SubscriptionProduct with a title, a price line and an l0.f2_2.a call bound to an
 * OrderActionCallback. It adds an empty-list text and finally an l0.f2_2.e call holding a
 * restorePurchases reference.
 */
package app.account;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import android.app.Activity;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.billing3.BillingUiState;
import app.billing3.SubscriptionProduct;
import app.calls.BoundCallRef;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of two bodies chosen by kind. Constructor argument order alone picks the kind:
 * (AppUiState, BillingUiState, ...) gives 0, and (BillingUiState, AccountViewModel, Activity,
 * AppUiState) gives 1. Swapping the arguments silently switches which body runs.
 */
public final class SubscriptionContent implements Function3 {
    // 0: lazy list item, 1: card body with the product list
    public final int kind;
    /**
     * In kind 1 only its profile is read, and only as part of the enabled condition of each
     * product row.
     */
    public final AppUiState viewModel;
    /**
     * Kind 1 reads loading, products, backendReady and connected from this state.
     */
    public final BillingUiState uiState;
    /**
     * Kind 1 captures this in every OrderActionCallback and in the restorePurchases reference. A
     * different instance causes both to be rebuilt on the next composition.
     */
    public final AccountViewModel actions;
    /**
     * Only kind 1 uses this outside GoogleBillingSection, where it goes into each
     * OrderActionCallback.
     */
    public final Activity activity;

    /**
     * Builds kind 0, the lazy list item that hands all four values to
     * ProcessingScreensKt.GoogleBillingSection.
     */
    public SubscriptionContent(AppUiState accountUiState, BillingUiState billingUiState, AccountViewModel accountViewModel, Activity activity) {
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
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The third argument is a flag word. Only when (flags & 17) == 16 and composer.getSkipping()
                // is true does the section get skipped in favour of composer.skipToGroupEnd().
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // All four fields are forwarded unchanged. This branch reads none of them
                    // itself.
                    ProcessingScreensKt.GoogleBillingSection(viewModel, uiState, actions, activity, composer, 520);
                }
                return Unit.INSTANCE;
            default:
                ColumnScope cardBlockScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(cardBlockScope, "$this$CardBlock");
                // This is the inverse of the kind 0 test: the card body is built unless (flags &
                // 17) == 16 while the composer is skipping.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // The fixed string is passed with the bodySmall style from LocalTypography,
                    // ahead of any product-dependent content.
                    l0.t3_2.b("\u8d2d\u4e70\u7531 Google Play \u5b8c\u6210\uff0c\u4ea4\u6613\u5148\u7ecf\u670d\u52a1\u5668\u6821\u9a8c\u5e76\u540c\u6b65\u8d26\u6237\uff0c\u968f\u540e\u624d\u786e\u8ba4\u8ba2\u5355\u3002", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer2, 6, 0, 65534);
                    BillingUiState billingUiState = uiState;
                    // Loading is captured once as z and reused below in the enabled conditions of
                    // both the product rows and the final l0.f2_2.e call.
                    boolean z = billingUiState.loading;
                    List list = billingUiState.products;
                    // The two replace groups have different keys, so a change in loading swaps the
                    // l0.d2_2.a call in or out. The single endReplaceGroup below closes whichever
                    // group was opened.
                    if (z) {
                        composer2.startReplaceGroup(-192579657);
                        l0.d2_2.a(null, 0L, 0.0f, 0L, 0, composer2, 0, 31);
                    } else {
                        composer2.startReplaceGroup(-1683912058);
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-192577475);
                    // There is one row per product, in list order. An empty list emits nothing
                    // inside this group.
                    Iterator it = ((Iterable) list).iterator();
                    while (it.hasNext()) {
                        SubscriptionProduct subscriptionProduct = (SubscriptionProduct) it.next();
                        Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                        // Each row centres its children vertically. Its first child is a weight-1
                        // column holding the title and price texts, and its second is the
                        // l0.f2_2.a call.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer2, 48);
                        int i = composer2.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialize = a1.a_2.c(fillElement, composer2);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Function2 nodeUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
                        o0.d_2.P(rowPolicy, composer2, nodeUpdater);
                        Function2 nodeUpdater2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        o0.d_2.P(currentCompositionLocalMap, composer2, nodeUpdater2);
                        Function2 nodeUpdater3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i))) {
                            n2.o_2.n(i, composer2, i, nodeUpdater3);
                        }
                        Function2 nodeUpdater4 = ComposeUiNode.Companion.getSetModifier();
                        o0.d_2.P(materialize, composer2, nodeUpdater4);
                        float f = 1.0f;
                        // The weight is the constant 1.0, so this check never throws. The text
                        // column takes the row width left after the second child.
                        if (!(1.0f > 0.0d)) {
                            throw new IllegalArgumentException(("invalid weight " + f + "; must be greater than zero").toString());
                        }
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        int i2 = composer2.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier materialize2 = a1.a_2.c(weightElement, composer2);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        o0.d_2.P(columnPolicy, composer2, nodeUpdater);
                        o0.d_2.P(currentCompositionLocalMap2, composer2, nodeUpdater2);
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i2))) {
                            n2.o_2.n(i2, composer2, i2, nodeUpdater3);
                        }
                        o0.d_2.P(materialize2, composer2, nodeUpdater4);
                        // The product title uses the medium font weight, with no explicit style.
                        l0.t3_2.b(subscriptionProduct.title, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131038);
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
                            // Only the four listed codes are relabelled. Any other code, such as
                            // P1W, passes through unchanged and appears raw after the price.
                            default:
                                break;
                        }
                        // The line is the display price, a middle-dot separator and the period
                        // label. For example, price 9.99 with P1Y yields 9.99, the dot and the P1Y
                        // label.
                        l0.t3_2.b(displayPrice + " \u00b7 " + period, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer2, 0, 0, 65534);
                        // This closes only the text column. The row stays open until the endNode
                        // after the l0.f2_2.a call.
                        composer2.endNode();
                        // The callback is rebuilt on first composition or when actions, activity
                        // or the product at this loop position changes. If the product list is
                        // reordered, each position sees a different instance and gets a new
                        // OrderActionCallback.
                        boolean changed = composer2.changedInstance(actions) | composer2.changedInstance(activity) | composer2.changedInstance(subscriptionProduct);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new OrderActionCallback(actions, activity, subscriptionProduct);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        // It is enabled only when the backend is ready, a profile exists and
                        // loading is false. For example, backendReady true with a profile but
                        // loading true gives false.
                        l0.f2_2.a((Function0) rememberedValue, null, uiState.backendReady && viewModel.profile != null && !z, null, null, null, null, null, AppComponents.getContentLambda11(), composer2, 805306368, 506);
                        composer2.endNode();
                    }
                    composer2.endReplaceGroup();
                    // The empty-list text appears only when there are no products and loading has
                    // finished. While loading with an empty list, only the l0.d2_2.a branch above
                    // runs.
                    if (list.isEmpty() && !uiState.loading) {
                        composer2.startReplaceGroup(-192559534);
                        // Its colour comes from material.ColorSchemeKt.onSurfaceVariant, applied
                        // to the current LocalColorScheme.
                        l0.t3_2.b("\u5c1a\u672a\u4ece Google Play \u8bfb\u53d6\u5230\u56db\u6863\u8ba2\u9605\u5546\u54c1\u3002", null, material.ColorSchemeKt.onSurfaceVariant((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                    } else {
                        composer2.startReplaceGroup(-1683912058);
                    }
                    composer2.endReplaceGroup();
                    // The BoundCallRef carries actions, the name restorePurchases and its
                    // signature. It is remembered and rebuilt only when actions changes.
                    boolean changed2 = composer2.changedInstance(actions);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new BoundCallRef(0, actions, AccountViewModel.class, "restorePurchases", "restorePurchases()V", 0, 0, 10);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // It is enabled when connected and not loading. Unlike the product rows, it
                    // needs neither backendReady nor a profile.
                    l0.f2_2.e((Function0) (KFunction) rememberedValue2, androidx.compose.foundation.layout.c_2.a, uiState.connected && !z, null, null, null, null, AppComponents.getContentLambda12(), composer2, 805306416, 504);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor builds kind 1. All four fields are set, but the card body reads only the
     * three billing-related ones and viewModel's profile.
     */
    public SubscriptionContent(BillingUiState billingUiState, AccountViewModel accountViewModel, Activity activity, AppUiState accountUiState) {
        kind = 1;
        uiState = billingUiState;
        actions = accountViewModel;
        this.activity = activity;
        viewModel = accountUiState;
    }

}
