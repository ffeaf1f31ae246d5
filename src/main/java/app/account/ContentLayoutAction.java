package app.account;

public final class ContentLayoutAction implements u9.e_2 {
    public final String label;
    public final float value;
    public final aa.a_2 range;
    public final boolean enabled;
    public final u9.c_2 onValueChange;
    public final int changed;
    public final int defaults;

    public ContentLayoutAction(String label, float value, aa.a_2 range, boolean enabled, u9.c_2 onValueChange, int changed,
            int defaults) {
        this.label = label;
        this.value = value;
        this.range = range;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.p_2 composer = (o0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only cast and then ignored. The captured changed value,
        // with its lowest bit forced on, is passed instead, and defaults is passed unchanged.
        int flags = o0.d_2.S(changed | 1);
        ProcessingScreensKt.SliderSetting(label, value, this.range, enabled, onValueChange, composer, flags, defaults);
        return g9.n_2.a;
    }
}
