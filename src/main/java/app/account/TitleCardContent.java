/*
 * Renders the body of a card as a column padded by 16 with a 10-unit gap between children, holding
 * the title text and then the supplied content. The variant picks which field of the looked-up
 * text style set styles the title: g for 0 and h for any other value. The two branches are
 * otherwise the same. It is invoked through d with the card's column scope, the composer and an
 * Integer flag word, and always returns Unit.INSTANCE.
 */
package app.account;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TitleCardContent implements Function3 {
    /**
     * Any value other than 0 takes the default branch, so 1, 2 or -5 all render the title with
     * style h.
     */
    public final int variant;
    public final String title;
    public final ComposableLambda content;

    public TitleCardContent(String title, ComposableLambda content, int variant) {
        this.variant = variant;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        ComposableLambda content = this.content;
        // Both variants lay out a padded column with a title and the content; only the title style differs.
        switch (variant) {
            case 0:
                {
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                    // Skip check: with changed = 16, 16 & 0x11 is 16, so if composer.getSkipping() is true
                    // only composer.skipToGroupEnd() runs and nothing is emitted. With changed = 17 the result
                    // is 17, so the column is always built.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 16);
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        // The column measure policy is built from a 10-unit gap and alignment
                        // Alignment.Companion.getStart(), with 6 as the trailing flag argument.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new w.f_2(10), Alignment.Companion.getStart(), composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // composer.startReusableNode() begins the node, and the branch on composer.getInserting() chooses
                        // composer.createNode(constructor) or composer.useNode(). The four o0.d_2.P setter steps
                        // must stay after this block and in this order.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        o0.d_2.P(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        o0.d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when composer.getInserting() is set or composer.rememberedValue()
                        // returns a value different from keyHash, so an unchanged hash causes no
                        // write.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            n2.o_2.n(keyHash, composer, keyHash, setKeyHash);
                        }
                        o0.d_2.P(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        l0.t3_2.b(title, null, 0L, 0L, titleWeight, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                        // Content receives the shared ColumnScopeInstance.INSTANCE rather than the incoming
                        // scope, with flag 6.
                        content.invoke(columnScopeInstance, composer, 6);
                        // Closes the column begun by composer.startReusableNode() above. Every V in this code is
                        // matched by exactly one p(true).
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 16);
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new w.f_2(10), Alignment.Companion.getStart(), composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        o0.d_2.P(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        o0.d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            n2.o_2.n(keyHash, composer, keyHash, setKeyHash);
                        }
                        o0.d_2.P(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        // This is the only difference from case 0: the title style comes from
                        // field h instead of g.
                        TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        l0.t3_2.b(title, null, 0L, 0L, titleWeight, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                        content.invoke(columnScopeInstance, composer, 6);
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
