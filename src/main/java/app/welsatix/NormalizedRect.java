/*
 * Immutable rectangle whose x, y, width and height are meant to lie in the unit square, where 0 to
 * 1 spans the full extent. The copy helpers rebuild it with selected fields replaced. clamp
 * returns a new rect forced inside the unit square, and the receiver is left unchanged.
 */
package app.welsatix;

import kotlin.ranges.RangesKt;
import support.DataClassSupport;

public final class NormalizedRect {

    public final float x;

    public final float y;

    public final float width;

    public final float height;

    public NormalizedRect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // Each set bit of mask takes that value from the given rect instead of the argument.
    public static NormalizedRect copy$default(NormalizedRect normalizedRect, float x, float y, float width, float height, int mask) {
        // Bit 1 is x, 2 is y, 4 is width and 8 is height. For example, mask 12 keeps the source
        // width and height and takes x and y from the arguments.
        if ((mask & 1) != 0) {
            x = normalizedRect.x;
        }
        if ((mask & 2) != 0) {
            y = normalizedRect.y;
        }
        if ((mask & 4) != 0) {
            width = normalizedRect.width;
        }
        if ((mask & 8) != 0) {
            height = normalizedRect.height;
        }
        return new NormalizedRect(x, y, width, height);
    }

    // The same copy under the name AsyncTaskFunction calls.
    public static NormalizedRect copy(NormalizedRect normalizedRect, float x, float y, float width, float height, int mask) {
        return copy$default(normalizedRect, x, y, width, height, mask);
    }

    // Keeps the rect inside the unit square.
    public final NormalizedRect clamp() {
        float x = this.x;
        float clampedX = RangesKt.coerceIn(x, 0.0f, 1.0f);
        float y = this.y;
        float clampedY = RangesKt.coerceIn(y, 0.0f, 1.0f);
        // Width is capped at the room left to the right of the clamped x, so x + width never
        // passes 1. For example, x 0.7 and width 0.5 give a width of about 0.3, and a negative
        // width becomes 0.
        float clampedWidth = RangesKt.coerceIn(this.width, 0.0f, 1.0f - RangesKt.coerceIn(x, 0.0f, 1.0f));
        // Height is limited the same way against the clamped y. A y of 1.4 clamps to 1 and leaves
        // a height of 0.
        float clampedHeight = RangesKt.coerceIn(this.height, 0.0f, 1.0f - RangesKt.coerceIn(y, 0.0f, 1.0f));
        return new NormalizedRect(clampedX, clampedY, clampedWidth, clampedHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NormalizedRect)) {
            return false;
        }
        NormalizedRect normalizedRect = (NormalizedRect) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. This
        // keeps equals consistent with the Float-based hashCode.
        return Float.compare(this.x, normalizedRect.x) == 0 && Float.compare(this.y, normalizedRect.y) == 0 && Float.compare(this.width, normalizedRect.width) == 0 && Float.compare(this.height, normalizedRect.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes x, y and width with multiplier 31 through DataClassSupport, then adds the hash of
        // height.
        return Float.hashCode(this.height) + DataClassSupport.hashFloat(this.width, DataClassSupport.hashFloat(this.y, Float.hashCode(this.x) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "NormalizedRect(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
