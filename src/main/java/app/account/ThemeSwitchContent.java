/*
 * Provides Compose content driven by one captured boolean. Modes 0, 1 and 2 pass l0.m0_2.b a
 * vector and a literal chosen by $gateway. Any other mode passes a literal chosen by $gateway to
 * l0.t3_2.b. Every mode runs the same skip test on the change flags before drawing.
 */
package app.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeSwitchContent implements Function2<Composer, Integer, Unit> {
    public final int $r8$classId;
    /**
     * true selects the b8.s0_2 vector and the first literal of each pair, and false selects the
     * b8.f0_2 vector and the second.
     */
    public final boolean $gateway;

    public ThemeSwitchContent(int classId, boolean flag) {
        this.$r8$classId = classId;
        this.$gateway = flag;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int intValue = num.intValue();
        switch (this.$r8$classId) {
            case 0:
                // The body is skipped only when the low two flag bits equal 2 and composer.getSkipping() is
                // true.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean isDark = this.$gateway;
                    // The vector and its literal come from the same boolean, so they always flip
                    // together.
                    l0.m0_2.b(isDark ? b8.s0_2.a() : b8.f0_2.a(),
                            isDark ? "\u5207\u6362\u5230\u6d45\u8272\u6a21\u5f0f" : "\u5207\u6362\u5230\u6df1\u8272\u6a21\u5f0f", null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            case 1:
                // Modes 1 and 2 repeat mode 0 line for line, so editing one branch leaves the
                // others unchanged.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean isDark = this.$gateway;
                    l0.m0_2.b(isDark ? b8.s0_2.a() : b8.f0_2.a(),
                            isDark ? "\u5207\u6362\u5230\u6d45\u8272\u6a21\u5f0f" : "\u5207\u6362\u5230\u6df1\u8272\u6a21\u5f0f", null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean isDark = this.$gateway;
                    l0.m0_2.b(isDark ? b8.s0_2.a() : b8.f0_2.a(),
                            isDark ? "\u5207\u6362\u5230\u6d45\u8272\u6a21\u5f0f" : "\u5207\u6362\u5230\u6df1\u8272\u6a21\u5f0f", null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            default:

                // The skip test matches the other modes but is written without braces. Only the
                // text call is skipped, and Unit is returned on both paths.
                if ((intValue & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else l0.t3_2.b(
                        this.$gateway ?
                                "\u5f00\u542f"
                                :
                                "\u5173\u95ed",
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        null, composer,
                        0, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
