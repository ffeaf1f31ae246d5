/*
 * Supplies composable content as a three-argument function whose receiver, composer and change
 * flags arrive as untyped objects, with the variant field choosing one of two bodies. Variant 0
 * treats the receiver as a lazy-grid item scope and runs the wrapped content directly. Any other
 * variant treats the receiver as a card's column scope. It emits a layout node with a column
 * measure policy, configures that node and composes the wrapped content inside it before ending
 * the node. Both bodies return Unit and skip their work when the masked flags and the composer
 * allow it.
 */
package app.account;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCardRenderer implements Function3 {
    /**
     * Only 0 selects the grid-item body; every other value falls through to the card body.
     */
    public final int variant;
    /**
     * Invoked with the composer and 0 as its flags in both bodies; in the card body it runs only
     * while the column node is open.
     */
    public final ComposableLambda content;

    public ItemCardRenderer(ComposableLambda content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                LazyGridItemScope itemScope = (LazyGridItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // When the flags masked with 17 equal 16 and composer.getSkipping() holds, N() is called and
                // content is not invoked.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.content.invoke(composer, 0);
                }
                return Unit.INSTANCE;
            default:
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.a_2.g(Modifier.Companion, 17);
                    Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
                    // The column policy combines the arrangement object w.f_2(14) with start
                    // horizontal alignment, passing 6 as flags.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new w.f_2(14), Alignment.Companion.getStart(), composer2, 6);
                    // Key hash, composition locals and materialized modifier are read before the
                    // node is opened and are written onto it only after it has been created or
                    // reused.
                    int compositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the node that endNode closes below; the code between has no early
                    // exit, so every run of this block reaches endNode and the pair stays
                    // balanced.
                    composer2.startReusableNode();
                    // When composer2.getInserting() is set, a new node is created from nodeFactory; otherwise
                    // e0() is called instead.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    o0.d_2.P(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    o0.d_2.P(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key-hash setter runs only for a freshly inserted node or when the
                    // remembered value differs from the current hash; for example, a reused node
                    // that remembered 42 while the hash is still 42 skips it.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        n2.o_2.n(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    o0.d_2.P(materializedModifier, composer2, ComposeUiNode.Companion.getSetModifier());
                    // Children emitted by the content attach to the node opened above, since they
                    // run before endNode.
                    this.content.invoke(composer2, 0);
                    composer2.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
