/*
 * Immutable value describing one saved export: the content URI it was written to, a display name
 * and a MIME type. Its equals, hashCode and toString are all built from those three fields, and
 * MediaSaveTask creates one for each item it copies into the media store.
 */
package app.media2;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;


public final class ExportReceipt {

    public final Uri uri;

    public final String displayName;

    public final String mimeType;

    public ExportReceipt(Uri uri, String displayName, String mimeType) {
        this.uri = uri;
        this.displayName = displayName;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportReceipt)) {
            return false;
        }
        ExportReceipt exportReceipt = (ExportReceipt) other;
        return Intrinsics.areEqual(this.uri, exportReceipt.uri) && Intrinsics.areEqual(this.displayName, exportReceipt.displayName) && Intrinsics.areEqual(this.mimeType, exportReceipt.mimeType);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares through the null-tolerant Intrinsics.areEqual, this calls
        // hashCode on uri and mimeType directly, so both must be non-null when hashed.
        return this.mimeType.hashCode() + DataClassSupport.hashWith(this.uri.hashCode() * 31, 31, this.displayName);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExportReceipt(uri=");
        sb.append(this.uri);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", mimeType=");
        return DataClassSupport.finishToString(sb, this.mimeType, ")");
    }
}
