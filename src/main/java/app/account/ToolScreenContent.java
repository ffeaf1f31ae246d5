package app.account;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.welsatix.ToolDefinition;

import g9.Unit;

import n2.ComposeSideEffects;

import u9.Function0;
import u9.Function1;
import u9.Function3;

import v9.Intrinsics;

/**
 * compactLayout true builds a column holding JobItem and a row with the list and
 * ProcessingResultsPanel. False builds only the list.
 */
public final class ToolScreenContent implements Function3 {
    public final boolean compactLayout;
    public final ToolDefinition listState;
    public final AppUiState state;
    public final WorkspaceViewModel viewModel;
    public final c.o_2 onProcess;
    public final f.g_2 picker;
    public final c.o_2 onCancel;
    public final c.o_2 onRetry;
    public final Context context;
    public final z1.a1_2 scanner;
    public final c.o_2 onStart;
    public final c.o_2 onStop;
    public final Function0 onBack;
    public final f1.g_2 onOpenLink;

    public ToolScreenContent(boolean compactLayout, ToolDefinition listState, AppUiState state, WorkspaceViewModel viewModel, c.o_2 onProcess, f.g_2 picker, c.o_2 onCancel, c.o_2 onRetry, Context context, z1.a1_2 scanner, c.o_2 onStart, c.o_2 onStop, Function0 onBack, f1.g_2 onOpenLink) {
        this.compactLayout = compactLayout;
        this.listState = listState;
        this.state = state;
        this.viewModel = viewModel;
        this.onProcess = onProcess;
        this.picker = picker;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.context = context;
        this.scanner = scanner;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onBack = onBack;
        this.onOpenLink = onOpenLink;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        w.w0_2 paddingValues = (w.w0_2) p1;
        o0.p_2 composer = (o0.p_2) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.e(paddingValues, "padding");
        // If bits 1 and 2 (mask 6) are clear, 4 or 2 is added depending on
        // composer.f(paddingValues). The body is skipped through composer.N() only when (flags &
        // 19) == 18 and composer.z() is true. Example: flags 0 with f false gives 2, and 2 & 19 =
        // 2, so it draws. Flags 18 stays 18 and may skip.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            a1.m_2 modifier = a1.m_2.a;
            boolean compact = this.compactLayout;
            ToolDefinition toolDefinition = this.listState;
            AppUiState appUiState = this.state;
            WorkspaceViewModel workspaceViewModel = this.viewModel;
            c.o_2 processLauncher = this.onProcess;
            f.g_2 choiceState = this.picker;
            c.o_2 cancelLauncher = this.onCancel;
            c.o_2 retryLauncher = this.onRetry;
            Context context = this.context;
            z1.a1_2 scannerValue = this.scanner;
            c.o_2 startLauncher = this.onStart;
            c.o_2 stopLauncher = this.onStop;
            Function0 backAction = this.onBack;
            f1.g_2 openLink = this.onOpenLink;
            // Each cached object below is rebuilt when its keys change or when composer.I()
            // returns this value, then handed to composer.b0.
            o0.r0_2 empty = o0.l_2.a;
            if (compact) {
                composer.S(-2137115323);
                a1.p_2 padded = androidx.compose.foundation.layout.a_2.f(modifier, paddingValues);
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                a1.p_2 columnModifier = w.b_2.h(padded.g(fillMaxSize));
                w.c_2 top = w.i_2.b;
                a1.e_2 start = a1.b_2.r;
                w.u columnMeasurePolicy = w.s_2.a(top, start, composer, 0);
                int currentCompositeKeyHash = composer.P;
                o0.i1_2 localMap = composer.m();
                a1.p_2 materialize = a1.a_2.c(columnModifier, composer);
                y1.k_2.f.getClass();
                y1.i_2 nodeConstructor = y1.j_2.b;
                // All three nodes follow the same order: V(), then l(nodeConstructor) when
                // composer.O is true or e0() otherwise, then measure policy, locals, key hash and
                // modifier through o0.d_2.P. Keep this order for any node added.
                composer.V();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.e0();
                }
                y1.h setMeasurePolicy = y1.j_2.f;
                o0.d_2.P(columnMeasurePolicy, composer, setMeasurePolicy);
                y1.h setLocals = y1.j_2.e;
                o0.d_2.P(localMap, composer, setLocals);
                y1.h setKeyHash = y1.j_2.g;
                // The key hash goes to updateNode only when composer.O is true or composer.I()
                // holds a different value.
                if (composer.O || !Intrinsics.a(composer.I(), Integer.valueOf(currentCompositeKeyHash))) {
                    ComposeSideEffects.updateNode(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
                }
                y1.h setModifier = y1.j_2.d;
                o0.d_2.P(materialize, composer, setModifier);
                // JobItem gets the number of inputs, which is 0 when the list is empty.
                int size = appUiState.inputs.size();
                boolean viewModelChanged = composer.h(workspaceViewModel);
                Object processingReference = composer.I();
                if (viewModelChanged || processingReference == empty) {
                    // The strings name WorkspaceViewModel.startNewProcessing with signature ()V,
                    // so keep them in step if that method changes. It is rebuilt only when the
                    // view model changes.
                    processingReference = new b.b0_2(0, workspaceViewModel, WorkspaceViewModel.class, "startNewProcessing", "startNewProcessing()V", 0, 0, 19);
                    composer.b0(processingReference);
                }
                ProcessingScreensKt.JobItem(toolDefinition, size, (Function0) (v9.h) processingReference, composer, 0);
                w.c1_2 rowMeasurePolicy = w.b1_2.b(w.i_2.a, a1.b_2.p, composer, 0);
                int rowKeyHash = composer.P;
                o0.i1_2 rowLocalMap = composer.m();
                a1.p_2 rowMaterialize = a1.a_2.c(fillMaxSize, composer);
                composer.V();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.e0();
                }
                o0.d_2.P(rowMeasurePolicy, composer, setMeasurePolicy);
                o0.d_2.P(rowLocalMap, composer, setLocals);
                if (composer.O || !Intrinsics.a(composer.I(), Integer.valueOf(rowKeyHash))) {
                    ComposeSideEffects.updateNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                o0.d_2.P(rowMaterialize, composer, setModifier);
                w.e1_2 rowScope = w.e1_2.a;
                a1.p_2 listWeight = rowScope.b(modifier, 0.9F);
                FillElement fillMaxHeight = androidx.compose.foundation.layout.c_2.b;
                a1.p_2 listModifier = listWeight.g(fillMaxHeight);
                w.f_2 spacing = new w.f_2(12);
                // The single | keeps every composer.h and composer.f call running, whereas ||
                // would stop at the first true. The keys are exactly the eleven
                // MediaListLazyContent arguments.
                boolean listChanged = composer.h(appUiState) | composer.f(toolDefinition) | composer.h(processLauncher) | composer.h(choiceState) | composer.h(cancelLauncher) | composer.h(retryLauncher) | composer.h(context) | composer.h(scannerValue) | composer.h(workspaceViewModel) | composer.h(startLauncher) | composer.h(stopLauncher);
                Object listContent = composer.I();
                if (listChanged || listContent == empty) {
                    listContent = new MediaListLazyContent(appUiState, toolDefinition, processLauncher, choiceState, cancelLauncher, retryLauncher, context, scannerValue, workspaceViewModel, startLauncher, stopLauncher);
                    composer.b0(listContent);
                }
                b8.vd.a(24576, 238, null, listModifier, composer, null, (Function1) listContent, spacing, null, null, false);
                l0.f2_2.c(androidx.compose.foundation.layout.c_2.j(fillMaxHeight, 1), 0.0F, 0L, composer, 6, 6);
                a1.p_2 panelModifier = rowScope.b(modifier, 1.1F).g(fillMaxHeight);
                w.u panelMeasurePolicy = w.s_2.a(top, start, composer, 0);
                int panelKeyHash = composer.P;
                o0.i1_2 panelLocalMap = composer.m();
                a1.p_2 panelMaterialize = a1.a_2.c(panelModifier, composer);
                composer.V();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.e0();
                }
                o0.d_2.P(panelMeasurePolicy, composer, setMeasurePolicy);
                o0.d_2.P(panelLocalMap, composer, setLocals);
                if (composer.O || !Intrinsics.a(composer.I(), Integer.valueOf(panelKeyHash))) {
                    ComposeSideEffects.updateNode(panelKeyHash, composer, panelKeyHash, setKeyHash);
                }
                o0.d_2.P(panelMaterialize, composer, setModifier);
                boolean focusChanged = composer.h(openLink);
                Object focusAction = composer.I();
                if (focusChanged || focusAction == empty) {
                    // Rebuilt only when openLink changes.
                    focusAction = new FocusRequestAction(openLink, 0);
                    composer.b0(focusAction);
                }
                ProcessingScreensKt.ProcessingResultsPanel(appUiState, workspaceViewModel, backAction, (Function0) focusAction, composer, 0);
                // The three p(true) calls follow the three V() calls, innermost first, and
                // p(false) follows S(-2137115323). The other branch is framed by the same S and
                // p(false) pair.
                composer.p(true);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.S(-2135410044);
                a1.p_2 listModifier = w.b_2.h(androidx.compose.foundation.layout.a_2.f(modifier, paddingValues).g(androidx.compose.foundation.layout.c_2.c));
                w.l0_2 horizontal = w.i_2.a;
                w.f_2 spacing = new w.f_2(12);
                // Keys cover all thirteen OrderListBuilder arguments, including backAction and
                // openLink, which the compact list does not take.
                boolean contentChanged = composer.f(toolDefinition) | composer.h(appUiState) | composer.h(workspaceViewModel) | composer.h(processLauncher) | composer.h(choiceState) | composer.h(cancelLauncher) | composer.h(retryLauncher) | composer.h(context) | composer.h(scannerValue) | composer.h(startLauncher) | composer.h(stopLauncher) | composer.f(backAction) | composer.h(openLink);
                Object orderContent = composer.I();
                if (contentChanged || orderContent == empty) {
                    OrderListBuilder orderListBuilder = new OrderListBuilder(toolDefinition, appUiState, workspaceViewModel, processLauncher, choiceState, cancelLauncher, retryLauncher, context, scannerValue, startLauncher, stopLauncher, backAction, openLink);
                    composer.b0(orderListBuilder);
                    orderContent = orderListBuilder;
                }
                b8.vd.a(24576, 238, null, listModifier, composer, null, (Function1) orderContent, spacing, null, null, false);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
