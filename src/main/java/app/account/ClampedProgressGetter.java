/*
 * Supplies the UI state's progress clamped to 0..1, so 1.4 reads as 1.0 and -0.2 as 0.0, reading
 * the field anew on each call.
 */
package app.account;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;

public final class ClampedProgressGetter implements Function0 {
    public final int variant;
    public final AppUiState state;

    public ClampedProgressGetter(AppUiState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        float clamped;
        // Both branches clamp alike, so variant never changes the result.
        switch (this.variant) {
            case 0:
                clamped = RangesKt.coerceIn(this.state.progress, 0.0f, 1.0f);
                break;
            default:
                clamped = RangesKt.coerceIn(this.state.progress, 0.0f, 1.0f);
                break;
        }
        return clamped;
    }
}
