/*
 * Carries the suspended state of MediaToolkit.callCloudFunction: invokeSuspend stores the resumed
 * value and calls that method again with a null argument and this continuation.
 */
package app.data;

import org.json.JSONObject;

public final class CallCloudFunctionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.media.MediaToolkit owner;
    public Object result;
    public JSONObject json;
    public int label;

    public CallCloudFunctionContinuation(app.media.MediaToolkit mediaToolkit, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mediaToolkit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in the top bit makes label negative while keeping its low bits, e.g. 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.callCloudFunction(null, this);
    }
}
