/*
 * Describes one file brought into the app: its content Uri, display name, MIME type and size in
 * bytes, plus an id made at construction. Because that id is a fresh random UUID, two objects
 * built from the same Uri and metadata compare unequal. They also hash differently, since the id
 * feeds both equals and hashCode.
 */
package app.welsatix;

import android.net.Uri;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;

public final class ImportedMedia {

    public final String id;

    public final Uri uri;

    public final String displayName;

    public final String mimeType;

    public final long sizeBytes;

    public ImportedMedia(Uri uri, String displayName, String mimeType, long sizeBytes) {
        // A random UUID string gives each import its own identity, even when the same Uri is
        // imported twice.
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        this.id = string;
        this.uri = uri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedMedia)) {
            return false;
        }
        ImportedMedia importedMedia = (ImportedMedia) obj;
        // Intrinsics.areEqual tolerates nulls, so a null displayName or mimeType equals only
        // another null.
        return Intrinsics.areEqual(this.id, importedMedia.id) && Intrinsics.areEqual(this.uri, importedMedia.uri) && Intrinsics.areEqual(this.displayName, importedMedia.displayName) && Intrinsics.areEqual(this.mimeType, importedMedia.mimeType) && this.sizeBytes == importedMedia.sizeBytes;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on uri and id, so both must be non-null. displayName and
        // mimeType go through DataClassSupport, and sizeBytes is added last via Long.hashCode.
        return Long.hashCode(this.sizeBytes) + DataClassSupport.hashWith(DataClassSupport.hashWith((this.uri.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.displayName), 31, this.mimeType);
    }

    @Override
    public final String toString() {
        return "ImportedMedia(id=" + this.id + ", uri=" + this.uri + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ")";
    }
}
