package app.account;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import app.base.UnitValue;
import app.dispatch.ComposeSideEffects;
import app.functions.Func0;
import app.functions.Func1;
import app.functions.Func3;
import app.internal.Checks;
import app.internal.FunctionRef;
import app.layout.Arrangements;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.HorizontalArrangement;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.RowScopeImpl;
import app.layout.SpacedArrangement;
import app.lazy.ItemScope;
import app.node.NodeFactory;
import app.node.NodeOps;
import app.node.NodeSetter;
import app.refs.BoundMethodRef;
import app.runtime.ComposeOps;
import app.runtime.ComposerEmpty;
import app.runtime.LocalMap;
import app.runtime.UiComposer;
import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.HorizontalAlign;
import app.ui.Modifiers;
import app.ui.UiModifier;

/**
 * Lazy-list item content. Kind 0 lays out a two-column row of result and control panels; any other
 * kind shows only the action panel.
 */
public final class LazyItemContent implements Func3 {
    public final int kind;
    public final AccountUiState state;
    public final AccountViewModel viewModel;
    public final Func0 onClick;

    public LazyItemContent(AccountUiState accountUiState, AccountViewModel accountViewModel, Func0 onClick, int kind) {
        this.kind = kind;
        this.state = accountUiState;
        this.viewModel = accountViewModel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        UnitValue done = UnitValue.instance;
        Func0 onClick = this.onClick;
        AccountUiState state = this.state;
        switch (kind) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                Checks.requireParam(itemScope, "$this$item");
                // Skipped only when the flags, masked with 0x11, read 16 and the composer is
                // skipping.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fill = SizeKt.a;
                    HorizontalArrangement startArrangement = Arrangements.start;
                    // A full-width row with 16 spacing between the two columns.
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(16), Alignments.rowAlignment, composer, 54);
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalMap rowLocalMap = composer.currentLocalMap();
                    UiModifier rowModifier = Modifiers.materialize(fill, composer);
                    NodeFactory factory = NodeOps.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    ComposeOps.set(rowPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeOps.setLocalMap;
                    ComposeOps.set(rowLocalMap, composer, setLocalMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeSideEffects.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    ComposeOps.set(rowModifier, composer, setModifier);

                    // Left column
                    RowScopeImpl rowScope = RowScopeImpl.instance;
                    EmptyModifier modifier = EmptyModifier.instance;
                    // Weights 1.1 and 0.9 split the free width 55/45. For example, a 416-wide row
                    // minus 16 spacing gives 220 for the left column and 180 for the right.
                    UiModifier leftWeight = rowScope.weight(modifier, 1.1f);
                    float spacing = 12;
                    SpacedArrangement leftSpacing = new SpacedArrangement(spacing);
                    HorizontalAlign columnAlignment = Alignments.columnAlignment;
                    ColumnPolicy leftPolicy = ColumnPolicies.columnMeasurePolicy(leftSpacing, columnAlignment, composer, 6);
                    int leftKeyHash = composer.compoundKeyHash;
                    LocalMap leftLocalMap = composer.currentLocalMap();
                    UiModifier leftModifier = Modifiers.materialize(leftWeight, composer);
                    // The nested column reuses the row's node factory and setters. Its own key
                    // hash and local map are read right before the node starts.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeOps.set(leftPolicy, composer, setMeasurePolicy);
                    ComposeOps.set(leftLocalMap, composer, setLocalMap);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), leftKeyHash)) {
                        ComposeSideEffects.updateKeyHash(leftKeyHash, composer, leftKeyHash, setKeyHash);
                    }
                    ComposeOps.set(leftModifier, composer, setModifier);
                    AccountViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object removeRef = composer.rememberedValue();
                    // The removeResult reference is remembered per view-model instance so
                    // ResultList receives a stable callback.
                    if (viewModelChanged || removeRef == ComposerEmpty.marker) {
                        removeRef = new BoundMethodRef(1, viewModel, AccountViewModel.class, "removeResult", "removeResult(I)V", 0, 0, 11);
                        composer.updateRememberedValue(removeRef);
                    }
                    LinkComposables.ResultList(state, (Func1) (FunctionRef) removeRef, composer, 0);
                    LinkComposables.ResultSummary(state, composer, 0);
                    // Closes the left column. The right column must start after this, at the same
                    // nesting level.
                    composer.endGroup(true);

                    // Right column
                    UiModifier rightWeight = rowScope.weight(modifier, 0.9f);
                    ColumnPolicy rightPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(spacing), columnAlignment, composer, 6);
                    int rightKeyHash = composer.compoundKeyHash;
                    LocalMap rightLocalMap = composer.currentLocalMap();
                    UiModifier rightModifier = Modifiers.materialize(rightWeight, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeOps.set(rightPolicy, composer, setMeasurePolicy);
                    ComposeOps.set(rightLocalMap, composer, setLocalMap);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rightKeyHash)) {
                        ComposeSideEffects.updateKeyHash(rightKeyHash, composer, rightKeyHash, setKeyHash);
                    }
                    ComposeOps.set(rightModifier, composer, setModifier);
                    LinkComposables.ActionPanel(state, viewModel, onClick, composer, 0);
                    LinkComposables.OptionsPanel(state, viewModel, composer, 0);
                    LinkComposables.StatusPanel(state, composer, 0);
                    composer.endGroup(true);
                    // The first endGroup above closes the right column and this one closes the
                    // outer row. Swapping them would unbalance the node tree.
                    composer.endGroup(true);
                }
                return done;
            }
            default: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                Checks.requireParam(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LinkComposables.ActionPanel(state, this.viewModel, onClick, composer, 0);
                }
                return done;
            }
        }
    }
}
