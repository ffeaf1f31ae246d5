/*
 * Lays out the tool screen body inside a padded content slot. invoke receives the padding, a
 * Composer and changed flags, and either skips the whole group or builds the screen. With
 * compactLayout true it draws a column holding a JobItem header above a row, with a media list on
 * the left and a results panel on the right. Otherwise it draws one list whose content comes from
 * OrderListBuilder. Each lambda handed down, whether the startNewProcessing reference, a list
 * content builder or the focus action, is remembered in the composer and rebuilt only when a value
 * it captures changes.
 */
package app.account;

import android.content.Context;

import app.calls.BoundCallRef;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;

import app.welsatix.ToolDefinition;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are set once at construction and read only inside invoke, where they are copied into
 * locals before layout.
 */
public final class ToolScreenContent implements Function3 {
    public final boolean compactLayout;
    public final ToolDefinition listState;
    public final AppUiState state;
    public final AccountViewModel viewModel;
    public final ManagedActivityResultLauncher onProcess;
    public final ActivityResultLauncher picker;
    public final ManagedActivityResultLauncher onCancel;
    public final ManagedActivityResultLauncher onRetry;
    public final Context context;
    public final ClipboardManager scanner;
    public final ManagedActivityResultLauncher onStart;
    public final ManagedActivityResultLauncher onStop;
    public final Function0 onBack;
    public final FocusManager onOpenLink;

    public ToolScreenContent(boolean compactLayout, ToolDefinition listState, AppUiState state, AccountViewModel viewModel, ManagedActivityResultLauncher onProcess, ActivityResultLauncher picker, ManagedActivityResultLauncher onCancel, ManagedActivityResultLauncher onRetry, Context context, ClipboardManager scanner, ManagedActivityResultLauncher onStart, ManagedActivityResultLauncher onStop, Function0 onBack, FocusManager onOpenLink) {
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
        PaddingValues paddingValues = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        // A null padding throws here, before any composition work.
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // When the flag bits 6 are clear, the padding's change state is unknown, so it is checked
        // and recorded as 4 (changed) or 2 (same). The group is skipped only when the result
        // masked with 19 equals 18 and the composer is skipping. Example: flags 16 with unchanged
        // padding give 16 | 2 = 18, so a skipping composer jumps to the group end. Changed padding
        // gives 20, and 20 & 19 = 16, so the screen is laid out.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            boolean compact = this.compactLayout;
            ToolDefinition toolDefinition = this.listState;
            AppUiState appUiState = this.state;
            AccountViewModel workspaceViewModel = this.viewModel;
            ManagedActivityResultLauncher processLauncher = this.onProcess;
            ActivityResultLauncher choiceState = this.picker;
            ManagedActivityResultLauncher cancelLauncher = this.onCancel;
            ManagedActivityResultLauncher retryLauncher = this.onRetry;
            Context context = this.context;
            ClipboardManager scannerValue = this.scanner;
            ManagedActivityResultLauncher startLauncher = this.onStart;
            ManagedActivityResultLauncher stopLauncher = this.onStop;
            Function0 backAction = this.onBack;
            FocusManager openLink = this.onOpenLink;
            // rememberedValue returns this sentinel for a slot never written. Each remember step
            // below compares against it to build its value on first composition.
            Object empty = Composer.Companion.getEmpty();
            if (compact) {
                // The two branches use different group keys, so when compactLayout flips the
                // composer replaces the group's content instead of reusing its slots.
                composer.startReplaceGroup(-2137115323);
                Modifier padded = PaddingKt.padding(modifier, paddingValues);
                Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                // The outer column's modifier is the padding followed by fillMaxSize, passed
                // through w.b_2.h. The same fillMaxSize value is reused as the row's modifier
                // below.
                Modifier columnModifier = w.b_2.h(padded.then(fillMaxSize));
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal start = Alignment.Companion.getStart();
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int currentCompositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialize = a1.a_2.c(columnModifier, composer);
                ComposeUiNode.Companion.getClass();
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                // Each node follows the same order: startReusableNode, then createNode on first
                // insertion or useNode when recomposing, then the measure policy, composition
                // locals, key hash and modifier in that order.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                o0.d_2.P(columnMeasurePolicy, composer, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                o0.d_2.P(localMap, composer, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written only while inserting or when the remembered
                // hash differs, so an unchanged node skips that write.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    n2.o_2.n(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                o0.d_2.P(materialize, composer, setModifier);
                int size = appUiState.inputs.size();
                // The bound reference to startNewProcessing is rebuilt only when the view model
                // instance changes. JobItem therefore gets the same Function0 across
                // recompositions with the same view model, along with the count of inputs.
                boolean viewModelChanged = composer.changedInstance(workspaceViewModel);
                Object processingReference = composer.rememberedValue();
                if (viewModelChanged || processingReference == empty) {
                    processingReference = new BoundCallRef(0, workspaceViewModel, AccountViewModel.class, "startNewProcessing", "startNewProcessing()V", 0, 0, 19);
                    composer.updateRememberedValue(processingReference);
                }
                ProcessingScreensKt.JobItem(toolDefinition, size, (Function0) (KFunction) processingReference, composer, 0);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialize = a1.a_2.c(fillMaxSize, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                o0.d_2.P(rowMeasurePolicy, composer, setMeasurePolicy);
                o0.d_2.P(rowLocalMap, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    n2.o_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                o0.d_2.P(rowMaterialize, composer, setModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // List and panel both take weighted slots with fill set to true. Weights 0.9 and
                // 1.1 split the width left after unweighted children, so the list gets 0.9 / 2.0 =
                // 45% and the panel 55%.
                Modifier listWeight = rowScope.weight(modifier, 0.9F, true);
                Modifier fillMaxHeight = androidx.compose.foundation.layout.c_2.b;
                Modifier listModifier = listWeight.then(fillMaxHeight);
                w.f_2 spacing = new w.f_2(12);
                // Uses | rather than || so every changed and changedInstance call runs. Each one
                // reads a slot, and short-circuiting would shift the slots that later remember
                // steps read. toolDefinition is compared with changed, by equality, and the other
                // ten with changedInstance, by reference.
                boolean listChanged = composer.changedInstance(appUiState) | composer.changed(toolDefinition) | composer.changedInstance(processLauncher) | composer.changedInstance(choiceState) | composer.changedInstance(cancelLauncher) | composer.changedInstance(retryLauncher) | composer.changedInstance(context) | composer.changedInstance(scannerValue) | composer.changedInstance(workspaceViewModel) | composer.changedInstance(startLauncher) | composer.changedInstance(stopLauncher);
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == empty) {
                    // MediaListLazyContent captures the eleven values tested above, so a new
                    // instance is built whenever any of them changes.
                    listContent = new MediaListLazyContent(appUiState, toolDefinition, processLauncher, choiceState, cancelLauncher, retryLauncher, context, scannerValue, workspaceViewModel, startLauncher, stopLauncher);
                    composer.updateRememberedValue(listContent);
                }
                app.widget.vd.a(24576, 238, null, listModifier, composer, null, (Function1) listContent, spacing, null, null, false);
                l0.f2_2.c(androidx.compose.foundation.layout.c_2.j(fillMaxHeight, 1), 0.0F, 0L, composer, 6, 6);
                Modifier panelModifier = rowScope.weight(modifier, 1.1F, true).then(fillMaxHeight);
                MeasurePolicy panelMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int panelKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap panelLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier panelMaterialize = a1.a_2.c(panelModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                o0.d_2.P(panelMeasurePolicy, composer, setMeasurePolicy);
                o0.d_2.P(panelLocalMap, composer, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(panelKeyHash))) {
                    n2.o_2.n(panelKeyHash, composer, panelKeyHash, setKeyHash);
                }
                o0.d_2.P(panelMaterialize, composer, setModifier);
                // The focus action wrapping openLink is rebuilt only when that FocusManager
                // instance changes. It is passed to ProcessingResultsPanel with the back action.
                boolean focusChanged = composer.changedInstance(openLink);
                Object focusAction = composer.rememberedValue();
                if (focusChanged || focusAction == empty) {
                    focusAction = new FocusRequestAction(openLink, 0);
                    composer.updateRememberedValue(focusAction);
                }
                ProcessingScreensKt.ProcessingResultsPanel(appUiState, workspaceViewModel, backAction, (Function0) focusAction, composer, 0);
                // These three endNode calls close, innermost first, the panel column, the row and
                // the outer column opened by the three startReusableNode calls. The counts must
                // stay matched.
                composer.endNode();
                composer.endNode();
                composer.endNode();
                // Closes the group opened with key -2137115323, so both branches leave the
                // composer at the same group depth.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2135410044);
                // Uses the same padded modifier chain as the compact column, but this list fills
                // the whole slot with no header or side panel.
                Modifier listModifier = w.b_2.h(PaddingKt.padding(modifier, paddingValues).then(androidx.compose.foundation.layout.c_2.c));
                Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
                w.f_2 spacing = new w.f_2(12);
                // Thirteen captured values are tested: toolDefinition and backAction with changed,
                // by equality, and the rest with changedInstance, by reference. Unlike the compact
                // branch, backAction and openLink are included because OrderListBuilder receives
                // them.
                boolean contentChanged = composer.changed(toolDefinition) | composer.changedInstance(appUiState) | composer.changedInstance(workspaceViewModel) | composer.changedInstance(processLauncher) | composer.changedInstance(choiceState) | composer.changedInstance(cancelLauncher) | composer.changedInstance(retryLauncher) | composer.changedInstance(context) | composer.changedInstance(scannerValue) | composer.changedInstance(startLauncher) | composer.changedInstance(stopLauncher) | composer.changed(backAction) | composer.changedInstance(openLink);
                Object orderContent = composer.rememberedValue();
                if (contentChanged || orderContent == empty) {
                    OrderListBuilder orderListBuilder = new OrderListBuilder(toolDefinition, appUiState, workspaceViewModel, processLauncher, choiceState, cancelLauncher, retryLauncher, context, scannerValue, startLauncher, stopLauncher, backAction, openLink);
                    composer.updateRememberedValue(orderListBuilder);
                    orderContent = orderListBuilder;
                }
                // Same app.widget.vd.a call and constants as the compact list. Only the modifier
                // and the remembered content differ.
                app.widget.vd.a(24576, 238, null, listModifier, composer, null, (Function1) orderContent, spacing, null, null, false);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
