package q;

/** Static helper that R8 outlined from the app's own code (a data-class hashCode step). */
public final class g_2 {
    private g_2() {}

    public static int b(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
