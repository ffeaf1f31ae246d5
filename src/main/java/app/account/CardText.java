/*
 * Supplies a Compose card's body: given the card's column scope, the composer and a change
 * bitmask, it either skips recomposition or reads the current colour scheme and emits the stored
 * text in a colour picked by the highlighted flag. Both fields are fixed at construction and read
 * on each invocation.
 */
package app.account;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import l0.t3_2;

/**
 * Draws the text with padding 12, in the colour scheme's onErrorContainer colour when highlighted,
 * otherwise in its onPrimaryContainer colour.
 */
public final class CardText implements Function3 {

    public final String text;
    public final boolean highlighted;

    public CardText(String text, boolean highlighted) {
        this.text = text;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope cardScope = (ColumnScope)o;
        Composer composer = (Composer)o1;
        // Unboxing fails with a NullPointerException if no bitmask is passed.
        int changed = (Integer)o2;
        // Throws before any composer work if the card scope is null.
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float padding = 12;
            Modifier modifier = a_2.g(Modifier.Companion, padding);
            long textColor;
            if (highlighted) {
                // Each branch opens a replace group with its own key, so the composer tracks the
                // two colour paths separately.
                composer.startReplaceGroup(-452927481);
                textColor = material.ColorSchemeKt.onErrorContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(-452925943);
                textColor = material.ColorSchemeKt.onPrimaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            // Closes whichever group the branch opened, keeping the groups balanced.
            composer.endReplaceGroup();
            t3_2.b(text, modifier, textColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
        }
        // Both the skipped and drawn paths return Unit, as Function3 must return a value.
        return Unit.INSTANCE;
    }
}
