/*
 * Maps one item's download progress into a slice of an overall range and reports it with a
 * position label.
 */
package app.data;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedProgressCallback implements Function1 {
    public final Function2 callback;
    public final int index;
    public final List items;
    public final float offset;
    public final float scale;

    public IndexedProgressCallback(Function2 callback, float offset, float scale, int index, List items) {
        this.callback = callback;
        this.offset = offset;
        this.scale = scale;
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = ((Float) obj).floatValue();
        // Progress becomes value*scale+offset. For example, offset 0.5, scale 0.25 and input 0.4
        // give 0.6.
        Float progress = Float.valueOf((floatValue * this.scale) + this.offset);
        int index = this.index;
        // The label counts from one, so index 0 of a 3-item list shows 1/3.
        this.callback.invoke(progress, "正在下载第 " + (index + 1) + "/" + this.items.size() + " 项");
        return Unit.INSTANCE;
    }
}
