/*
 * Stand-in for media3-transformer's androidx.media3.transformer.ExportException (artifact
 * androidx.media3:media3-transformer 1.5.1, served by Google's Maven repository, not Maven Central).
 * Not the real library: the error code field and the two IO codes the stand-in Transformer reports,
 * with the real values.
 */
package androidx.media3.transformer;

/** Why an export failed. */
public final class ExportException extends Exception {
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;
    public static final int ERROR_CODE_IO_FILE_NOT_FOUND = 2005;

    public final int errorCode;

    ExportException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
