/*
 * Adapts five composable calls to a Function2 that takes a Composer and an int, chosen by variant.
 * Two untyped fields hold the arguments, and each variant casts them to its own types. Variant 0
 * renders NavigationBarContent unless the destination is TOOL, and variants 1 to 4 forward to
 * ToolCard, ResultCard, JobListPanel and CompareView. The fields must hold the types the chosen
 * variant casts to, or invoke throws ClassCastException.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import android.net.Uri;

import app.welsatix.ToolDefinition;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ScreenEffectLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int variant;

    /**
     * The first int is not stored; only the second selects the variant.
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
                State state = (State) this.first;
                AccountViewModel accountViewModel = (AccountViewModel) this.second;
                Composer composer = (Composer) obj;
                // Mask 3 tests the two low bits, and 2 means bit 1 is set and bit 0 is clear. Only
                // then, and only while the composer is skipping, is the body skipped.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The state is read on each invocation, so a change of destination to TOOL
                    // switches to the empty group. The two keys keep the branches in separate
                    // groups.
                    if (((AppUiState) state.getValue()).destination != NavigationTab.TOOL) {
                        composer.startReplaceGroup(1534953748);
                        l0.e1_2.a(null, 0L, 0L, 0.0f, null, w0.f_2.b(-1525735068, new NavigationBarContent(accountViewModel, state, 0), composer), composer, 196608);
                    } else {
                        composer.startReplaceGroup(334966304);
                    }
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 1:
                ToolDefinition tool = (ToolDefinition) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The cast and getClass() before this call fail on a null or non-Integer argument,
                // though the value is not used.
                DashboardScreenKt.ToolCard(tool, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Modifier Element = (Modifier) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This variant passes updateChangedFlags(55) rather than 1.
                HistoryScreenKt.ResultCard(Element, content, composer3, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            case 3:
                List jobs = (List) this.first;
                Function1 function12 = (Function1) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProcessingScreensKt.JobListPanel(jobs, function12, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Uri uri2 = (Uri) this.first;
                Uri uri3 = (Uri) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProcessingScreensKt.CompareView(uri2, uri3, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for variant 0 that stores the State and view model in the order case 0 casts them.
     */
    public ScreenEffectLambda(State state, AccountViewModel viewModel) {
        this.variant = 0;
        this.first = state;
        this.second = viewModel;
    }
}
