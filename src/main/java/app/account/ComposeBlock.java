/*
 * Renders one of three composable bodies when Compose calls it with a Composer and change flags.
 * Variant 0 is a workspace top bar with a remembered FocusClearAction callback. Variant 1 is a
 * column with an optional error message above a primary button styled by the job stage. Variant 2
 * is a tool scaffold. Each constructor fixes variant and packs its arguments into the shared
 * first, second and third slots, whose types differ by variant, and invoke casts them back
 * accordingly. Variants 0 and 1 honor the composer's skip check, while the scaffold variant
 * forwards on every call.
 */
package app.account;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.welsatix.JobState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Composable lambda shared by three call sites; variant selects which body runs.
public final class ComposeBlock implements Function2 {
    /**
     * Holds the AppUiState in variant 1, the FocusManager in variant 0 and the title String in
     * variant 2. invoke casts it to the type its variant expects, so a mismatched constructor
     * argument throws ClassCastException.
     */
    public final Object first;
    public final Function0 action;
    public final boolean flag;
    /**
     * Holds the button icon in variant 1, the AccountViewModel in variant 0 and the secondAction
     * callback in variant 2.
     */
    public final Object second;
    /**
     * Holds the button text in variant 1, or a Function0 in variants 0 and 2 that is passed on to
     * the top bar or scaffold.
     */
    public final Object third;
    /**
     * Set only by the constructors to 0, 1 or 2. Variant 2 reaches invoke's default branch.
     */
    public final int variant;

    public ComposeBlock(AppUiState accountUiState, Function0 action, boolean flag, ImageVector buttonIcon, String text) {
        this.variant = 1;
        this.first = accountUiState;
        this.action = action;
        this.flag = flag;
        this.second = buttonIcon;
        this.third = text;
    }

    /**
     * Stores thirdAction in third and secondAction in second. invoke passes third before second,
     * so ToolScaffold receives the callbacks in the order action, thirdAction, secondAction.
     */
    public ComposeBlock(String title, boolean flag, Function0 action, Function0 thirdAction, Function0 secondAction, int changed) {
        this.variant = 2;
        this.first = title;
        this.flag = flag;
        this.action = action;
        this.third = thirdAction;
        this.second = secondAction;
    }

    public ComposeBlock(boolean flag, FocusManager focusManager, AccountViewModel accountViewModel, Function0 action, Function0 thirdAction) {
        this.variant = 0;
        this.flag = flag;
        this.first = focusManager;
        this.second = accountViewModel;
        this.action = action;
        this.third = thirdAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        // The slots are read once before the switch, and each branch casts only the ones its
        // variant filled.
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changed).intValue();
                Function0 function0 = (Function0) thirdValue;
                // Skips only when the two low change bits equal exactly 2 and the composer allows
                // skipping. For example, changed 2 can skip, while 0, 1 or 3 re-run the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FocusManager focusManager = (FocusManager) firstValue;
                    // Uses the non-short-circuit | so both instances are compared on every pass.
                    // With ||, the view-model check would be skipped whenever the FocusManager
                    // changed.
                    boolean focusChanged = composer.changedInstance(focusManager) | composer.changedInstance((AccountViewModel) secondValue);
                    Object remembered = composer.rememberedValue();
                    // A new FocusClearAction is built only on first composition (empty slot) or
                    // when either captured instance changed. Otherwise WorkspaceTopBar gets the
                    // same callback object across recompositions.
                    if (focusChanged || remembered == Composer.Companion.getEmpty()) {
                        FocusClearAction focusClearAction = new FocusClearAction(focusManager, (AccountViewModel) secondValue, 0);
                        composer.updateRememberedValue(focusClearAction);
                        remembered = focusClearAction;
                    }
                    LinkComposables.WorkspaceTopBar(this.flag, (Function0) remembered, this.action, function0, composer, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) changed).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Column holding the optional error text and the primary button
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int compositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // This reusable node stays open until the endNode after the button. A new node
                    // is created while inserting; otherwise the existing one is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    o0.d_2.P(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    o0.d_2.P(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Writes the key hash only for a new node, or when the remembered hash
                    // differs, so an unchanged node is not updated on each pass.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        n2.o_2.n(compositeKeyHash, composer2, compositeKeyHash, nodeUpdater);
                    }
                    o0.d_2.P(modifier, composer2, ComposeUiNode.Companion.getSetModifier());
                    String str = ((AppUiState) firstValue).error;
                    // Distinct group keys for the null and non-null error paths let the composer
                    // tell the two layouts apart, so the error text is inserted or removed rather
                    // than mismatched.
                    if (str == null) {
                        composer2.startReplaceGroup(268766065);
                    } else {
                        composer2.startReplaceGroup(268766066);
                        Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                        float f = 22;
                        // Shows the message in the theme's error color with the bodySmall style,
                        // tagged link_action_error for UI tests.
                        l0.t3_2.b(str, TestTagKt.testTag(androidx.compose.foundation.layout.a_2.j(fillElement, f, 9, f, 0.0f, 8), "link_action_error"), material.ColorSchemeKt.error((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, 0L, 2, false, 3, 0, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer2, 48, 3120, 55288);
                    }
                    composer2.endReplaceGroup();
                    Modifier buttonModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 16, 12), 62), "link_primary_action");
                    RoundedCornerShape shape = c0.e_2.a(31);
                    PaddingValues contentPadding = l0.b_2.a;
                    long containerColor;
                    // Only the PROCESSING stage paints the button in the theme error color. Every
                    // other stage uses LinkComposables.AccentColor.
                    if (((AppUiState) firstValue).stage == JobState.PROCESSING) {
                        composer2.startReplaceGroup(-1099677650);
                        containerColor = material.ColorSchemeKt.error((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer2.endReplaceGroup();
                    } else {
                        // An empty group keeps the group structure parallel with the PROCESSING
                        // branch.
                        composer2.startReplaceGroup(-1099677293);
                        composer2.endReplaceGroup();
                        containerColor = LinkComposables.AccentColor;
                    }
                    ButtonColors colors = l0.b_2.a(containerColor, composer2);
                    // The button content lambda captures the icon from second and the text from
                    // third.
                    ComposableLambda content = w0.f_2.b(-1418659463, new ContentLambda(1, (ImageVector) secondValue, (String) thirdValue), composer2);
                    // action and flag go straight from the constructor to the button call, and the
                    // column node is closed immediately after it.
                    l0.f2_2.a(this.action, buttonModifier, this.flag, shape, colors, null, null, null, content, composer2, 805306416, 480);
                    composer2.endNode();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changed).getClass();
                // changed is only cast here. The flags passed on come from RecomposeScopeImplKt.updateChangedFlags(1).
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike variants 0 and 1 there is no skip check here, so every invocation calls
                // ToolScaffold.
                String str2 = (String) firstValue;
                Function0 function04 = this.action;
                Function0 function05 = (Function0) thirdValue;
                AppComponents.ToolScaffold(str2, this.flag, function04, function05, (Function0) secondValue, composer3, updatedFlags);
                return unit;
        }
    }
}
