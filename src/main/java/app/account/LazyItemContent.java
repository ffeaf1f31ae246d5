/*
 * Supplies the content for lazy-list items and picks one of two layouts by kind. Kind 0 emits a
 * row with two weighted columns. The left column holds the link preview, which gets a remembered
 * reference to the view model's removeResult, and then the result details. The right column holds
 * the link input, the result actions and the status card. Every other kind shows only the link
 * input card. Both paths read the same captured state, view model and click callback, and both
 * skip their body when the changed flags and the composer allow it.
 */
package app.account;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;

import kotlin.Unit;
import n2.o_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.c_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScopeInstance;
import w.f_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import o0.d_2;
import app.refs.BoundMethodRef;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

/**
 * Serves as the item content lambda: invoke receives the item scope, the composer and the changed
 * flags in that order, and both branches return Unit.
 */
public final class LazyItemContent implements Function3 {
    /**
     * Chosen at construction. 0 selects the two-column row and any other value selects the input
     * card alone.
     */
    public final int kind;
    public final AppUiState state;
    public final AccountViewModel viewModel;
    public final Function0 onClick;

    /**
     * The parameter order differs from the field order: kind comes last here.
     */
    public LazyItemContent(AppUiState accountUiState, AccountViewModel accountViewModel, Function0 onClick, int kind) {
        this.kind = kind;
        this.state = accountUiState;
        this.viewModel = accountViewModel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        Function0 onClick = this.onClick;
        AppUiState state = this.state;
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Skips only when bit 0x10 is set, bit 0x1 is clear and the composer may skip. For
                // example, flags 0x10 can skip, while 0x11 or 0 always run the body.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fill = c_2.a;
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    // The f_2 value is passed where rowMeasurePolicy takes its horizontal
                    // arrangement, with top vertical alignment. The row's modifier is c_2.a,
                    // materialized against the composer below.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new f_2(16), Alignment.Companion.getTop(), composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fill);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The row node is created on first insertion and reused otherwise. It stays
                    // open until the last endNode, so both columns become its children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    d_2.P(rowPolicy, composer, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d_2.P(rowLocalMap, composer, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key-hash block runs only on first insertion or when the remembered value
                    // differs from the current compound key hash. Otherwise the node keeps what it
                    // already has.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        o_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    d_2.P(rowModifier, composer, setModifier);

                    // Left column
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    Modifier.Companion modifier = Modifier.Companion;
                    // With fill true, weights 1.1 and 0.9 split the width left over in the ratio
                    // 1.1:0.9. For example, 1000 px of free width gives the left column 550 px and
                    // the right column 450 px.
                    Modifier leftWeight = rowScope.weight(modifier, 1.1f, true);
                    float spacing = 12;
                    f_2 leftSpacing = new f_2(spacing);
                    Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                    // Both columns use the same spacing value and start alignment, so only their
                    // weights differ.
                    MeasurePolicy leftPolicy = ColumnKt.columnMeasurePolicy(leftSpacing, columnAlignment, composer, 6);
                    int leftKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap leftLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier leftModifier = ComposedModifierKt.materializeModifier(composer, leftWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    d_2.P(leftPolicy, composer, setMeasurePolicy);
                    d_2.P(leftLocalMap, composer, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), leftKeyHash)) {
                        o_2.n(leftKeyHash, composer, leftKeyHash, setKeyHash);
                    }
                    d_2.P(leftModifier, composer, setModifier);
                    AccountViewModel viewModel = this.viewModel;
                    // The removeResult reference is rebuilt only when the view model instance
                    // changes or the slot is still empty. LinkPreviewCard therefore gets the same
                    // callback object across recompositions.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object removeRef = composer.rememberedValue();
                    if (viewModelChanged || removeRef == Composer.Companion.getEmpty()) {
                        removeRef = new BoundMethodRef(1, viewModel, AccountViewModel.class, "removeResult", "removeResult(I)V", 0, 0, 11);
                        composer.updateRememberedValue(removeRef);
                    }
                    // The KFunction-to-Function1 cast hands LinkPreviewCard the bound reference as
                    // a one-argument callback that calls removeResult with an int on the captured
                    // view model.
                    LinkComposables.LinkPreviewCard(state, (Function1) (KFunction) removeRef, composer, 0);
                    LinkComposables.ResultDetails(state, composer, 0);
                    // Closes only the left column. The row is still open, so the right column
                    // built next becomes its second child.
                    composer.endNode();

                    // Right column
                    Modifier rightWeight = rowScope.weight(modifier, 0.9f, true);
                    MeasurePolicy rightPolicy = ColumnKt.columnMeasurePolicy(new f_2(spacing), columnAlignment, composer, 6);
                    int rightKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rightLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rightModifier = ComposedModifierKt.materializeModifier(composer, rightWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    d_2.P(rightPolicy, composer, setMeasurePolicy);
                    d_2.P(rightLocalMap, composer, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rightKeyHash)) {
                        o_2.n(rightKeyHash, composer, rightKeyHash, setKeyHash);
                    }
                    d_2.P(rightModifier, composer, setModifier);
                    // Call order sets the child order in the right column: input card, then result
                    // actions, then status card.
                    LinkComposables.LinkInputCard(state, viewModel, onClick, composer, 0);
                    LinkComposables.ResultActions(state, viewModel, composer, 0);
                    LinkComposables.StatusCard(state, composer, 0);
                    composer.endNode();
                    // Closes the outer row, because the previous endNode closed the right column.
                    // Dropping either call would leave start and end node calls unbalanced.
                    composer.endNode();
                }
                return done;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every non-zero kind shows just the input card, with the same state, view
                    // model and callback that the wide layout gives it.
                    LinkComposables.LinkInputCard(state, this.viewModel, onClick, composer, 0);
                }
                return done;
            }
        }
    }
}
