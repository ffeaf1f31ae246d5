/*
 * Rescales progress into a sub-range and passes it, with its detail text, to the wrapped callback.
 * The reported value is value*scale+offset: offset 0.2, scale 0.5 and input 0.6 give 0.5.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScaledProgressCallback implements Function2 {
    public final Function2 callback;
    public final float offset;
    public final float scale;

    public ScaledProgressCallback(Function2 callback, float offset, float scale) {
        this.callback = callback;
        this.offset = offset;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj, Object str) {
        float floatValue = ((Float) obj).floatValue();
        String detail = (String) str;
        // A null detail throws before the wrapped callback runs.
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.callback.invoke(Float.valueOf((floatValue * this.scale) + this.offset), detail);
        return Unit.INSTANCE;
    }
}
