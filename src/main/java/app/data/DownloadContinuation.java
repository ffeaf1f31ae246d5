/*
 * Holds the suspended state of ImageGenerator.generateImage: invokeSuspend saves the resumed
 * value, sets the top bit of label and re-enters generateImage with four null arguments and this
 * continuation.
 */
package app.data;

import org.json.JSONObject;

public final class DownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Apart from owner, every field is public, non-final and starts at its default, null or 0.
     */
    public String method;
    public final app.data.ImageGenerator owner;
    public JSONObject params;
    public String contentType;
    public Object result;
    public JSONObject headers;
    public String token;
    public String url;
    public byte[] body;
    public int label;

    public DownloadContinuation(app.data.ImageGenerator imageGenerator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = imageGenerator;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateImage(null, null, null, null, this);
    }
}
