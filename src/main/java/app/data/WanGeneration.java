package app.data;

import java.util.Arrays;

import v9.j_2;

/**
 * One generated image; bytes and requestId must be non-null, while pixelSize and quotaRemaining
 * are not checked here.
 */
public final class WanGeneration {
    public final byte[] bytes;

    public final String requestId;

    public final String pixelSize;

    public final Integer quotaRemaining;

    public WanGeneration(byte[] bytes, String requestId, String pixelSize, Integer quotaRemaining) {
        // Both checks run before any field is assigned.
        j_2.e(bytes, "bytes");
        j_2.e(requestId, "requestId");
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
        WanGeneration that = (WanGeneration) other;
        // bytes goes through j_2.a like the other fields.
        if (!j_2.a(this.bytes, that.bytes)) {
            return false;
        }
        if (!j_2.a(this.requestId, that.requestId)) {
            return false;
        }
        if (!j_2.a(this.pixelSize, that.pixelSize)) {
            return false;
        }
        if (!j_2.a(this.quotaRemaining, that.quotaRemaining)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the array by content, not by identity.
        int result = Arrays.hashCode(this.bytes);
        result = 31 * result + this.requestId.hashCode();
        result = 31 * result + this.pixelSize.hashCode();
        result = 31 * result + (this.quotaRemaining == null ? 0 : this.quotaRemaining.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString lists every byte, so the string grows with the image size.
        String bytesStr = Arrays.toString(this.bytes);
        return "WanGeneration(bytes=" + bytesStr + ", requestId=" + this.requestId + ", pixelSize=" + this.pixelSize + ", quotaRemaining=" + this.quotaRemaining + ")";
    }
}
