package app.account;

import android.net.Uri;

import app.welsatix.ToolDefinition;

import g9.Unit;

import u9.Function1;
import u9.Function2;

import java.util.List;

/**
 * A Function2 over (composer, int) in which variant picks the content. The fields first and second
 * hold that variant's two captured values, and each case casts them to the types it needs.
 */
public final class ScreenEffectLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int variant;

    /**
     * The first int is not stored, and only the second one selects the variant.
     */
    public ScreenEffectLambda(int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                o0.g2_2 state = (o0.g2_2) this.first;
                AccountViewModel accountViewModel = (AccountViewModel) this.second;
                o0.p_2 composer = (o0.p_2) obj;
                // Mask 3 tests bits 0 and 1, and the value 2 means bit 1 is set and bit 0 is
                // clear.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // The navigation bar is emitted for every destination except TOOL, and both
                    // branches end at the shared p(false).
                    if (((AccountUiState) state.getValue()).destination != NavigationTab.TOOL) {
                        composer.S(1534953748);
                        l0.e1_2.a(null, 0L, 0L, 0.0f, null, w0.f_2.b(-1525735068, new NavigationBarContent(accountViewModel, state, 0), composer), composer, 196608);
                    } else {
                        composer.S(334966304);
                    }
                    composer.p(false);
                }
                return Unit.INSTANCE;
            case 1:
                ToolDefinition tool = (ToolDefinition) this.first;
                Function1 function1 = (Function1) this.second;
                o0.p_2 composer2 = (o0.p_2) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only unboxed, which throws on null. A fixed o0.d_2.S(1) is
                // passed instead, and the result card below uses 55.
                DashboardScreenKt.FeaturedItem(tool, function1, composer2, o0.d_2.S(1));
                return Unit.INSTANCE;
            case 2:
                a1.p_2 Element = (a1.p_2) this.first;
                w0.a_2 content = (w0.a_2) this.second;
                o0.p_2 composer3 = (o0.p_2) obj;
                ((Integer) obj2).getClass();
                HistoryScreenKt.ResultCard(Element, content, composer3, o0.d_2.S(55));
                return Unit.INSTANCE;
            case 3:
                List jobs = (List) this.first;
                Function1 function12 = (Function1) this.second;
                o0.p_2 composer4 = (o0.p_2) obj;
                ((Integer) obj2).getClass();
                ProcessingScreensKt.JobListPanel(jobs, function12, composer4, o0.d_2.S(1));
                return Unit.INSTANCE;
            default:
                Uri uri2 = (Uri) this.first;
                Uri uri3 = (Uri) this.second;
                o0.p_2 composer5 = (o0.p_2) obj;
                ((Integer) obj2).getClass();
                ProcessingScreensKt.CompareView(uri2, uri3, composer5, o0.d_2.S(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always yields variant 0, the navigation-bar case.
     */
    public ScreenEffectLambda(o0.g2_2 state, AccountViewModel viewModel) {
        this.variant = 0;
        this.first = state;
        this.second = viewModel;
    }
}
