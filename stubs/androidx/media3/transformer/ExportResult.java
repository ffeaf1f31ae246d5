/*
 * Stand-in for media3-transformer's androidx.media3.transformer.ExportResult (artifact
 * androidx.media3:media3-transformer 1.5.1, served by Google's Maven repository, not Maven Central).
 * Not the real library: the output size and the error, as real public fields.
 */
package androidx.media3.transformer;

/** What an export produced. */
public final class ExportResult {
    /** Size of the output file in bytes, or -1 (C.LENGTH_UNSET) when unknown. */
    public final long fileSizeBytes;
    /** The error the export ended with, or null. */
    public final ExportException exportException;

    ExportResult(long fileSizeBytes, ExportException exportException) {
        this.fileSizeBytes = fileSizeBytes;
        this.exportException = exportException;
    }
}
