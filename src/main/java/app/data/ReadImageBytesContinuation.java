package app.data;

public final class ReadImageBytesContinuation extends m9.c_2 {
    public final app.data.ImageGenerator owner;
    public Object result;
    public int label;

    public ReadImageBytesContinuation(app.data.ImageGenerator imageGenerator, m9.c_2 continuation) {
        super(continuation);
        this.owner = imageGenerator;
    }

    @Override
    public final Object n(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters readImageBytes with a null first argument and this object.
        return this.owner.readImageBytes(null, this);
    }
}
