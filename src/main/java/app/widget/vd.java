package app.widget;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * foundation {@code LazyColumn} under the name the decompiled code calls (also written {@code b8.vd}),
 * with R8's permuted argument order (changed, default, state, modifier, composer, horizontalAlignment,
 * content, verticalArrangement, contentPadding, flingBehavior, reverseLayout). The masks use the real
 * positions, so they are passed on unchanged; userScrollEnabled (dropped by R8) keeps its default.
 */
public final class vd {
    private vd() {}

    public static void a(int changed, int defaults, LazyListState state, Modifier modifier, Composer composer,
            Alignment.Horizontal horizontalAlignment, Function1 content, Arrangement.Vertical verticalArrangement,
            PaddingValues contentPadding, FlingBehavior flingBehavior, boolean reverseLayout) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, true, content, composer, changed, defaults);
    }
}
