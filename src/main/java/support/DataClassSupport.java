package support;

/** Static helpers that R8 outlined from the app's own data classes. */
public final class DataClassSupport {
    private DataClassSupport() {}

    /** One data-class hashCode step over a nullable String field. */
    public static int hashWith(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** One data-class hashCode step over a float field. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** One data-class hashCode step over a boolean field. */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** Ends a data-class toString. */
    public static String finishToString(StringBuilder sb, String value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
