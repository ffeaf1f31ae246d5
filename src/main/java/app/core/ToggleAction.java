package app.core;

import app.base.ToggleableCallback;
import app.function.NoArgFunction;
import app.lambda.BaseLambda;
import app.lambda.CallableRef;
import app.runtime.UnitValue;

/**
 * A no-argument action whose behaviour depends on kind and a boolean captured at construction.
 */
public final class ToggleAction extends BaseLambda implements NoArgFunction {
    public final int kind;
    public final Object owner;
    public final boolean context;

    public ToggleAction(NoArgFunction mutable, boolean urlForConfig) {
        kind = 1;
        context = urlForConfig;
        owner = (BaseLambda) mutable;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ToggleableCallback b = (BackCallback) owner;
                    // The flag is stored before the change callback runs, so the callback sees the
                    // new value. Without a callback, only the flag changes.
                    b.enabled = context;
                    CallableRef onEnabledChanged = b.enabledChangedCallback;
                    if (onEnabledChanged != null) {
                        ((NoArgFunction) onEnabledChanged).invoke();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                // The wrapped function runs only when the flag is true. Otherwise invoke does
                // nothing.
                if (context) {
                    ((NoArgFunction) (BaseLambda) owner).invoke();
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * This constructor gives kind 0, which sets the enabled flag. The other constructor gives kind
     * 1.
     */
    public ToggleAction(BackCallback exportCoordinator, boolean urlForConfig) {
        kind = 0;
        owner = exportCoordinator;
        context = urlForConfig;
        super(0);
    }
}
