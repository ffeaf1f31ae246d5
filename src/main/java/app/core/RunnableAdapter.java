/*
 * A runnable whose kind selects the cleanup it performs on target: unregistering a result
 * launcher, cancelling back-callback handles, disposing an observer or popup, finishing a
 * mutation, clearing a stored continuation or job, draining pending gestures, or running a
 * foreground action. Kinds 0 and 4 undo the registration and popup set up by DrawingCallback kinds
 * 0 and 3.
 */
package app.core;

import androidx.lifecycle.p0_2;

import app.base.CancelHandle;
import app.gesture.ContinuationState;
import app.gesture.GestureJob;
import app.gesture.PendingGestures;
import app.mutation.PendingMutation;
import app.platform.ContentHolder;
import app.platform.ForegroundTask;
import app.result.Launcher;
import app.runtime.UnitValue;
import app.runtimeui.Navigator;
import app.state.ObserverHost;
import app.window.PopupView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RunnableAdapter implements Navigator {
    public final int kind;
    public final Object target;

    public RunnableAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    Launcher launcher = ((LauncherHolder) target).launcher;
                    UnitValue result;
                    if (launcher != null) {
                        launcher.registry.unregister(launcher.key);
                        result = UnitValue.INSTANCE;
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                    return;
                }
            case 1:
                // A CopyOnWriteArrayList iterates over a snapshot, so a handle that removes itself
                // while being cancelled does not disturb the loop.
                for (CancelHandle handle : (CopyOnWriteArrayList<CancelHandle>) ((BackCallback) target).cancellables) {
                    handle.cancel();
                }
                return;
            case 2:
                ((ObserverHost) target).dispose();
                return;
            case 3:
                {
                    PendingMutation mutation = (PendingMutation) target;
                    mutation.finish();
                    // Only throws NullPointerException if the owner is null.
                    mutation.owner.getClass();
                    return;
                }
            case 4:
                {
                    PopupView repository = (PopupView) target;
                    ContentHolder content = repository.composition;
                    if (content != null) {
                        content.dispose();
                    }
                    repository.composition = null;
                    repository.requestLayout();
                    p0_2.g(repository, null);
                    repository.windowManager.removeViewImmediate(repository);
                    return;
                }
            case 5:
                ((ContinuationState) target).continuation = null;
                return;
            case 6:
                ((GestureJob) target).job = null;
                return;
            case 7:
                {
                    PendingGestures iterator = (PendingGestures) target;
                    // The count is read once before the loop, so exactly that many items are
                    // removed from the front: 3 items lead to three removeFirst calls.
                    int count = iterator.items.size();
                    for (int i = 0; i < count; i++) {
                        iterator.removeFirst();
                    }
                    return;
                }
            default:
                {
                    ((ForegroundTask) target).action.execute();
                    return;
                }
        }
    }
}
