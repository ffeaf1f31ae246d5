package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 wraps content as a lazy list item; any other variant lays content out inside a card.
 */
public final class ItemCardRenderer implements Function3 {
    public final int variant;
    public final w0.a_2 content;

    public ItemCardRenderer(w0.a_2 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                y.j_2 itemScope = (y.j_2) obj;
                o0.p_2 composer = (o0.p_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // When the flags masked with 17 equal 16 and composer.z() holds, N() is called and
                // content is not invoked.
                if ((intValue & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    this.content.f(composer, 0);
                }
                return Unit.INSTANCE;
            default:
                w.v_2 cardScope = (w.v_2) obj;
                o0.p_2 composer2 = (o0.p_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((intValue2 & 17) == 16 && composer2.z()) {
                    composer2.N();
                } else {
                    a1.p_2 modifier = androidx.compose.foundation.layout.a_2.g(a1.m_2.a, 17);
                    w.l0_2 defaultArrangement = w.i_2.a;
                    w.u measurePolicy = w.s_2.a(new w.f_2(14), a1.b_2.r, composer2, 6);
                    int compositeKeyHash = composer2.P;
                    o0.i1_2 localMap = composer2.m();
                    a1.p_2 materializedModifier = a1.a_2.c(modifier, composer2);
                    y1.k_2.f.getClass();
                    y1.i_2 nodeFactory = y1.j_2.b;
                    composer2.V();
                    // When composer2.O is set, a new node is created from nodeFactory; otherwise
                    // e0() is called instead.
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.e0();
                    }
                    o0.d_2.P(measurePolicy, composer2, y1.j_2.f);
                    o0.d_2.P(localMap, composer2, y1.j_2.e);
                    y1.h setCompositeKeyHash = y1.j_2.g;
                    // The key hash is written only when O is set or the stored value differs, so
                    // an unchanged hash is not rewritten.
                    if (composer2.O || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(compositeKeyHash))) {
                        n2.o_2.n(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    o0.d_2.P(materializedModifier, composer2, y1.j_2.d);
                    // Content runs between V() and p(true). That bracketing must stay paired.
                    this.content.f(composer2, 0);
                    composer2.p(true);
                }
                return Unit.INSTANCE;
        }
    }
}
