package app.auth;

import androidx.compose.ui.geometry.OffsetKt;

/** Packed Compose Offsets from Java. */
public final class Offsets {
    private Offsets() {
    }

    public static long offset(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
