/*
 * Provides the content of five buttons as three-argument composable functions taking a RowScope, a
 * Composer and the changed flags. Kinds 0 to 3 emit an icon, a spacer and a text label, while kind
 * 4 and above emit only a label. Kind 1 builds its vector icon on first use and stores it in the
 * static field b8.x0_2.a. Every later call, from any instance, reuses that stored icon.
 */
package app.account;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class IconSlotFunction implements Function3 {
    /**
     * Set at construction. Besides the content, it fixes the receiver name given to the null
     * check: OutlinedButton for kinds 0, 2 and 3, and Button for the rest.
     */
    public final int kind;

    public IconSlotFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        RowScope rowScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        // Every branch reads only bits 0 and 4 of this value, through mask 17.
        int changed = ((Integer) p3).intValue();
        switch (kind) {
            case 0:
                // The receiver is checked before the skip test, so a null RowScope throws even
                // when the body would have been skipped.
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // If bit 16 is set, bit 1 is clear and composer.getSkipping() is true, the body is skipped
                // through composer.skipToGroupEnd(). Any other combination redraws the icon, the 6-unit spacer
                // and the label.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The icon call gets 48 as its flags and the label call gets 6, the same
                    // values in every branch that draws them.
                    l0.m0_2.b(b8.i0.a(), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.j(modifier, 6), composer, 0);
                    l0.t3_2.b("移除参考图", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Builds the PhotoLibrary icon once and caches it.
                    ImageVector icon = b8.x0_2.a;
                    if (icon == null) {
                        // The builder takes the name Filled.PhotoLibrary. The path calls below use
                        // only fixed constants, so the icon never depends on the function's input.
                        n1.d_2 builder = new n1.d_2("Filled.PhotoLibrary", false);
                        int fillAlpha = n1.a0_2.a;
                        h1.r0_2 fillWithSolidColor = new h1.r0_2(h1.u.b);
                        n1.f_2 path = new n1.f_2(0);
                        path.o(22.0f, 16.0f);
                        path.m(22.0f, 4.0f);
                        path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.m(8.0f, 2.0f);
                        path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.t(12.0f);
                        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.l(12.0f);
                        path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.g();
                        path.o(11.0f, 12.0f);
                        path.n(2.03f, 2.71f);
                        path.m(16.0f, 11.0f);
                        path.n(4.0f, 5.0f);
                        path.m(8.0f, 16.0f);
                        path.n(3.0f, -4.0f);
                        path.g();
                        path.o(2.0f, 6.0f);
                        path.t(14.0f);
                        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.l(14.0f);
                        path.t(-2.0f);
                        path.m(4.0f, 20.0f);
                        path.m(4.0f, 6.0f);
                        path.m(2.0f, 6.0f);
                        path.g();
                        // The finished path and fill are added to the builder before b() is
                        // called. The result is stored before use, so the next call finds the
                        // field non-null.
                        n1.d_2.a(builder, path.g, fillWithSolidColor);
                        icon = builder.b();
                        b8.x0_2.a = icon;
                    }
                    l0.m0_2.b(icon, null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.j(modifier, 6), composer, 0);
                    l0.t3_2.b("照片图库", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    l0.m0_2.b(b8.n0_2.a(), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.j(modifier, 6), composer, 0);
                    l0.t3_2.b("文件", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    l0.m0_2.b(b8.a1_2.a(), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.j(modifier, 6), composer, 0);
                    l0.t3_2.b("恢复默认", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // No icon or spacer here; only the label is emitted.
                    l0.t3_2.b("透明抠图", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
