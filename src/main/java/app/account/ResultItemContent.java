package app.account;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;

import app.welsatix.ProcessingResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon of a result row's button (kind 2): a delete icon described with the result's name. The
 * byte is R8's marker of the merged constructor and is not kept.
 */
public final class ResultItemContent implements Function2 {
    public final ProcessingResult result;
    public final int kind;

    public ResultItemContent(ProcessingResult result, int kind, byte unused) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            l0.m0_2.b(DeleteKt.getDelete(Icons.Filled.INSTANCE), "\u5220\u9664 " + this.result.displayName, null, 0L, composer,
                    0, 12);
        }
        return Unit.INSTANCE;
    }
}
