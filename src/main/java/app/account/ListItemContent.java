package app.account;

import app.auth.m9_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.welsatix.ToolDefinition;

import java.util.ArrayList;

public final class ListItemContent implements u9.e_2 {
    public final int kind;
    public final ToolDefinition tool;

    public ListItemContent(ToolDefinition tool, int kind) {
        this.kind = kind;
        this.tool = tool;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int kind = this.kind;
        g9.n_2 unit = g9.n_2.a;
        ToolDefinition tool = this.tool;
        // Kind 0 draws a horizontal row: icon, gap, weighted text column, arrow. Any other kind
        // stacks the icon above the title and description.
        switch (kind) {
            case 0:
                {
                    o0.p_2 composer = (o0.p_2) composerArg;
                    // Same skip rule as the other content lambdas: skip when the low two bits
                    // equal 2 and composer.z() holds.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        a1.p_2 sizedModifier = androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.a, ToolItems.cardMinHeight);
                        // The value 14 is used both for the card padding and for the width of the
                        // gap after the icon.
                        float padding = 14;
                        a1.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(sizedModifier, padding);
                        a1.f_2 verticalAlignment = a1.b_2.q;
                        w.c1_2 rowPolicy = w.b1_2.b(w.i_2.a, verticalAlignment, composer, 48);
                        int rowHash = composer.P;
                        o0.i1_2 rowLocals = composer.m();
                        a1.p_2 rowModifier = a1.a_2.c(paddedModifier, composer);
                        y1.k_2.f.getClass();
                        y1.i_2 nodeFactory = y1.j_2.b;
                        // Each node follows the same sequence: V(), then l(nodeFactory) when
                        // composer.O is set or e0() when it is not, then measure policy, locals,
                        // hash and modifier. The column below repeats this sequence.
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        y1.h setMeasurePolicy = y1.j_2.f;
                        o0.d_2.P(rowPolicy, composer, setMeasurePolicy);
                        y1.h setLocals = y1.j_2.e;
                        o0.d_2.P(rowLocals, composer, setLocals);
                        y1.h setHash = y1.j_2.g;
                        // The hash is written only when composer.O is set or the stored value
                        // differs from rowHash, so an unchanged hash is not rewritten.
                        if (composer.O || !v9.j_2.a(composer.I(), rowHash)) {
                            n2.o_2.n(rowHash, composer, rowHash, setHash);
                        }
                        y1.h setModifier = y1.j_2.d;
                        o0.d_2.P(rowModifier, composer, setModifier);
                        ToolItems.ToolIcon(tool, 48, composer, 48);
                        a1.m_2 modifier = a1.m_2.a;
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, padding), composer);
                        float weight = 1.0F;
                        // The weight is the constant 1.0, so this guard never throws and the
                        // Float.MAX_VALUE clamp never applies. Both checks matter only if the
                        // weight becomes variable.
                        if (!(1.0F > 0.0)) {
                            String s = new StringBuilder("invalid weight ").append(1.0F)
                                    .append("; must be greater than zero").toString();
                            throw new IllegalArgumentException(s.toString());
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight);
                        w.u columnPolicy = w.s_2.a(new w.f_2(4), a1.b_2.r, composer, 6);
                        int columnHash = composer.P;
                        o0.i1_2 columnLocals = composer.m();
                        // The weight makes the text column take the remaining row width. This
                        // keeps the arrow at the end of the row whatever the title length.
                        a1.p_2 columnModifier = a1.a_2.c(element, composer);
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        o0.d_2.P(columnPolicy, composer, setMeasurePolicy);
                        o0.d_2.P(columnLocals, composer, setLocals);
                        if (composer.O || !v9.j_2.a(composer.I(), columnHash)) {
                            n2.o_2.n(columnHash, composer, columnHash, setHash);
                        }
                        o0.d_2.P(columnModifier, composer, setModifier);
                        String title = tool.title;
                        o0.h2_2 typographyLocal = l0.v3_2.a;
                        h2.i0 titleStyle = ((l0.u3_2) composer.k(typographyLocal)).g;
                        m2.l_2 fontWeight = m2.l_2.l;
                        o0.h2_2 colorsLocal = l0.w_2.a;
                        l0.t3_2.b(title, null, ((l0.u) composer.k(colorsLocal)).q, 0L, fontWeight, 0L, 0L, 0, false, 0, 0,
                                titleStyle, composer, 196608, 0,
                                65498);
                        String description = tool.description;
                        h2.i0 descriptionStyle = ((l0.u3_2) composer.k(typographyLocal)).k;
                        long fontSize = ToolItems.descriptionFontSize;
                        long lineHeight = ToolItems.descriptionLineHeight;
                        l0.t3_2.b(description, null, ((l0.u) composer.k(colorsLocal)).s, fontSize, null, 0L, lineHeight, 2,
                                false, 2, 0, descriptionStyle, composer, 3072, 3126,
                                54258);
                        // This call pairs with the column's V() above. The p(true) after the arrow
                        // pairs with the row's V().
                        composer.p(true);
                        // Builds the arrow icon once and caches it
                        n1.e_2 arrowIcon = m9_2.a;
                        if (arrowIcon == null) {
                            n1.d_2 builder = new n1.d_2("AutoMirrored.Filled.ArrowForwardIos", true);
                            int defaultFillType = n1.a0_2.a;
                            h1.r0_2 fill = new h1.r0_2(h1.u.b);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new n1.m_2(6.23F, 20.23F));
                            list.add(new n1.q_2(1.77F, 1.77F));
                            list.add(new n1.q_2(10.0F, -10.0F));
                            list.add(new n1.q_2(-10.0F, -10.0F));
                            list.add(new n1.q_2(-1.77F, 1.77F));
                            list.add(new n1.q_2(8.23F, 8.23F));
                            list.add(n1.i_2.b);
                            n1.d_2.a(builder, list, fill);
                            arrowIcon = builder.b();
                            m9_2.a = arrowIcon;
                        }
                        // The arrow colour is derived from colour s with 0.48. The other kind
                        // derives its description colour from the same s with 0.84.
                        long arrowTint = h1.u.b(0.48F, ((l0.u) composer.k(colorsLocal)).s);
                        // The arrow is sized 18, smaller than the 48 passed for the tool icon.
                        l0.m0_2.b(arrowIcon, null, androidx.compose.foundation.layout.c_2.g(modifier, 18), arrowTint,
                                composer, 432, 0);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    o0.p_2 composer = (o0.p_2) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // This layout has no ToolItems.cardMinHeight, unlike kind 0, so its height
                        // follows its content plus the 14 padding.
                        a1.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(
                                androidx.compose.foundation.layout.c_2.a,
                                14);
                        w.l0_2 arrangement = w.i_2.a;
                        w.u columnPolicy = w.s_2.a(new w.f_2(12), a1.b_2.r, composer, 6);
                        int columnHash = composer.P;
                        o0.i1_2 columnLocals = composer.m();
                        a1.p_2 columnModifier = a1.a_2.c(paddedModifier, composer);
                        y1.k_2.f.getClass();
                        y1.i_2 nodeFactory = y1.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        o0.d_2.P(columnPolicy, composer, y1.j_2.f);
                        o0.d_2.P(columnLocals, composer, y1.j_2.e);
                        y1.h setHash = y1.j_2.g;
                        if (composer.O || !v9.j_2.a(composer.I(), columnHash)) {
                            n2.o_2.n(columnHash, composer, columnHash, setHash);
                        }
                        o0.d_2.P(columnModifier, composer, y1.j_2.d);
                        // There is no spacer between the icon and the title here. Kind 0 adds a
                        // 14-wide gap after its icon.
                        ToolItems.ToolIcon(tool, 48, composer, 48);
                        String title = tool.title;
                        o0.h2_2 typographyLocal = l0.v3_2.a;
                        h2.i0 titleStyle = ((l0.u3_2) composer.k(typographyLocal)).h;
                        m2.l_2 fontWeight = m2.l_2.l;
                        o0.h2_2 colorsLocal = l0.w_2.a;
                        l0.t3_2.b(title, null, ((l0.u) composer.k(colorsLocal)).q, 0L, fontWeight, 0L, 0L, 2, false, 2, 0,
                                titleStyle, composer, 196608, 3120,
                                55258);
                        String description = tool.description;
                        h2.i0 descriptionStyle = ((l0.u3_2) composer.k(typographyLocal)).k;
                        long fontSize = ToolItems.descriptionFontSize;
                        l0.t3_2.b(description, null, h1.u.b(0.84F, ((l0.u) composer.k(colorsLocal)).s), fontSize, null,
                                0L, ToolItems.descriptionLineHeight, 2, false, 4, 0, descriptionStyle,
                                composer, 3072, 3126, 54258);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
