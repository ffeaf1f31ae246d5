package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.welsatix.ProcessingResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of LinkComposables.RemoveResultContent: composes it again for the same result. */
public final class ResultContentRestart implements Function2 {
    public final ProcessingResult result;
    public final int changed;

    public ResultContentRestart(ProcessingResult result, int changed) {
        this.result = result;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        LinkComposables.RemoveResultContent(this.result, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
