package a4;

/** Static helpers that R8 outlined from the app's own code (data-class hashCode steps, string joins). */
public final class b_2 {
    private b_2() {}

    /** One data-class hashCode step over a String field. */
    public static int e(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    /** Ends a data-class toString. */
    public static String m(StringBuilder sb, String value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
