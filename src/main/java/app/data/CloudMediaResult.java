/*
 * Immutable value holding a required request id plus optional image bytes, media URLs, title,
 * cover URL, remaining quota and pixel size. The constructor applies a defaults mask to the
 * arguments, and equals, hashCode and toString all cover the seven fields in the same order.
 */
package app.data;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CloudMediaResult {
    public final String requestId;

    public final byte[] imageBytes;

    public final List<String> mediaUrls;

    public final String title;

    public final String coverUrl;

    public final Integer quotaRemaining;

    public final String pixelSize;

    // Bits of defaults select the default value for each omitted argument.
    public CloudMediaResult(String requestId, byte[] imageBytes, List mediaUrls, String title, String coverUrl, Integer quotaRemaining, String pixelSize, int defaults) {
        // Bit 4 replaces mediaUrls with an empty list, and bits 2, 8, 0x10 and 0x40 null imageBytes,
        // title, coverUrl and pixelSize. quotaRemaining is always stored as passed. Example:
        // defaults 0x1C keeps imageBytes and pixelSize but replaces mediaUrls, title and coverUrl.
        List list = (defaults & 4) != 0 ? CollectionsKt.emptyList() : mediaUrls;
        // The check throws before any field is assigned, so a constructed instance never has a
        // null requestId.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.requestId = requestId;
        this.imageBytes = (defaults & 2) != 0 ? null : imageBytes;
        // Stores the caller's list reference itself, not a copy.
        this.mediaUrls = list;
        this.title = (defaults & 8) != 0 ? null : title;
        this.coverUrl = (defaults & 0x10) != 0 ? null : coverUrl;
        this.quotaRemaining = quotaRemaining;
        this.pixelSize = (defaults & 0x40) != 0 ? null : pixelSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudMediaResult)) {
            return false;
        }
        CloudMediaResult that = (CloudMediaResult) other;
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) {
            return false;
        }
        // areEqual defers to equals, which for arrays is identity, so separate arrays holding
        // equal bytes compare unequal here.
        if (!Intrinsics.areEqual(this.imageBytes, that.imageBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaUrls, that.mediaUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, that.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quotaRemaining, that.quotaRemaining)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pixelSize, that.pixelSize)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order equals checks them, a null adding 0;
        // imageBytes is hashed by content through Arrays.hashCode.
        int result = this.requestId.hashCode();
        result = 31 * result + (this.imageBytes == null ? 0 : Arrays.hashCode(this.imageBytes));
        result = 31 * result + this.mediaUrls.hashCode();
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + (this.coverUrl == null ? 0 : this.coverUrl.hashCode());
        result = 31 * result + (this.quotaRemaining == null ? 0 : this.quotaRemaining.hashCode());
        result = 31 * result + (this.pixelSize == null ? 0 : this.pixelSize.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte, or "null" when imageBytes is null, so a large image
        // gives a very long string.
        String imageBytesStr = Arrays.toString(this.imageBytes);
        return "CloudMediaResult(requestId=" + this.requestId + ", imageBytes=" + imageBytesStr + ", mediaUrls=" + this.mediaUrls + ", title=" + this.title + ", coverUrl=" + this.coverUrl + ", quotaRemaining=" + this.quotaRemaining + ", pixelSize=" + this.pixelSize + ")";
    }
}
