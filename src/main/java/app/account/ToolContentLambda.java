/*
 * Composable lambda that forwards a compact flag and three Function0 callbacks to one of two
 * layout composables chosen by kind. Kinds 0 and 1 call DashboardScreenKt.DashboardHeader, and
 * other kinds call LinkComposables.WorkspaceTopBar. Only kind 1 reads the incoming changed flags
 * and can skip its work.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 and 1 render DashboardContent, and any other kind renders
 * LinkComposables.WorkspaceTopBar. All kinds pass the same four fields.
 */
public final class ToolContentLambda implements Function2 {
    public final int kind;
    public final boolean compact;
    public final Function0 header;
    public final Function0 body;
    public final Function0 footer;

    /**
     * This constructor fixes kind at 1, the path that can skip.
     */
    public ToolContentLambda(boolean compact, Function0 header, Function0 body, Function0 footer) {
        this.kind = 1;
        this.compact = compact;
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    /**
     * The fifth argument is not stored. Only kind and the four passed values are kept.
     */
    public ToolContentLambda(boolean compact, Function0 header, Function0 body, Function0 footer, int unused, int kind) {
        this.kind = kind;
        this.compact = compact;
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Kind 0 always composes with updateChangedFlags(1) and never consults
                // getSkipping.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DashboardScreenKt.DashboardHeader(this.compact, this.header, this.body, this.footer, composer, changed);
                break;
            }
            case 1: {
                Composer composer = (Composer) p1;
                // Kind 1 skips only when the low two bits of the second argument equal 2 and the
                // composer is skipping. Example: 2 or 6 while skipping calls skipToGroupEnd. 3, 0,
                // or any value while not skipping composes with changed flags 0.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    DashboardScreenKt.DashboardHeader(this.compact, this.header, this.body, this.footer, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LinkComposables.WorkspaceTopBar(this.compact, this.header, this.body, this.footer, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
