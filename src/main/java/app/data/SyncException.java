package app.data;

/**
 * Pairs a message with a code string such as invalid_media_url; both go through v9.j_2.e.
 */
public final class SyncException extends Exception {
    public final String code;

    public SyncException(String message, String code) {
        super(message);
        v9.j_2.e(message, "message");
        v9.j_2.e(code, "code");
        this.code = code;
    }
}
