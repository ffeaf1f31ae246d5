/*
 * Keeps the suspended state of MediaToolkit.createIdPhoto; invokeSuspend records the resumed
 * value, sets label's top bit and re-enters that method with both arguments null.
 */
package app.data;

public final class CreateIdPhotoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * key, session and result start null; the constructor fixes only owner.
     */
    public String key;
    public final app.media.MediaToolkit owner;
    public app.welsatix.WorkspaceConfiguration session;
    public Object result;
    public int label;

    public CreateIdPhotoContinuation(app.media.MediaToolkit mediaToolkit, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mediaToolkit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createIdPhoto(null, null, this);
    }
}
