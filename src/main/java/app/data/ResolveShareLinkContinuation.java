/*
 * Holds a suspended MediaToolkit.resolveShareLink call; invokeSuspend stores the resumed value,
 * sets label's top bit and calls resolveShareLink again with a null argument and this
 * continuation.
 */
package app.data;

public final class ResolveShareLinkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.media.MediaToolkit owner;
    public Object result;
    /**
     * url starts null; the constructor fills only owner.
     */
    public String url;
    public int label;

    public ResolveShareLinkContinuation(app.media.MediaToolkit mediaToolkit, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mediaToolkit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveShareLink(null, this);
    }
}
