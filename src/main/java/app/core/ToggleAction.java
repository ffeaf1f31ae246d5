/*
 * A no-argument Kotlin lambda with two modes that share a stored boolean and always return Unit:
 * kind 0 sets a back-press callback's enabled state to that boolean, and kind 1 calls a wrapped
 * function only when the boolean is true.
 */
package app.core;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToggleAction extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final boolean context;

    /**
     * Builds kind 1; the function is called on each invoke only if urlForConfig is true.
     */
    public ToggleAction(Function0 mutable, boolean urlForConfig) {
        super(0);
        kind = 1;
        context = urlForConfig;
        owner = (Lambda) mutable;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    OnBackPressedCallback b = (OnBackPressedCallback) owner;
                    b.setEnabled(context);
                    return Unit.INSTANCE;
                }
            default:
                if (context) {
                    ((Function0) (Lambda) owner).invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 0, which sets the callback's enabled state to urlForConfig on every invoke.
     */
    public ToggleAction(OnBackPressedCallback exportCoordinator, boolean urlForConfig) {
        super(0);
        kind = 0;
        owner = exportCoordinator;
        context = urlForConfig;
    }
}
