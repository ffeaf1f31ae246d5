/*
 * Stand-in for media3-effect's androidx.media3.effect.GlEffect (artifact androidx.media3:media3-effect
 * 1.5.1, served by Google's Maven repository, not Maven Central). Not the real library: only the
 * members the app calls.
 */
package androidx.media3.effect;

import android.content.Context;
import androidx.media3.common.Effect;
import androidx.media3.common.VideoFrameProcessingException;

/** A video effect drawn with OpenGL. */
public interface GlEffect extends Effect {
    GlShaderProgram toGlShaderProgram(Context context, boolean useHdr) throws VideoFrameProcessingException;
}
