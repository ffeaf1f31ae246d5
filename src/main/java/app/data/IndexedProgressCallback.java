package app.data;

import java.util.List;

/**
 * Scales progress the same way as ScaledProgressCallback and labels it with a position. For
 * example, index 2 of five items reads 3/5.
 */
public final class IndexedProgressCallback implements u9.c_2 {
    public final u9.e_2 callback;
    public final int index;
    public final List items;
    public final float offset;
    public final float scale;

    public IndexedProgressCallback(u9.e_2 callback, float offset, float scale, int index, List items) {
        this.callback = callback;
        this.offset = offset;
        this.scale = scale;
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object b(Object obj) {
        float floatValue = ((Float) obj).floatValue();
        Float progress = Float.valueOf((floatValue * this.scale) + this.offset);
        int index = this.index;
        // index is zero-based, so the label shows index + 1 over items.size().
        this.callback.f(progress, "正在下载第 " + (index + 1) + "/" + this.items.size() + " 项");
        return g9.n_2.a;
    }
}
