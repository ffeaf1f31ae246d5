/*
 * Stand-in for media3-effect's androidx.media3.effect.BaseGlShaderProgram (artifact
 * androidx.media3:media3-effect 1.5.1, served by Google's Maven repository, not Maven Central). Not
 * the real library: the constructor and the configure/drawFrame/release members with the real
 * signatures, without the output texture pool and frame queue (the stand-in Transformer draws no
 * frames).
 */
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Size;

/** Base of a shader program that draws one output frame per input frame. */
public abstract class BaseGlShaderProgram implements GlShaderProgram {
    public BaseGlShaderProgram(boolean useHighPrecisionColorComponents, int texturePoolCapacity) {
    }

    /** Configures the program for the input size and returns the output size. */
    public abstract Size configure(int inputWidth, int inputHeight) throws VideoFrameProcessingException;

    /** Draws one frame from the input texture into the current framebuffer. */
    public abstract void drawFrame(int inputTexId, long presentationTimeUs) throws VideoFrameProcessingException;

    @Override
    public void release() throws VideoFrameProcessingException {
    }
}
