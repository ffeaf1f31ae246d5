package hashing;

/** Static helper that R8 outlined from the app's own data classes. */
public final class IntHashing {
    private IntHashing() {}

    /** One data-class hashCode step over an int field. */
    public static int combine(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
