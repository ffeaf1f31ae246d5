/*
 * Builds Compose content for the link input card in one of two modes, fixed by the constructor
 * used. Mode 0 emits a full-width row with the cached Filled.Tune vector, 22sp bold text, a
 * weight-1 element and a control wired to $onAction. It then draws a semi-bold caption and a
 * tagged box holding an input bound to state.linkText and viewModel.updateLinkText. Mode 1 calls
 * LinkComposables.LinkInputCard again with the same three captured values. Nodes are emitted
 * directly through the ComposeUiNode setters, so each startReusableNode needs a matching endNode
 * in the same nesting order.
 */
package app.account;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.welsatix.JobState;
import app.refs.BoundMethodRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

public final class MediaInputForm implements Function2<Composer, Integer, Unit> {
    /**
     * The first constructor sets 0, which draws the form, and the second sets 1. invoke treats
     * every non-zero value like 1.
     */
    public final int $r8$classId;
    public final AppUiState $state;
    public final AccountViewModel $viewModel;
    /**
     * The action is passed unchanged to the control in mode 0 and back to LinkInputCard in mode 1.
     * It is never invoked here.
     */
    public final Function0 $onAction;

    public MediaInputForm(Function0 onAction, AppUiState state, AccountViewModel viewModel) {
        this.$r8$classId = 0;
        this.$onAction = onAction;
        this.$state = state;
        this.$viewModel = viewModel;
    }

    /**
     * The changed argument is not stored, so mode 1 rebuilds its flags from the constant 1.
     */
    public MediaInputForm(AppUiState state, AccountViewModel viewModel, Function0 onAction, int changed) {
        this.$r8$classId = 1;
        this.$state = state;
        this.$viewModel = viewModel;
        this.$onAction = onAction;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int intValue = num.intValue();
        switch (this.$r8$classId) {
            case 0:
                // The body is skipped only when the low two flag bits equal 2 and composer.getSkipping() is
                // true. Any other flag value always redraws.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This shared modifier is the base of the row and, with the value 180 applied,
                    // of the box container further down.
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The row is arranged from the start and centred vertically. 48 is the
                    // change-flag argument passed along.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    // The key hash, locals and materialized modifier are read before
                    // startReusableNode and then written into the node it opens.
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    // The factory is captured once and reused for the box node below.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the row node. It stays open until the endNode after the action
                    // control, so everything emitted in between becomes a child of the row.
                    composer.startReusableNode();
                    // While inserting, a new node is created from the factory. On recomposition
                    // the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Properties are written in a fixed order: policy, locals, key hash, then
                    // modifier. Each value is paired with its ComposeUiNode setter.
                    o0.d_2.P(rowPolicy, composer, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    o0.d_2.P(rowLocals, composer, setLocals);
                    Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written again only when inserting or when the remembered
                    // value differs. For example, a rowKey of 42 against a remembered 42 skips the
                    // write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        n2.o_2.n(rowKey, composer, rowKey, setKey);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    o0.d_2.P(rowModifier, composer, setModifier);

                    // This static holder is null until the first draw fills it, and later draws
                    // reuse the stored vector.
                    ImageVector tuneIcon = b8.h1_2.a;

                    // The "Filled.Tune" icon is built once and cached.
                    if (tuneIcon == null) {
                        // The command sequence below runs only once for the loaded class. Changing
                        // any coordinate changes the shape for every later draw, not only the next
                        // one.
                        n1.d_2 iconBuilder = new n1.d_2("Filled.Tune", false);
                        int fillType = n1.a0_2.a;
                        h1.r0_2 fill = new h1.r0_2(h1.u.b);
                        n1.f_2 path = new n1.f_2(0);
                        path.o(3.0f, 17.0f);
                        path.t(2.0f);
                        path.l(6.0f);
                        path.t(-2.0f);
                        path.m(3.0f, 17.0f);
                        path.g();
                        path.o(3.0f, 5.0f);
                        path.t(2.0f);
                        path.l(10.0f);
                        path.m(13.0f, 5.0f);
                        path.m(3.0f, 5.0f);
                        path.g();
                        path.o(13.0f, 21.0f);
                        path.t(-2.0f);
                        path.l(8.0f);
                        path.t(-2.0f);
                        path.l(-8.0f);
                        path.t(-2.0f);
                        path.l(-2.0f);
                        path.t(6.0f);
                        path.l(2.0f);
                        path.g();
                        path.o(7.0f, 9.0f);
                        path.t(2.0f);
                        path.m(3.0f, 11.0f);
                        path.t(2.0f);
                        path.l(4.0f);
                        path.t(2.0f);
                        path.l(2.0f);
                        path.m(9.0f, 9.0f);
                        path.m(7.0f, 9.0f);
                        path.g();
                        path.o(21.0f, 13.0f);
                        path.t(-2.0f);
                        path.m(11.0f, 11.0f);
                        path.t(2.0f);
                        path.l(10.0f);
                        path.g();
                        path.o(15.0f, 9.0f);
                        path.l(2.0f);
                        path.m(17.0f, 7.0f);
                        path.l(4.0f);
                        path.m(21.0f, 5.0f);
                        path.l(-4.0f);
                        path.m(17.0f, 3.0f);
                        path.l(-2.0f);
                        path.t(6.0f);
                        path.g();

                        n1.d_2.a(iconBuilder, path.g, fill);
                        // Storing the built vector makes every later draw skip this whole block.
                        tuneIcon = iconBuilder.b();
                        b8.h1_2.a = tuneIcon;
                    }
                    // Size 28 goes into the vector's modifier, and 432 is the change-flag value
                    // passed with it.
                    float iconSize = 28;
                    Modifier.Companion modifier = Modifier.Companion;
                    l0.m0_2.b(tuneIcon, null, androidx.compose.foundation.layout.c_2.g(modifier, iconSize), 0L, composer, 432, 8);
                    w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 9), composer);
                    // The trailing ints are the changed and default bitmasks the callee reads.
                    // They must stay in step with which arguments are supplied explicitly.
                    l0.t3_2.b("处理参数",
                            null,
                            0L,
                            TextUnitKt.getSp(22),
                            FontWeight.Companion.getBold(),
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            199686,
                            0,
                            131030);
                    // The weight is the constant 1, so the check below passes. It throws only if
                    // the value is ever zero, negative or NaN.
                    float weight = 1.0f;
                    if (!(weight > 0.0f)) {
                        throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
                    }
                    // Values above Float.MAX_VALUE would be clamped to it, while 1 passes through
                    // unchanged. The true argument is the element's fill flag.
                    w.b_2.b(new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer);
                    PaddingValues defaultPadding = l0.b_2.a;

                    // The colors are derived from LinkComposables.SecondaryAccentColor.
                    ButtonColors colors = l0.b_2.a(LinkComposables.SecondaryAccentColor, composer);
                    float cornerRadius = 14;
                    // The radius of 14 is reused for the input shape further down, so both
                    // elements get the same corners.
                    RoundedCornerShape buttonShape = c0.e_2.a(cornerRadius);
                    float horizontalPadding = 18;
                    float verticalPadding = 12;
                    // The horizontal value 18 and the vertical value 12 are each passed twice.
                    w.x0_2 contentPadding = new w.x0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    Function3 buttonContent = AppComponents.getLinkButtonContent();
                    // $onAction is passed through unchanged, and
                    // AppComponents.getLinkButtonContent supplies the inner content.
                    l0.f2_2.a(this.$onAction, null, false, buttonShape, colors, null, null, contentPadding, buttonContent, composer, 817889280, 358);
                    // Closing the row here makes the caption and box that follow siblings of the
                    // row, not its children.
                    composer.endNode();
                    l0.t3_2.b("媒体链接输入框",
                            null,
                            0L,
                            0L,
                            FontWeight.Companion.getSemiBold(),
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            196614,
                            0,
                            131038);
                    // The tag link_media_input_container lets UI tests find the box.
                    Modifier containerModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.c(fillWidth, 180), "link_media_input_container");
                    // Children are placed top-start, and false keeps the incoming minimum
                    // constraints from being passed down to them.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKey = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, containerModifier);
                    // The box node is built the same way as the row, reusing the factory and
                    // setters captured above.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    o0.d_2.P(boxPolicy, composer, setPolicy);
                    o0.d_2.P(boxLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                        n2.o_2.n(boxKey, composer, boxKey, setKey);
                    }
                    o0.d_2.P(boxModifier, composer, setModifier);
                    String str = this.$state.linkText;
                    AccountViewModel viewModel = this.$viewModel;
                    // The updateLinkText reference is rebuilt only when viewModel changes or
                    // nothing is remembered yet (Composer.Companion.getEmpty()). Otherwise the same callback instance
                    // is reused across recompositions.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                        BoundMethodRef updateLinkText = new BoundMethodRef(1, viewModel, AccountViewModel.class, "updateLinkText",
                                "updateLinkText(Ljava/lang/String;)V", 0, 0, 10);
                        composer.updateRememberedValue(updateLinkText);
                        remembered = updateLinkText;
                    }
                    KFunction onLinkTextChange = (KFunction) remembered;
                    Modifier inputModifier = TestTagKt.testTag(
                            androidx.compose.foundation.layout.c_2.c,
                            "link_media_input");
                    // The input is disabled only while stage is PROCESSING. Every other JobState
                    // leaves it editable.
                    boolean enabled = this.$state.stage != JobState.PROCESSING;
                    RoundedCornerShape inputShape = c0.e_2.a(cornerRadius);
                    // The remembered updateLinkText reference is the change callback, so each edit
                    // goes to viewModel.updateLinkText. The inner tag link_media_input marks the
                    // input for UI tests.
                    l0.s1_2.a(str, (Function1) onLinkTextChange, inputModifier, enabled, null, null, AppComponents.getLinkPlaceholder(), null, false,
                            null, null, null, false, 12, 7, inputShape, null, composer, 12583296, 905969664, 5504880);
                    // Closes the box node opened above.
                    composer.endNode();

                }
                return Unit.INSTANCE;
            default:
                // The flags come from the constant 1 because the changed value from the
                // constructor is not kept.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Redraws the whole card with the same captured state, view model and action.
                LinkComposables.LinkInputCard(this.$state, this.$viewModel, this.$onAction, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
