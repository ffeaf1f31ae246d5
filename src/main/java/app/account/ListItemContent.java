/*
 * Draws one tool entry from a ToolDefinition in one of two layouts, with kind choosing which. Kind
 * 0 is a row sized with DashboardScreenKt.cardWidth holding four children: the tool icon, a
 * spacer, a weighted column with the bold title and the summary, then a cached forward-arrow icon.
 * Every other kind is a single padded column with the icon, title and summary stacked. Both
 * branches build layout nodes directly on the Composer, so each startReusableNode must be matched
 * by an endNode in the same branch.
 */
package app.account;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorSchemeKt;
import app.auth.m9_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.welsatix.ToolDefinition;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemContent implements Function2 {
    /**
     * Kind 0 selects the row layout. Any other value selects the stacked column layout.
     */
    public final int kind;
    public final ToolDefinition tool;

    public ListItemContent(ToolDefinition tool, int kind) {
        this.kind = kind;
        this.tool = tool;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ToolDefinition tool = this.tool;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Same skip rule as the other content lambdas: skip when the low two bits
                    // equal 2 and composer.getSkipping() holds.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The row's modifier starts from c_2.a, is sized through c_2.c with
                        // DashboardScreenKt.cardWidth, and is then padded by 14 through a_2.g.
                        Modifier sizedModifier = androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.a, DashboardScreenKt.cardWidth);
                        // The same 14 is the row's padding here and the argument to c_2.j for the
                        // spacer after the icon, so changing it changes both.
                        float padding = 14;
                        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(sizedModifier, padding);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // The row places its children from the start edge and centres them
                        // vertically. The 48 after composer is the flags argument of
                        // rowMeasurePolicy, not a size.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        // The getClass call only dereferences the Companion. The constructor
                        // fetched next is reused to create both the row node and the inner column
                        // node.
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Each node follows the same sequence: V(), then l(nodeFactory) when
                        // composer.inserting is set or e0() when it is not, then measure policy, locals,
                        // hash and modifier. The column below repeats this sequence.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The four setters fetched in this stretch are reused for the inner column
                        // below, so both nodes receive their measure policy, locals, hash and
                        // modifier through the same functions.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        o0.d_2.P(rowPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        o0.d_2.P(rowLocals, composer, setLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash is written only when composer.getInserting() is set or the stored value
                        // differs from rowHash, so an unchanged hash is not rewritten.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            n2.o_2.n(rowHash, composer, rowHash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        o0.d_2.P(rowModifier, composer, setModifier);
                        DashboardScreenKt.ToolIcon(tool, 48, composer, 48);
                        Modifier.Companion modifier = Modifier.Companion;
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, padding), composer);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            String s = new StringBuilder("invalid weight ").append(1.0F)
                                    .append("; must be greater than zero").toString();
                            throw new IllegalArgumentException(s.toString());
                        }
                        // A LayoutWeightElement with weight 1.0 and fill true gives the column the
                        // width the row has left after the icon, the spacer and the arrow, so long
                        // titles wrap inside it rather than push the arrow out.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        // The w.f_2(4) sits in the vertical-arrangement slot of
                        // columnMeasurePolicy. The default branch passes w.f_2(12) in the same
                        // slot.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new w.f_2(4), Alignment.Companion.getStart(), composer, 6);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, element);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        o0.d_2.P(columnPolicy, composer, setMeasurePolicy);
                        o0.d_2.P(columnLocals, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            n2.o_2.n(columnHash, composer, columnHash, setHash);
                        }
                        o0.d_2.P(columnModifier, composer, setModifier);
                        String title = tool.title;
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        // The title uses the theme's titleLarge style in bold, with the onSurface
                        // colour of the current ColorScheme.
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
                        l0.t3_2.b(title, null, material.ColorSchemeKt.onSurface((ColorScheme) composer.consume(colorsLocal)), 0L, fontWeight, 0L, 0L, 0, false, 0, 0,
                                titleStyle, composer, 196608, 0,
                                65498);
                        String description = tool.summary;
                        TextStyle descriptionStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        long fontSize = DashboardScreenKt.heroTextSize;
                        long lineHeight = DashboardScreenKt.labelTextSize;
                        // The summary uses bodyMedium with the onSurfaceVariant colour, plus
                        // DashboardScreenKt.heroTextSize and DashboardScreenKt.labelTextSize. Both
                        // texts read tool fields on every pass.
                        l0.t3_2.b(description, null, material.ColorSchemeKt.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), fontSize, null, 0L, lineHeight, 2,
                                false, 2, 0, descriptionStyle, composer, 3072, 3126,
                                54258);
                        // This endNode closes the inner column. The arrow that follows is
                        // therefore the row's last child, and the later endNode closes the row.
                        composer.endNode();
                        // Builds the arrow icon once and caches it
                        ImageVector arrowIcon = m9_2.a;
                        // The cache is the static field m9_2.a, shared by every instance and every
                        // call. The path below is built only while that field is null, so later
                        // passes reuse the first ImageVector.
                        if (arrowIcon == null) {
                            n1.d_2 builder = new n1.d_2("AutoMirrored.Filled.ArrowForwardIos", true);
                            int defaultFillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            ArrayList list = new ArrayList<>(32);
                            // Traced: start (6.23, 20.23), then (8, 22), (18, 12), (8, 2), (6.23,
                            // 3.77) and (14.46, 12), and Close returns to the start. This outlines
                            // a closed chevron whose tip points right at (18, 12).
                            list.add(new PathNode.MoveTo(6.23F, 20.23F));
                            list.add(new PathNode.RelativeLineTo(1.77F, 1.77F));
                            list.add(new PathNode.RelativeLineTo(10.0F, -10.0F));
                            list.add(new PathNode.RelativeLineTo(-10.0F, -10.0F));
                            list.add(new PathNode.RelativeLineTo(-1.77F, 1.77F));
                            list.add(new PathNode.RelativeLineTo(8.23F, 8.23F));
                            list.add(PathNode.Close.INSTANCE);
                            n1.d_2.a(builder, list, fill);
                            arrowIcon = builder.b();
                            m9_2.a = arrowIcon;
                        }
                        // The arrow's tint is the onSurfaceVariant colour passed through h1.u.b
                        // with 0.48.
                        long arrowTint = h1.u.b(0.48F, material.ColorSchemeKt.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)));
                        l0.m0_2.b(arrowIcon, null, androidx.compose.foundation.layout.c_2.g(modifier, 18), arrowTint,
                                composer, 432, 0);
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This layout has no DashboardScreenKt.cardWidth, unlike kind 0, so its height
                        // follows its content plus the 14 padding.
                        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(
                                androidx.compose.foundation.layout.c_2.a,
                                14);
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        // Here the column is the only node, with no row around it. Its modifier is
                        // c_2.a padded by 14, without the cardWidth sizing of kind 0.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new w.f_2(12), Alignment.Companion.getStart(), composer, 6);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        o0.d_2.P(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        o0.d_2.P(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            n2.o_2.n(columnHash, composer, columnHash, setHash);
                        }
                        o0.d_2.P(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        // The icon is the column's first child, above the title and summary. In
                        // kind 0 it precedes them inside the row.
                        DashboardScreenKt.ToolIcon(tool, 48, composer, 48);
                        String title = tool.title;
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        // The title uses titleMedium here, where kind 0 uses titleLarge.
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
                        l0.t3_2.b(title, null, material.ColorSchemeKt.onSurface((ColorScheme) composer.consume(colorsLocal)), 0L, fontWeight, 0L, 0L, 2, false, 2, 0,
                                titleStyle, composer, 196608, 3120,
                                55258);
                        String description = tool.summary;
                        TextStyle descriptionStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        long fontSize = DashboardScreenKt.heroTextSize;
                        // The summary colour is passed through h1.u.b with 0.84 here, where kind 0
                        // passes onSurfaceVariant directly.
                        l0.t3_2.b(description, null, h1.u.b(0.84F, material.ColorSchemeKt.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal))), fontSize, null,
                                0L, DashboardScreenKt.labelTextSize, 2, false, 4, 0, descriptionStyle,
                                composer, 3072, 3126, 54258);
                        // Only one node is open in this branch, so this single endNode closes it.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
