/*
 * Given the PaddingValues it receives, emits one layout node padded by them and composes ToolRoute
 * inside it. ToolRoute gets the captured view model, activity, boolean and Function0. It also gets
 * the current app UI state, billing state and boolean flag, read from three Compose states.
 */
package app.account;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import android.app.Activity;
import app.billing3.BillingUiState;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import o0.d_2;
import n2.o_2;

public final class ScaffoldContentLambda implements Function3 {
    public final AccountViewModel viewModel;
    public final Activity activity;
    public final boolean detailsState;
    public final Function0 flagState;
    public final State itemsState;
    public final State detailsState2;
    public final MutableState flagState2;

    public ScaffoldContentLambda(AccountViewModel viewModel, Activity activity, boolean detailsState, Function0 flagState, State itemsState, State detailsState2, MutableState flagState2) {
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
        // When the caller gave no padding information (bits 1–2 zero), the composer's own
        // comparison supplies 2 for same or 4 for changed, and skipping needs 18 after masking
        // with 19. Example: 16 with unchanged padding becomes 18 and can skip. Changed padding
        // gives 20, which masks to 16 and recomposes.
        if ((((int3 & 6) == 0 ? int3 | (composable.changed(padding) ? 4 : 2) : int3) & 19) == 18 && composable.getSkipping()) {
            composable.skipToGroupEnd();
        } else {
            Modifier modifier = PaddingKt.padding(Modifier.Companion, padding);
            // Same policy a plain Box uses: top-start alignment, with minimum constraints not
            // propagated.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composable.getCompoundKeyHash();
            CompositionLocalMap localMap = composable.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composable, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the box node that hosts the screen content
            composable.startReusableNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused and its properties are updated below.
            if (composable.getInserting()) {
                composable.createNode(constructor);
            } else {
                composable.useNode();
            }
            d_2.P(measurePolicy, composable, ComposeUiNode.Companion.getSetMeasurePolicy());
            d_2.P(localMap, composable, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composable.getInserting() || !Intrinsics.areEqual(composable.rememberedValue(), keyHash)) {
                o_2.n(keyHash, composable, keyHash, setKeyHash);
            }
            d_2.P(materialized, composable, ComposeUiNode.Companion.getSetModifier());
            // Reading the three states during composition subscribes this content to them, so a
            // change to any of them recomposes it.
            AppUiState value = (AppUiState) this.itemsState.getValue();
            BillingUiState value1 = (BillingUiState) this.detailsState2.getValue();
            boolean z = (Boolean) this.flagState2.getValue();
            MainScreenKt.ToolRoute(value, value1, this.viewModel, this.activity, this.detailsState, z, this.flagState, composable, 0);
            // Closes the node opened by startReusableNode, making ToolRoute's output its content;
            // both calls must stay paired or the composer's groups become unbalanced.
            composable.endNode();
        }
        return Unit.INSTANCE;
    }
}
