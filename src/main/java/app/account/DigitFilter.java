package app.account;

/**
 * Kind 0 filters typed text down to digits. Any other kind tests a touch position against a zone
 * corner and writes the Boolean result into the state held in $range.
 */
public final class DigitFilter implements u9.c_2 {
    public final int $kind;
    public final Object $update;
    public final o0.x0_2 $state;
    public final Object $range;

    public DigitFilter(Object update, o0.x0_2 state, Object range, int kind) {
        this.$kind = kind;
        this.$update = update;
        this.$state = state;
        this.$range = range;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.$kind;
        if (i != 0) {
            // Whether the touch lies within 44 density units of the zone's bottom-right corner.
            s1.b0_2 sizeProvider = (s1.b0_2) this.$update;
            o0.x0_2 target = (o0.x0_2) this.$range;
            long position = ((g1.c_2) obj).a;
            app.welsatix.NormalizedRect zone = (app.welsatix.NormalizedRect) this.$state.getValue();
            float right = zone.x + zone.width;
            long size = sizeProvider.B;
            // size packs the width in its high 32 bits and the height in its low 32. The
            // normalized edges are scaled by these values; for example, y 0.5 plus height 0.25 on
            // an area 800 high puts the bottom at 600.
            float bottom = (zone.y + zone.height) * (int) (size & 4294967295L);
            float hypot = (float) Math.hypot(g1.c_2.d(position) - right * (int) (size >> 32),
                    g1.c_2.e(position) - bottom);
            // If a() returns 2, the accepted radius is 88.
            if (hypot <= sizeProvider.a() * 44) {
                obj = Boolean.TRUE;
            } else {
                obj = Boolean.FALSE;
            }
            target.setValue(obj);
        } else {
            // Keep at most seven digits and report the number when it lies in range.
            u9.c_2 callback = (u9.c_2) this.$update;
            o0.x0_2 state2 = this.$state;
            aa.b_2 input = (aa.d_2) this.$range;
            String candidate = (String) obj;
            v9.j_2.e(candidate, "candidate");
            StringBuilder builder = new StringBuilder();
            int length = candidate.length();
            for (int index = 0; index < length; index++) {
                char ch = candidate.charAt(index);
                if (Character.isDigit(ch)) {
                    builder.append(ch);
                }
            }
            String str2 = da.h.B(7, builder.toString());
            // The filtered text is stored even when the number falls out of range, so it stays on
            // display. For example, "12a34" becomes "1234".
            state2.setValue(str2);
            Number num = da.o_2.k(str2);
            if (num != null) {
                int value = num.intValue();
                int first = input.g;
                // Both bounds are inclusive: only values from input.g through input.h reach the
                // callback.
                if (value > input.h || first > value) {
                    num = null;
                }
                if (num != null) {
                    callback.b(num);
                }
            }
        }
        return g9.n_2.a;
    }
}
