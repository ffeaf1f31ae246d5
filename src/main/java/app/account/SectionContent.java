/*
 * Supplies composable content for two kinds of controls. Kinds 0–2 each emit a row of two buttons.
 * The first button's content comes from ThemeSwitchContent built with the same kind and the
 * selected flag, and the second shows a close, cancel or dismiss icon. Any other kind, which the
 * label constructor always sets, renders AppComponents.ToggleRow with the label, the selected flag
 * and a change handler. The two constructors fill the same loosely typed fields, and invoke casts
 * them according to kind.
 */
package app.account;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.c_2;

import kotlin.Function;
import kotlin.Unit;
import n2.o_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import w0.f_2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import l0.f2_2;
import o0.d_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import a1.a_2;
import androidx.compose.ui.Modifier;

public final class SectionContent implements Function2 {
    /**
     * 0, 1 and 2 choose the button row. Any other value falls to the toggle row branch.
     */
    public final int kind;
    /**
     * For kinds 0–2 this holds a Function0 for the first button. For the toggle row it holds the
     * String label.
     */
    public final Object first;
    public final boolean selected;
    /**
     * For kinds 0–2 this holds a Function0 for the second button. For the toggle row it holds the
     * Function1 change handler, which is why the field is typed as Function.
     */
    public final Function second;

    /**
     * The flags argument is not stored. The kind is fixed at 3, so invoke always takes the default
     * branch for objects built here.
     */
    public SectionContent(String label, boolean checked, Function1 onChange, int flags) {
        this.kind = 3;
        this.first = label;
        this.selected = checked;
        this.second = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function0 onFirst = (Function0) this.first;
                Function0 onSecond = (Function0) this.second;
                Composer composer = (Composer) obj;
                // Skips when bits 0–1 of the flags equal 2 and the composer may skip. For example,
                // 2 can skip and 3 always renders.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Row with start arrangement and top alignment. Its modifier is the plain
                    // Modifier passed through a_2.c with the composer.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier.Companion;
                    Modifier materialized = a_2.c(modifier, composer);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The row node is created on first insertion and reused otherwise. It stays
                    // open until endNode, so both button calls become its children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    d_2.P(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key-hash block runs only on insertion or when the remembered value
                    // differs from the current compound key hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        o_2.n(keyHash, composer, keyHash, setKeyHash);
                    }
                    d_2.P(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // Both buttons take the same size argument, 52, and the same trailing ints
                    // 196656 and 28. They differ only in callback and content.
                    float buttonSize = 52;
                    f2_2.d(onFirst, c_2.g(modifier, buttonSize), false, null,
                            f_2.b(1884873379, new ThemeSwitchContent(0, this.selected), composer),
                            composer, 196656, 28);
                    f2_2.d(onSecond, c_2.g(modifier, buttonSize), false, null, AppComponents.getCloseIcon(),
                            composer, 196656, 28);
                    // Closes the row opened above. Removing it would leave the node calls
                    // unbalanced.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onFirst = (Function0) this.first;
                Function0 onSecond = (Function0) this.second;
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier.Companion;
                    Modifier materialized = a_2.c(modifier, composer);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    d_2.P(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        o_2.n(keyHash, composer, keyHash, setKeyHash);
                    }
                    d_2.P(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    float buttonSize = 52;
                    // Kind 1 differs from kind 0 only in its content key, the ThemeSwitchContent
                    // kind 1 and the cancel icon on the second button.
                    f2_2.d(onFirst, c_2.g(modifier, buttonSize), false, null,
                            f_2.b(-769711166, new ThemeSwitchContent(1, this.selected), composer),
                            composer, 196656, 28);
                    f2_2.d(onSecond, c_2.g(modifier, buttonSize), false, null, AppComponents.getCancelIcon(),
                            composer, 196656, 28);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 onFirst = (Function0) this.first;
                Function0 onSecond = (Function0) this.second;
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier.Companion;
                    Modifier materialized = a_2.c(modifier, composer);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    d_2.P(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        o_2.n(keyHash, composer, keyHash, setKeyHash);
                    }
                    d_2.P(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    float buttonSize = 52;
                    // Kind 2 differs only in its content key, the ThemeSwitchContent kind 2 and
                    // the dismiss icon on the second button.
                    f2_2.d(onFirst, c_2.g(modifier, buttonSize), false, null,
                            f_2.b(755612994, new ThemeSwitchContent(2, this.selected), composer),
                            composer, 196656, 28);
                    f2_2.d(onSecond, c_2.g(modifier, buttonSize), false, null, AppComponents.getDismissIcon(),
                            composer, 196656, 28);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                String label = (String) this.first;
                Function1 onChange = (Function1) this.second;
                Composer composer = (Composer) obj;
                // This branch ignores the incoming flags and passes the fixed value 7 through
                // updateChangedFlags. It also never checks skipping itself, so skipping is left to
                // ToggleRow.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                AppComponents.ToggleRow(label, this.selected, onChange, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for kinds 0–2. first and second must both be Function0, since those branches
     * cast them. A kind outside 0–2 reaches the default branch, which casts first to String.
     */
    public SectionContent(Function0 first, Function0 second, boolean selected, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.selected = selected;
    }
}
