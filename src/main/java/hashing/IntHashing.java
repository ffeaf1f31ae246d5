package hashing;

/** Static helper that R8 outlined from the app's own data classes (same step as q.g_2.b). */
public final class IntHashing {
    private IntHashing() {}

    /** One data-class hashCode step over an int field. */
    public static int combine(int value, int acc, int multiplier) {
        return q.g_2.b(value, acc, multiplier);
    }
}
