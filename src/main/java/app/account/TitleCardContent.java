/*
 * Renders the body of a card as a column padded by 16 with a 10-unit gap between children, holding
 * the title text and then the supplied content. The variant picks which field of the looked-up
 * text style set styles the title: g for 0 and h for any other value. The two branches are
 * otherwise the same. It is invoked through d with the card's column scope, the composer and an
 * Integer flag word, and always returns g9.n_2.a.
 */
package app.account;

public final class TitleCardContent implements u9.f_2 {
    /**
     * Any value other than 0 takes the default branch, so 1, 2 or -5 all render the title with
     * style h.
     */
    public final int variant;
    public final String title;
    public final w0.a_2 content;

    public TitleCardContent(String title, w0.a_2 content, int variant) {
        this.variant = variant;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        g9.n_2 unit = g9.n_2.a;
        w.v_2 columnScopeInstance = w.v_2.a;
        a1.m_2 modifierCompanion = a1.m_2.a;
        w0.a_2 content = this.content;
        // Both variants lay out a padded column with a title and the content; only the title style differs.
        switch (variant) {
            case 0:
                {
                    w.v_2 columnScope = (w.v_2) scopeArg;
                    o0.p_2 composer = (o0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    v9.j_2.e(columnScope, "$this$Card");
                    // Skip check: with changed = 16, 16 & 0x11 is 16, so if composer.z() is true
                    // only composer.N() runs and nothing is emitted. With changed = 17 the result
                    // is 17, so the column is always built.
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        a1.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 16);
                        w.l0_2 arrangement = w.i_2.a;
                        // The column measure policy is built from a 10-unit gap and alignment
                        // a1.b_2.r, with 6 as the trailing flag argument.
                        w.u measurePolicy = w.s_2.a(new w.f_2(10), a1.b_2.r, composer, 6);
                        int keyHash = composer.P;
                        o0.i1_2 localMap = composer.m();
                        a1.p_2 materializedModifier = a1.a_2.c(paddedModifier, composer);
                        y1.k_2.f.getClass();
                        y1.i_2 constructor = y1.j_2.b;
                        // composer.V() begins the node, and the branch on composer.O chooses
                        // composer.l(constructor) or composer.e0(). The four o0.d_2.P setter steps
                        // must stay after this block and in this order.
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        o0.d_2.P(measurePolicy, composer, y1.j_2.f);
                        o0.d_2.P(localMap, composer, y1.j_2.e);
                        y1.h setKeyHash = y1.j_2.g;
                        // The key hash is written only when composer.O is set or composer.I()
                        // returns a value different from keyHash, so an unchanged hash causes no
                        // write.
                        if (composer.O || !v9.j_2.a(composer.I(), keyHash)) {
                            n2.o_2.n(keyHash, composer, keyHash, setKeyHash);
                        }
                        o0.d_2.P(materializedModifier, composer, y1.j_2.d);
                        h2.i0 titleStyle = ((l0.u3_2) composer.k(l0.v3_2.a)).g;
                        m2.l_2 titleWeight = m2.l_2.l;
                        l0.t3_2.b(title, null, 0L, 0L, titleWeight, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                        // Content receives the shared w.v_2.a instance rather than the incoming
                        // scope, with flag 6.
                        content.d(columnScopeInstance, composer, 6);
                        // Closes the column begun by composer.V() above. Every V in this code is
                        // matched by exactly one p(true).
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    w.v_2 columnScope = (w.v_2) scopeArg;
                    o0.p_2 composer = (o0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    v9.j_2.e(columnScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        a1.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 16);
                        w.l0_2 arrangement = w.i_2.a;
                        w.u measurePolicy = w.s_2.a(new w.f_2(10), a1.b_2.r, composer, 6);
                        int keyHash = composer.P;
                        o0.i1_2 localMap = composer.m();
                        a1.p_2 materializedModifier = a1.a_2.c(paddedModifier, composer);
                        y1.k_2.f.getClass();
                        y1.i_2 constructor = y1.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        o0.d_2.P(measurePolicy, composer, y1.j_2.f);
                        o0.d_2.P(localMap, composer, y1.j_2.e);
                        y1.h setKeyHash = y1.j_2.g;
                        if (composer.O || !v9.j_2.a(composer.I(), keyHash)) {
                            n2.o_2.n(keyHash, composer, keyHash, setKeyHash);
                        }
                        o0.d_2.P(materializedModifier, composer, y1.j_2.d);
                        // This is the only difference from case 0: the title style comes from
                        // field h instead of g.
                        h2.i0 titleStyle = ((l0.u3_2) composer.k(l0.v3_2.a)).h;
                        m2.l_2 titleWeight = m2.l_2.l;
                        l0.t3_2.b(title, null, 0L, 0L, titleWeight, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                        content.d(columnScopeInstance, composer, 6);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
