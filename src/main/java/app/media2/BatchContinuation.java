/*
 * Holds the suspended state of OcrExporter.execute between resumptions. The public fields keep its
 * locals, such as the configuration, the remaining and pending lists, an iterator with its index
 * and total, and the current item. invokeSuspend stores the resumed value and re-enters execute
 * with this object as its continuation.
 */
package app.media2;

import app.welsatix.ImportedMedia;
import app.welsatix.ToolId;
import app.welsatix.WorkspaceConfiguration;

import java.util.Iterator;
import java.util.List;

public final class BatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public WorkspaceConfiguration config;
    public kotlin.jvm.functions.Function2 callback;
    public List remaining;
    public ProgressCallback progress;
    public List pending;
    public ToolId settings;
    public Object current;
    public ImportedMedia item;
    public int index;
    public int total;
    public Iterator iterator;
    public Object result;
    public int labelBits;
    public final OcrExporter owner;

    public BatchContinuation(OcrExporter owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as being resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, this);
    }
}
