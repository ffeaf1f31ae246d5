package app.data;

import java.io.File;
import java.net.URI;
import java.util.Iterator;
import java.util.List;

import app.media.MediaToolkit;

/**
 * Continuation for MediaToolkit.resolveLinks. invokeSuspend records the delivered value in result before
 * setting the resume flag.
 */
public final class ResolveMediaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int attempt;
    public kotlin.jvm.functions.Function2 callback;
    public List candidates;
    public boolean verified;
    public List urls;
    public File file;
    public Object result;
    public final MediaToolkit toolkit;
    public float progressEnd;
    public float progressStart;
    public int label;
    public Iterator iterator;
    public URI uri;
    public int index;
    public int total;
    public int retries;

    public ResolveMediaContinuation(MediaToolkit toolkit, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.toolkit = toolkit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Both leading arguments are null here, so a resumed resolveLinks cannot rely on them.
        return this.toolkit.resolveLinks(null, null, this);
    }
}
