package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import source.ImageSource;

/**
 * The coroutine body MediaSaveTask variant 1 launches first: runs the request on the source.
 * The continuation and kind arguments of the call site are the merged-lambda form; the body is
 * started once per launch.
 */
public final class ExportAction implements Function2<Object, Object, Object> {
    private final ImageSource source;
    private final ExportRequest request;

    public ExportAction(ImageSource source, ExportRequest request, Continuation completion, int kind) {
        this.source = source;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return request.export(source, (Continuation) continuation);
    }
}
