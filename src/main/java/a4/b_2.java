package a4;

/** Static helper that R8 outlined from the app's own code (a string join). */
public final class b_2 {
    private b_2() {}

    public static String k(String prefix, Object value) {
        return prefix + value;
    }
}
