package tasks;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import source.ImageSource;
import state.ExportProgress;

/**
 * The coroutine body MediaSaveTask variant 1 launches beside ExportAction: keeps the progress in
 * step with the source's export. The continuation and kind arguments of the call site are the
 * merged-lambda form; the body is started once per launch.
 */
public final class ProgressSyncTask implements Function2<Object, Object, Object> {
    private final ImageSource source;
    private final ExportProgress progress;

    public ProgressSyncTask(ImageSource source, ExportProgress progress, Continuation completion, int kind) {
        this.source = source;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return progress.sync(source, (Continuation) continuation);
    }
}
