/*
 * One-argument callback whose $kind chooses between two jobs. Kind 0 reduces a typed string to at
 * most seven digits and stores it in $state. It then passes the parsed number to the callback in
 * $update, but only when the number lies inside the IntRange in $range. Any other kind tests a
 * pointer position against a zone held in $state and writes true or false into the MutableState in
 * $range.
 */
package app.account;

public final class DigitFilter implements kotlin.jvm.functions.Function1 {
    public final int $kind;
    /**
     * Holds a Function1 callback for kind 0 and a PointerInputScope for the other kinds.
     */
    public final Object $update;
    public final androidx.compose.runtime.MutableState $state;
    /**
     * Holds an IntRange for kind 0 and the target MutableState for the other kinds.
     */
    public final Object $range;

    public DigitFilter(Object update, androidx.compose.runtime.MutableState state, Object range, int kind) {
        this.$kind = kind;
        this.$update = update;
        this.$state = state;
        this.$range = range;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$kind;
        if (i != 0) {
            // Whether the touch lies within 44 density units of the zone's bottom-right corner.
            androidx.compose.ui.input.pointer.PointerInputScope sizeProvider = (androidx.compose.ui.input.pointer.PointerInputScope) this.$update;
            androidx.compose.runtime.MutableState target = (androidx.compose.runtime.MutableState) this.$range;
            long position = g1.c_2.a(obj);
            app.welsatix.NormalizedRect zone = (app.welsatix.NormalizedRect) this.$state.getValue();
            float right = zone.x + zone.width;
            long size = g1.c_2.size(sizeProvider);
            // The zone is stored as fractions of the area: the low 32 bits of size scale y and the
            // high 32 bits scale x. With y 0.5, height 0.25 and an area height of 800, bottom is
            // 600.
            float bottom = (zone.y + zone.height) * (int) (size & 4294967295L);
            // Distance from the touch position to the zone's scaled bottom-right corner.
            float hypot = (float) Math.hypot(g1.c_2.d(position) - right * (int) (size >> 32),
                    g1.c_2.e(position) - bottom);
            // If the density is 2, the accepted radius is 88.
            if (hypot <= sizeProvider.getDensity() * 44) {
                obj = Boolean.TRUE;
            } else {
                obj = Boolean.FALSE;
            }
            target.setValue(obj);
        } else {
            // Keep at most seven digits and report the number when it lies in range.
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.$update;
            androidx.compose.runtime.MutableState state2 = this.$state;
            kotlin.ranges.IntRange input = (kotlin.ranges.IntRange) this.$range;
            String candidate = (String) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(candidate, "candidate");
            StringBuilder builder = new StringBuilder();
            int length = candidate.length();
            for (int index = 0; index < length; index++) {
                char ch = candidate.charAt(index);
                if (Character.isDigit(ch)) {
                    builder.append(ch);
                }
            }
            // Example: "12a-345678 9" keeps the digits 123456789, and the cut leaves "1234567".
            String str2 = kotlin.text.StringsKt.take(builder.toString(), 7);
            // The cleaned text is stored even when it is empty or out of range, so the field can
            // show digits the callback never receives.
            state2.setValue(str2);
            Number num = kotlin.text.StringsKt.toIntOrNull(str2);
            // Example: with range 1..100, "1234567" is stored but not passed on, while "42"
            // reaches the callback as 42.
            if (num != null) {
                int value = num.intValue();
                int first = input.getFirst();
                // Both bounds are inclusive: only values from first through last reach the
                // callback.
                if (value > input.getLast() || first > value) {
                    num = null;
                }
                if (num != null) {
                    callback.invoke(num);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
