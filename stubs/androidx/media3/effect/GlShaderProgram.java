/*
 * Stand-in for media3-effect's androidx.media3.effect.GlShaderProgram (artifact
 * androidx.media3:media3-effect 1.5.1, served by Google's Maven repository, not Maven Central). Not
 * the real library: only release(); the frame queueing and listener members are left out, since
 * the stand-in Transformer draws no frames.
 */
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;

/** Processes video frames with OpenGL. */
public interface GlShaderProgram {
    void release() throws VideoFrameProcessingException;
}
