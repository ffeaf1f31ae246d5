/*
 * Forwards download progress unchanged to a two-argument callback and picks one of two status
 * texts by attempt. Attempt 0 gets the first text, and every other attempt gets the second.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaProgressCallback implements Function1 {
    public final Function2 callback;
    public final int attempt;

    public MediaProgressCallback(Function2 callback, int attempt) {
        this.callback = callback;
        this.attempt = attempt;
    }

    @Override
    public final Object invoke(Object obj) {
        this.callback.invoke(Float.valueOf(((Float) obj).floatValue()), this.attempt == 0 ? "正在下载并验证媒体" : "正在下载备用媒体地址");
        return Unit.INSTANCE;
    }
}
