package app.compose;

import kotlin.coroutines.Continuation;
import source.ImageSource;

/**
 * One export of an ImageSource, run by ExportAction (a suspend call: Kotlin's
 * {@code suspend fun export(source: ImageSource)}).
 */
public interface ExportRequest {
    Object export(ImageSource source, Continuation continuation);
}
