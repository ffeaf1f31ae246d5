/*
 * Composable body for a BoxWithConstraints that picks one of two account layouts from the width it
 * has. It reads the current density, turns the width into dp and compares it with 840. In the wide
 * case it emits a row with two children. The first is a keyed lambda around NavigationBarContent,
 * passed to l0.i1_2.a. The second is a weight-1 box that calls MainScreenKt.ToolRoute with the
 * current values of the captured states. In the narrow case it passes two keyed lambdas,
 * ScreenEffectLambda and ScaffoldContentLambda, to l0.m2_2.a and emits no nodes of its own.
 */
package app.account;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;

import android.app.Activity;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.billing3.BillingUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The function takes a BoxWithConstraintsScope, a Composer and an Integer flag word, and returns
 * Unit. The six fields hold everything either layout needs, and none of them is null-checked here.
 */
public final class AdaptiveSubscriptionLayout implements Function3 {
    public final AccountViewModel actions;
    /**
     * Holds an AppUiState, cast on each read in the wide branch. In the narrow branch the holder
     * itself goes to both lambdas.
     */
    public final State viewModelState;
    public final Activity activity;
    public final Function0 onPurchase;
    /**
     * Holds a BillingUiState, read in the wide branch and handed as a holder to
     * ScaffoldContentLambda in the narrow one.
     */
    public final State uiState;
    /**
     * In the wide layout its Boolean value is read and passed to ToolRoute. In the narrow layout
     * the MutableState itself goes to ScaffoldContentLambda.
     */
    public final MutableState restoreAvailable;

    public AdaptiveSubscriptionLayout(AccountViewModel actions, State viewModelState, Activity activity, Function0 onPurchase, State uiState, MutableState restoreAvailable) {
        this.actions = actions;
        this.viewModelState = viewModelState;
        this.activity = activity;
        this.onPurchase = onPurchase;
        this.uiState = uiState;
        this.restoreAvailable = restoreAvailable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // If bits 6 of the flag word are clear, the scope's change status is folded in: 4 if it
        // changed, 2 if not. The body is skipped only when the masked result equals 18 and the
        // composer is skipping. Otherwise the width test and the chosen branch run again.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // The constraints come from the scope through t2.a_2.b. If t2.a_2.d(constraints) is
            // false, the width counts as positive infinity, which always compares at least 840 and
            // gives the wide layout. Otherwise t2.a_2.h(constraints) is divided by the density.
            // For example, 2100 / 2.5 = 840 picks wide, and 2000 / 2.5 = 800 picks narrow.
            long constraints = t2.a_2.b(boxWithConstraintsScope);
            // Wide layout once the available width reaches 840dp
            boolean z = Float.compare(t2.a_2.d(constraints) ? t2.a_2.h(constraints) / density.getDensity() : Float.POSITIVE_INFINITY, 840) >= 0;
            // The fields are copied into locals so both branches and the lambdas built below
            // capture the same values.
            AccountViewModel accountViewModel = actions;
            State state = viewModelState;
            Activity activity2 = activity;
            Function0 function0 = onPurchase;
            State state2 = uiState;
            MutableState mutableState = restoreAvailable;
            if (z) {
                // The two branches open replace groups with different keys, so a switch between
                // wide and narrow replaces the subtree instead of updating it in place.
                composer.startReplaceGroup(409247400);
                Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int i = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composer, fillElement);
                ComposeUiNode.Companion.getClass();
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                // A node is created only while inserting; otherwise the existing one is reused.
                // The measure policy, the resolved locals, the key hash and the modifier then go
                // to their updaters in that order.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Function2 nodeUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
                o0.d_2.P(rowPolicy, composer, nodeUpdater);
                Function2 nodeUpdater2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                o0.d_2.P(currentCompositionLocalMap, composer, nodeUpdater2);
                Function2 nodeUpdater3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash goes to n2.o_2.n only on first insertion or when the
                // remembered value differs from the current hash.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                    n2.o_2.n(i, composer, i, nodeUpdater3);
                }
                Function2 nodeUpdater4 = ComposeUiNode.Companion.getSetModifier();
                o0.d_2.P(materialize, composer, nodeUpdater4);
                // The lambda is keyed with 666299744 through w0.f_2.b. NavigationBarContent gets
                // the view model, the AppUiState holder and the int 1.
                Function3 composableLambda = w0.f_2.b(666299744, new NavigationBarContent(accountViewModel, state, 1), composer);
                State mutableState2 = mutableState;
                l0.i1_2.a(null, 0L, 0L, null, composableLambda, composer, 196608);
                float f = 1.0f;
                // The weight is the constant 1.0, so this check never throws. The weighted box
                // takes the row width left after the first child.
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException(("invalid weight " + f + "; must be greater than zero").toString());
                }
                LayoutWeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int i2 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, weightElement);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                o0.d_2.P(boxPolicy, composer, nodeUpdater);
                o0.d_2.P(currentCompositionLocalMap2, composer, nodeUpdater2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                    n2.o_2.n(i2, composer, i2, nodeUpdater3);
                }
                o0.d_2.P(materialize2, composer, nodeUpdater4);
                // Here z is always true, so ToolRoute is told it sits in the wide layout. Both
                // states are read at this point, inside the box node.
                MainScreenKt.ToolRoute((AppUiState) state.getValue(), (BillingUiState) state2.getValue(), accountViewModel, activity2, z, (Boolean) mutableState2.getValue(), function0, composer, 0);
                // These two endNode calls close the box and then the row, matching the two
                // startReusableNode calls above. Dropping either one would leave the composer's
                // node stack unbalanced.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(410048657);
                // ScreenEffectLambda gets the AppUiState holder and the view model.
                // ScaffoldContentLambda gets z, which is false here, along with every other
                // captured value.
                l0.m2_2.a(null, null, w0.f_2.b(-1683317086, new ScreenEffectLambda(state, accountViewModel), composer), null, null, 0, 0L, 0L, null, w0.f_2.b(2135463660, new ScaffoldContentLambda(accountViewModel, activity2, z, function0, state, state2, mutableState), composer), composer, 805306752, 507);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }

}
