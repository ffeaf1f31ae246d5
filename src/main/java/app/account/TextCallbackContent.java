/*
 * Provides restart content for three composables chosen by $r8$classId. Mode 0 redraws
 * AppComponents.StatusText and mode 1 redraws StatusBadge, each with the stored String and flag.
 * Mode 2, set by the first constructor, redraws AppColors.AppTheme with the flag and the stored
 * content lambda. Every mode passes fixed flags of 49 and uses the incoming Integer only for a
 * null check.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextCallbackContent implements Function2<Composer, Integer, Unit> {
    public final int $r8$classId;
    public final boolean $android;
    /**
     * Holds a String in modes 0 and 1 and a Function2 in mode 2, and the cast in invoke depends on
     * that pairing.
     */
    public final Object $sha256HexLower;

    public TextCallbackContent(boolean flag, Function2 content, int changed) {
        this.$r8$classId = 2;
        this.$android = flag;
        this.$sha256HexLower = content;
    }

    /**
     * Only 0 or 1 match the String this constructor stores, because the default branch casts to
     * Function2.
     */
    public TextCallbackContent(int changed, int classId, String str, boolean flag) {
        this.$r8$classId = classId;
        this.$sha256HexLower = str;
        this.$android = flag;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.$r8$classId) {
            case 0:
                num.getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(49);
                AppComponents.StatusText((String) this.$sha256HexLower, this.$android, composer, i);
                break;
            case 1:
                num.getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(49);
                AppComponents.StatusBadge((String) this.$sha256HexLower, this.$android, composer, i2);
                break;
            default:
                num.getClass();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(49);
                AppColors.AppTheme(this.$android, (Function2) this.$sha256HexLower, composer, i3);
                break;
        }
        return Unit.INSTANCE;
    }
}
