/*
 * Stand-in for media3-effect's androidx.media3.effect.OverlayEffect (artifact
 * androidx.media3:media3-effect 1.5.1, served by Google's Maven repository, not Maven Central). Not
 * the real library: it keeps its overlays and draws nothing (the stand-in Transformer copies the
 * input); getOverlays() is the stand-in's own, for reading back what the app asked for.
 */
package androidx.media3.effect;

import android.content.Context;
import androidx.media3.common.VideoFrameProcessingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Draws overlays over each video frame. */
public final class OverlayEffect implements GlEffect {
    private final List<TextureOverlay> overlays;

    public OverlayEffect(List<TextureOverlay> textureOverlays) {
        this.overlays = Collections.unmodifiableList(new ArrayList<>(textureOverlays));
    }

    /** Stand-in only: the overlays in drawing order. */
    public List<TextureOverlay> getOverlays() {
        return overlays;
    }

    @Override
    public GlShaderProgram toGlShaderProgram(Context context, boolean useHdr) throws VideoFrameProcessingException {
        throw new VideoFrameProcessingException("The media3-effect stand-in draws no overlays.");
    }
}
