package app.account;

import android.app.Activity;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.billing3.BillingUiState;
import g9.Unit;
import u9.Function0;
import u9.Function3;
import v9.Intrinsics;

/**
 * Chooses between a wide two-pane row and a scaffold, based on the width given by
 * BoxWithConstraints. Both paths receive the same view model, activity, purchase callback and
 * states.
 */
public final class AdaptiveSubscriptionLayout implements Function3 {
    public final AccountViewModel actions;
    public final o0.g2_2 viewModelState;
    public final Activity activity;
    public final Function0 onPurchase;
    public final o0.g2_2 uiState;
    public final o0.x0_2 restoreAvailable;

    public AdaptiveSubscriptionLayout(AccountViewModel actions, o0.g2_2 viewModelState, Activity activity, Function0 onPurchase, o0.g2_2 uiState, o0.x0_2 restoreAvailable) {
        this.actions = actions;
        this.viewModelState = viewModelState;
        this.activity = activity;
        this.onPurchase = onPurchase;
        this.uiState = uiState;
        this.restoreAvailable = restoreAvailable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w.r_2 boxWithConstraintsScope = (w.r_2) obj;
        o0.p_2 composer = (o0.p_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Flag bits 2 and 4 are filled from composer.f(scope) only when the caller left (flags &
        // 6) at 0. Skipping then requires (flags & 19) == 18 and composer.z().
        if ((((intValue & 6) == 0 ? intValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            t2.b_2 density = boxWithConstraintsScope.a;
            long constraints = boxWithConstraintsScope.b;
            // Wide layout once the available width reaches 840dp
            boolean z = Float.compare(t2.a_2.d(constraints) ? density.n0(t2.a_2.h(constraints)) : Float.POSITIVE_INFINITY, 840) >= 0;
            AccountViewModel accountViewModel = actions;
            o0.g2_2 state = viewModelState;
            Activity activity2 = activity;
            Function0 function0 = onPurchase;
            o0.g2_2 state2 = uiState;
            o0.x0_2 mutableState = restoreAvailable;
            // The wide layout is a full-size row, with navigation content at the start and a
            // weight-1 box holding ToolRoute that fills the rest.
            if (z) {
                composer.S(409247400);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                w.c1_2 rowPolicy = w.b1_2.b(w.i_2.a, a1.b_2.p, composer, 0);
                int i = composer.P;
                o0.i1_2 currentCompositionLocalMap = composer.m();
                a1.p_2 materialize = a1.a_2.c(fillElement, composer);
                y1.k_2.f.getClass();
                y1.i_2 nodeConstructor = y1.j_2.b;
                composer.V();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.e0();
                }
                y1.h nodeUpdater = y1.j_2.f;
                o0.d_2.P(rowPolicy, composer, nodeUpdater);
                y1.h nodeUpdater2 = y1.j_2.e;
                o0.d_2.P(currentCompositionLocalMap, composer, nodeUpdater2);
                y1.h nodeUpdater3 = y1.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(i))) {
                    n2.o_2.n(i, composer, i, nodeUpdater3);
                }
                y1.h nodeUpdater4 = y1.j_2.d;
                o0.d_2.P(materialize, composer, nodeUpdater4);
                w0.a_2 composableLambda = w0.f_2.b(666299744, new NavigationBarContent(accountViewModel, state, 1), composer);
                // restoreAvailable must hold a Boolean, because its value is cast to Boolean for
                // ToolRoute.
                o0.g2_2 mutableState2 = mutableState;
                l0.i1_2.a(null, 0L, 0L, null, composableLambda, composer, 196608);
                float f = 1.0f;
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException(("invalid weight " + f + "; must be greater than zero").toString());
                }
                LayoutWeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f);
                w1.f0_2 boxPolicy = w.n_2.e(a1.b_2.g, false);
                int i2 = composer.P;
                o0.i1_2 currentCompositionLocalMap2 = composer.m();
                a1.p_2 materialize2 = a1.a_2.c(weightElement, composer);
                composer.V();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.e0();
                }
                o0.d_2.P(boxPolicy, composer, nodeUpdater);
                o0.d_2.P(currentCompositionLocalMap2, composer, nodeUpdater2);
                if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(i2))) {
                    n2.o_2.n(i2, composer, i2, nodeUpdater3);
                }
                o0.d_2.P(materialize2, composer, nodeUpdater4);
                // z is true here, so ToolRoute is told it is in the wide layout.
                MainScreenKt.ToolRoute((AccountUiState) state.getValue(), (BillingUiState) state2.getValue(), accountViewModel, activity2, z, (Boolean) mutableState2.getValue(), function0, composer, 0);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                // The narrow layout is a scaffold whose body lambda receives z, which is false on
                // this path.
                composer.S(410048657);
                l0.m2_2.a(null, null, w0.f_2.b(-1683317086, new ScreenEffectLambda(state, accountViewModel), composer), null, null, 0, 0L, 0L, null, w0.f_2.b(2135463660, new ScaffoldContentLambda(accountViewModel, activity2, z, function0, state, state2, mutableState), composer), composer, 805306752, 507);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }

}
