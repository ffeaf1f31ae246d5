package n2;

/** Static helpers that R8 outlined from the app's own code (data-class hashCode steps). */
public final class o_2 {
    private o_2() {}

    public static int a(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int b(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int c(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** The Updater.set step for the node's composite key hash: remembers it and applies it. */
    public static void n(int key, androidx.compose.runtime.Composer composer, int key2, kotlin.jvm.functions.Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(key));
        composer.apply(Integer.valueOf(key2), block);
    }
}
