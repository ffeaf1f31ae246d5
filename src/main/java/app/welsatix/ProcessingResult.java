/*
 * Describes one produced file by Uri, display name, MIME type and size, with optional recognised
 * text. Text is null when the four-argument constructor is used. Equality and hashing cover all
 * five fields, and a null text hashes as 0.
 */
package app.welsatix;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import numeric.LongHashing;
import support.DataClassSupport;

public final class ProcessingResult {

    public final Uri uri;

    public final String displayName;

    public final String mimeType;

    public final long sizeBytes;

    public final String text;

    public ProcessingResult(Uri uri, String displayName, String mimeType, long sizeBytes, String text) {
        this.uri = uri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
        this.text = text;
    }

    // A result without recognised text, as OcrExporter builds for files.
    public ProcessingResult(Uri uri, String displayName, String mimeType, long sizeBytes) {
        this(uri, displayName, mimeType, sizeBytes, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessingResult)) {
            return false;
        }
        ProcessingResult processingResult = (ProcessingResult) obj;
        // Intrinsics.areEqual is null-safe, so a result without text equals only another result
        // without text.
        return Intrinsics.areEqual(this.uri, processingResult.uri) && Intrinsics.areEqual(this.displayName, processingResult.displayName) && Intrinsics.areEqual(this.mimeType, processingResult.mimeType) && this.sizeBytes == processingResult.sizeBytes && Intrinsics.areEqual(this.text, processingResult.text);
    }

    @Override
    public final int hashCode() {
        // uri is dereferenced directly, so it must be non-null. displayName and mimeType are then
        // folded in with multiplier 31.
        int hash = DataClassSupport.hashWith(DataClassSupport.hashWith(this.uri.hashCode() * 31, 31, this.displayName), 31, this.mimeType);
        String str = this.text;
        // sizeBytes is mixed in through LongHashing.combine before text adds its own hash, or 0
        // when it is null.
        return LongHashing.combine(hash, 31, this.sizeBytes) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // An absent text prints as null through string concatenation.
        return "ProcessingResult(uri=" + this.uri + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ", text=" + this.text + ")";
    }
}
