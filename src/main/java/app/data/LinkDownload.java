/*
 * Immutable value pairing a File with a MIME type and a display name, with equality, hash and text
 * form built from those three fields in that order.
 */
package app.data;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class LinkDownload {
    public final File file;

    public final String mimeType;

    public final String displayName;

    /**
     * Stores the arguments as given; nothing here checks for null.
     */
    public LinkDownload(File file, String mimeType, String displayName) {
        this.file = file;
        this.mimeType = mimeType;
        this.displayName = displayName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkDownload)) {
            return false;
        }
        LinkDownload that = (LinkDownload) other;
        // All three fields must match through Intrinsics.areEqual for equality.
        if (!Intrinsics.areEqual(this.file, that.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31 in the order equals compares them; a File
        // hashes and compares by its path, not the file's contents.
        int result = this.file.hashCode();
        result = 31 * result + this.mimeType.hashCode();
        result = 31 * result + this.displayName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The File part prints through File.toString, which gives its path.
        return "LinkDownload(file=" + this.file + ", mimeType=" + this.mimeType + ", displayName=" + this.displayName + ")";
    }
}
