/*
 * Packs a kind code and up to four captured objects into one two-argument function, so a single
 * class serves three Compose content lambdas and a pointer-drag handler. invoke switches on kind
 * and casts first to fourth back to the types its branch expects. Kind 0 draws the action bar with
 * remembered callbacks, kind 1 the crop editor and kind 2 the processing content. Any other kind
 * reads its arguments as a pointer change and a drag offset, then reports a new crop rectangle
 * through a callback. Which field holds which value depends on the constructor, so a kind and its
 * constructor must match.
 */
package app.account;

import android.net.Uri;
import app.welsatix.NormalizedRect;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.calls.BoundCallRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KFunction;

public final class AsyncTaskFunction implements Function2 {
    /**
     * Set once at construction and never changed. It decides both how the four fields are read and
     * what the two invoke arguments mean.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Sets kind 2 and stores onOpenPicker in second and viewModel in third, which are the slots
     * case 2 casts them back from.
     */
    public AsyncTaskFunction(AppUiState uiState, AccountViewModel viewModel, Function0 onBack, Function0 onOpenPicker, int flags) {
        this.kind = 2;
        this.first = uiState;
        this.third = viewModel;
        this.fourth = onBack;
        this.second = onOpenPicker;
    }

    /**
     * Sets kind 1 and stores the four values in field order, matching the casts in case 1.
     */
    public AsyncTaskFunction(Uri uri, String mimeType, NormalizedRect cropRect, Function1 onResult, int flags) {
        this.kind = 1;
        this.first = uri;
        this.second = mimeType;
        this.third = cropRect;
        this.fourth = onResult;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                AppUiState uiState = (AppUiState) this.first;
                FocusManager launcher = (FocusManager) this.second;
                AccountViewModel viewModel = (AccountViewModel) this.third;
                Function0 onBack = (Function0) this.fourth;
                Composer composer = (Composer) p1;
                // Each remembered callback is rebuilt only when composer.h reports a changed
                // launcher or viewModel, or when the stored value equals Composer.Companion.getEmpty(). Otherwise
                // ActionBar receives the same instances as in the previous composition.
                if ((((Integer) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The non-short-circuit | makes both changedInstance calls run, so the
                    // composer sees the same sequence of checks in every composition.
                    boolean changed = composer.changedInstance(launcher) | composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new FocusClearAction(launcher, viewModel, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 clearFocus = (Function0) rememberedValue;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (viewModelChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ReloadCallback(0, viewModel, AccountViewModel.class, "cancelProcessing", "cancelProcessing(Z)V", 0, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 cancelProcessing = (Function0) rememberedValue2;
                    boolean viewModelChanged2 = composer.changedInstance(viewModel);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (viewModelChanged2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new BoundCallRef(0, viewModel, AccountViewModel.class, "startNewProcessing", "startNewProcessing()V", 0, 0, 12);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The new-processing reference is cast through KFunction to Function0 and
                    // passed last, after the back callback the caller supplied.
                    LinkComposables.ActionBar(uiState, clearFocus, cancelProcessing, onBack, (Function0) ((KFunction) rememberedValue3), composer, 0);
                } else {
                    // Nothing is re-emitted here; the composer keeps the output of the last run
                    // for this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) this.first;
                String mimeType = (String) this.second;
                NormalizedRect cropRect = (NormalizedRect) this.third;
                Function1 onResult = (Function1) this.fourth;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // The incoming p2 is unboxed but not used. RecomposeScopeImplKt.updateChangedFlags(1) supplies the flags for the
                // child call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppComponents.CropEditor(uri, mimeType, cropRect, onResult, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                AppUiState uiState2 = (AppUiState) this.first;
                AccountViewModel viewModel2 = (AccountViewModel) this.third;
                Function0 onBack2 = (Function0) this.fourth;
                Function0 onOpenPicker = (Function0) this.second;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppComponents.ProcessingContent(uiState2, viewModel2, onBack2, onOpenPicker, composer3, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                PointerInputScope handleModifier = (PointerInputScope) this.first;
                Function1 onChange = (Function1) this.second;
                State startRect = (MutableState) this.third;
                State keepAspect = (MutableState) this.fourth;
                PointerInputChange $this$pointerInput = (PointerInputChange) p1;
                Offset dragAmount = (Offset) p2;
                // Consumes the change before computing anything, so handlers later in the chain
                // see this drag as already handled.
                $this$pointerInput.consume();
                // The rectangle is read from startRect on each event, so every delta is applied to
                // whatever that state holds now, not to a copy taken when the drag began.
                NormalizedRect rect = (NormalizedRect) startRect.getValue();
                // Drag delta in pixels as a fraction of the packed size (width in the high, height in the low 32 bits).
                float dragX = g1.c_2.d(g1.c_2.a(dragAmount));
                int widthPx = (int) (g1.c_2.size(handleModifier) >> 32);
                // Dividing by the width turns pixels into a fraction of the area. A width below 1
                // is replaced by 1, so a zero size gives the raw pixel delta instead of a division
                // by zero. Example: dragX 50 over a width of 1000 gives f = 0.05.
                float f = dragX / (widthPx < 1 ? 1 : widthPx);
                float dragY = g1.c_2.e(g1.c_2.a(dragAmount));
                int heightPx = (int) (g1.c_2.size(handleModifier) & 4294967295L);
                float f2 = dragY / (heightPx >= 1 ? heightPx : 1);
                // When keepAspect holds true, only width and height change: each is at least 0.02
                // and at most the room left after x or y. Otherwise only x and y move, kept
                // between 0 and 1 minus the size. Example: x 0.6, width 0.3, f 0.2 gives width 0.5
                // clamped to 0.4 when resizing, or x 0.8 clamped to 0.7 when moving.
                NormalizedRect cropRect2 = ((Boolean) keepAspect.getValue()).booleanValue() ? NormalizedRect.copy(rect, 0.0f, 0.0f, RangesKt.coerceIn(rect.width + f, 0.02f, 1.0f - rect.x), RangesKt.coerceIn(rect.height + f2, 0.02f, 1.0f - rect.y), 3) : NormalizedRect.copy(rect, RangesKt.coerceIn(rect.x + f, 0.0f, 1.0f - rect.width), RangesKt.coerceIn(rect.y + f2, 0.0f, 1.0f - rect.height), 0.0f, 0.0f, 12);
                // The result goes through clamp() before onChange receives it. startRect is not
                // written here, so it changes only if onChange updates it.
                onChange.invoke(cropRect2.clamp());
                return Unit.INSTANCE;
        }
    }

    /**
     * The only constructor that can give kind 0 or a drag kind. Values are stored in argument
     * order, so callers must place them where the chosen branch reads them.
     */
    public AsyncTaskFunction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
