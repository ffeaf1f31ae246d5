/*
 * Composable content lambda with three variants, picked by switchId. Variant 0 draws the
 * processing panel for an AppUiState, choosing by stage ordinal a start section, a progress
 * section with a cancel action, or a results section. The results section has per-result rows, a
 * size-change line, recognized text with an updateRecognizedText callback, failures, and review,
 * share, reprocess and new-processing actions; notice, error and export lines then follow in every
 * stage. Variant 1 remembers a focus callback and delegates to ProcessingResultsPanel, and variant
 * 2 composes primary, secondary and optional extra actions. State is only read, and user actions
 * reach AccountViewModel through callbacks cached in composer slots.
 */
package app.account;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import app.calls.BoundCallRef;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScopeInstance;

import app.media2.ExportReceipt;
import app.welsatix.ImportedMedia;
import app.welsatix.JobState;
import app.welsatix.ProcessingResult;
import app.welsatix.ToolId;

import app.refs.BoundMethodRef;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class ResultsLambda implements Function3 {
    /**
     * Selects the body in invoke: the five-argument constructor supplies 0 or 1, and the
     * four-argument constructor always sets 2, which invoke handles in its default branch.
     */
    public final int switchId;
    /**
     * Typed Object because variants store different types here: an AppUiState for 0 and 1, a
     * ToolId for 2. invoke casts it per branch, so a constructor call that does not match its
     * variant fails with ClassCastException.
     */
    public final Object state;
    /**
     * An AccountViewModel for variants 0 and 1; for variant 2 it holds the extra action Function0,
     * which is composed only when the tool is not VIDEO_REMOVAL.
     */
    public final Object viewModel;
    /**
     * Passed unchanged: as the review action in variant 0, to ProcessingResultsPanel in variant 1,
     * and as the primary action in variant 2.
     */
    public final Function0 onAction;
    /**
     * A Function0 start callback in variant 0, a FocusManager in variant 1, and the secondary
     * action in variant 2.
     */
    public final Object payload;

    public ResultsLambda(AppUiState state, AccountViewModel viewModel, Function0 onAction, Object payload, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.payload = payload;
    }

    /**
     * p0 is never read in any variant; p1 is the Composer and p2 is the changed bit mask, boxed as
     * an Integer.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.switchId) {
            case 0:
                {
                    AppUiState state = (AppUiState) this.state;
                    AccountViewModel viewModel = (AccountViewModel) this.viewModel;
                    Function0 payload = (Function0) this.payload;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // When the changed bits masked by 0x11 equal 16 and the composer reports it is
                    // skipping, skipToGroupEnd keeps this group's previous output and nothing
                    // below runs.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        JobState jobState = state.stage;
                        String recognizedText = state.recognizedText;
                        List exports = state.exports;
                        List errors = state.failures;
                        List inputs = state.inputs;
                        List results = state.results;
                        // Ordinal 2 takes the progress branch at the bottom and ordinals 3 and 4
                        // take the results branch; any other ordinal takes the start branch.
                        int ordinal = jobState.ordinal();
                        // Composer.Empty marks a remember slot that was never written. Each cached
                        // callback below is rebuilt when its slot holds this value or when the
                        // inputs it is keyed on changed.
                        Object empty = Composer.Companion.getEmpty();
                        if (ordinal != 2) {
                            if (ordinal != 3 && ordinal != 4) {
                                // The groups opened here nest: this outer group, the tool group
                                // inside it, and on the non-photo path the inner group chosen by
                                // canStartProcessing. Each is closed by its own endReplaceGroup,
                                // innermost first.
                                composer.startReplaceGroup(-441125523);
                                if (state.selectedTool == ToolId.ID_PHOTO) {
                                    composer.startReplaceGroup(-441078341);
                                    // For ID_PHOTO no start action is composed; only one of two
                                    // fixed strings is passed, chosen by whether inputs is empty,
                                    // with the bodySmall style of the local typography.
                                    l0.t3_2.b(inputs.isEmpty()
                                            ? "\u8bf7\u5148\u9009\u62e9\u4e00\u5f20\u4eba\u50cf\u7167\u7247\uff0c\u518d\u4f7f\u7528\u4e0a\u65b9\u201c\u900f\u660e\u62a0\u56fe\u201d\u6216\u201c\u6dfb\u52a0\u80cc\u666f\u201d\u3002"
                                            : "\u8bf7\u4f7f\u7528\u4e0a\u65b9\u201c\u900f\u660e\u62a0\u56fe\u201d\u6216\u201c\u6dfb\u52a0\u80cc\u666f\u201d\u76f4\u63a5\u5904\u7406\u3002",
                                            null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(),
                                            composer, 0, 0, 65534);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-440874299);
                                    // The start callback is keyed on payload and viewModel, so a
                                    // change to either builds a new da.e_2. Using | rather than ||
                                    // makes both changed checks always run, so the composer's slot
                                    // reads keep the same order.
                                    boolean invalid = composer.changed(payload) | composer.changedInstance(viewModel);
                                    Object startAction = composer.rememberedValue();
                                    if (invalid || startAction == empty) {
                                        startAction = new da.e_2(5, payload, viewModel);
                                        composer.updateRememberedValue(startAction);
                                    }
                                    Function0 onStart = (Function0) startAction;
                                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                                    // This semantics lambda has no key, so it is created once, the
                                    // first time its slot is empty, and reused in every later
                                    // recomposition.
                                    Object semantics = composer.rememberedValue();
                                    if (semantics == empty) {
                                        semantics = new ca.l_2(8);
                                        composer.updateRememberedValue(semantics);
                                    }
                                    // canStartProcessing(state) is passed as the third argument
                                    // here and tested again just below, so the action and the
                                    // extra string under it follow the same condition.
                                    l0.f2_2.a(onStart, SemanticsModifierKt.semantics(fillWidth, false, (Function1) semantics),
                                            ProcessingScreensKt.canStartProcessing(state), null, null, null, null, null,
                                            ProcessingScreensKt.getStartButtonContent(), composer, 805306368, 504);
                                    // When processing cannot start, an extra fixed string follows;
                                    // otherwise an empty group is opened, so either path opens
                                    // exactly one group that the following endReplaceGroup closes.
                                    if (!ProcessingScreensKt.canStartProcessing(state)) {
                                        composer.startReplaceGroup(678528093);
                                        l0.t3_2.b("\u8bf7\u5148\u5b8c\u6210\u5fc5\u8981\u7684\u8f93\u5165\u3002\u5904\u7406\u9700\u8981\u767b\u5f55\u5e76\u5177\u5907\u6709\u6548\u4f1a\u5458\u6216\u514d\u8d39\u4f53\u9a8c\u72b6\u6001\u3002",
                                                null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                                ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 6, 0, 65534);
                                    } else {
                                        composer.startReplaceGroup(-479696808);
                                    }
                                    composer.endReplaceGroup();
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                            } else {
                                // Results branch: an optional comparison, one row per result, a
                                // size-change line, recognized text, failures, then review, share,
                                // reprocess and new-processing actions, in that order.
                                composer.startReplaceGroup(-443872991);
                                ImportedMedia firstInput;
                                String mimeType;
                                // Holds 1 when every comparison test below passes and 0 otherwise;
                                // a missing first input or a null input mimeType gives 0 without
                                // reaching the later tests.
                                int showComparison;
                                // A single image input with a single image result gets a before/after view.
                                if (results.size() == 1 && (firstInput = (ImportedMedia) CollectionsKt.firstOrNull(inputs)) != null
                                        && (mimeType = firstInput.mimeType) != null
                                        && mimeType.startsWith("image/")
                                        && ((ProcessingResult) CollectionsKt.first(results)).mimeType.startsWith("image/")) {
                                    showComparison = 1;
                                } else {
                                    showComparison = 0;
                                }
                                // showComparison is checked again inside the loop, so when the
                                // comparison is shown the per-result MediaPreview calls are left
                                // out.
                                if (showComparison != 0) {
                                    composer.startReplaceGroup(678422609);
                                    ProcessingScreensKt.CompareView(((ImportedMedia) CollectionsKt.first(inputs)).uri,
                                            ((ProcessingResult) CollectionsKt.first(results)).uri, composer, 0);
                                } else {
                                    composer.startReplaceGroup(-479696808);
                                }
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(678426780);
                                // index follows each result's position and keys that result's
                                // remembered action. A negative value can occur only after int
                                // overflow, which throwIndexOverflow reports by throwing.
                                int index = 0;
                                for (Object item : results) {
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    ProcessingResult result = (ProcessingResult) item;
                                    // A result gets a MediaPreview only when no comparison is
                                    // shown; its label joins a fixed prefix and the displayName
                                    // with stringPlus.
                                    if (showComparison == 0) {
                                        composer.startReplaceGroup(599571097);
                                        ProcessingScreensKt.MediaPreview(result.uri, result.mimeType,
                                                Intrinsics.stringPlus("\u7ed3\u679c\u9884\u89c8 ", result.displayName), composer, 0);
                                    } else {
                                        composer.startReplaceGroup(1370694064);
                                    }
                                    composer.endReplaceGroup();
                                    // Each result emits a row layout node holding a weighted
                                    // column with the name, size and thumbnail, followed by the
                                    // item action. Node creation, the setters and endNode must run
                                    // in this order.
                                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                                    int rowHash = composer.getCompoundKeyHash();
                                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier rowModifier = a1.a_2.c(fillWidth, composer);
                                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                                    // While inserting, a new layout node is built from the
                                    // constructor; on recomposition the existing node is reused.
                                    // The setters below update its measure policy, composition
                                    // locals, key hash and modifier.
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(constructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                                    o0.d_2.P(rowMeasurePolicy, composer, setMeasurePolicy);
                                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                    o0.d_2.P(rowLocals, composer, setLocals);
                                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                    // The compound key hash is written only on insertion or when
                                    // the remembered hash differs from the current one, so an
                                    // unchanged node skips this update.
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                        n2.o_2.n(rowHash, composer, rowHash, setHash);
                                    }
                                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                                    o0.d_2.P(rowModifier, composer, setModifier);
                                    float weight = 1.0F;
                                    // The weight is the constant 1.0, so the positive check passes
                                    // and the Float.MAX_VALUE cap leaves it at 1.0. With fill
                                    // true, the column takes the row width the other children
                                    // leave.
                                    if (!(1.0F > 0.0)) {
                                        String error = new StringBuilder("invalid weight ").append(1.0F)
                                                .append("; must be greater than zero").toString();
                                        throw new IllegalArgumentException(error.toString());
                                    }
                                    Modifier element = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight = 1.0F > Float.MAX_VALUE
                                            ? Float.MAX_VALUE : weight, true);
                                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                                    int columnHash = composer.getCompoundKeyHash();
                                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier columnModifier = a1.a_2.c(element, composer);
                                    // The column node opens inside the row and reuses the row's
                                    // constructor and setter functions; the two endNode calls
                                    // below close the column first, then the row.
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(constructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    o0.d_2.P(columnMeasurePolicy, composer, setMeasurePolicy);
                                    o0.d_2.P(columnLocals, composer, setLocals);
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                                        n2.o_2.n(columnHash, composer, columnHash, setHash);
                                    }
                                    o0.d_2.P(columnModifier, composer, setModifier);
                                    String fileName = result.displayName;
                                    ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                                    TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                                    // The name uses bodySmall with medium font weight; the size
                                    // that follows is formatted by formatSize and uses labelSmall.
                                    l0.t3_2.b(fileName, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, 0L, 0, false, 0, 0, bodyStyle, composer,
                                            196608, 0, 65502);
                                    l0.t3_2.b(ProcessingScreensKt.formatSize(result.sizeBytes), null, 0L, 0L, null, 0L,
                                            0L, 0, false, 0, 0, ((Typography) composer.consume(localTypography)).getLabelSmall(), composer, 0, 0,
                                            65534);
                                    ProcessingScreensKt.resultThumbnail(result.uri, result.mimeType, composer, 0);
                                    // Closes the column, so the item action emitted next becomes
                                    // the row's second child, after the weighted column.
                                    composer.endNode();
                                    // The item callback is keyed on viewModel and this result's
                                    // index, so a new ResultIndexAction is built when either
                                    // changes. Its content lambda is wrapped by w0.f_2.b with a
                                    // fixed key.
                                    boolean invalidItem = composer.changedInstance(viewModel) | composer.changed(index);
                                    Object itemAction = composer.rememberedValue();
                                    if (invalidItem || itemAction == empty) {
                                        itemAction = new ResultIndexAction(index, 0, viewModel);
                                        composer.updateRememberedValue(itemAction);
                                    }
                                    l0.f2_2.d((Function0) itemAction, null, false, null,
                                            w0.f_2.b(-113289837, new ResultItemContent(result, 2, (byte) 0), composer),
                                            composer, 196608, 30);
                                    composer.endNode();
                                    index = nextIndex;
                                }
                                composer.endReplaceGroup();
                                ImportedMedia singleInput;
                                // The size-change line needs exactly one result and a first input
                                // with a positive size; the positive-size test also keeps the
                                // percent division below from dividing by zero.
                                if (results.size() == 1 && (singleInput = (ImportedMedia) CollectionsKt.firstOrNull(inputs)) != null
                                        && singleInput.sizeBytes > 0L) {
                                    composer.startReplaceGroup(-442661511);
                                    long inputSize = ((ImportedMedia) CollectionsKt.first(inputs)).sizeBytes;
                                    long resultSize = ((ProcessingResult) CollectionsKt.first(results)).sizeBytes;
                                    // Computed in float and truncated toward zero: an input of
                                    // 3000 bytes and a result of 1000 bytes give -2000 * 100 /
                                    // 3000 = -66.67, shown as -66. A plus sign is added only when
                                    // the percent is above zero.
                                    int percent = (int) ((resultSize - inputSize) * 100.0F / inputSize);
                                    l0.t3_2.b("\u6587\u4ef6\u5927\u5c0f\u53d8\u5316\uff1a" + (percent > 0 ? "+" : "") + percent
                                            + "%\uff08" + ProcessingScreensKt.formatSize(inputSize) + " \u2192 "
                                            + ProcessingScreensKt.formatSize(resultSize) + "\uff09", null, 0L, 0L,
                                            null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0,
                                            0, 65534);
                                } else {
                                    composer.startReplaceGroup(-479696808);
                                }
                                composer.endReplaceGroup();
                                // isBlank is true for an empty or whitespace-only string, which
                                // skips this entry. Otherwise edits go to updateRecognizedText
                                // through a bound reference that is rebuilt only when viewModel
                                // changes.
                                if (!StringsKt.isBlank(recognizedText)) {
                                    composer.startReplaceGroup(678473176);
                                    boolean invalidText = composer.changedInstance(viewModel);
                                    Object onTextChange = composer.rememberedValue();
                                    if (invalidText || onTextChange == empty) {
                                        BoundMethodRef reference = new BoundMethodRef(1, viewModel, AccountViewModel.class,
                                                "updateRecognizedText", "updateRecognizedText(Ljava/lang/String;)V", 0, 0,
                                                13);
                                        composer.updateRememberedValue(reference);
                                        onTextChange = reference;
                                    }
                                    l0.s1_2.a(recognizedText, (Function1) onTextChange,
                                            androidx.compose.foundation.layout.c_2.a, false, null,
                                            ProcessingScreensKt.getRecognizedTextLabel(), null, null, false, null, null, null,
                                            false, 0, 8, null, null, composer, 1573248, 805306368, 7864248);
                                } else {
                                    composer.startReplaceGroup(-479696808);
                                }
                                composer.endReplaceGroup();
                                if (!errors.isEmpty()) {
                                    composer.startReplaceGroup(678479386);
                                    // Failures are joined with newlines and limit -1 means no
                                    // limit, so the "..." truncation never applies; two failures a
                                    // and b give a, a newline, then b. The color comes from
                                    // ColorSchemeKt.error of the local scheme.
                                    l0.t3_2.b(CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null), null,
                                            material.ColorSchemeKt.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                            composer, 0, 0, 131066);
                                } else {
                                    composer.startReplaceGroup(-479696808);
                                }
                                composer.endReplaceGroup();
                                Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                                // The review action receives onAction, and its third argument is
                                // true only while the stage is REVIEW.
                                boolean reviewing = state.stage == JobState.REVIEW;
                                Function3 reviewContent = ProcessingScreensKt.getReviewButtonContent();
                                l0.f2_2.a(this.onAction, fillWidth, reviewing, null, null, null, null, null, reviewContent,
                                        composer, 805306416, 504);
                                // The share, reprocess and new-processing references are each
                                // rebuilt only when the viewModel instance changes, so
                                // recompositions with the same view model reuse the same callback
                                // objects.
                                boolean invalidShare = composer.changedInstance(viewModel);
                                Object shareAction = composer.rememberedValue();
                                if (invalidShare || shareAction == empty) {
                                    BoundCallRef reference = new BoundCallRef(0, viewModel, AccountViewModel.class, "shareResults",
                                            "shareResults()V", 0, 0, 16);
                                    composer.updateRememberedValue(reference);
                                    shareAction = reference;
                                }
                                l0.f2_2.e((Function0) shareAction, fillWidth, false, null, null, null, null,
                                        ProcessingScreensKt.getShareButtonContent(), composer, 805306416, 508);
                                boolean invalidProcess = composer.changedInstance(viewModel);
                                Object processAction = composer.rememberedValue();
                                if (invalidProcess || processAction == empty) {
                                    BoundCallRef reference = new BoundCallRef(0, viewModel, AccountViewModel.class,
                                            "startProcessing", "startProcessing()V", 0, 0, 17);
                                    composer.updateRememberedValue(reference);
                                    processAction = reference;
                                }
                                l0.f2_2.e((Function0) processAction, fillWidth, false, null, null, null, null,
                                        ProcessingScreensKt.getReprocessButtonContent(), composer, 805306416, 508);
                                boolean invalidNew = composer.changedInstance(viewModel);
                                Object newAction = composer.rememberedValue();
                                if (invalidNew || newAction == empty) {
                                    BoundCallRef reference = new BoundCallRef(0, viewModel, AccountViewModel.class,
                                            "startNewProcessing", "startNewProcessing()V", 0, 0, 18);
                                    composer.updateRememberedValue(reference);
                                    newAction = reference;
                                }
                                l0.f2_2.e((Function0) newAction, fillWidth, false, null, null, null, null,
                                        ProcessingScreensKt.getNewProcessingButtonContent(), composer, 805306416, 508);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-444439702);
                            // Progress branch: the progress getter and its semantics description
                            // are cached per AppUiState instance, so a new state object rebuilds
                            // both. progressDetail is passed below as a plain string.
                            boolean invalidProgress = composer.changedInstance(state);
                            Object progress = composer.rememberedValue();
                            if (invalidProgress || progress == empty) {
                                progress = new ClampedProgressGetter(state, 1);
                                composer.updateRememberedValue(progress);
                            }
                            Function0 progressGetter = (Function0) progress;
                            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                            boolean invalidSemantics = composer.changedInstance(state);
                            Object semantics = composer.rememberedValue();
                            if (invalidSemantics || semantics == empty) {
                                semantics = new ProgressDescription(state, 1);
                                composer.updateRememberedValue(semantics);
                            }
                            l0.d2_2.b(progressGetter, SemanticsModifierKt.semantics(fillWidth, false, (Function1) semantics), 0L, 0L, 0, 0.0F,
                                    null, composer, 0, 124);
                            l0.t3_2.b(state.progressDetail, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                                    0, 131070);
                            boolean invalidCancel = composer.changedInstance(viewModel);
                            Object cancelAction = composer.rememberedValue();
                            if (invalidCancel || cancelAction == empty) {
                                // The reference names cancelProcessing(Z)V and is cast to a
                                // no-argument Function0 for the cancel action; like the other
                                // references, it is rebuilt only when viewModel changes.
                                WorkspaceFunctionReference reference = new WorkspaceFunctionReference(0, viewModel,
                                        AccountViewModel.class, "cancelProcessing", "cancelProcessing(Z)V", 0, 1);
                                composer.updateRememberedValue(reference);
                                cancelAction = reference;
                            }
                            l0.f2_2.e((Function0) cancelAction, fillWidth, false, null, null, null, null,
                                    ProcessingScreensKt.getCancelButtonContent(), composer, 805306416, 508);
                            composer.endReplaceGroup();
                        }
                        // After every stage, the notice and then the error go to ToggleRow, with
                        // false as the second argument for the notice and true for the error. A
                        // null message opens only an empty group with its own key.
                        String message = state.notice;
                        if (message == null) {
                            composer.startReplaceGroup(-440304489);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-440304488);
                            ProcessingScreensKt.ToggleRow(message, false, composer, 48);
                            composer.endReplaceGroup();
                        }
                        String errorMessage = state.error;
                        if (errorMessage == null) {
                            composer.startReplaceGroup(-440246984);
                        } else {
                            composer.startReplaceGroup(-440246983);
                            ProcessingScreensKt.ToggleRow(errorMessage, true, composer, 48);
                        }
                        composer.endReplaceGroup();
                        // Each export receipt adds one string made of a prefix and its
                        // displayName. With no exports an empty group is opened instead, so the
                        // endReplaceGroup below always has a matching start.
                        if (!exports.isEmpty()) {
                            composer.startReplaceGroup(-440155595);
                            for (ExportReceipt export : (List<ExportReceipt>) exports) {
                                l0.t3_2.b(Intrinsics.stringPlus("\u2713 ", export.displayName), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65534);
                            }
                        } else {
                            composer.startReplaceGroup(-479696808);
                        }
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AppUiState state = (AppUiState) this.state;
                    AccountViewModel viewModel = (AccountViewModel) this.viewModel;
                    FocusManager focusRequester = (FocusManager) this.payload;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The focus callback is rebuilt only when the FocusManager instance
                        // changes or the slot is empty; it is then passed, together with state,
                        // viewModel and onAction, to ProcessingResultsPanel.
                        boolean remembered = composer.changedInstance(focusRequester);
                        Object it = composer.rememberedValue();
                        if (remembered || it == Composer.Companion.getEmpty()) {
                            it = new FocusRequestAction(focusRequester, 1);
                            composer.updateRememberedValue(it);
                        }
                        Function0 onFocus = (Function0) it;
                        ProcessingScreensKt.ProcessingResultsPanel(state, viewModel, this.onAction, onFocus, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Variant 2 reads its fields with different roles: payload is the secondary
                    // action, state is the selected ToolId and viewModel is the extra action.
                    Function0 secondaryAction = (Function0) this.payload;
                    ToolId selectedTool = (ToolId) this.state;
                    Function0 extraAction = (Function0) this.viewModel;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Function3 primaryContent = ProcessingScreensKt.getPrimaryActionContent();
                        // The primary action always uses onAction and the secondary action uses
                        // payload. The extra action is added for every tool except VIDEO_REMOVAL,
                        // whose branch opens an empty group instead.
                        l0.f2_2.a(this.onAction, null, false, null, null, null, null, null, primaryContent, composer,
                                805306368, 510);
                        l0.f2_2.e(secondaryAction, null, false, null, null, null, null,
                                ProcessingScreensKt.getSecondaryActionContent(), composer, 805306368, 510);
                        if (selectedTool != ToolId.VIDEO_REMOVAL) {
                            composer.startReplaceGroup(-1392398218);
                            l0.f2_2.e(extraAction, null, false, null, null, null, null,
                                    ProcessingScreensKt.getExtraActionContent(), composer, 805306368, 510);
                        } else {
                            composer.startReplaceGroup(-232755336);
                        }
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 2 and always sets switchId to 2; the ToolId goes into state and the extra
     * action into viewModel, as the default branch of invoke expects.
     */
    public ResultsLambda(Function0 onAction, Function0 payload, ToolId state, Function0 viewModel) {
        switchId = 2;
        this.onAction = onAction;
        this.payload = payload;
        this.state = state;
        this.viewModel = viewModel;
    }
}
