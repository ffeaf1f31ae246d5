/*
 * Stand-in for media3-effect's androidx.media3.effect.Presentation (artifact
 * androidx.media3:media3-effect 1.5.1, served by Google's Maven repository, not Maven Central). Not
 * the real library: createForHeight and configure (the output size, as in the real class for a
 * height-only request); it draws nothing.
 */
package androidx.media3.effect;

import android.content.Context;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Size;

/** Scales frames to a given output height, keeping the aspect ratio. */
public final class Presentation implements GlEffect {
    private final int height;

    private Presentation(int height) {
        this.height = height;
    }

    public static Presentation createForHeight(int height) {
        if (height <= 0) {
            throw new IllegalArgumentException("height " + height + " must be positive");
        }
        return new Presentation(height);
    }

    /** The output size for an input size: the requested height, the width scaled to keep the aspect ratio. */
    public Size configure(int inputWidth, int inputHeight) {
        if (inputWidth <= 0 || inputHeight <= 0) {
            throw new IllegalArgumentException("input size must be positive");
        }
        return new Size(Math.round(height * (float) inputWidth / inputHeight), height);
    }

    @Override
    public GlShaderProgram toGlShaderProgram(Context context, boolean useHdr) throws VideoFrameProcessingException {
        throw new VideoFrameProcessingException("The media3-effect stand-in does not scale frames.");
    }
}
