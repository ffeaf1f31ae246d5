package app.data;

public final class ReadBytesContinuation extends m9.c_2 {
    public final app.media.MediaToolkit owner;
    public Object result;
    public int label;

    public ReadBytesContinuation(app.media.MediaToolkit mediaToolkit, m9.c_2 continuation) {
        super(continuation);
        this.owner = mediaToolkit;
    }

    @Override
    public final Object n(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters readBytes with a null first argument and this object.
        return this.owner.readBytes(null, this);
    }
}
