package app.widget;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * foundation {@code LazyVerticalGrid} under the name the decompiled code calls ({@code ae.a}). R8 dropped
 * {@code reverseLayout} and the {@code $default} mask, which was the same at the one call site: state,
 * reverseLayout, flingBehavior and userScrollEnabled at their defaults (404), so the {@code null}/{@code false}
 * placeholders for them are not read. R8 also put the horizontal arrangement before the vertical one;
 * {@code $changed} keeps the library's slot order.
 */
public final class ae {
    private ae() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed) {
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed, 404);
    }
}
