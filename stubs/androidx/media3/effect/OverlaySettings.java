/*
 * Stand-in for media3-effect's androidx.media3.effect.OverlaySettings (artifact
 * androidx.media3:media3-effect 1.5.1, served by Google's Maven repository, not Maven Central). Not
 * the real library: the getters of the settings the app sets.
 */
package androidx.media3.effect;

import android.util.Pair;

/** How an overlay is placed on the frame. */
public interface OverlaySettings {
    float getAlphaScale();

    Pair<Float, Float> getBackgroundFrameAnchor();

    Pair<Float, Float> getScale();

    float getRotationDegrees();
}
