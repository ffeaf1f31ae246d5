package app.account;

import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import app.welsatix.ImportedMedia;
import app.welsatix.InputKind;
import app.welsatix.NormalizedRect;
import app.welsatix.ToolId;
import app.shared.MediaItemAction;
import app.shared.MediaItemContent;

/**
 * Card body whose layout is chosen by the ordinal of the input kind. Ordinal 3 renders nothing, 4
 * shows the prompt form, 5 shows a notice only, and every other ordinal shows the media list.
 */
public final class MaterialSectionContent implements u9.f_2 {
    public final InputKind mode;
    public final AccountUiState sectionData;
    public final AccountViewModel owner;
    public final u9.a_2 onSelectFile;
    public final u9.a_2 onSubmit;
    public final u9.a_2 onClear;
    public final u9.a_2 onReset;
    public final u9.a_2 onGifSelect;
    public final u9.a_2 onDrop;
    public final ToolId layoutType;

    /**
     * The functions map in order to select file, submit, clear, reset, GIF select and drop.
     */
    public MaterialSectionContent(InputKind inputKind, AccountUiState accountUiState, AccountViewModel accountViewModel, u9.a_2 function0, u9.a_2 function02, u9.a_2 function03, u9.a_2 function04, u9.a_2 function05, u9.a_2 function06, ToolId toolId) {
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
    public final Object d(Object scopeObject, Object composerObject, Object changedObject) {
        w.v_2 sectionScope = (w.v_2) scopeObject;
        o0.p_2 composer = (o0.p_2) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        v9.j_2.e(sectionScope, "$this$SectionCard");
        // This lambda has three parameters, so the skip test masks changed with 17 rather than 3.
        if ((intValue & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            // The layout depends on ordinal values, so reordering the InputKind constants changes
            // which layout each kind gets.
            int ordinal = this.mode.ordinal();
            if (ordinal != 3) {
                a1.m_2 modifierCompanion = a1.m_2.a;
                AccountUiState accountUiState = this.sectionData;
                AccountViewModel accountViewModel = this.owner;
                u9.a_2 selectFile = this.onSelectFile;
                w.e1_2 rowScope = w.e1_2.a;
                o0.r0_2 empty = o0.l_2.a;
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        // Action row followed by one row per selected media item
                        composer.S(-1467220751);
                        w.l0_2 arrangement = w.i_2.a;
                        float spacing = 8;
                        ToolId layoutType;
                        // layoutType is assigned inside the toolbar call and then read for every
                        // row in the loop below.
                        w.f0_2.a(null, new w.f_2(spacing), new w.f_2(spacing), 0, 0, null,
                                w0.f_2.b(-1529938838, new MaterialToolbar(this.onGifSelect, this.onDrop, layoutType = this.layoutType, selectFile), composer), composer, 1573296);
                        List list = accountUiState.selectedMedia;
                        // With an empty list, the placeholder text is shown and the loop runs zero
                        // times.
                        if (list.isEmpty()) {
                            composer.S(-1432785998);
                            l0.t3_2.b("尚未选择素材", null, ((l0.u) composer.k(l0.w_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        } else {
                            composer.S(-1484944846);
                        }
                        composer.p(false);
                        int index = 0;
                        for (Object item : list) {
                            int nextIndex = index + 1;
                            // index can only become negative after wrapping past
                            // Integer.MAX_VALUE. In that case a8.j9_2.j() runs, and if it returns,
                            // throw null raises NullPointerException.
                            if (index < 0) {
                                a8.j9_2.j();
                                throw null;
                            }
                            ImportedMedia importedMedia = (ImportedMedia) item;
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                            a1.f_2 verticalAlignment = a1.b_2.q;
                            w.c1_2 rowPolicy = w.b1_2.b(w.i_2.a, verticalAlignment, composer, 48);
                            int rowKeyHash = composer.P;
                            o0.i1_2 rowLocals = composer.m();
                            a1.p_2 rowModifier = a1.a_2.c(fillElement, composer);
                            y1.k_2.f.getClass();
                            y1.i_2 nodeConstructor = y1.j_2.b;
                            composer.V();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.e0();
                            }
                            y1.h setMeasurePolicy = y1.j_2.f;
                            o0.d_2.P(rowPolicy, composer, setMeasurePolicy);
                            y1.h setLocals = y1.j_2.e;
                            o0.d_2.P(rowLocals, composer, setLocals);
                            y1.h setKeyHash = y1.j_2.g;
                            if (composer.O || !v9.j_2.a(composer.I(), Integer.valueOf(rowKeyHash))) {
                                n2.o_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            y1.h setModifier = y1.j_2.d;
                            o0.d_2.P(rowModifier, composer, setModifier);
                            // The text column receives factor 1.0f, and the buttons follow it in
                            // the same row.
                            a1.p_2 weighted = rowScope.b(modifierCompanion, 1.0f);
                            w.u columnPolicy = w.s_2.a(w.i_2.b, a1.b_2.r, composer, 0);
                            int columnKeyHash = composer.P;
                            o0.i1_2 columnLocals = composer.m();
                            a1.p_2 columnModifier = a1.a_2.c(weighted, composer);
                            composer.V();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.e0();
                            }
                            o0.d_2.P(columnPolicy, composer, setMeasurePolicy);
                            o0.d_2.P(columnLocals, composer, setLocals);
                            if (composer.O || !v9.j_2.a(composer.I(), Integer.valueOf(columnKeyHash))) {
                                n2.o_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            o0.d_2.P(columnModifier, composer, setModifier);
                            String str = importedMedia.displayName;
                            String str2 = importedMedia.mimeType;
                            Uri uri = importedMedia.uri;
                            l0.t3_2.b(str, null, 0L, 0L, m2.l_2.j, 0L, 0L, 0, false, 1, 0, null, composer, 196608, 3072, 122846);
                            String sizeText = ProcessingScreensKt.formatSize(importedMedia.sizeBytes);
                            o0.h2_2 typography = l0.v3_2.a;
                            l0.t3_2.b(sizeText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer.k(typography)).o, composer, 0, 0, 65534);
                            composer.p(true);
                            // The reorder buttons exist only for GIF_COMPOSER. Other tools get an
                            // empty group with a different key.
                            if (layoutType == ToolId.GIF_COMPOSER) {
                                composer.S(908841742);
                                // The first item gets a disabled move-up button.
                                boolean canMoveUp = index > 0;
                                // Both move actions are keyed on the row index, so each row's
                                // action keeps its own position. Selector 1 moves up and selector
                                // 2 moves down.
                                boolean upChanged = composer.h(accountViewModel) | composer.d(index);
                                Object moveUp = composer.I();
                                if (upChanged || moveUp == empty) {
                                    moveUp = new AppComponentsAction(index, 1, accountViewModel);
                                    composer.b0(moveUp);
                                }
                                l0.f2_2.d((u9.a_2) moveUp, null, canMoveUp, null, ProcessingScreensKt.moveUpIcon, composer, 196608, 26);
                                boolean canMoveDown = index < a8.j9_2.d(list);
                                boolean downChanged = composer.h(accountViewModel) | composer.d(index);
                                Object moveDown = composer.I();
                                if (downChanged || moveDown == empty) {
                                    moveDown = new AppComponentsAction(index, 2, accountViewModel);
                                    composer.b0(moveDown);
                                }
                                l0.f2_2.d((u9.a_2) moveDown, null, canMoveDown, null, ProcessingScreensKt.moveDownIcon, composer, 196608, 26);
                            } else {
                                composer.S(890014326);
                            }
                            composer.p(false);
                            // Removal is keyed on the media item rather than the index, so the
                            // action follows the item when rows shift.
                            boolean removeChanged = composer.h(accountViewModel) | composer.h(importedMedia);
                            Object remove = composer.I();
                            if (removeChanged || remove == empty) {
                                remove = new MediaItemAction(6, accountViewModel, importedMedia);
                                composer.b0(remove);
                            }
                            l0.f2_2.d((u9.a_2) remove, null, false, null, w0.f_2.b(-842907703, new MediaItemContent(3, importedMedia), composer), composer, 196608, 30);
                            composer.p(true);
                            // Only the first item gets a preview or region selector and the
                            // details block.
                            if (index == 0) {
                                // The first item gets a preview; removal tools show a region selector instead
                                composer.S(-1613549537);
                                // For image and video removal, the selector edits
                                // options.removalArea in place of the plain preview.
                                if (a8.k9_2.a(new ToolId[]{ToolId.IMAGE_REMOVAL, ToolId.VIDEO_REMOVAL}).contains(layoutType)) {
                                    composer.S(-1613468317);
                                    Uri selectionUri = importedMedia.uri;
                                    String selectionMimeType = importedMedia.mimeType;
                                    NormalizedRect normalizedRect = accountUiState.options.removalArea;
                                    boolean regionChanged = composer.h(accountViewModel);
                                    Object onRegionChange = composer.I();
                                    if (regionChanged || onRegionChange == empty) {
                                        onRegionChange = new AppComponentsHandler(accountViewModel, 7);
                                        composer.b0(onRegionChange);
                                    }
                                    ProcessingScreensKt.RegionSelector(selectionUri, selectionMimeType, normalizedRect, (u9.c_2) onRegionChange, composer, 0);
                                    l0.t3_2.b("可直接拖动选区；拖动右下角圆点可改变大小。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer.k(typography)).l, composer, 6, 0, 65534);
                                    composer.p(false);
                                } else {
                                    composer.S(86511831);
                                    ProcessingScreensKt.MediaPreview(uri, str2, "输入预览", composer, 384);
                                    composer.p(false);
                                }
                                // Details are shown for the first item in both branches.
                                ProcessingScreensKt.MediaDetails(uri, str2, composer, 0);
                            } else {
                                composer.S(-1632939014);
                            }
                            // Closes whichever group was opened for index 0 or for a later index.
                            composer.p(false);
                            index = nextIndex;
                        }
                        // Closes the media-list group opened before the toolbar.
                        composer.p(false);
                    } else {
                        composer.S(-1432808606);
                        l0.t3_2.b("模板由下方真实文字与版式参数在设备本地生成，无需导入素材。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer.k(l0.v3_2.a)).k, composer, 6, 0, 65534);
                        composer.p(false);
                    }
                } else {
                    // Prompt field, two rows of buttons and an optional reference image
                    composer.S(-1468788018);
                    // Prompt form: a text field, a row with select file and submit, and a row with
                    // clear and reset.
                    String prompt = accountUiState.options.prompt;
                    boolean promptChanged = composer.h(accountViewModel);
                    Object onPromptChange = composer.I();
                    if (promptChanged || onPromptChange == empty) {
                        // Handler selector 6 applies prompt edits. Selector 7 above applies region
                        // edits.
                        onPromptChange = new AppComponentsHandler(accountViewModel, 6);
                        composer.b0(onPromptChange);
                    }
                    u9.c_2 promptCallback = (u9.c_2) onPromptChange;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    l0.s1_2.a(prompt, promptCallback, fillElement, false, null, ProcessingScreensKt.promptLabel, null, null, false, null, null, null, false, 0, 4, null, null, composer, 1573248, 805306368, 7864248);
                    w.l0_2 arrangement = w.i_2.a;
                    float spacing = 8;
                    w.f_2 rowSpacing = new w.f_2(spacing);
                    a1.f_2 verticalAlignment = a1.b_2.p;
                    w.c1_2 firstRowPolicy = w.b1_2.b(rowSpacing, verticalAlignment, composer, 6);
                    int firstRowKeyHash = composer.P;
                    o0.i1_2 firstRowLocals = composer.m();
                    a1.p_2 firstRowModifier = a1.a_2.c(fillElement, composer);
                    y1.k_2.f.getClass();
                    // The same node constructor and setters are reused for the second row.
                    y1.i_2 nodeConstructor = y1.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.e0();
                    }
                    y1.h setMeasurePolicy = y1.j_2.f;
                    o0.d_2.P(firstRowPolicy, composer, setMeasurePolicy);
                    y1.h setLocals = y1.j_2.e;
                    o0.d_2.P(firstRowLocals, composer, setLocals);
                    y1.h setKeyHash = y1.j_2.g;
                    if (composer.O || !v9.j_2.a(composer.I(), Integer.valueOf(firstRowKeyHash))) {
                        n2.o_2.n(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash);
                    }
                    y1.h setModifier = y1.j_2.d;
                    o0.d_2.P(firstRowModifier, composer, setModifier);
                    l0.f2_2.e(selectFile, rowScope.b(modifierCompanion, 1.0f), false, null, null, null, null, ProcessingScreensKt.selectFileLabel, composer, 805306368, 508);
                    a1.p_2 submitModifier = rowScope.b(modifierCompanion, 1.0f);
                    w0.a_2 submitLabel = w0.f_2.b(1172615330, new StateContent(accountUiState, 3), composer);
                    l0.f2_2.e(this.onSubmit, submitModifier, false, null, null, null, null, submitLabel, composer, 805306368, 508);
                    composer.p(true);
                    w.c1_2 secondRowPolicy = w.b1_2.b(new w.f_2(spacing), verticalAlignment, composer, 6);
                    int secondRowKeyHash = composer.P;
                    o0.i1_2 secondRowLocals = composer.m();
                    a1.p_2 secondRowModifier = a1.a_2.c(fillElement, composer);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.e0();
                    }
                    o0.d_2.P(secondRowPolicy, composer, setMeasurePolicy);
                    o0.d_2.P(secondRowLocals, composer, setLocals);
                    if (composer.O || !v9.j_2.a(composer.I(), Integer.valueOf(secondRowKeyHash))) {
                        n2.o_2.n(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash);
                    }
                    o0.d_2.P(secondRowModifier, composer, setModifier);
                    a1.p_2 clearModifier = rowScope.b(modifierCompanion, 1.0f);
                    w0.a_2 clearLabel = ProcessingScreensKt.clearLabel;
                    l0.f2_2.e(this.onClear, clearModifier, false, null, null, null, null, clearLabel, composer, 805306368, 508);
                    a1.p_2 resetModifier = rowScope.b(modifierCompanion, 1.0f);
                    w0.a_2 resetLabel = ProcessingScreensKt.resetLabel;
                    l0.f2_2.e(this.onReset, resetModifier, false, null, null, null, null, resetLabel, composer, 805306368, 508);
                    composer.p(true);
                    Uri referenceImage = accountUiState.referenceImage;
                    // With no reference image, neither the preview nor its remove button is shown.
                    if (referenceImage == null) {
                        composer.S(-1467688108);
                    } else {
                        composer.S(-1467688107);
                        ProcessingScreensKt.ImagePreview(referenceImage, "文字生图参考图片", composer, 48);
                        boolean referenceChanged = composer.h(accountViewModel);
                        Object onRemoveReference = composer.I();
                        if (referenceChanged || onRemoveReference == empty) {
                            onRemoveReference = new ViewModelAction(accountViewModel, 3);
                            composer.b0(onRemoveReference);
                        }
                        l0.f2_2.e((u9.a_2) onRemoveReference, fillElement, false, null, null, null, null, ProcessingScreensKt.removeReferenceLabel, composer, 805306416, 508);
                    }
                    // The first p(false) closes the reference-image group, and the second closes
                    // the prompt-form group.
                    composer.p(false);
                    composer.p(false);
                }
            } else {
                // Ordinal 3 still opens and closes an empty group, so the group structure stays
                // balanced.
                composer.S(-1468899122);
                composer.p(false);
            }
        }
        return g9.n_2.a;
    }
}
