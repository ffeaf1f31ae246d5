package a4;

/** Static helpers that R8 outlined from the app's data classes (AppUiState's hashCode and toString). */
public final class HashCombiner {
    private HashCombiner() {}

    /** One data-class hashCode step over a non-null String field. */
    public static int hashString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** Ends a data-class toString. */
    public static String appendClosing(StringBuilder sb, String value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
