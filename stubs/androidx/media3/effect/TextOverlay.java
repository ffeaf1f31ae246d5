/*
 * Stand-in for media3-effect's androidx.media3.effect.TextOverlay (artifact
 * androidx.media3:media3-effect 1.5.1, served by Google's Maven repository, not Maven Central). Not
 * the real library: the static factory the app calls and the text getter; it extends TextureOverlay
 * directly (the real one goes through BitmapOverlay) and draws nothing.
 */
package androidx.media3.effect;

import android.text.SpannableString;

/** Text drawn over each video frame. */
public abstract class TextOverlay extends TextureOverlay {
    public abstract SpannableString getText(long presentationTimeUs);

    public static TextOverlay createStaticTextOverlay(SpannableString overlayText, OverlaySettings overlaySettings) {
        return new TextOverlay() {
            @Override
            public SpannableString getText(long presentationTimeUs) {
                return overlayText;
            }

            @Override
            public OverlaySettings getOverlaySettings(long presentationTimeUs) {
                return overlaySettings;
            }
        };
    }
}
