package app.data;

public final class MediaProgressCallback implements u9.c_2 {
    public final u9.e_2 callback;
    public final int attempt;

    public MediaProgressCallback(u9.e_2 callback, int attempt) {
        this.callback = callback;
        this.attempt = attempt;
    }

    /**
     * Passes progress through unscaled. Attempt 0 gets the primary-download label; any other
     * attempt gets the fallback-address label.
     */
    @Override
    public final Object b(Object obj) {
        this.callback.f(Float.valueOf(((Float) obj).floatValue()), this.attempt == 0 ? "正在下载并验证媒体" : "正在下载备用媒体地址");
        return g9.n_2.a;
    }
}
