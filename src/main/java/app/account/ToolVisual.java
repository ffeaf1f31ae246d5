/*
 * Holds the look of one tool: an icon, a tint and two background colors, with the colors stored as
 * long values. equals, hashCode and toString all cover the same four fields and route the colors
 * through ColorUtil.
 */
package app.account;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.graphics.ColorUtil;

import kotlin.jvm.internal.Intrinsics;
import numeric.LongHashing;

public final class ToolVisual {
    public final ImageVector icon;
    public final long tint;
    public final long backgroundStart;
    public final long backgroundEnd;

    public ToolVisual(ImageVector icon, long tint, long backgroundStart, long backgroundEnd) {
        this.icon = icon;
        this.tint = tint;
        this.backgroundStart = backgroundStart;
        this.backgroundEnd = backgroundEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        ToolVisual other;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolVisual)) {
            return false;
        }
        other = (ToolVisual) obj;
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!ColorUtil.sameColor(this.tint, other.tint)) {
            return false;
        }
        if (!ColorUtil.sameColor(this.backgroundStart, other.backgroundStart)) {
            return false;
        }
        return ColorUtil.sameColor(this.backgroundEnd, other.backgroundEnd);
    }

    @Override
    public final int hashCode() {
        // Starts from the icon's hash times 31 and folds in the tint, then backgroundStart,
        // through LongHashing.combine with 31. It then adds Long.hashCode of backgroundEnd. This
        // call needs a non-null icon.
        int result = this.icon.hashCode() * 31;
        int mixed = LongHashing.combine(LongHashing.combine(result, 31, this.tint), 31, this.backgroundStart);
        return Long.hashCode(this.backgroundEnd) + mixed;
    }

    @Override
    public final String toString() {
        // Colors are printed through ColorUtil.describe rather than as raw long values.
        String tintText = ColorUtil.describe(this.tint);
        String startText = ColorUtil.describe(this.backgroundStart);
        String endText = ColorUtil.describe(this.backgroundEnd);
        StringBuilder sb = new StringBuilder();
        sb.append("ToolVisual(icon=");
        sb.append(this.icon);
        sb.append(", tint=");
        sb.append(tintText);
        sb.append(", backgroundStart=");
        sb.append(startText);
        sb.append(", backgroundEnd=");
        sb.append(endText);
        sb.append(")");
        return sb.toString();
    }
}
