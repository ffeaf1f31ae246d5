/*
 * Replays a ProcessingScreensKt.SliderSetting call with the label, value, range, enabled flag,
 * callback, changed and defaults ints captured at construction. invoke takes a Composer and an
 * Integer flags argument, in the shape of a Compose restart lambda.
 */
package app.account;

public final class ContentLayoutAction implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final float value;
    public final kotlin.ranges.ClosedFloatingPointRange range;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int changed;
    public final int defaults;

    public ContentLayoutAction(String label, float value, kotlin.ranges.ClosedFloatingPointRange range, boolean enabled, kotlin.jvm.functions.Function1 onValueChange, int changed,
            int defaults) {
        this.label = label;
        this.value = value;
        this.range = range;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed into the captured changed value before updateChangedFlags, so a captured 6
        // becomes 7. The changedArg passed to invoke is only type-checked, and defaults is
        // forwarded unchanged.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ProcessingScreensKt.SliderSetting(label, value, this.range, enabled, onValueChange, composer, flags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
