package app.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlinx.coroutines.flow.StateFlow;

/**
 * lifecycle-runtime-compose {@code StateFlow.collectAsStateWithLifecycle()} under the name the decompiled
 * code calls ({@code StateCollectors.collect(flow, composer)}): R8 dropped the defaulted lifecycle owner,
 * minimum state and context and the {@code $changed}/{@code $default} ints.
 */
public final class StateCollectors {
    private StateCollectors() {}

    public static State collect(StateFlow flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, 0, 15);
    }
}
