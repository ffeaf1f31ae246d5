package app.media2;

import android.content.Context;

import app.welsatix.NormalizedRect;

import app.billing.r1_2;

import i4.l0_2;
import i4.p0_2;

/**
 * Builds a new RegionBlurRenderer on each call, from values fixed at construction.
 */
public final class RegionBlurFactory implements l0_2 {
    public final float radius;
    public final float feather;
    public final NormalizedRect region;

    public RegionBlurFactory(NormalizedRect normalizedRect, float radius, float feather) {
        v9.j_2.e(normalizedRect, "region");
        this.radius = radius;
        this.feather = feather;
        // The region is stored as returned by clamp(), so every renderer gets that same rectangle.
        this.region = normalizedRect.clamp();
    }

    @Override
    public final p0_2 a(Context context, boolean useHdr) throws r1_2 {
        v9.j_2.e(context, "context");
        float radius = this.radius;
        float feather = this.feather;
        NormalizedRect normalizedRect = this.region;
        return new RegionBlurRenderer(context, useHdr, normalizedRect, radius, feather);
    }
}
