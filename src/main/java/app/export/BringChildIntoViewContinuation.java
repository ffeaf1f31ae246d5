/*
 * Holds the state-machine label and saved locals for a suspended call to
 * RelocationRunner.bringIntoView, and re-enters that call when the coroutine resumes.
 */
package app.export;

import androidx.compose.ui.geometry.Rect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BringChildIntoViewContinuation extends ContinuationImpl {
    public Rect rect;
    public Object[] items;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final RelocationRunner runner;

    public BringChildIntoViewContinuation(RelocationRunner relocationRunner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = relocationRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming rather than newly created,
        // before the runner is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.runner.bringIntoView(null, this);
    }
}
