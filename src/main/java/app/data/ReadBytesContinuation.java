/*
 * Suspension state for MediaToolkit.readBytes: invokeSuspend stores the resumed value, marks label
 * with its top bit and calls readBytes again with a null argument and this continuation.
 */
package app.data;

public final class ReadBytesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.media.MediaToolkit owner;
    public Object result;
    public int label;

    public ReadBytesContinuation(app.media.MediaToolkit mediaToolkit, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mediaToolkit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readBytes(null, this);
    }
}
