package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * {@code BoxScope.align} as the link screens call it: R8 kept the scope instance ({@code b_2.a}) and
 * dropped the constant receiver {@code Modifier}, so {@code a(alignment)} is
 * {@code Modifier.align(alignment)} inside a Box.
 */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    public Modifier a(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
