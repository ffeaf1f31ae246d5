package app.account;

import app.auth.j9_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.media2.ExportReceipt;
import app.welsatix.ImportedMedia;
import app.welsatix.JobState;
import app.welsatix.ProcessingResult;
import app.welsatix.ToolId;

import java.util.List;

/**
 * One class serves three composable bodies chosen by switchId: 0 draws the processing panel, 1 the
 * workspace section, and any other value the action-button row. The Object fields hold different
 * types in each case, so each case casts them its own way.
 */
public final class ResultsLambda implements u9.f_2 {
    public final int switchId;
    public final Object state;
    public final Object viewModel;
    public final u9.a_2 onAction;
    public final Object payload;

    /**
     * Used for switchId 0 and 1. Case 0 reads payload as an action and case 1 reads it as a focus
     * requester, so the caller must pass the matching type.
     */
    public ResultsLambda(AppUiState state, WorkspaceViewModel viewModel, u9.a_2 onAction, Object payload, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.payload = payload;
    }

    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        switch (this.switchId) {
            case 0:
                {
                    AppUiState state = (AppUiState) this.state;
                    WorkspaceViewModel viewModel = (WorkspaceViewModel) this.viewModel;
                    u9.a_2 payload = (u9.a_2) this.payload;
                    o0.p_2 composer = (o0.p_2) p1;
                    int changed = (Integer) p2;
                    // The body is skipped only when the 0x11 bits of the change mask equal 16 and
                    // composer.z() holds. Otherwise every group below is emitted again.
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        JobState jobState = state.stage;
                        String recognizedText = state.recognizedText;
                        List exports = state.exports;
                        List errors = state.failures;
                        List inputs = state.inputs;
                        List results = state.results;
                        // The branch depends on the declaration order of JobState. Ordinal 2 shows
                        // progress with cancel, 3 and 4 show results, and any other ordinal shows
                        // the start panel. Reordering the enum changes which panel appears.
                        int ordinal = jobState.ordinal();
                        o0.r0_2 empty = o0.l_2.a;
                        if (ordinal != 2) {
                            if (ordinal != 3 && ordinal != 4) {
                                // Every composer.S(key) here is closed by a matching
                                // composer.p(false), even in arms that draw nothing. Keeping both
                                // arms of each condition with the same group depth keeps later
                                // slot reads aligned.
                                composer.S(-441125523);
                                if (state.selectedTool == ToolId.ID_PHOTO) {
                                    composer.S(-441078341);
                                    l0.t3_2.b(inputs.isEmpty()
                                            ? "\u8bf7\u5148\u9009\u62e9\u4e00\u5f20\u4eba\u50cf\u7167\u7247\uff0c\u518d\u4f7f\u7528\u4e0a\u65b9\u201c\u900f\u660e\u62a0\u56fe\u201d\u6216\u201c\u6dfb\u52a0\u80cc\u666f\u201d\u3002"
                                            : "\u8bf7\u4f7f\u7528\u4e0a\u65b9\u201c\u900f\u660e\u62a0\u56fe\u201d\u6216\u201c\u6dfb\u52a0\u80cc\u666f\u201d\u76f4\u63a5\u5904\u7406\u3002",
                                            null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer.k(l0.v3_2.a)).l,
                                            composer, 0, 0, 65534);
                                    composer.p(false);
                                } else {
                                    composer.S(-440874299);
                                    // The cached start action is rebuilt when payload or viewModel
                                    // changed, or when the slot is still empty. Otherwise the
                                    // remembered instance is reused across recompositions.
                                    boolean invalid = composer.f(payload) | composer.h(viewModel);
                                    Object startAction = composer.I();
                                    if (invalid || startAction == empty) {
                                        startAction = new da.e_2(5, payload, viewModel);
                                        composer.b0(startAction);
                                    }
                                    u9.a_2 onStart = (u9.a_2) startAction;
                                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                                    Object semantics = composer.I();
                                    // This has no keys, so it is created once on first composition
                                    // and reused afterwards.
                                    if (semantics == empty) {
                                        semantics = new ca.l_2(8);
                                        composer.b0(semantics);
                                    }
                                    l0.f2_2.a(onStart, f2.k_2.a(fillWidth, false, (u9.c_2) semantics),
                                            ProcessingScreensKt.canStartProcessing(state), null, null, null, null, null,
                                            ProcessingScreensKt.startButtonContent, composer, 805306368, 504);
                                    // canStartProcessing is evaluated again here. The hint appears
                                    // exactly when the start button above is disabled.
                                    if (!ProcessingScreensKt.canStartProcessing(state)) {
                                        composer.S(678528093);
                                        l0.t3_2.b("\u8bf7\u5148\u5b8c\u6210\u5fc5\u8981\u7684\u8f93\u5165\u3002\u5904\u7406\u9700\u8981\u767b\u5f55\u5e76\u5177\u5907\u6709\u6548\u4f1a\u5458\u6216\u514d\u8d39\u4f53\u9a8c\u72b6\u6001\u3002",
                                                null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                                ((l0.u3_2) composer.k(l0.v3_2.a)).l, composer, 6, 0, 65534);
                                    } else {
                                        composer.S(-479696808);
                                    }
                                    composer.p(false);
                                    composer.p(false);
                                }
                                composer.p(false);
                            } else {
                                composer.S(-443872991);
                                ImportedMedia firstInput;
                                String mimeType;
                                int showComparison;
                                // A single image input with a single image result gets a before/after view.
                                if (results.size() == 1 && (firstInput = (ImportedMedia) h9.l_2.r(inputs)) != null
                                        && (mimeType = firstInput.mimeType) != null
                                        && da.o_2.j(mimeType, "image/")
                                        && da.o_2.j(((ProcessingResult) h9.l_2.q(results)).mimeType, "image/")) {
                                    showComparison = 1;
                                } else {
                                    showComparison = 0;
                                }
                                // When the comparison is shown, each result's own preview is
                                // suppressed inside the loop (showComparison == 0 check), so the
                                // single result is not drawn twice.
                                if (showComparison != 0) {
                                    composer.S(678422609);
                                    ProcessingScreensKt.beforeAfterComparison(((ImportedMedia) h9.l_2.q(inputs)).uri,
                                            ((ProcessingResult) h9.l_2.q(results)).uri, composer, 0);
                                } else {
                                    composer.S(-479696808);
                                }
                                composer.p(false);
                                composer.S(678426780);
                                int index = 0;
                                for (Object item : results) {
                                    int nextIndex = index + 1;
                                    // index only goes negative if the int counter wraps. That path
                                    // ends in a throw and never reaches the item.
                                    if (index < 0) {
                                        j9_2.j();
                                        throw null;
                                    }
                                    ProcessingResult result = (ProcessingResult) item;
                                    if (showComparison == 0) {
                                        composer.S(599571097);
                                        ProcessingScreensKt.resultPreview(result.uri, result.mimeType,
                                                a4.b_2.k("\u7ed3\u679c\u9884\u89c8 ", result.displayName), composer, 0);
                                    } else {
                                        composer.S(1370694064);
                                    }
                                    composer.p(false);
                                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                                    a1.f_2 centerVertically = a1.b_2.q;
                                    // Each result becomes a full-width row with content centered
                                    // vertically. Within the row, a weighted column holds the
                                    // name, size and thumbnail, followed by the item's action.
                                    w.c1_2 rowMeasurePolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48);
                                    int rowHash = composer.P;
                                    o0.i1_2 rowLocals = composer.m();
                                    a1.p_2 rowModifier = a1.a_2.c(fillWidth, composer);
                                    y1.i_2 constructor = y1.j_2.b;
                                    composer.V();
                                    if (composer.O) {
                                        composer.l(constructor);
                                    } else {
                                        composer.e0();
                                    }
                                    y1.h setMeasurePolicy = y1.j_2.f;
                                    o0.d_2.P(rowMeasurePolicy, composer, setMeasurePolicy);
                                    y1.h setLocals = y1.j_2.e;
                                    o0.d_2.P(rowLocals, composer, setLocals);
                                    y1.h setHash = y1.j_2.g;
                                    // The row hash is written on the composer.O path, or whenever
                                    // the value stored in the slot differs from rowHash. This
                                    // keeps the slot in step with the current position.
                                    if (composer.O || !v9.j_2.a(composer.I(), rowHash)) {
                                        n2.o_2.n(rowHash, composer, rowHash, setHash);
                                    }
                                    y1.h setModifier = y1.j_2.d;
                                    o0.d_2.P(rowModifier, composer, setModifier);
                                    // The weight is a constant 1.0, so this check never throws and
                                    // the clamp below keeps 1.0. The column takes the row width
                                    // left after the trailing action.
                                    float weight = 1.0F;
                                    if (!(1.0F > 0.0)) {
                                        String error = new StringBuilder("invalid weight ").append(1.0F)
                                                .append("; must be greater than zero").toString();
                                        throw new IllegalArgumentException(error.toString());
                                    }
                                    LayoutWeightElement element = new LayoutWeightElement(weight = 1.0F > Float.MAX_VALUE
                                            ? Float.MAX_VALUE : weight);
                                    w.u columnMeasurePolicy = w.s_2.a(w.i_2.b, a1.b_2.r, composer, 0);
                                    int columnHash = composer.P;
                                    o0.i1_2 columnLocals = composer.m();
                                    a1.p_2 columnModifier = a1.a_2.c(element, composer);
                                    composer.V();
                                    if (composer.O) {
                                        composer.l(constructor);
                                    } else {
                                        composer.e0();
                                    }
                                    o0.d_2.P(columnMeasurePolicy, composer, setMeasurePolicy);
                                    o0.d_2.P(columnLocals, composer, setLocals);
                                    // This uses the same hash rule as the row, applied to
                                    // columnHash.
                                    if (composer.O || !v9.j_2.a(composer.I(), columnHash)) {
                                        n2.o_2.n(columnHash, composer, columnHash, setHash);
                                    }
                                    o0.d_2.P(columnModifier, composer, setModifier);
                                    String fileName = result.displayName;
                                    o0.h2_2 localTypography = l0.v3_2.a;
                                    h2.i0 bodyStyle = ((l0.u3_2) composer.k(localTypography)).l;
                                    l0.t3_2.b(fileName, null, 0L, 0L, m2.l_2.j, 0L, 0L, 0, false, 0, 0, bodyStyle, composer,
                                            196608, 0, 65502);
                                    l0.t3_2.b(ProcessingScreensKt.formatFileSize(result.sizeBytes), null, 0L, 0L, null, 0L,
                                            0L, 0, false, 0, 0, ((l0.u3_2) composer.k(localTypography)).o, composer, 0, 0,
                                            65534);
                                    ProcessingScreensKt.resultThumbnail(result.uri, result.mimeType, composer, 0);
                                    // This closes the column node. The p(true) after the action
                                    // below closes the row. Both must stay in this order to pair
                                    // with the two V() calls.
                                    composer.p(true);
                                    // The action is keyed on viewModel and index, so a row whose
                                    // position changed gets an action carrying its new index.
                                    boolean invalidItem = composer.h(viewModel) | composer.d(index);
                                    Object itemAction = composer.I();
                                    if (invalidItem || itemAction == empty) {
                                        itemAction = new ResultIndexAction(index, 0, viewModel);
                                        composer.b0(itemAction);
                                    }
                                    l0.f2_2.d((u9.a_2) itemAction, null, false, null,
                                            w0.f_2.b(-113289837, new ResultItemContent(result, 2, (byte) 0), composer),
                                            composer, 196608, 30);
                                    composer.p(true);
                                    index = nextIndex;
                                }
                                composer.p(false);
                                ImportedMedia singleInput;
                                // The comparison needs exactly one result and a first input with a
                                // positive size. The size check keeps the division below from
                                // dividing by zero.
                                if (results.size() == 1 && (singleInput = (ImportedMedia) h9.l_2.r(inputs)) != null
                                        && singleInput.sizeBytes > 0L) {
                                    composer.S(-442661511);
                                    long inputSize = ((ImportedMedia) h9.l_2.q(inputs)).sizeBytes;
                                    long resultSize = ((ProcessingResult) h9.l_2.q(results)).sizeBytes;
                                    // The percentage is computed in float and truncated toward
                                    // zero. For example, 200000 to 150000 bytes gives
                                    // -50000*100/200000 = -25, and 1000 to 1005 bytes gives 0.5,
                                    // which becomes 0. Only positive values get a "+" prefix.
                                    int percent = (int) ((resultSize - inputSize) * 100.0F / inputSize);
                                    l0.t3_2.b("\u6587\u4ef6\u5927\u5c0f\u53d8\u5316\uff1a" + (percent > 0 ? "+" : "") + percent
                                            + "%\uff08" + ProcessingScreensKt.formatFileSize(inputSize) + " \u2192 "
                                            + ProcessingScreensKt.formatFileSize(resultSize) + "\uff09", null, 0L, 0L,
                                            null, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer.k(l0.v3_2.a)).l, composer, 0,
                                            0, 65534);
                                } else {
                                    composer.S(-479696808);
                                }
                                composer.p(false);
                                if (!da.h.t(recognizedText)) {
                                    composer.S(678473176);
                                    boolean invalidText = composer.h(viewModel);
                                    Object onTextChange = composer.I();
                                    if (invalidText || onTextChange == empty) {
                                        // This reference points at
                                        // WorkspaceViewModel.updateRecognizedText. Its name and
                                        // signature strings must match that method. It is rebuilt
                                        // only when viewModel changes.
                                        d0.o1_2 reference = new d0.o1_2(1, viewModel, WorkspaceViewModel.class,
                                                "updateRecognizedText", "updateRecognizedText(Ljava/lang/String;)V", 0, 0,
                                                13);
                                        composer.b0(reference);
                                        onTextChange = reference;
                                    }
                                    l0.s1_2.a(recognizedText, (u9.c_2) onTextChange,
                                            androidx.compose.foundation.layout.c_2.a, false, null,
                                            ProcessingScreensKt.recognizedTextLabel, null, null, false, null, null, null,
                                            false, 0, 8, null, null, composer, 1573248, 805306368, 7864248);
                                } else {
                                    composer.S(-479696808);
                                }
                                composer.p(false);
                                if (!errors.isEmpty()) {
                                    composer.S(678479386);
                                    // All errors are joined into one text block, one message per
                                    // line.
                                    l0.t3_2.b(h9.l_2.v(errors, "\n", null, null, null, 62), null,
                                            ((l0.u) composer.k(l0.w_2.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                            composer, 0, 0, 131066);
                                } else {
                                    composer.S(-479696808);
                                }
                                composer.p(false);
                                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                                // The review button is enabled only in REVIEW. For the other
                                // results ordinal it stays visible but disabled.
                                boolean reviewing = state.stage == JobState.REVIEW;
                                w0.a_2 reviewContent = ProcessingScreensKt.reviewButtonContent;
                                l0.f2_2.a(this.onAction, fillWidth, reviewing, null, null, null, null, null, reviewContent,
                                        composer, 805306416, 504);
                                // Share, reprocess and start-new each cache a method reference on
                                // the view model. Each is rebuilt only when viewModel changes.
                                boolean invalidShare = composer.h(viewModel);
                                Object shareAction = composer.I();
                                if (invalidShare || shareAction == empty) {
                                    b.b0_2 reference = new b.b0_2(0, viewModel, WorkspaceViewModel.class, "shareResults",
                                            "shareResults()V", 0, 0, 16);
                                    composer.b0(reference);
                                    shareAction = reference;
                                }
                                l0.f2_2.e((u9.a_2) shareAction, fillWidth, false, null, null, null, null,
                                        ProcessingScreensKt.shareButtonContent, composer, 805306416, 508);
                                boolean invalidProcess = composer.h(viewModel);
                                Object processAction = composer.I();
                                if (invalidProcess || processAction == empty) {
                                    b.b0_2 reference = new b.b0_2(0, viewModel, WorkspaceViewModel.class,
                                            "startProcessing", "startProcessing()V", 0, 0, 17);
                                    composer.b0(reference);
                                    processAction = reference;
                                }
                                l0.f2_2.e((u9.a_2) processAction, fillWidth, false, null, null, null, null,
                                        ProcessingScreensKt.reprocessButtonContent, composer, 805306416, 508);
                                boolean invalidNew = composer.h(viewModel);
                                Object newAction = composer.I();
                                if (invalidNew || newAction == empty) {
                                    b.b0_2 reference = new b.b0_2(0, viewModel, WorkspaceViewModel.class,
                                            "startNewProcessing", "startNewProcessing()V", 0, 0, 18);
                                    composer.b0(reference);
                                    newAction = reference;
                                }
                                l0.f2_2.e((u9.a_2) newAction, fillWidth, false, null, null, null, null,
                                        ProcessingScreensKt.newProcessingButtonContent, composer, 805306416, 508);
                                composer.p(false);
                            }
                        } else {
                            composer.S(-444439702);
                            // The progress getter and its semantics are both keyed on state. Each
                            // new state instance rebuilds them, so the bar and its description
                            // read the same snapshot.
                            boolean invalidProgress = composer.h(state);
                            Object progress = composer.I();
                            if (invalidProgress || progress == empty) {
                                progress = new ClampedProgressGetter(state, 1);
                                composer.b0(progress);
                            }
                            u9.a_2 progressGetter = (u9.a_2) progress;
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                            boolean invalidSemantics = composer.h(state);
                            Object semantics = composer.I();
                            if (invalidSemantics || semantics == empty) {
                                semantics = new ProgressDescription(state, 1);
                                composer.b0(semantics);
                            }
                            l0.d2_2.b(progressGetter, f2.k_2.a(fillWidth, false, (u9.c_2) semantics), 0L, 0L, 0, 0.0F,
                                    null, composer, 0, 124);
                            l0.t3_2.b(state.progressDetail, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                                    0, 131070);
                            boolean invalidCancel = composer.h(viewModel);
                            Object cancelAction = composer.I();
                            if (invalidCancel || cancelAction == empty) {
                                // This references cancelProcessing(boolean). It is cached per
                                // viewModel like the result-screen buttons.
                                WorkspaceFunctionReference reference = new WorkspaceFunctionReference(0, viewModel,
                                        WorkspaceViewModel.class, "cancelProcessing", "cancelProcessing(Z)V", 0, 1);
                                composer.b0(reference);
                                cancelAction = reference;
                            }
                            l0.f2_2.e((u9.a_2) cancelAction, fillWidth, false, null, null, null, null,
                                    ProcessingScreensKt.cancelButtonContent, composer, 805306416, 508);
                            composer.p(false);
                        }
                        // The banners and the export list below are drawn after whichever panel
                        // was chosen, so they appear in every job state.
                        String message = state.notice;
                        if (message == null) {
                            // A null message still opens and closes a group, so both arms leave
                            // the same structure.
                            composer.S(-440304489);
                            composer.p(false);
                        } else {
                            composer.S(-440304488);
                            ProcessingScreensKt.messageBanner(message, false, composer, 48);
                            composer.p(false);
                        }
                        String errorMessage = state.error;
                        if (errorMessage == null) {
                            composer.S(-440246984);
                        } else {
                            composer.S(-440246983);
                            ProcessingScreensKt.messageBanner(errorMessage, true, composer, 48);
                        }
                        composer.p(false);
                        // Each export receipt is listed on its own line with a check-mark prefix
                        // before its label.
                        if (!exports.isEmpty()) {
                            composer.S(-440155595);
                            for (ExportReceipt export : (List<ExportReceipt>) exports) {
                                l0.t3_2.b(a4.b_2.k("\u2713 ", export.displayName), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                        ((l0.u3_2) composer.k(l0.v3_2.a)).l, composer, 0, 0, 65534);
                            }
                        } else {
                            composer.S(-479696808);
                        }
                        composer.p(false);
                    }
                    return g9.n_2.a;
                }
            case 1:
                {
                    AppUiState state = (AppUiState) this.state;
                    WorkspaceViewModel viewModel = (WorkspaceViewModel) this.viewModel;
                    f1.g_2 focusRequester = (f1.g_2) this.payload;
                    o0.p_2 composer = (o0.p_2) p1;
                    int changed = (Integer) p2;
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        // The focus action is rebuilt only when focusRequester changes or the slot
                        // is empty.
                        boolean remembered = composer.h(focusRequester);
                        Object it = composer.I();
                        if (remembered || it == o0.l_2.a) {
                            it = new FocusRequestAction(focusRequester, 1);
                            composer.b0(it);
                        }
                        u9.a_2 onFocus = (u9.a_2) it;
                        ProcessingScreensKt.workspaceSection(state, viewModel, this.onAction, onFocus, composer, 0);
                    }
                    return g9.n_2.a;
                }
            default:
                {
                    // In this case the fields are reused: payload is the secondary action, state
                    // the selected tool, and viewModel the extra action.
                    u9.a_2 secondaryAction = (u9.a_2) this.payload;
                    ToolId selectedTool = (ToolId) this.state;
                    u9.a_2 extraAction = (u9.a_2) this.viewModel;
                    o0.p_2 composer = (o0.p_2) p1;
                    int changed = (Integer) p2;
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        w0.a_2 primaryContent = ProcessingScreensKt.primaryActionContent;
                        l0.f2_2.a(this.onAction, null, false, null, null, null, null, null, primaryContent, composer,
                                805306368, 510);
                        l0.f2_2.e(secondaryAction, null, false, null, null, null, null,
                                ProcessingScreensKt.secondaryActionContent, composer, 805306368, 510);
                        // The extra button is left out only for VIDEO_REMOVAL. The primary and
                        // secondary buttons are always drawn.
                        if (selectedTool != ToolId.VIDEO_REMOVAL) {
                            composer.S(-1392398218);
                            l0.f2_2.e(extraAction, null, false, null, null, null, null,
                                    ProcessingScreensKt.extraActionContent, composer, 805306368, 510);
                        } else {
                            composer.S(-232755336);
                        }
                        composer.p(false);
                    }
                    return g9.n_2.a;
                }
        }
    }

    /**
     * Used for switchId 2 only. Here state holds a ToolId and viewModel holds an action, not a
     * view model.
     */
    public ResultsLambda(u9.a_2 onAction, u9.a_2 payload, ToolId state, u9.a_2 viewModel) {
        switchId = 2;
        this.onAction = onAction;
        this.payload = payload;
        this.state = state;
        this.viewModel = viewModel;
    }
}
