package app.account;

import android.app.Activity;
import app.billing3.BillingUiState;
import app.core.Unit;
import app.flow.Alignment;
import app.flow.ComposedModifierKt;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import app.functions.Function0;
import app.functions.Function3;
import app.jvm.Intrinsics;
import app.layout.BoxKt;
import app.layout.PaddingValues;
import app.measure.MeasurePolicy;
import app.node.ComposeUiNodeCompanion;
import app.node.NodeConstructor;
import app.node.NodeUpdater;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import app.runtime.CompositionLocalMap;
import app.runtime.MutableState;
import app.runtime.State;
import app.ui.NodeUpdates;

/**
 * Scaffold body that hosts a box padded by the scaffold's PaddingValues and renders ToolRoute
 * inside it from the current state values.
 */
public final class ScaffoldContentLambda implements Function3 {
    public final WorkspaceViewModel viewModel;
    public final Activity activity;
    public final boolean detailsState;
    public final Function0 flagState;
    public final State itemsState;
    public final State detailsState2;
    public final MutableState flagState2;

    public ScaffoldContentLambda(WorkspaceViewModel viewModel, Activity activity, boolean detailsState, Function0 flagState, State itemsState, State detailsState2, MutableState flagState2) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.detailsState = detailsState;
        this.flagState = flagState;
        this.itemsState = itemsState;
        this.detailsState2 = detailsState2;
        this.flagState2 = flagState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composable = (Composer) obj2;
        int int3 = (Integer) obj3;
        // If the caller sent no padding info (bits 1-2 clear), changed(padding) adds 4 when it
        // differs or 2 when not. The body skips only if that result masked with 19 is 18. For
        // example, 16|2 = 18 skips, while 16|4 = 20 masks to 16 and recomposes.
        if ((((int3 & 6) == 0 ? int3 | (composable.changed(padding) ? 4 : 2) : int3) & 19) == 18 && composable.getSkipping()) {
            composable.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a_2.f(ModifierCompanion.INSTANCE, padding);
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false);
            int keyHash = composable.compoundKeyHash;
            CompositionLocalMap localMap = composable.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(modifier, composable);
            NodeConstructor constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            // Emits the box node that hosts the screen content
            composable.startReusableNode();
            // A node is created only on first insertion. Later passes reuse the existing one, and
            // the setters below apply to it.
            if (composable.inserting) {
                composable.createNode(constructor);
            } else {
                composable.useNode();
            }
            ComposerKt.set(measurePolicy, composable, ComposeUiNodeCompanion.SET_MEASURE_POLICY);
            ComposerKt.set(localMap, composable, ComposeUiNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
            NodeUpdater setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash is rewritten only when inserting or when the remembered hash differs.
            if (composable.inserting || !Intrinsics.areEqual(composable.rememberedValue(), keyHash)) {
                NodeUpdates.updateCompositeKeyHash(keyHash, composable, keyHash, setKeyHash);
            }
            ComposerKt.set(materialized, composable, ComposeUiNodeCompanion.SET_MODIFIER);
            // Reading the three states during composition means a change to any of them recomposes
            // this content.
            AccountUiState value = (AccountUiState) this.itemsState.getValue();
            BillingUiState value1 = (BillingUiState) this.detailsState2.getValue();
            boolean z = (Boolean) this.flagState2.getValue();
            ToolRouteKt.ToolRoute(value, value1, this.viewModel, this.activity, this.detailsState, z, this.flagState, composable, 0);
            // Closes the node opened by startReusableNode. It must follow ToolRoute so the route's
            // content becomes children of the box.
            composable.end(true);
        }
        return Unit.INSTANCE;
    }
}
