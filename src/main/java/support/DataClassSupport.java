package support;

/** Static helpers that R8 outlined from the app's own data classes (same steps as a4.b_2). */
public final class DataClassSupport {
    private DataClassSupport() {}

    /** One data-class hashCode step over a nullable String field. */
    public static int hashWith(int acc, int multiplier, String value) {
        return a4.b_2.e(acc, multiplier, value);
    }

    /** Ends a data-class toString. */
    public static String finishToString(StringBuilder sb, String value, String tail) {
        return a4.b_2.m(sb, value, tail);
    }
}
