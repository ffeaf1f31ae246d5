package app.account;

import app.flow.m_2;
import androidx.compose.foundation.layout.a_2;
import g9.n_2;
import l0.t3_2;
import l0.u;
import l0.w_2;
import o0.p_2;
import u9.f_2;
import v9.j_2;
import w.v_2;

/**
 * Draws the text with padding 12; highlighted picks field z of the value read from w_2.a,
 * otherwise field d.
 */
public final class CardText implements f_2 {

    public final String text;
    public final boolean highlighted;

    public CardText(String text, boolean highlighted) {
        this.text = text;
        this.highlighted = highlighted;
    }

    @Override
    public final Object d(Object o, Object o1, Object o2) {
        v_2 cardScope = (v_2)o;
        p_2 composer = (p_2)o1;
        int changed = (Integer)o2;
        j_2.e(cardScope, "$this$Card");
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed & 0x11) == 16 && composer.z()) {
            composer.N();
        } else {
            float padding = 12;
            a1.p_2 modifier = a_2.g(m_2.a, padding);
            long textColor;
            if (highlighted) {
                // Each branch passes its own distinct key to S before the shared p(false) call
                // below; keep the two keys different and each S paired with that call.
                composer.S(-452927481);
                textColor = ((u)composer.k(w_2.a)).z;
            } else {
                composer.S(-452925943);
                textColor = ((u)composer.k(w_2.a)).d;
            }
            composer.p(false);
            t3_2.b(text, modifier, textColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
        }
        return n_2.a;
    }
}
