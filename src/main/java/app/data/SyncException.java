package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a message with a code string such as invalid_media_url; both go through Intrinsics.checkNotNullParameter.
 */
public final class SyncException extends Exception {
    public final String code;

    public SyncException(String message, String code) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }
}
