/*
 * Fills a section card's column with the input controls for one tool, chosen by the ordinal of
 * mode: nothing, a prompt editor with buttons and an optional reference image, a note that no
 * material is needed, or the imported media list. sectionData supplies what is shown, and owner is
 * captured in remembered callbacks for prompt, reorder, removal and region edits. The other
 * callbacks feed the toolbar and buttons, and layoutType decides reorder buttons and region
 * selection. Nodes are opened and closed by hand, so each startReusableNode pairs with an endNode
 * and each group start with an endReplaceGroup.
 */
package app.account;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorSchemeKt;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import app.welsatix.ImportedMedia;
import app.welsatix.InputKind;
import app.welsatix.NormalizedRect;
import app.welsatix.ToolId;
import app.shared.MediaItemAction;
import app.shared.MediaItemContent;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialSectionContent implements Function3 {
    /**
     * Its ordinal, not its name, picks the branch in invoke (3, 4, 5 or any other value), so
     * reordering InputKind's constants changes which UI appears.
     */
    public final InputKind mode;
    public final AppUiState sectionData;
    /**
     * Captured by every remembered callback below, so a different instance makes each of them
     * rebuild on the next pass.
     */
    public final AccountViewModel owner;
    public final Function0 onSelectFile;
    public final Function0 onSubmit;
    public final Function0 onClear;
    public final Function0 onReset;
    public final Function0 onGifSelect;
    public final Function0 onDrop;
    /**
     * Compared with GIF_COMPOSER for the reorder buttons, and with IMAGE_REMOVAL and VIDEO_REMOVAL
     * for the region selector.
     */
    public final ToolId layoutType;

    public MaterialSectionContent(InputKind inputKind, AppUiState accountUiState, AccountViewModel accountViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, ToolId toolId) {
        this.mode = inputKind;
        this.sectionData = accountUiState;
        this.owner = accountViewModel;
        this.onSelectFile = function0;
        this.onSubmit = function02;
        this.onClear = function03;
        this.onReset = function04;
        this.onGifSelect = function05;
        this.onDrop = function06;
        this.layoutType = toolId;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ColumnScope sectionScope = (ColumnScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        // Throws when the ColumnScope receiver is null, before any composition work starts.
        Intrinsics.checkNotNullParameter(sectionScope, "$this$SectionCard");
        // Skips only when bit 4 is set, bit 0 is clear and the composer can skip. For example,
        // changed 16 can skip, while 17 or 0 re-run the body.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int ordinal = this.mode.ordinal();
            // Ordinal 3 goes to the final else, which emits only an empty group.
            if (ordinal != 3) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                AppUiState accountUiState = this.sectionData;
                AccountViewModel accountViewModel = this.owner;
                Function0 selectFile = this.onSelectFile;
                w.e1_2 rowScope = w.e1_2.a;
                // rememberedValue returns this sentinel for an unfilled slot. Each remember below
                // compares against it by identity to detect first composition.
                Object empty = Composer.Companion.getEmpty();
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        // Action row followed by one row per selected media item
                        composer.startReplaceGroup(-1467220751);
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        float spacing = 8;
                        ToolId layoutType;
                        // The toolbar lambda captures the GIF-select, drop and file-select
                        // callbacks plus layoutType. layoutType is assigned inside this argument
                        // list, and the loop below reads that local copy.
                        w.f0_2.a(null, new w.f_2(spacing), new w.f_2(spacing), 0, 0, null,
                                w0.f_2.b(-1529938838, new MaterialToolbar(this.onGifSelect, this.onDrop, layoutType = this.layoutType, selectFile), composer), composer, 1573296);
                        List list = accountUiState.inputs;
                        // With no inputs, shows placeholder text meaning that no material has been
                        // chosen yet, in the onSurfaceVariant color. The loop below then runs zero
                        // times.
                        if (list.isEmpty()) {
                            composer.startReplaceGroup(-1432785998);
                            l0.t3_2.b("尚未选择素材", null, material.ColorSchemeKt.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        } else {
                            // An empty group when items exist, so both paths open and close
                            // exactly one group.
                            composer.startReplaceGroup(-1484944846);
                        }
                        composer.endReplaceGroup();
                        // The position is tracked by hand next to the for-each loop so each row
                        // knows it for reordering and for first-item handling.
                        int index = 0;
                        for (Object item : list) {
                            int nextIndex = index + 1;
                            // index can only become negative after wrapping past
                            // Integer.MAX_VALUE. In that case CollectionsKt.throwIndexOverflow() runs, and if it returns,
                            // throw null raises NullPointerException.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ImportedMedia importedMedia = (ImportedMedia) item;
                            Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                            // Each item is a row with vertically centered children: a text column,
                            // then the reorder and remove buttons.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = a1.a_2.c(fillElement, composer);
                            ComposeUiNode.Companion.getClass();
                            // Fetched once and reused for the nested column node opened below.
                            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            o0.d_2.P(rowPolicy, composer, setMeasurePolicy);
                            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            o0.d_2.P(rowLocals, composer, setLocals);
                            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // Writes the row's key hash only for a new node or a changed hash, the
                            // same rule used for the column below.
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                n2.o_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            o0.d_2.P(rowModifier, composer, setModifier);
                            Modifier weighted = rowScope.b(modifierCompanion, 1.0f);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            int columnKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = a1.a_2.c(weighted, composer);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            o0.d_2.P(columnPolicy, composer, setMeasurePolicy);
                            o0.d_2.P(columnLocals, composer, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                                n2.o_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            o0.d_2.P(columnModifier, composer, setModifier);
                            String str = importedMedia.displayName;
                            String str2 = importedMedia.mimeType;
                            Uri uri = importedMedia.uri;
                            // The display name is drawn with Medium weight. Below it comes the
                            // byte size as formatted by ProcessingScreensKt.formatSize, in the
                            // labelSmall style.
                            l0.t3_2.b(str, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, 0L, 0, false, 1, 0, null, composer, 196608, 3072, 122846);
                            String sizeText = ProcessingScreensKt.formatSize(importedMedia.sizeBytes);
                            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                            l0.t3_2.b(sizeText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getLabelSmall(), composer, 0, 0, 65534);
                            // Closes the text column. The row stays open for the buttons and is
                            // closed after the remove button.
                            composer.endNode();
                            if (layoutType == ToolId.GIF_COMPOSER) {
                                composer.startReplaceGroup(908841742);
                                // With three items, index 0 gets canMoveUp false and canMoveDown
                                // true (0 < 2), and index 2 gets the reverse. A single item gets
                                // false for both.
                                boolean canMoveUp = index > 0;
                                // Keyed on the index as well as the view model, so a row that
                                // moves gets a callback carrying its new position instead of the
                                // old one.
                                boolean upChanged = composer.changedInstance(accountViewModel) | composer.changed(index);
                                Object moveUp = composer.rememberedValue();
                                if (upChanged || moveUp == empty) {
                                    // The second IndexAction argument, 1 here and 2 for the down
                                    // button, is the only difference between the two callbacks.
                                    moveUp = new IndexAction(index, 1, accountViewModel);
                                    composer.updateRememberedValue(moveUp);
                                }
                                l0.f2_2.d((Function0) moveUp, null, canMoveUp, null, ProcessingScreensKt.getMoveUpIcon(), composer, 196608, 26);
                                boolean canMoveDown = index < CollectionsKt.getLastIndex(list);
                                boolean downChanged = composer.changedInstance(accountViewModel) | composer.changed(index);
                                Object moveDown = composer.rememberedValue();
                                if (downChanged || moveDown == empty) {
                                    moveDown = new IndexAction(index, 2, accountViewModel);
                                    composer.updateRememberedValue(moveDown);
                                }
                                l0.f2_2.d((Function0) moveDown, null, canMoveDown, null, ProcessingScreensKt.getMoveDownIcon(), composer, 196608, 26);
                            } else {
                                composer.startReplaceGroup(890014326);
                            }
                            composer.endReplaceGroup();
                            // Keyed on the media item instance, so a different item landing in
                            // this slot gets its own removal callback.
                            boolean removeChanged = composer.changedInstance(accountViewModel) | composer.changedInstance(importedMedia);
                            Object remove = composer.rememberedValue();
                            if (removeChanged || remove == empty) {
                                remove = new MediaItemAction(6, accountViewModel, importedMedia);
                                composer.updateRememberedValue(remove);
                            }
                            l0.f2_2.d((Function0) remove, null, false, null, w0.f_2.b(-842907703, new MediaItemContent(3, importedMedia), composer), composer, 196608, 30);
                            composer.endNode();
                            // Only the item at index 0 gets the preview or region selector and the
                            // MediaDetails block.
                            if (index == 0) {
                                // The first item gets a preview; removal tools show a region selector instead
                                composer.startReplaceGroup(-1613549537);
                                // A new two-element set is built on each pass and tested for
                                // layoutType.
                                if (SetsKt.setOf(new ToolId[]{ToolId.IMAGE_REMOVAL, ToolId.VIDEO_REMOVAL}).contains(layoutType)) {
                                    composer.startReplaceGroup(-1613468317);
                                    Uri selectionUri = importedMedia.uri;
                                    String selectionMimeType = importedMedia.mimeType;
                                    // The selector shows the rectangle stored in
                                    // configuration.removalRect and reports changes through a
                                    // remembered UriListCallbackHandler tied to the view model.
                                    NormalizedRect normalizedRect = accountUiState.configuration.removalRect;
                                    boolean regionChanged = composer.changedInstance(accountViewModel);
                                    Object onRegionChange = composer.rememberedValue();
                                    if (regionChanged || onRegionChange == empty) {
                                        onRegionChange = new UriListCallbackHandler(accountViewModel, 7);
                                        composer.updateRememberedValue(onRegionChange);
                                    }
                                    ProcessingScreensKt.RegionSelector(selectionUri, selectionMimeType, normalizedRect, (Function1) onRegionChange, composer, 0);
                                    // Hint under the selector: drag the selection to move it, and
                                    // drag the bottom-right dot to resize it.
                                    l0.t3_2.b("可直接拖动选区；拖动右下角圆点可改变大小。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodySmall(), composer, 6, 0, 65534);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(86511831);
                                    // Preview whose description string means input preview, for
                                    // tools without region selection.
                                    ProcessingScreensKt.MediaPreview(uri, str2, "输入预览", composer, 384);
                                    composer.endReplaceGroup();
                                }
                                // Runs for the first item after either branch.
                                ProcessingScreensKt.MediaDetails(uri, str2, composer, 0);
                            } else {
                                composer.startReplaceGroup(-1632939014);
                            }
                            composer.endReplaceGroup();
                            // Advanced only at the end, so every use above sees this item's
                            // zero-based position.
                            index = nextIndex;
                        }
                        // Closes the group opened before the toolbar.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1432808606);
                        // A note that the template is generated on the device from the text and
                        // layout settings below, so no material needs importing.
                        l0.t3_2.b("模板由下方真实文字与版式参数在设备本地生成，无需导入素材。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 6, 0, 65534);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Prompt field, two rows of buttons and an optional reference image
                    composer.startReplaceGroup(-1468788018);
                    // The prompt text comes from configuration, and edits go through a remembered
                    // UriListCallbackHandler built with 6 on the view model.
                    String prompt = accountUiState.configuration.prompt;
                    boolean promptChanged = composer.changedInstance(accountViewModel);
                    Object onPromptChange = composer.rememberedValue();
                    if (promptChanged || onPromptChange == empty) {
                        onPromptChange = new UriListCallbackHandler(accountViewModel, 6);
                        composer.updateRememberedValue(onPromptChange);
                    }
                    Function1 promptCallback = (Function1) onPromptChange;
                    Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    l0.s1_2.a(prompt, promptCallback, fillElement, false, null, ProcessingScreensKt.getPromptLabel(), null, null, false, null, null, null, false, 0, 4, null, null, composer, 1573248, 805306368, 7864248);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    float spacing = 8;
                    // Both button rows use spacing 8 with top alignment and share the full-width
                    // modifier.
                    w.f_2 rowSpacing = new w.f_2(spacing);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(rowSpacing, verticalAlignment, composer, 6);
                    int firstRowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier firstRowModifier = a1.a_2.c(fillElement, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    o0.d_2.P(firstRowPolicy, composer, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    o0.d_2.P(firstRowLocals, composer, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(firstRowKeyHash))) {
                        n2.o_2.n(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    o0.d_2.P(firstRowModifier, composer, setModifier);
                    // The first row holds the select-file button, then the submit button, whose
                    // label ButtonContent builds from the UI state.
                    l0.f2_2.e(selectFile, rowScope.b(modifierCompanion, 1.0f), false, null, null, null, null, ProcessingScreensKt.getSelectFileLabel(), composer, 805306368, 508);
                    Modifier submitModifier = rowScope.b(modifierCompanion, 1.0f);
                    ComposableLambda submitLabel = w0.f_2.b(1172615330, new ButtonContent(accountUiState, 3), composer);
                    l0.f2_2.e(this.onSubmit, submitModifier, false, null, null, null, null, submitLabel, composer, 805306368, 508);
                    // Closes the first row before the second opens. The setters fetched for the
                    // first row are reused for the second.
                    composer.endNode();
                    MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(new w.f_2(spacing), verticalAlignment, composer, 6);
                    int secondRowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier secondRowModifier = a1.a_2.c(fillElement, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    o0.d_2.P(secondRowPolicy, composer, setMeasurePolicy);
                    o0.d_2.P(secondRowLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(secondRowKeyHash))) {
                        n2.o_2.n(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash);
                    }
                    o0.d_2.P(secondRowModifier, composer, setModifier);
                    Modifier clearModifier = rowScope.b(modifierCompanion, 1.0f);
                    Function3 clearLabel = ProcessingScreensKt.getClearLabel();
                    // The second row holds the clear and reset buttons, each fed the matching
                    // constructor callback.
                    l0.f2_2.e(this.onClear, clearModifier, false, null, null, null, null, clearLabel, composer, 805306368, 508);
                    Modifier resetModifier = rowScope.b(modifierCompanion, 1.0f);
                    Function3 resetLabel = ProcessingScreensKt.getResetLabel();
                    l0.f2_2.e(this.onReset, resetModifier, false, null, null, null, null, resetLabel, composer, 805306368, 508);
                    composer.endNode();
                    Uri referenceImage = accountUiState.referenceImage;
                    // The reference block appears only for a non-null referenceImage. A null value
                    // leaves just the empty group.
                    if (referenceImage == null) {
                        composer.startReplaceGroup(-1467688108);
                    } else {
                        composer.startReplaceGroup(-1467688107);
                        // Preview whose description means text-to-image reference picture,
                        // followed by a full-width button whose remembered callback is a
                        // NavigationAction on the view model.
                        ProcessingScreensKt.ImagePreview(referenceImage, "文字生图参考图片", composer, 48);
                        boolean referenceChanged = composer.changedInstance(accountViewModel);
                        Object onRemoveReference = composer.rememberedValue();
                        if (referenceChanged || onRemoveReference == empty) {
                            onRemoveReference = new NavigationAction(accountViewModel, 3);
                            composer.updateRememberedValue(onRemoveReference);
                        }
                        l0.f2_2.e((Function0) onRemoveReference, fillElement, false, null, null, null, null, ProcessingScreensKt.getRemoveReferenceLabel(), composer, 805306416, 508);
                    }
                    composer.endReplaceGroup();
                    // Closes the group opened at the start of the prompt branch.
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1468899122);
                composer.endReplaceGroup();
            }
        }
        // Every path returns Unit, including the skipped one.
        return Unit.INSTANCE;
    }
}
