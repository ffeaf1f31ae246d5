/*
 * Builds the dashboard's Compose UI. It draws a header, a grid whose content object
 * DashboardScreen remembers together with all five of its parameters, featured and plain tool
 * cards whose click actions hold the tool and onToolById, a source chip, and a tool icon on a
 * two-colour background. Each of the six methods that take a Composer opens a restart group and
 * skips its body only when its changed bitmask and Composer.getSkipping() allow. Each also
 * registers an object that can re-run it with the same arguments. Many vector icons are built
 * inline the first time they are needed and kept in static fields for later calls.
 */
package app.account;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorSchemeKt;
import app.auth.ba_2;
import app.auth.da_2;
import app.auth.ea_2;
import app.auth.fa_2;
import app.auth.ja_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.widget.ae;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.BorderModifierNodeElement;

import app.welsatix.ItemSource;
import app.welsatix.ToolDefinition;
import app.welsatix.ToolId;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds constants and composable functions only. Every member shown is static and the class is
 * abstract, so callers use it without an instance.
 */
public abstract class DashboardScreenKt {

    /**
     * The three tools set apart as featured, filled in the static block. Kotlin's setOf keeps
     * insertion order, so iteration yields LINK_MEDIA_EXTRACTION, then TEXT_TO_IMAGE, then
     * ID_PHOTO.
     */
    public static final Set<ToolId> featuredTools;

    /**
     * Text size of 9.8 sp held as a packed TextUnit long and assigned once in the static block.
     */
    public static final long heroTextSize;

    /**
     * Text size of 14 sp, packed the same way as heroTextSize.
     */
    public static final long labelTextSize;

    /**
     * Plain float of 104 assigned in the static block. Unlike the two text sizes, it carries no
     * unit wrapper.
     */
    public static final float cardWidth;

    /**
     * Float of 200 that ToolCard passes with the fill modifier when it builds each card's box
     * modifier, so every ToolCard receives the same value.
     */
    public static final float cardHeight;

    static {
        // The array slots set the order in which featuredTools iterates, so reordering these
        // assignments changes that order.
        ToolId[] tools = new ToolId[3];
        ToolId textToImage = ToolId.TEXT_TO_IMAGE;
        ToolId idPhoto = ToolId.ID_PHOTO;
        tools[0] = ToolId.LINK_MEDIA_EXTRACTION;
        tools[1] = textToImage;
        tools[2] = idPhoto;
        featuredTools = SetsKt.setOf(tools);
        // getSp takes the double 9.8 here and the int 14 on the next line. Both give sp-based
        // TextUnit values.
        heroTextSize = TextUnitKt.getSp(9.8);
        labelTextSize = TextUnitKt.getSp(14);
        cardWidth = 104;
        cardHeight = 200;
    }

    /**
     * Shows one ItemSource as a row: an icon picked by the source's ordinal, then the source's
     * title in bold titleLarge text, both coloured with onBackground from the current ColorScheme.
     * Only the ordinal is compared for skipping, so a different source object with the same
     * ordinal counts as unchanged even if its title differs.
     */
    public static final void SourceChip(ItemSource source, Composer composer, int changed) {
        composer.startRestartGroup(1190871136);
        // Skip when nothing changed and the composer allows skipping.
        if (((changed | (composer.changed(source.ordinal()) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            // With changed = 0, an unchanged ordinal gives 0 | 2 = 2, and 2 & 3 = 2, so the body
            // is skipped when the composer allows it. A changed ordinal gives 0 | 4 = 4, and 4 & 3
            // = 0, so the chip is rebuilt. A caller that sets bit 0 also forces the rebuild,
            // because (1 | 2) & 3 = 3.
            composer.skipToGroupEnd();
        } else {
            ImageVector sourceIcon;
            // Ordinals 0 and 3 take their icons from da_2.a() and fa_2.a(). Ordinals 1 and 2 are
            // built inline and cached in static fields. Any other ordinal throws
            // NoWhenBranchMatchedException, so a fifth ItemSource constant needs a case here.
            switch (source.ordinal()) {
                case 0:
                    sourceIcon = da_2.a();
                    break;
                case 1:
                    {
                        // The icon is built once and cached.
                        ImageVector icon = b8.d1_2.a;
                        // Checking the field first means the node list and the builder are
                        // allocated only on the first composition. The field is written only after
                        // builder.b() has returned the finished vector.
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.Shield", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            ArrayList nodes = new ArrayList<>(32);
                            // The nodes trace one closed outline: an absolute move to (12, 1),
                            // relative lines and two relative curves, then Close, which joins the
                            // last point back to that start.
                            nodes.add(new PathNode.MoveTo(12.0F, 1.0F));
                            nodes.add(new PathNode.LineTo(3.0F, 5.0F));
                            nodes.add(new PathNode.RelativeVerticalTo(6.0F));
                            nodes.add(new PathNode.RelativeCurveTo(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F));
                            nodes.add(new PathNode.RelativeCurveTo(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F));
                            nodes.add(new PathNode.VerticalTo(5.0F));
                            nodes.add(new PathNode.RelativeLineTo(-9.0F, -4.0F));
                            nodes.add(PathNode.Close.INSTANCE);
                            n1.d_2.a(builder, nodes, fill);
                            icon = builder.b();
                            // Once this field is set, every later composition with ordinal 1 takes
                            // the cached branch at the null check above.
                            b8.d1_2.a = icon;
                        }
                        sourceIcon = icon;
                        break;
                    }
                case 2:
                    {
                        ImageVector icon = b8.e1_2.a;
                        // Same build-once pattern as ordinal 1, stored in b8.e1_2.a. Here the
                        // geometry goes through an n1.f_2 object, and its g field is handed to the
                        // builder instead of a PathNode list.
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.Sync", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(12.0F, 4.0F);
                            path.m(12.0F, 1.0F);
                            path.m(8.0F, 5.0F);
                            path.n(4.0F, 4.0F);
                            path.m(12.0F, 6.0F);
                            path.i(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.i(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                            path.n(1.46F, 1.46F);
                            path.h(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F);
                            path.i(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                            path.g();
                            path.o(12.0F, 18.0F);
                            path.i(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                            path.i(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
                            path.m(5.24F, 7.74F);
                            path.h(4.46F, 8.97F, 4.0F, 10.43F, 4.0F, 12.0F);
                            path.i(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            path.t(3.0F);
                            path.n(4.0F, -4.0F);
                            path.n(-4.0F, -4.0F);
                            path.t(3.0F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            b8.e1_2.a = icon;
                        }
                        sourceIcon = icon;
                        break;
                    }
                case 3:
                    sourceIcon = fa_2.a();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Modifier chipModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 3, 12,
                    0.0F, 2, 4);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            // The row measure policy gets the arrangement built from 9 and centred vertical
            // alignment, so the icon and the title share a vertical centre line.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new w.f_2(9), verticalAlignment, composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, chipModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission follows a fixed order. startReusableNode comes first, then createNode
            // on first insertion or useNode when recomposing. The measure policy, composition
            // locals, key hash and modifier are applied before any child is emitted, and endNode
            // closes the node after its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            o0.d_2.P(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            o0.d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is pushed to the node only on first insertion or when it
            // differs from the remembered value, so it is not rewritten on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                n2.o_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            o0.d_2.P(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier sourceIconModifier = androidx.compose.foundation.layout.c_2.g(Modifier.Companion, 28);
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            // The icon call gets the modifier built from 28, null as its second argument, and the
            // onBackground colour read from LocalColorScheme.
            l0.m0_2.b(sourceIcon, null, sourceIconModifier, material.ColorSchemeKt.onBackground((ColorScheme) composer.consume(localColorScheme)), composer, 432, 0);
            String sourceTitle = source.title;
            // titleLarge is read from LocalTypography while composing, so a change to that local
            // re-styles the title on the next recomposition.
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            l0.t3_2.b(sourceTitle, null, material.ColorSchemeKt.onBackground((ColorScheme) composer.consume(localColorScheme)), 0L, fontWeight, 0L, 0L, 0, false, 0, 0,
                    textStyle, composer, 196608, 0, 65498);
            // Closes the row node. Both children must be emitted before this call so that they
            // belong to the row.
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null result means the composer keeps no restart scope for this call. Otherwise
        // SectionLambda keeps source and the caller's changed value, so the composer can run
        // SourceChip again with them.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionLambda(source, changed));
        }
    }

    /**
     * Draws the header as a column. Its first child is a row holding content built from
     * IconButtonLambda with onBack, a weighted spacer, and content built from SectionContent with
     * onAccount, onToggleTheme and showAccountText. Its second child is a bold fixed title tagged
     * dashboard_title. Unlike DashboardScreen, this method null-checks none of its parameters.
     */
    public static final void DashboardHeader(boolean showAccountText, Function0 onAccount, Function0 onToggleTheme,
            Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1294934834);
        // Each parameter adds its same bit (2, 16, 128 or 1024) or its different bit (4, 32, 256
        // or 2048). Mask 0x493 keeps bit 0 and each slot's same bit. With changed = 0 and nothing
        // different, the result is 2 + 16 + 128 + 1024 = 1170, so the header is skipped. If only
        // onBack is a new instance, 1024 is missing, the result is 146, and the header is rebuilt.
        if (((changed | (composer.changed(showAccountText) ? 4 : 2) | (composer.changedInstance(onAccount) ? 32 : 16)
                | (composer.changedInstance(onToggleTheme) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same fill modifier is used twice: as the base of the column modifier, and
            // unchanged as the inner row's modifier.
            Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(fillElement, 0.0F, 0.0F, 0.0F, 14, 7);
            // Top arrangement with start alignment stacks the row and the title from the top of
            // the column along its start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters and nodeFactory are fetched once and reused for the inner row, so both
            // nodes are created and updated the same way.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            o0.d_2.P(columnMeasurePolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            o0.d_2.P(columnLocalMap, composer, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                n2.o_2.n(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            o0.d_2.P(columnMaterialized, composer, setModifier);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row is opened while the column is still open, so it becomes the column's first
            // child. Its children are centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillElement);
            // Emits the row node with the same create-or-reuse step used for the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            o0.d_2.P(rowMeasurePolicy, composer, setMeasurePolicy);
            o0.d_2.P(rowLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                n2.o_2.n(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            o0.d_2.P(rowMaterialized, composer, setModifier);
            // The back content uses a shape built from 18 and the SectionContent group one built
            // from 20. Both take the surface colour from LocalColorScheme and the same elevation
            // value of 5.
            RoundedCornerShape backShape = c0.e_2.a(18);
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            long surfaceColor = material.ColorSchemeKt.surface((ColorScheme) composer.consume(localColorScheme));
            float elevation = 5;
            // onBack reaches the rendered content only through IconButtonLambda(onBack, 0, 0),
            // which is wrapped by w0.f_2.b under its own fixed key.
            l0.o3_2.a(null, backShape, surfaceColor, 0L, 0.0F, elevation,
                    w0.f_2.b(2043951033, new IconButtonLambda(onBack, 0, (byte) 0), composer), composer, 12779520, 89);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1.0 with fill set to true lets the spacer take the width left over in
            // the row. This pushes the SectionContent group to the row's end edge, away from the
            // back content.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer, 0);
            // SectionContent receives onAccount, onToggleTheme and showAccountText, so a change to
            // any of them reaches this group only through a recomposition of the header.
            l0.o3_2.a(null, c0.e_2.a(20), material.ColorSchemeKt.surface((ColorScheme) composer.consume(localColorScheme)), 0L, 0.0F, elevation,
                    w0.f_2.b(-519135774, new SectionContent(onAccount, onToggleTheme, showAccountText, 0), composer),
                    composer, 12779520, 89);
            // Closes the row, so the title emitted next becomes the column's second child, below
            // the row.
            composer.endNode();
            // The title's modifier is built from 4 and 22 through a_2.j and then tagged
            // dashboard_title, so UI tests can find the title by that tag.
            Modifier titleModifier = TestTagKt.testTag(androidx.compose.foundation.layout.a_2.j(Modifier.Companion, 4,
                    22, 0.0F, 0.0F, 12), "dashboard_title");

            long titleFontSize = TextUnitKt.getSp(35);

            long titleLineHeight = TextUnitKt.getSp(42);

            FontWeight titleFontWeight = FontWeight.Companion.getBold();

            // The title text is fixed rather than taken from a parameter. Its size of 35 sp and
            // line height of 42 sp are set here explicitly, and it is drawn bold in onBackground.
            l0.t3_2.b("总览", titleModifier, material.ColorSchemeKt.onBackground((ColorScheme) composer.consume(localColorScheme)), titleFontSize, titleFontWeight, 0L,
                    titleLineHeight, 0, false, 0, 0, null, composer, 199686, 6, 130000);
            // Closes the column, which is the outermost node of the header.
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ToolContentLambda gets the four arguments and the caller's changed value, so a
            // restart calls DashboardHeader with them again.
            endRestartGroup.updateScope(new ToolContentLambda(showAccountText, onAccount, onToggleTheme, onBack, changed, 0));
        }
    }

    /**
     * Shows the tool grid. The grid call receives fixed padding and spacing plus one
     * DashboardGridContent holding all five parameters. That object is kept in the composer's slot
     * table and replaced only when a parameter is reported as exactly different, or when the slot
     * is still empty.
     */
    public static final void DashboardScreen(Function1 onTool, Function0 onAccount, boolean showAccountText,
            Function0 onToggleTheme, Function0 onBack, Composer composer, int changed) {
        // Each of the four lambda parameters goes through Intrinsics.checkNotNullParameter together with its own name.
        // showAccountText is a primitive and needs no such step.
        Intrinsics.checkNotNullParameter(onTool, "onTool");
        Intrinsics.checkNotNullParameter(onAccount, "onAccount");
        Intrinsics.checkNotNullParameter(onToggleTheme, "onToggleTheme");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(-2082414750);
        int dirty;
        // A slot is compared only when the caller left its bits at zero. When the caller already
        // reports a slot, for example 4 in bits 1 to 3 for onTool, that value is kept and
        // changedInstance is not called for it.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onTool) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAccount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showAccountText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggleTheme) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the same bit of all five slots, whose sum is 2 + 16 + 128 + 1024
        // + 8192 = 9362. Any slot reported as different, or bit 0 being set, prevents the skip.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // gridColumns, the padding and the two spacing objects are created anew each time this
            // body runs. Only the content object below is kept between runs.
            y.a_2 gridColumns = new y.a_2(172);
            // tool_grid is the test tag UI tests can use to locate the grid.
            Modifier toolGridModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.c,
                    "tool_grid");
            float horizontalPadding = 18;
            // The padding values are 18, 10, 18 and 24, with 18 in both horizontal positions. The
            // value 14 below feeds both spacing objects.
            w.x0_2 toolGridPadding = new w.x0_2(horizontalPadding, 10, horizontalPadding, 24);
            Arrangement.Horizontal gridArrangement = Arrangement.INSTANCE.getStart();
            float spacing = 14;
            w.f_2 horizontalSpacing = new w.f_2(spacing);
            w.f_2 verticalSpacing = new w.f_2(spacing);
            // Each term tests one three-bit slot for exactly its different value: onTool 4 in 0xe,
            // onAccount 32 in 0x70, showAccountText 256 in 0x380, onToggleTheme 2048 in 0x1c00,
            // and onBack 16384 in 0xe000. For example, dirty = 9364 (onTool reported as 4 rather
            // than 2) gives 9364 & 0xe = 4, so shouldRebuild is 1. A slot holding 6 matches none
            // of these tests and causes no rebuild.
            int shouldRebuild = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object gridContent = composer.rememberedValue();
            // The identity test against Composer.Companion.getEmpty() builds and stores the content even when no slot
            // matched above. The newly stored object is also the one handed to LazyVerticalGrid below.
            if (shouldRebuild != 0 || gridContent == Composer.Companion.getEmpty()) {
                // The constructor takes its values in a different order from this method's
                // parameters: showAccountText, onToggleTheme, onAccount, onBack, onTool. Keep that
                // order when editing either side.
                DashboardGridContent content = new DashboardGridContent(showAccountText, onToggleTheme, onAccount, onBack,
                        onTool);
                composer.updateRememberedValue(content);
                gridContent = content;
            }
            // The remembered content is cast to Function1 and passed as the grid's content, so its
            // identity stays stable across recompositions that rebuild nothing.
            ae.a(gridColumns, toolGridModifier, null, toolGridPadding, horizontalSpacing, verticalSpacing, null, false,
                    (Function1) gridContent, composer, 1772592);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // MediaInputScreenContent receives the five arguments in this method's order plus the
            // caller's changed value rather than dirty, so a restart repeats the slot checks.
            endRestartGroup.updateScope(new MediaInputScreenContent(onTool, onAccount, showAccountText, onToggleTheme, onBack,
                    changed));
        }
    }

    /**
     * Draws a featured tool card. It uses a shape built from 22 and a border brush that is a
     * five-stop gradient when featured or a single outlineVariant colour otherwise. It also uses a
     * click action and a semantics block, both remembered, and a test tag made from the tool's id.
     * Passing value 2 in defaults means featured was left out, and it is then treated as false.
     */
    public static final void FeaturedToolCard(ToolDefinition tool, boolean featured, Function1 onToolById,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(579521869);
        // The tool slot is compared on every call, even when the caller already set its bits, and
        // the result is ORed into whatever the caller passed.
        int dirty = changed | (composer.changed(tool) ? 4 : 2);
        int featuredDefaulted = defaults & 2;
        if (featuredDefaulted != 0) {
            // A defaulted featured sets both 16 and 32, so the mask below sees its same bit and
            // featured cannot block skipping. The actual value is substituted only inside the
            // body.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(featured) ? 32 : 16;
        }
        int dirtyAll = dirty | (composer.changedInstance(onToolById) ? 256 : 128);
        // 0x93 keeps bit 0 and the same bits of the three slots. 146 = 2 + 16 + 128 means tool,
        // featured and onToolById are all unchanged.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (featuredDefaulted != 0) {
                // For example, a call with defaults = 2 ignores the featured argument and draws
                // the plain variant with a 0.7 border.
                featured = false;
            }
            RoundedCornerShape shape = c0.e_2.a(22);
            Brush border;
            if (featured) {
                // The featured branch reads no composition locals, so its replace group is opened
                // and closed empty. The distinct keys of the two branches still let the composer
                // tell them apart when featured flips.
                composer.startReplaceGroup(-1232335022);
                composer.endReplaceGroup();
                h1.u[] stops = new h1.u[5];
                long color0 = ColorKt.Color(4285633791L);
                stops[0] = new h1.u(color0);
                long color1 = ColorKt.Color(4285126867L);
                stops[1] = new h1.u(color1);
                long color2 = ColorKt.Color(4294035316L);
                stops[2] = new h1.u(color2);
                long color3 = ColorKt.Color(4293499600L);
                stops[3] = new h1.u(color3);
                long color4 = ColorKt.Color(4288379373L);
                stops[4] = new h1.u(color4);
                List stopList = CollectionsKt.listOf(stops);
                long start = OffsetKt.Offset(0.0F, 0.0F);
                // The start and end offsets share y = 0, and the end x is positive infinity. Both
                // are passed with the five stops to build the featured border brush.
                long end = OffsetKt.Offset(Float.POSITIVE_INFINITY, 0.0F);
                border = h1.d0_2.a(start, end, stopList);
            } else {
                // outlineVariant is consumed inside this group and used for both stops, so the
                // plain border has one colour that follows the current ColorScheme.
                composer.startReplaceGroup(-1232076203);
                h1.u[] neutralStops = new h1.u[2];
                ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                long outline1 = material.ColorSchemeKt.outlineVariant((ColorScheme) composer.consume(localColorScheme));
                neutralStops[0] = new h1.u(outline1);
                long outline2 = material.ColorSchemeKt.outlineVariant((ColorScheme) composer.consume(localColorScheme));
                neutralStops[1] = new h1.u(outline2);
                List stopList = CollectionsKt.listOf(neutralStops);
                // ToolIcon passes the same two long values when it builds its background brush.
                border = h1.d0_2.a(0L, 9187343241974906880L, stopList);
                composer.endReplaceGroup();
            }
            int one = 1;
            int toolChanged = dirtyAll & 0xe;
            // StatusBarAction captures both onToolById and tool. It is replaced when onToolById
            // masks to 256 or tool masks to 4.
            int clickChanged = ((dirtyAll & 0x380) == 256 ? 1 : 0) | (toolChanged == 4 ? 1 : 0);
            Object rememberedClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On the first composition the slot holds Composer.Companion.getEmpty(), so the action
            // is created then as well. ToolCard builds the same class with 1 as its last argument
            // instead of 0.
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new StatusBarAction(onToolById, tool, 0);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onTap = (Function0) rememberedClick;
            Modifier fillModifier = androidx.compose.foundation.layout.c_2.a;
            // Featured cards get a border width of 1.5 and plain ones 0.7, the same width ToolCard
            // uses.
            float borderWidth = (float) (featured ? 1.5 : 0.7);
            Modifier borderModifier = fillModifier.then(new BorderModifierNodeElement(borderWidth, border, shape));
            // The semantics block captures only tool, so only a different tool replaces it. A new
            // onToolById on its own keeps the old block.
            int semanticsChanged = toolChanged != 4 ? 0 : one;
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new OpenSemanticsAction(tool, 0);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // The test tag joins featured_ with the enum name, so ToolId.ID_PHOTO gives
            // featured_ID_PHOTO. Tags stay unique as long as the ids differ. The value passed
            // after 0L is 4 for featured cards and 2 otherwise, and the inner content comes from
            // ListItemContent(tool, 0).
            l0.o3_2.b(onTap,
                    TestTagKt.testTag(SemanticsModifierKt.semantics(borderModifier, false, (Function1) rememberedSemantics),
                            "featured_" + tool.id.name()),
                    false, shape, h1.u.b(0.96F, material.ColorSchemeKt.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), 0L, featured ? (float) 4 : 2, null,
                    null, w0.f_2.b(551584738, new ListItemContent(tool, 0), composer), composer, 0, 868);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // PlanCardBlock gets featured after it may have been set to false, along with the
            // original defaults, so a restart with defaults = 2 substitutes false again.
            endRestartGroup.updateScope(new PlanCardBlock(tool, featured, onToolById, changed, defaults));
        }
    }

    /**
     * Draws a plain tool card: a shape built from 20 and a one-colour border from outlineVariant
     * at width 0.7. It uses the same remembered click and semantics pattern as FeaturedToolCard,
     * with 1 as the last argument, and content from ListItemContent(tool, 1). Unlike
     * FeaturedToolCard, it sets no test tag.
     */
    public static final void ToolCard(ToolDefinition tool, Function1 onToolById, Composer composer, int changed) {
        composer.startRestartGroup(-2131054783);
        int dirty = changed | (composer.changed(tool) ? 4 : 2) | (composer.changedInstance(onToolById) ? 32 : 16);
        // 0x13 keeps bit 0 and the same bits of tool (2) and onToolById (16). 18 = 2 + 16 means
        // both are unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = c0.e_2.a(20);
            int toolChanged = dirty & 0xe;
            // 0x70 holds onToolById's slot and 0xe holds tool's. Either one reporting exactly its
            // different value, 32 or 4, rebuilds the click action.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (toolChanged == 4 ? 1 : 0);
            Object rememberedClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new StatusBarAction(onToolById, tool, 1);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onTap = (Function0) rememberedClick;
            Modifier boxModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a,
                    cardHeight);
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            // The border colour is outlineVariant passed through h1.u.b with 0.72. The resulting
            // long is wrapped in h1.r0_2, which is handed to BorderModifierNodeElement where
            // FeaturedToolCard passes its Brush.
            long borderColor = h1.u.b(0.72F, material.ColorSchemeKt.outlineVariant((ColorScheme) composer.consume(localColorScheme)));
            h1.r0_2 borderBrush = new h1.r0_2(borderColor);
            Modifier borderModifier = boxModifier.then(new BorderModifierNodeElement((float) 0.7, borderBrush, shape));
            int semanticsChanged = toolChanged == 4 ? 1 : 0;
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new OpenSemanticsAction(tool, 1);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // Passes 1 where FeaturedToolCard passes 4 or 2, and 0.97 where FeaturedToolCard
            // passes 0.96 with the same surface colour.
            l0.o3_2.b(onTap, SemanticsModifierKt.semantics(borderModifier, false, (Function1) rememberedSemantics), false, shape,
                    h1.u.b(0.97F, material.ColorSchemeKt.surface((ColorScheme) composer.consume(localColorScheme))), 0L, 1, null, null,
                    w0.f_2.b(1810226518, new ListItemContent(tool, 1), composer), composer, 12582912, 868);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ScreenEffectLambda gets the original changed rather than dirty, so the tool and onToolById
            // checks run again on a re-run.
            endRestartGroup.updateScope(new ScreenEffectLambda(changed, 1, tool, onToolById));
        }
    }

    /**
     * Draws a tool's icon centred in a box. The box modifier is built from size and clipped, with
     * a gradient of two background colours behind the icon. The icon, tint and colours come from a
     * switch over the tool id's ordinal.
     */
    public static final void ToolIcon(ToolDefinition tool, float size, Composer composer, int changed) {
        // A null tool fails here with Kotlin's parameter null-check, naming tool, before any group
        // is opened.
        Intrinsics.checkNotNullParameter(tool, "tool");
        composer.startRestartGroup(1656122689);
        // size is not compared in this method, so bit 16 can only come from the caller. With
        // changed = 0 and tool unchanged, the result is 2 & 0x13 = 2, not 18, so the body runs.
        // Skipping needs the caller to mark size as same.
        if ((((composer.changed(tool) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToolId toolId = tool.id;
            // Six tints are shared across the cases. Blue goes to ordinals 0, 7, 10 and 15; purple
            // to 1, 5, 8 and 16; green to 2, 9 and 14. Amber goes to 3 and 11, cyan to 4, 6, 12
            // and 18, and coral to 13 and 17.
            long blue = ColorKt.Color(4282873325L);
            long purple = ColorKt.Color(4287124440L);
            long green = ColorKt.Color(4280329603L);
            long amber = ColorKt.Color(4292448280L);
            long cyan = ColorKt.Color(4279606211L);
            long coral = ColorKt.Color(4293487206L);
            // Each tool gets an icon, a tint and a two-colour background gradient.
            ToolVisual visual;
            // Nineteen ordinals, 0 to 18, each have a case, and any other throws
            // NoWhenBranchMatchedException. A new ToolId constant therefore needs its own case
            // with an icon, a tint and two background colours.
            switch (toolId.ordinal()) {
                case 0:
                    {
                        // Ordinals 0, 3, 8, 9 and 16 take their icons from calls rather than from
                        // a field check in this method. Ordinal 0 uses the same da_2.a() icon as
                        // ItemSource ordinal 0 in SourceChip, and ordinal 16 the same fa_2.a()
                        // icon as ItemSource ordinal 3.
                        ImageVector icon = da_2.a();
                        long backgroundStart = ColorKt.Color(4293258751L);
                        long backgroundEnd = ColorKt.Color(4294045439L);
                        visual = new ToolVisual(icon, blue, backgroundStart, backgroundEnd);
                        break;
                    }
                case 1:
                    {
                        ImageVector icon = b8.v0_2.a;
                        // The other cases build their icon inline the first time and store it in a
                        // static field, here b8.v0_2.a. Later compositions read that field instead
                        // of rebuilding the icon.
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.Movie", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(18.0F, 4.0F);
                            path.n(2.0F, 4.0F);
                            path.l(-3.0F);
                            path.n(-2.0F, -4.0F);
                            path.l(-2.0F);
                            path.n(2.0F, 4.0F);
                            path.l(-3.0F);
                            path.n(-2.0F, -4.0F);
                            path.k(8.0F);
                            path.n(2.0F, 4.0F);
                            path.k(7.0F);
                            path.m(5.0F, 4.0F);
                            path.k(4.0F);
                            path.i(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.m(2.0F, 18.0F);
                            path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.l(16.0F);
                            path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.s(4.0F);
                            path.l(-4.0F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            b8.v0_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4293715967L);
                        long backgroundEnd = ColorKt.Color(4294242047L);
                        visual = new ToolVisual(icon, purple, backgroundStart, backgroundEnd);
                        break;
                    }
                case 2:
                    {
                        ImageVector icon = b8.d0_2.a;
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.CropFree", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(3.0F, 5.0F);
                            path.t(4.0F);
                            path.l(2.0F);
                            path.m(5.0F, 5.0F);
                            path.l(4.0F);
                            path.m(9.0F, 3.0F);
                            path.m(5.0F, 3.0F);
                            path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.g();
                            path.o(5.0F, 15.0F);
                            path.m(3.0F, 15.0F);
                            path.t(4.0F);
                            path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.l(4.0F);
                            path.t(-2.0F);
                            path.m(5.0F, 19.0F);
                            path.t(-4.0F);
                            path.g();
                            path.o(19.0F, 19.0F);
                            path.l(-4.0F);
                            path.t(2.0F);
                            path.l(4.0F);
                            path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.t(-4.0F);
                            path.l(-2.0F);
                            path.t(4.0F);
                            path.g();
                            path.o(19.0F, 3.0F);
                            path.l(-4.0F);
                            path.t(2.0F);
                            path.l(4.0F);
                            path.t(4.0F);
                            path.l(2.0F);
                            path.m(21.0F, 5.0F);
                            path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            b8.d0_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4292737008L);
                        long backgroundEnd = ColorKt.Color(4293785845L);
                        visual = new ToolVisual(icon, green, backgroundStart, backgroundEnd);
                        break;
                    }
                case 3:
                    {
                        ImageVector icon = b8.s0_2.a();
                        long backgroundStart = ColorKt.Color(4294962904L);
                        long backgroundEnd = ColorKt.Color(4294965225L);
                        visual = new ToolVisual(icon, amber, backgroundStart, backgroundEnd);
                        break;
                    }
                case 4:
                    {
                        ImageVector icon = b8.j1_2.a;
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.ZoomOutMap", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(15.0F, 3.0F);
                            path.n(2.3F, 2.3F);
                            path.n(-2.89F, 2.87F);
                            path.n(1.42F, 1.42F);
                            path.m(18.7F, 6.7F);
                            path.m(21.0F, 9.0F);
                            path.s(3.0F);
                            path.k(15.0F);
                            path.g();
                            path.o(3.0F, 9.0F);
                            path.n(2.3F, -2.3F);
                            path.n(2.87F, 2.89F);
                            path.n(1.42F, -1.42F);
                            path.m(6.7F, 5.3F);
                            path.m(9.0F, 3.0F);
                            path.k(3.0F);
                            path.s(9.0F);
                            path.g();
                            path.o(9.0F, 21.0F);
                            path.n(-2.3F, -2.3F);
                            path.n(2.89F, -2.87F);
                            path.n(-1.42F, -1.42F);
                            path.m(5.3F, 17.3F);
                            path.m(3.0F, 15.0F);
                            path.t(6.0F);
                            path.k(9.0F);
                            path.g();
                            path.o(21.0F, 15.0F);
                            path.n(-2.3F, 2.3F);
                            path.n(-2.87F, -2.89F);
                            path.n(-1.42F, 1.42F);
                            path.n(2.89F, 2.87F);
                            path.m(15.0F, 21.0F);
                            path.l(6.0F);
                            path.s(15.0F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            b8.j1_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4292736506L);
                        long backgroundEnd = ColorKt.Color(4293785599L);
                        visual = new ToolVisual(icon, cyan, backgroundStart, backgroundEnd);
                        break;
                    }
                case 5:
                    {
                        ImageVector icon = b8.e0_2.a;
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.Crop", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(17.0F, 15.0F);
                            path.l(2.0F);
                            path.s(7.0F);
                            path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.k(9.0F);
                            path.t(2.0F);
                            path.l(8.0F);
                            path.t(8.0F);
                            path.g();
                            path.o(7.0F, 17.0F);
                            path.s(1.0F);
                            path.k(5.0F);
                            path.t(4.0F);
                            path.k(1.0F);
                            path.t(2.0F);
                            path.l(4.0F);
                            path.t(10.0F);
                            path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.l(10.0F);
                            path.t(4.0F);
                            path.l(2.0F);
                            path.t(-4.0F);
                            path.l(4.0F);
                            path.t(-2.0F);
                            path.k(7.0F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            b8.e0_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4293781247L);
                        long backgroundEnd = ColorKt.Color(4294307583L);
                        visual = new ToolVisual(icon, purple, backgroundStart, backgroundEnd);
                        break;
                    }
                case 6:
                    {
                        ImageVector icon = b8.k0_2.a;
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.Draw", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(18.85F, 10.39F);
                            path.n(1.06F, -1.06F);
                            path.i(0.78F, -0.78F, 0.78F, -2.05F, 0.0F, -2.83F);
                            path.m(18.5F, 5.09F);
                            path.i(-0.78F, -0.78F, -2.05F, -0.78F, -2.83F, 0.0F);
                            path.n(-1.06F, 1.06F);
                            path.m(18.85F, 10.39F);
                            path.g();
                            path.o(13.19F, 7.56F);
                            path.m(4.0F, 16.76F);
                            path.s(21.0F);
                            path.l(4.24F);
                            path.n(9.19F, -9.19F);
                            path.m(13.19F, 7.56F);
                            path.g();
                            path.o(19.0F, 17.5F);
                            path.i(0.0F, 2.19F, -2.54F, 3.5F, -5.0F, 3.5F);
                            path.i(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.q(0.45F, -1.0F, 1.0F, -1.0F);
                            path.i(1.54F, 0.0F, 3.0F, -0.73F, 3.0F, -1.5F);
                            path.i(0.0F, -0.47F, -0.48F, -0.87F, -1.23F, -1.2F);
                            path.n(1.48F, -1.48F);
                            path.h(18.32F, 15.45F, 19.0F, 16.29F, 19.0F, 17.5F);
                            path.g();
                            path.o(4.58F, 13.35F);
                            path.h(3.61F, 12.79F, 3.0F, 12.06F, 3.0F, 11.0F);
                            path.i(0.0F, -1.8F, 1.89F, -2.63F, 3.56F, -3.36F);
                            path.h(7.59F, 7.18F, 9.0F, 6.56F, 9.0F, 6.0F);
                            path.i(0.0F, -0.41F, -0.78F, -1.0F, -2.0F, -1.0F);
                            path.h(5.74F, 5.0F, 5.2F, 5.61F, 5.17F, 5.64F);
                            path.h(4.82F, 6.05F, 4.19F, 6.1F, 3.77F, 5.76F);
                            path.h(3.36F, 5.42F, 3.28F, 4.81F, 3.62F, 4.38F);
                            path.h(3.73F, 4.24F, 4.76F, 3.0F, 7.0F, 3.0F);
                            path.i(2.24F, 0.0F, 4.0F, 1.32F, 4.0F, 3.0F);
                            path.i(0.0F, 1.87F, -1.93F, 2.72F, -3.64F, 3.47F);
                            path.h(6.42F, 9.88F, 5.0F, 10.5F, 5.0F, 11.0F);
                            path.i(0.0F, 0.31F, 0.43F, 0.6F, 1.07F, 0.86F);
                            path.m(4.58F, 13.35F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            b8.k0_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4292867832L);
                        long backgroundEnd = ColorKt.Color(4293587967L);
                        visual = new ToolVisual(icon, cyan, backgroundStart, backgroundEnd);
                        break;
                    }
                case 7:
                    {
                        ImageVector icon = b8.i1_2.a;
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.VideoCameraFront", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(18.0F, 10.48F);
                            path.s(6.0F);
                            path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.k(4.0F);
                            path.h(2.9F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
                            path.t(12.0F);
                            path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.l(12.0F);
                            path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.t(-4.48F);
                            path.n(4.0F, 3.98F);
                            path.t(-11.0F);
                            path.m(18.0F, 10.48F);
                            path.g();
                            path.o(10.0F, 8.0F);
                            path.i(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                            path.q(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.q(-2.0F, -0.9F, -2.0F, -2.0F);
                            path.p(8.9F, 8.0F, 10.0F, 8.0F);
                            path.g();
                            path.o(14.0F, 16.0F);
                            path.k(6.0F);
                            path.t(-0.57F);
                            path.i(0.0F, -0.81F, 0.48F, -1.53F, 1.22F, -1.85F);
                            path.h(8.07F, 13.21F, 9.01F, 13.0F, 10.0F, 13.0F);
                            path.i(0.99F, 0.0F, 1.93F, 0.21F, 2.78F, 0.58F);
                            path.h(13.52F, 13.9F, 14.0F, 14.62F, 14.0F, 15.43F);
                            path.s(16.0F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            b8.i1_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4293127167L);
                        long backgroundEnd = ColorKt.Color(4293783551L);
                        visual = new ToolVisual(icon, blue, backgroundStart, backgroundEnd);
                        break;
                    }
                case 8:
                    {
                        ImageVector icon = b8.t0_2.a();
                        long backgroundStart = ColorKt.Color(4293715967L);
                        long backgroundEnd = ColorKt.Color(4294242559L);
                        visual = new ToolVisual(icon, purple, backgroundStart, backgroundEnd);
                        break;
                    }
                case 9:
                    {
                        ImageVector icon = b8.r0_2.a();
                        long backgroundStart = ColorKt.Color(4292867823L);
                        long backgroundEnd = ColorKt.Color(4293785844L);
                        visual = new ToolVisual(icon, green, backgroundStart, backgroundEnd);
                        break;
                    }
                case 10:
                    {
                        ImageVector icon = b8.g1_2.a;
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.Transform", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(22.0F, 18.0F);
                            path.t(-2.0F);
                            path.k(8.0F);
                            path.s(4.0F);
                            path.l(2.0F);
                            path.m(7.0F, 1.0F);
                            path.m(4.0F, 4.0F);
                            path.l(2.0F);
                            path.t(2.0F);
                            path.k(2.0F);
                            path.t(2.0F);
                            path.l(4.0F);
                            path.t(8.0F);
                            path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.l(8.0F);
                            path.t(2.0F);
                            path.l(-2.0F);
                            path.n(3.0F, 3.0F);
                            path.n(3.0F, -3.0F);
                            path.l(-2.0F);
                            path.t(-2.0F);
                            path.l(4.0F);
                            path.g();
                            path.o(10.0F, 8.0F);
                            path.l(6.0F);
                            path.t(6.0F);
                            path.l(2.0F);
                            path.s(8.0F);
                            path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.l(-6.0F);
                            path.t(2.0F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            b8.g1_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4293193215L);
                        long backgroundEnd = ColorKt.Color(4293588479L);
                        visual = new ToolVisual(icon, blue, backgroundStart, backgroundEnd);
                        break;
                    }
                case 11:
                    {
                        ImageVector icon = ba_2.a;
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.Audiotrack", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(12.0F, 3.0F);
                            path.t(9.28F);
                            path.i(-0.47F, -0.17F, -0.97F, -0.28F, -1.5F, -0.28F);
                            path.h(8.01F, 12.0F, 6.0F, 14.01F, 6.0F, 16.5F);
                            path.p(8.01F, 21.0F, 10.5F, 21.0F);
                            path.i(2.31F, 0.0F, 4.2F, -1.75F, 4.45F, -4.0F);
                            path.k(15.0F);
                            path.s(6.0F);
                            path.l(4.0F);
                            path.s(3.0F);
                            path.l(-7.0F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            ba_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4294962134L);
                        long backgroundEnd = ColorKt.Color(4294964456L);
                        visual = new ToolVisual(icon, amber, backgroundStart, backgroundEnd);
                        break;
                    }
                case 12:
                    {
                        ImageVector icon = b8.f1_2.a;
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.TextFields", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(2.5F, 4.0F);
                            path.t(3.0F);
                            path.l(5.0F);
                            path.t(12.0F);
                            path.l(3.0F);
                            path.s(7.0F);
                            path.l(5.0F);
                            path.s(4.0F);
                            path.k(2.5F);
                            path.g();
                            path.o(21.5F, 9.0F);
                            path.l(-9.0F);
                            path.t(3.0F);
                            path.l(3.0F);
                            path.t(7.0F);
                            path.l(3.0F);
                            path.t(-7.0F);
                            path.l(3.0F);
                            path.s(9.0F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            b8.f1_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4292736248L);
                        long backgroundEnd = ColorKt.Color(4293588479L);
                        visual = new ToolVisual(icon, cyan, backgroundStart, backgroundEnd);
                        break;
                    }
                case 13:
                    {
                        ImageVector icon = b8.o0_2.a;
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.Gif", false);
                            int fillType = n1.a0_2.a;
                            long black;
                            // One colour value is kept in black and reused for three separate fill
                            // objects. The icon is therefore added to the builder in three parts:
                            // a PathNode list first, then two n1.f_2 paths.
                            h1.r0_2 fill = new h1.r0_2(black = h1.u.b);
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new PathNode.MoveTo(11.5F, 9.0F));
                            nodes.add(new PathNode.RelativeHorizontalTo(1.5F));
                            nodes.add(new PathNode.RelativeVerticalTo(6.0F));
                            nodes.add(new PathNode.RelativeHorizontalTo(-1.5F));
                            nodes.add(PathNode.Close.INSTANCE);
                            n1.d_2.a(builder, nodes, fill);
                            h1.r0_2 fill2 = new h1.r0_2(black);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(9.0F, 9.0F);
                            path.k(6.0F);
                            path.i(-0.6F, 0.0F, -1.0F, 0.5F, -1.0F, 1.0F);
                            path.t(4.0F);
                            path.i(0.0F, 0.5F, 0.4F, 1.0F, 1.0F, 1.0F);
                            path.l(3.0F);
                            path.i(0.6F, 0.0F, 1.0F, -0.5F, 1.0F, -1.0F);
                            path.t(-2.0F);
                            path.k(8.5F);
                            path.t(1.5F);
                            path.l(-2.0F);
                            path.t(-3.0F);
                            path.k(10.0F);
                            path.s(10.0F);
                            path.h(10.0F, 9.5F, 9.6F, 9.0F, 9.0F, 9.0F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill2);
                            h1.r0_2 fill3 = new h1.r0_2(black);
                            n1.f_2 path2 = new n1.f_2(0);
                            path2.o(19.0F, 10.5F);
                            path2.n(0.0F, -1.5F);
                            path2.n(-4.5F, 0.0F);
                            path2.n(0.0F, 6.0F);
                            path2.n(1.5F, 0.0F);
                            path2.n(0.0F, -2.0F);
                            path2.n(2.0F, 0.0F);
                            path2.n(0.0F, -1.5F);
                            path2.n(-2.0F, 0.0F);
                            path2.n(0.0F, -1.0F);
                            path2.g();
                            n1.d_2.a(builder, path2.g, fill3);
                            icon = builder.b();
                            b8.o0_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4294961125L);
                        long backgroundEnd = ColorKt.Color(4294963176L);
                        visual = new ToolVisual(icon, coral, backgroundStart, backgroundEnd);
                        break;
                    }
                case 14:
                    {
                        ImageVector icon = ja_2.a;
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.Compress", false);
                            int fillType = n1.a0_2.a;
                            long black;
                            h1.r0_2 fill = new h1.r0_2(black = h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(8.0F, 19.0F);
                            path.l(3.0F);
                            path.t(3.0F);
                            path.l(2.0F);
                            path.t(-3.0F);
                            path.l(3.0F);
                            path.n(-4.0F, -4.0F);
                            path.n(-4.0F, 4.0F);
                            path.g();
                            path.o(16.0F, 4.0F);
                            path.l(-3.0F);
                            path.m(13.0F, 1.0F);
                            path.l(-2.0F);
                            path.t(3.0F);
                            path.m(8.0F, 4.0F);
                            path.n(4.0F, 4.0F);
                            path.n(4.0F, -4.0F);
                            path.g();
                            path.o(4.0F, 9.0F);
                            path.t(2.0F);
                            path.l(16.0F);
                            path.m(20.0F, 9.0F);
                            path.m(4.0F, 9.0F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            h1.r0_2 fill2 = new h1.r0_2(black);
                            // This icon combines an n1.f_2 path with a PathNode list, each added
                            // with its own fill object holding the same colour.
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new PathNode.MoveTo(4.0F, 12.0F));
                            nodes.add(new PathNode.RelativeHorizontalTo(16.0F));
                            nodes.add(new PathNode.RelativeVerticalTo(2.0F));
                            nodes.add(new PathNode.HorizontalTo(4.0F));
                            nodes.add(PathNode.Close.INSTANCE);
                            n1.d_2.a(builder, nodes, fill2);
                            icon = builder.b();
                            ja_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4292867563L);
                        long backgroundEnd = ColorKt.Color(4293785843L);
                        visual = new ToolVisual(icon, green, backgroundStart, backgroundEnd);
                        break;
                    }
                case 15:
                    {
                        ImageVector icon = b8.g0_2.a;
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.DashboardCustomize", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(3.0F, 3.0F);
                            path.l(8.0F);
                            path.t(8.0F);
                            path.m(3.0F, 11.0F);
                            path.g();
                            path.o(13.0F, 3.0F);
                            path.l(8.0F);
                            path.t(8.0F);
                            path.l(-8.0F);
                            path.g();
                            path.o(3.0F, 13.0F);
                            path.l(8.0F);
                            path.t(8.0F);
                            path.m(3.0F, 21.0F);
                            path.g();
                            path.o(18.0F, 13.0F);
                            path.l(-2.0F);
                            path.t(3.0F);
                            path.l(-3.0F);
                            path.t(2.0F);
                            path.l(3.0F);
                            path.t(3.0F);
                            path.l(2.0F);
                            path.t(-3.0F);
                            path.l(3.0F);
                            path.t(-2.0F);
                            path.l(-3.0F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            b8.g0_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4293127423L);
                        long backgroundEnd = ColorKt.Color(4293915647L);
                        visual = new ToolVisual(icon, blue, backgroundStart, backgroundEnd);
                        break;
                    }
                case 16:
                    {
                        ImageVector icon = fa_2.a();
                        long backgroundStart = ColorKt.Color(4293715711L);
                        long backgroundEnd = ColorKt.Color(4294307839L);
                        visual = new ToolVisual(icon, purple, backgroundStart, backgroundEnd);
                        break;
                    }
                case 17:
                    {
                        ImageVector icon = b8.m0_2.a;
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.Face", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(9.0F, 11.75F);
                            path.i(-0.69F, 0.0F, -1.25F, 0.56F, -1.25F, 1.25F);
                            path.q(0.56F, 1.25F, 1.25F, 1.25F);
                            path.q(1.25F, -0.56F, 1.25F, -1.25F);
                            path.q(-0.56F, -1.25F, -1.25F, -1.25F);
                            path.g();
                            path.o(15.0F, 11.75F);
                            path.i(-0.69F, 0.0F, -1.25F, 0.56F, -1.25F, 1.25F);
                            path.q(0.56F, 1.25F, 1.25F, 1.25F);
                            path.q(1.25F, -0.56F, 1.25F, -1.25F);
                            path.q(-0.56F, -1.25F, -1.25F, -1.25F);
                            path.g();
                            path.o(12.0F, 2.0F);
                            path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.q(4.48F, 10.0F, 10.0F, 10.0F);
                            path.q(10.0F, -4.48F, 10.0F, -10.0F);
                            path.p(17.52F, 2.0F, 12.0F, 2.0F);
                            path.g();
                            path.o(12.0F, 20.0F);
                            path.i(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                            path.i(0.0F, -0.29F, 0.02F, -0.58F, 0.05F, -0.86F);
                            path.i(2.36F, -1.05F, 4.23F, -2.98F, 5.21F, -5.37F);
                            path.h(11.07F, 8.33F, 14.05F, 10.0F, 17.42F, 10.0F);
                            path.i(0.78F, 0.0F, 1.53F, -0.09F, 2.25F, -0.26F);
                            path.i(0.21F, 0.71F, 0.33F, 1.47F, 0.33F, 2.26F);
                            path.i(0.0F, 4.41F, -3.59F, 8.0F, -8.0F, 8.0F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            b8.m0_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4294960868L);
                        long backgroundEnd = ColorKt.Color(4294963432L);
                        visual = new ToolVisual(icon, coral, backgroundStart, backgroundEnd);
                        break;
                    }
                case 18:
                    {
                        ImageVector icon = ea_2.a;
                        if (icon == null) {
                            n1.d_2 builder = new n1.d_2("Filled.Badge", false);
                            int fillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            n1.f_2 path = new n1.f_2(0);
                            path.o(20.0F, 7.0F);
                            path.l(-5.0F);
                            path.s(4.0F);
                            path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.l(-2.0F);
                            path.h(9.9F, 2.0F, 9.0F, 2.9F, 9.0F, 4.0F);
                            path.t(3.0F);
                            path.k(4.0F);
                            path.h(2.9F, 7.0F, 2.0F, 7.9F, 2.0F, 9.0F);
                            path.t(11.0F);
                            path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.l(16.0F);
                            path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.s(9.0F);
                            path.h(22.0F, 7.9F, 21.1F, 7.0F, 20.0F, 7.0F);
                            path.g();
                            path.o(9.0F, 12.0F);
                            path.i(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                            path.p(9.83F, 15.0F, 9.0F, 15.0F);
                            path.q(-1.5F, -0.67F, -1.5F, -1.5F);
                            path.p(8.17F, 12.0F, 9.0F, 12.0F);
                            path.g();
                            path.o(12.0F, 18.0F);
                            path.k(6.0F);
                            path.t(-0.75F);
                            path.i(0.0F, -1.0F, 2.0F, -1.5F, 3.0F, -1.5F);
                            path.q(3.0F, 0.5F, 3.0F, 1.5F);
                            path.s(18.0F);
                            path.g();
                            path.o(13.0F, 9.0F);
                            path.l(-2.0F);
                            path.s(4.0F);
                            path.l(2.0F);
                            path.s(9.0F);
                            path.g();
                            path.o(18.0F, 16.5F);
                            path.l(-4.0F);
                            path.s(15.0F);
                            path.l(4.0F);
                            path.s(16.5F);
                            path.g();
                            path.o(18.0F, 13.5F);
                            path.l(-4.0F);
                            path.s(12.0F);
                            path.l(4.0F);
                            path.s(13.5F);
                            path.g();
                            n1.d_2.a(builder, path.g, fill);
                            icon = builder.b();
                            ea_2.a = icon;
                        }
                        long backgroundStart = ColorKt.Color(4292736504L);
                        long backgroundEnd = ColorKt.Color(4293588479L);
                        visual = new ToolVisual(icon, cyan, backgroundStart, backgroundEnd);
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The box modifier is built from size and clipped to a shape built from 14 before the
            // background is applied, so the gradient is confined to that shape.
            Modifier backgroundModifier = ClipKt.clip(androidx.compose.foundation.layout.c_2.g(modifierCompanion, size),
                    c0.e_2.a(14));
            // The gradient list holds the case's backgroundStart, then its backgroundEnd, in that
            // order.
            List gradientColors = CollectionsKt.listOf(new h1.u[]{new h1.u(visual.backgroundStart), new h1.u(visual.backgroundEnd)});
            Modifier boxModifier = BackgroundKt.background(backgroundModifier,
                    h1.d0_2.a(0L, 9187343241974906880L, gradientColors), RectangleShapeKt.getRectangleShape(), 1.0F);
            // Centre alignment in the box measure policy places the single icon child in the
            // middle of the box.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            o0.d_2.P(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            o0.d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Same insert-or-differs rule for the key hash as in SourceChip's row.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                n2.o_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            o0.d_2.P(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier iconModifier = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 28);
            // The icon is drawn with the case's tint and a modifier built from 28, with null as
            // the second argument, as in SourceChip's icon call.
            l0.m0_2.b(visual.icon, null, iconModifier, visual.tint, composer, 432, 0);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // SizedContentWrapper keeps tool, size and the caller's changed value so that a
            // restart can call ToolIcon with them again.
            endRestartGroup.updateScope(new SizedContentWrapper(tool, size, changed));
        }
    }

    // Adds an item spanning the full grid width.
    public static final void fullWidthItem(LazyGridScope scope, String key, ComposableLambda content) {
        // The span object is a ca.l_2 built from 5. It is cast to Function1 when passed to the
        // item.
        ca.l_2 fullSpan = new ca.l_2(5);
        // The caller's lambda is not passed directly. ItemCardRenderer wraps it with 0 as its
        // second argument, and a new w0.a_2, typed as ComposableLambda, wraps that renderer on
        // every call.
        ItemCardRenderer itemContent = new ItemCardRenderer(content, 0);
        ComposableLambda itemLambda = new w0.a_2(-217811375, itemContent, true);
        // LazyGridScope.item gets the caller's key, the span, null as the content type and the
        // wrapped content. The key must not repeat among the grid's items, because lazy grids
        // reject duplicate keys.
        scope.item(key, (Function1) fullSpan, null, (Function3) itemLambda);
    }
}
