/*
 * Immutable outcome of a processing run: lists of results and failures plus optional recognized
 * text, compared, hashed and printed by all three fields.
 */
package app.media2;

import java.util.List;
import support.DataClassSupport;

public final class ProcessingBatch {
    public final List results;
    public final List failures;
    public final String recognizedText;

    public ProcessingBatch(List results, List failures, String recognizedText) {
        this.results = results;
        this.failures = failures;
        this.recognizedText = recognizedText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessingBatch)) {
            return false;
        }
        ProcessingBatch processingBatch = (ProcessingBatch) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.results, processingBatch.results) && kotlin.jvm.internal.Intrinsics.areEqual(this.failures, processingBatch.failures) && kotlin.jvm.internal.Intrinsics.areEqual(this.recognizedText, processingBatch.recognizedText);
    }

    @Override
    public final int hashCode() {
        // Computes (results*31 + failures)*31 plus the text hash, with a null recognizedText
        // contributing 0; for example, hashes 1 and 2 with a null text give (31+2)*31 = 1023.
        int hash = (this.failures.hashCode() + (this.results.hashCode() * 31)) * 31;
        String text = this.recognizedText;
        return hash + (text == null ? 0 : text.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessingBatch(results=");
        sb.append(this.results);
        sb.append(", failures=");
        sb.append(this.failures);
        sb.append(", recognizedText=");
        // Passes the possibly null text to DataClassSupport.finishToString together with the
        // closing parenthesis.
        return DataClassSupport.finishToString(sb, this.recognizedText, ")");
    }
}
