package n2;

/** Static hashCode steps that R8 outlined from the app's data classes (AppUiState). */
public final class ComposeSideEffects {
    private ComposeSideEffects() {}

    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
