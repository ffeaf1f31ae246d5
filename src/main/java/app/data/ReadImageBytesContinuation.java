/*
 * Tracks a suspended ImageGenerator.readImageBytes call; on resumption invokeSuspend saves the
 * value, sets label's sign bit and re-enters readImageBytes with a null argument and this object.
 */
package app.data;

public final class ReadImageBytesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.data.ImageGenerator owner;
    public Object result;
    public int label;

    public ReadImageBytesContinuation(app.data.ImageGenerator imageGenerator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = imageGenerator;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readImageBytes(null, this);
    }
}
