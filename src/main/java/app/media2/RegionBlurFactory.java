/*
 * Media3 GlEffect that blurs a rectangular region of video frames: it keeps a clamped copy of the
 * region with the blur radius and feather, and hands them to a new RegionBlurRenderer each time a
 * shader program is requested.
 */
package app.media2;

import android.content.Context;

import app.welsatix.NormalizedRect;

import androidx.media3.common.VideoFrameProcessingException;

import androidx.media3.effect.GlEffect;
import androidx.media3.effect.GlShaderProgram;

public final class RegionBlurFactory implements GlEffect {
    public final float radius;
    public final float feather;
    public final NormalizedRect region;

    public RegionBlurFactory(NormalizedRect normalizedRect, float radius, float feather) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normalizedRect, "region");
        this.radius = radius;
        this.feather = feather;
        // Stores the result of clamp() rather than the argument, so every renderer built later
        // gets that rectangle.
        this.region = normalizedRect.clamp();
    }

    @Override
    public final GlShaderProgram toGlShaderProgram(Context context, boolean useHdr) throws VideoFrameProcessingException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        float radius = this.radius;
        float feather = this.feather;
        NormalizedRect normalizedRect = this.region;
        return new RegionBlurRenderer(context, useHdr, normalizedRect, radius, feather);
    }
}
