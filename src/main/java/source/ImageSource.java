package source;

/**
 * The object both jobs of MediaSaveTask variant 1 work on: ExportAction exports it with an
 * ExportRequest while ProgressSyncTask follows it with an ExportProgress.
 */
public interface ImageSource {
}
