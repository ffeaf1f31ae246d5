/*
 * Stand-in for media3-effect's androidx.media3.effect.StaticOverlaySettings (artifact
 * androidx.media3:media3-effect 1.5.1, served by Google's Maven repository, not Maven Central). Not
 * the real library: the builder setters the app calls and their getters, with the real defaults.
 */
package androidx.media3.effect;

import android.util.Pair;

/** Overlay settings that do not change over time. */
public final class StaticOverlaySettings implements OverlaySettings {
    private final float alphaScale;
    private final Pair<Float, Float> backgroundFrameAnchor;
    private final Pair<Float, Float> scale;
    private final float rotationDegrees;

    private StaticOverlaySettings(Builder builder) {
        this.alphaScale = builder.alphaScale;
        this.backgroundFrameAnchor = builder.backgroundFrameAnchor;
        this.scale = builder.scale;
        this.rotationDegrees = builder.rotationDegrees;
    }

    @Override
    public float getAlphaScale() {
        return alphaScale;
    }

    @Override
    public Pair<Float, Float> getBackgroundFrameAnchor() {
        return backgroundFrameAnchor;
    }

    @Override
    public Pair<Float, Float> getScale() {
        return scale;
    }

    @Override
    public float getRotationDegrees() {
        return rotationDegrees;
    }

    public static final class Builder {
        private float alphaScale = 1f;
        private Pair<Float, Float> backgroundFrameAnchor = Pair.create(0f, 0f);
        private Pair<Float, Float> scale = Pair.create(1f, 1f);
        private float rotationDegrees;

        public Builder() {
        }

        /** Alpha multiplier, 0..1. */
        public Builder setAlphaScale(float alphaScale) {
            if (alphaScale < 0f || alphaScale > 1f) {
                throw new IllegalArgumentException("alphaScale needs to be in the interval [0, 1].");
            }
            this.alphaScale = alphaScale;
            return this;
        }

        /** Where the overlay's anchor sits on the frame, in normalized coordinates -1..1 (x right, y up). */
        public Builder setBackgroundFrameAnchor(float x, float y) {
            if (x < -1f || x > 1f || y < -1f || y > 1f) {
                throw new IllegalArgumentException("backgroundFrameAnchor needs to be in the interval [-1, 1].");
            }
            this.backgroundFrameAnchor = Pair.create(x, y);
            return this;
        }

        public Builder setScale(float x, float y) {
            this.scale = Pair.create(x, y);
            return this;
        }

        /** Counter-clockwise rotation in degrees. */
        public Builder setRotationDegrees(float rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
            return this;
        }

        public StaticOverlaySettings build() {
            return new StaticOverlaySettings(this);
        }
    }
}
