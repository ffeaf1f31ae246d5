/*
 * Stand-in for media3-transformer's androidx.media3.transformer.ProgressHolder (artifact
 * androidx.media3:media3-transformer 1.5.1, served by Google's Maven repository, not Maven Central).
 * Not the real library.
 */
package androidx.media3.transformer;

/** Holds a progress percentage, filled by Transformer#getProgress. */
public final class ProgressHolder {
    /** Progress in percent, 0..100. */
    public int progress;
}
