package app.account;

import app.auth.Offsets;
import app.auth.Sizes;
import app.welsatix.NormalizedRect;

import g9.Unit;

import u9.Function1;

import v9.Intrinsics;

/**
 * Dims the canvas outside rect, outlines rect in color, and draws two marks at its bottom-right
 * corner.
 */
public final class FrameDrawer implements Function1 {
    public final long color;
    public final NormalizedRect rect;

    public FrameDrawer(NormalizedRect normalizedRect, long j) {
        this.rect = normalizedRect;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        j1.d_2 Canvas = (j1.d_2) obj;
        Intrinsics.e(Canvas, "$this$Canvas");
        NormalizedRect normalizedRect = this.rect;
        // Rect fields are fractions of the canvas size, and width and height here hold the right
        // and bottom edges. For example, a 1000x500 canvas with a rect of 0.1, 0.2, 0.5, 0.4 gives
        // x=100, y=100, right=600 and bottom=300.
        float x = normalizedRect.x * g1.f_2.d(Canvas.b());
        float y = normalizedRect.y * g1.f_2.b(Canvas.b());
        float width = g1.f_2.d(Canvas.b()) * (normalizedRect.width + normalizedRect.x);
        float height = g1.f_2.b(Canvas.b()) * (normalizedRect.height + normalizedRect.y);
        long b = h1.u.b(0.28f, h1.u.b);
        // The four dim bands cover top, bottom, left and right, with the side bands limited to the
        // range y to bottom so none overlap. No clamping is done, so rect values outside 0 to 1
        // give negative sizes.
        j1.d_2.o0(Canvas, b, 0L, Sizes.size(g1.f_2.d(Canvas.b()), y), null, 122);
        j1.d_2.o0(Canvas, b, Offsets.offset(0.0f, height), Sizes.size(g1.f_2.d(Canvas.b()), g1.f_2.b(Canvas.b()) - height), null, 120);
        j1.d_2.o0(Canvas, b, Offsets.offset(0.0f, y), Sizes.size(x, height - y), null, 120);
        j1.d_2.o0(Canvas, b, Offsets.offset(width, y), Sizes.size(g1.f_2.d(Canvas.b()) - width, height - y), null, 120);
        j1.d_2.o0(Canvas, this.color, Offsets.offset(x, y), Sizes.size(width - x, height - y), new j1.h(Canvas.w(4), 0.0f, 0, 0, 30), 104);
        // The second mark, sized w(5) in h1.u.c, is drawn after the w(11) mark in color and so
        // lies on top of it.
        j1.d_2.o(Canvas, this.color, Canvas.w(11), Offsets.offset(width, height), 120);
        j1.d_2.o(Canvas, h1.u.c, Canvas.w(5), Offsets.offset(width, height), 120);
        return Unit.INSTANCE;
    }
}
