/*
 * Immutable value bundling a byte array with a request id, an optional pixel size and an optional
 * remaining quota; equality, hash and text form cover all four fields.
 */
package app.data;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class WanGeneration {
    public final byte[] bytes;

    public final String requestId;

    public final String pixelSize;

    public final Integer quotaRemaining;

    public WanGeneration(byte[] bytes, String requestId, String pixelSize, Integer quotaRemaining) {
        // Both checks throw before any field is set, so bytes and requestId are never null
        // afterwards; pixelSize and quotaRemaining may be.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.bytes = bytes;
        this.requestId = requestId;
        this.pixelSize = pixelSize;
        this.quotaRemaining = quotaRemaining;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WanGeneration)) {
            return false;
        }
        // For the array, areEqual falls back to its equals, which is identity: two instances
        // holding equal bytes in separate arrays compare unequal.
        WanGeneration that = (WanGeneration) other;
        // bytes goes through Intrinsics.areEqual like the other fields.
        if (!Intrinsics.areEqual(this.bytes, that.bytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pixelSize, that.pixelSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quotaRemaining, that.quotaRemaining)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash reads the array's contents through Arrays.hashCode, then folds in the other
        // fields with multiplier 31, a null counting 0.
        int result = Arrays.hashCode(this.bytes);
        result = 31 * result + this.requestId.hashCode();
        result = 31 * result + (this.pixelSize == null ? 0 : this.pixelSize.hashCode());
        result = 31 * result + (this.quotaRemaining == null ? 0 : this.quotaRemaining.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString lists every byte, so the text grows with the array's length.
        String bytesStr = Arrays.toString(this.bytes);
        return "WanGeneration(bytes=" + bytesStr + ", requestId=" + this.requestId + ", pixelSize=" + this.pixelSize + ", quotaRemaining=" + this.quotaRemaining + ")";
    }
}
