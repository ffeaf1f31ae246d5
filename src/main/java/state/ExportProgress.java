package state;

import kotlin.coroutines.Continuation;
import source.ImageSource;

/**
 * Follows the progress of an ImageSource's export, run by ProgressSyncTask (a suspend call:
 * Kotlin's {@code suspend fun sync(source: ImageSource)}).
 */
public interface ExportProgress {
    Object sync(ImageSource source, Continuation continuation);
}
