package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes DashboardScreen with the captured callbacks and flag. The incoming
 * Integer is read but not used.
 */
public final class MediaInputScreenContent implements Function2<Composer, Integer, Unit> {
    public final Function1 $onSubmit;
    public final Function0 $onOpenMedia;
    public final Function0 $onCancel;
    public final Function0 $onDismiss;
    public final boolean $enabled;
    public final int $$changed;

    public MediaInputScreenContent(Function1 onSubmit, Function0 onCancel, boolean enabled, Function0 onDismiss, Function0 onOpenMedia, int changed) {
        this.$onSubmit = onSubmit;
        this.$onCancel = onCancel;
        this.$enabled = enabled;
        this.$onDismiss = onDismiss;
        this.$onOpenMedia = onOpenMedia;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The captured change flags are forwarded with bit 0 set, so DashboardScreen always sees flags of
        // at least 1.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DashboardScreenKt.DashboardScreen(this.$onSubmit, this.$onCancel, this.$enabled, this.$onDismiss, this.$onOpenMedia, composer, i);
        return Unit.INSTANCE;
    }
}
