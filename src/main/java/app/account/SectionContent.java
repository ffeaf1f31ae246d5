package app.account;

import androidx.compose.foundation.layout.SizeKt;

import app.base.FunctionType;
import app.base.UnitValue;
import app.dispatch.ComposeSideEffects;
import app.functions.Func0;
import app.functions.Func1;
import app.functions.Func2;
import app.internal.Checks;
import app.lambdas.ComposableLambdas;
import app.layout.Arrangements;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.material.IconButtons;
import app.node.NodeFactory;
import app.node.NodeOps;
import app.node.NodeSetter;
import app.runtime.ComposeOps;
import app.runtime.LocalMap;
import app.runtime.UiComposer;
import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.Modifiers;
import app.ui.UiModifier;

/**
 * Kinds 0-2 draw a row of two 52-sized icon buttons that differ only in the second icon and the
 * lambda key. Any other kind draws ToggleRow. first and second hold Func0 for kinds 0-2 but a
 * String and a Func1 for the toggle kind, and each branch casts them accordingly.
 */
public final class SectionContent implements Func2 {
    public final int kind;
    public final Object first;
    public final boolean selected;
    public final FunctionType second;

    /**
     * Always sets kind 3, which falls to the default ToggleRow branch. The flags argument is not
     * stored.
     */
    public SectionContent(String label, boolean checked, Func1 onChange, int flags) {
        this.kind = 3;
        this.first = label;
        this.selected = checked;
        this.second = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Func0 onFirst = (Func0) this.first;
                Func0 onSecond = (Func0) this.second;
                UiComposer composer = (UiComposer) obj;
                // Skips only when the low two bits of the flags read 2 and the composer is
                // skipping.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.rowAlignment, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    EmptyModifier modifier = EmptyModifier.instance;
                    UiModifier materialized = Modifiers.materialize(modifier, composer);
                    NodeFactory factory = NodeOps.factory;
                    composer.startReusableNode();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused. Each start here is paired with endGroup(true) at the end of the
                    // branch.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeOps.set(rowPolicy, composer, NodeOps.setMeasurePolicy);
                    ComposeOps.set(localMap, composer, NodeOps.setLocalMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, which avoids redundant node updates.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeSideEffects.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeOps.set(materialized, composer, NodeOps.setModifier);
                    float buttonSize = 52;
                    IconButtons.iconButton(onFirst, SizeKt.g(modifier, buttonSize), false, null,
                            ComposableLambdas.remember(1884873379, new SelectionIndicator(0, this.selected), composer),
                            composer, 196656, 28);
                    IconButtons.iconButton(onSecond, SizeKt.g(modifier, buttonSize), false, null, AppComponents.closeIcon,
                            composer, 196656, 28);
                    composer.endGroup(true);
                }
                return UnitValue.instance;
            }
            case 1: {
                Func0 onFirst = (Func0) this.first;
                Func0 onSecond = (Func0) this.second;
                UiComposer composer = (UiComposer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.rowAlignment, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    EmptyModifier modifier = EmptyModifier.instance;
                    UiModifier materialized = Modifiers.materialize(modifier, composer);
                    NodeFactory factory = NodeOps.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeOps.set(rowPolicy, composer, NodeOps.setMeasurePolicy);
                    ComposeOps.set(localMap, composer, NodeOps.setLocalMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeSideEffects.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeOps.set(materialized, composer, NodeOps.setModifier);
                    float buttonSize = 52;
                    IconButtons.iconButton(onFirst, SizeKt.g(modifier, buttonSize), false, null,
                            ComposableLambdas.remember(-769711166, new SelectionIndicator(1, this.selected), composer),
                            composer, 196656, 28);
                    IconButtons.iconButton(onSecond, SizeKt.g(modifier, buttonSize), false, null, AppComponents.cancelIcon,
                            composer, 196656, 28);
                    composer.endGroup(true);
                }
                return UnitValue.instance;
            }
            case 2: {
                Func0 onFirst = (Func0) this.first;
                Func0 onSecond = (Func0) this.second;
                UiComposer composer = (UiComposer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.rowAlignment, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    EmptyModifier modifier = EmptyModifier.instance;
                    UiModifier materialized = Modifiers.materialize(modifier, composer);
                    NodeFactory factory = NodeOps.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeOps.set(rowPolicy, composer, NodeOps.setMeasurePolicy);
                    ComposeOps.set(localMap, composer, NodeOps.setLocalMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeSideEffects.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeOps.set(materialized, composer, NodeOps.setModifier);
                    float buttonSize = 52;
                    IconButtons.iconButton(onFirst, SizeKt.g(modifier, buttonSize), false, null,
                            ComposableLambdas.remember(755612994, new SelectionIndicator(2, this.selected), composer),
                            composer, 196656, 28);
                    IconButtons.iconButton(onSecond, SizeKt.g(modifier, buttonSize), false, null, AppComponents.dismissIcon,
                            composer, 196656, 28);
                    composer.endGroup(true);
                }
                return UnitValue.instance;
            }
            default: {
                String label = (String) this.first;
                Func1 onChange = (Func1) this.second;
                UiComposer composer = (UiComposer) obj;
                int flags = ComposeOps.changedFlags(7);
                AppComponents.ToggleRow(label, this.selected, onChange, composer, flags);
                return UnitValue.instance;
            }
        }
    }

    /**
     * Use only with kind 0, 1 or 2. Any other kind reaches the default branch, whose cast of first
     * to String fails for a Func0.
     */
    public SectionContent(Func0 first, Func0 second, boolean selected, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.selected = selected;
    }
}
