/*
 * Stand-in for media3-effect's androidx.media3.effect.TextureOverlay (artifact
 * androidx.media3:media3-effect 1.5.1, served by Google's Maven repository, not Maven Central). Not
 * the real library: only the overlay settings getter; no textures.
 */
package androidx.media3.effect;

/** Something drawn over each video frame. */
public abstract class TextureOverlay {
    public abstract OverlaySettings getOverlaySettings(long presentationTimeUs);
}
