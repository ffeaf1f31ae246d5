package app.auth;

import androidx.compose.ui.geometry.SizeKt;

/** Packed Compose Sizes from Java. */
public final class Sizes {
    private Sizes() {
    }

    public static long size(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
