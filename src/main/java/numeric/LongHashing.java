package numeric;

/** Static helper that R8 outlined from the app's own data classes. */
public final class LongHashing {
    private LongHashing() {}

    /** One data-class hashCode step over a long field. */
    public static int combine(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
