package app.data;

import java.io.File;
import java.util.Iterator;

import app.media.MediaToolkit;

/**
 * Continuation for MediaToolkit.downloadFromProviders. invokeSuspend stores the delivered value and reenters
 * with this object.
 */
public final class DownloadMediaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function2 callback;
    public String targetName;
    public int attempt;
    public File file;
    public Object result;
    public final MediaToolkit toolkit;
    public int label;
    public kotlin.jvm.internal.Ref.ObjectRef sink;
    public String sourceUrl;
    public Iterator entries;
    public int index;
    public int total;

    public DownloadMediaContinuation(MediaToolkit toolkit, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.toolkit = toolkit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Every other argument is null or 0, so the resumed call cannot depend on them.
        return this.toolkit.downloadFromProviders(null, null, 0, null, null, null, this);
    }
}
