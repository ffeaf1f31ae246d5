/*
 * Stand-in for media3-transformer's androidx.media3.transformer.Muxer (artifact
 * androidx.media3:media3-transformer 1.5.1, served by Google's Maven repository, not Maven Central).
 * Not the real library: only the factory's supported-types query; the stand-in Transformer copies
 * its input and creates no muxer.
 */
package androidx.media3.transformer;

import com.google.common.collect.ImmutableList;

/** Writes media container files. */
public interface Muxer {
    interface Factory {
        /** The sample MIME types this muxer takes for a track type (C.TRACK_TYPE_*). */
        ImmutableList<String> getSupportedSampleMimeTypes(int trackType);
    }
}
