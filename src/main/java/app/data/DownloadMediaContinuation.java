package app.data;

import java.io.File;
import java.util.Iterator;

import app.media.MediaToolkit;

/**
 * Continuation for MediaToolkit.downloadFromProviders. n stores the delivered value and reenters
 * with this object.
 */
public final class DownloadMediaContinuation extends m9.c_2 {
    public u9.e_2 callback;
    public String targetName;
    public int attempt;
    public File file;
    public Object result;
    public final MediaToolkit toolkit;
    public int label;
    public v9.u sink;
    public String sourceUrl;
    public Iterator entries;
    public int index;
    public int total;

    public DownloadMediaContinuation(MediaToolkit toolkit, m9.c_2 completion) {
        super(completion);
        this.toolkit = toolkit;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Every other argument is null or 0, so the resumed call cannot depend on them.
        return this.toolkit.downloadFromProviders(null, null, 0, null, null, null, this);
    }
}
