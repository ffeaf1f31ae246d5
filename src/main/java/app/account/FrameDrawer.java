/*
 * Takes a DrawScope, scales the normalized rectangle's edges by factors read from that scope, then
 * makes calls whose offset and size arguments cover the four bands outside the rectangle and the
 * rectangle itself. The stored color goes to two of the calls.
 */
package app.account;

import app.auth.Offsets;
import app.auth.Sizes;
import app.welsatix.NormalizedRect;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FrameDrawer implements Function1 {
    public final long color;
    public final NormalizedRect rect;

    public FrameDrawer(NormalizedRect normalizedRect, long j) {
        this.rect = normalizedRect;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope Canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        NormalizedRect normalizedRect = this.rect;
        float x = normalizedRect.x * g1.f_2.d(j1.d_2.b(Canvas));
        float y = normalizedRect.y * g1.f_2.b(j1.d_2.b(Canvas));
        // Despite their names, width and height hold the far edges: the normalized offset plus
        // extent, scaled like x and y. With x 0.1, width 0.5 and a factor of 1000, x is 100 and
        // width is 600.
        float width = g1.f_2.d(j1.d_2.b(Canvas)) * (normalizedRect.width + normalizedRect.x);
        float height = g1.f_2.b(j1.d_2.b(Canvas)) * (normalizedRect.height + normalizedRect.y);
        long b = h1.u.b(0.28f, h1.u.b);
        // The four calls sharing b get offset and size pairs for the bands above y, below height,
        // left of x and right of width. The side bands span only from y to height, so the four
        // pieces do not overlap.
        j1.d_2.o0(Canvas, b, 0L, Sizes.size(g1.f_2.d(j1.d_2.b(Canvas)), y), null, 122);
        j1.d_2.o0(Canvas, b, Offsets.offset(0.0f, height), Sizes.size(g1.f_2.d(j1.d_2.b(Canvas)), g1.f_2.b(j1.d_2.b(Canvas)) - height), null, 120);
        j1.d_2.o0(Canvas, b, Offsets.offset(0.0f, y), Sizes.size(x, height - y), null, 120);
        j1.d_2.o0(Canvas, b, Offsets.offset(width, y), Sizes.size(g1.f_2.d(j1.d_2.b(Canvas)) - width, height - y), null, 120);
        // The inner rectangle runs from (x, y) with size (width - x, height - y) and uses the
        // stored color.
        j1.d_2.o0(Canvas, this.color, Offsets.offset(x, y), Sizes.size(width - x, height - y), j1.d_2.h(j1.d_2.w(Canvas, 4)), 104);
        j1.d_2.o(Canvas, this.color, j1.d_2.w(Canvas, 11), Offsets.offset(width, height), 120);
        j1.d_2.o(Canvas, h1.u.c, j1.d_2.w(Canvas, 5), Offsets.offset(width, height), 120);
        return Unit.INSTANCE;
    }
}
