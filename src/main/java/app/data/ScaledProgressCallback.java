package app.data;

/**
 * Forwards progress after mapping p to p * scale + offset. For example, offset 0.5 and scale 0.25
 * turn 0.4 into 0.6.
 */
public final class ScaledProgressCallback implements u9.e_2 {
    public final u9.e_2 callback;
    public final float offset;
    public final float scale;

    public ScaledProgressCallback(u9.e_2 callback, float offset, float scale) {
        this.callback = callback;
        this.offset = offset;
        this.scale = scale;
    }

    @Override
    public final Object f(Object obj, Object str) {
        float floatValue = ((Float) obj).floatValue();
        String detail = (String) str;
        v9.j_2.e(detail, "detail");
        this.callback.f(Float.valueOf((floatValue * this.scale) + this.offset), detail);
        return g9.n_2.a;
    }
}
