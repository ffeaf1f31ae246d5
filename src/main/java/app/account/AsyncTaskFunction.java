package app.account;

import android.net.Uri;
import app.welsatix.NormalizedRect;

/**
 * The four untyped slots mean different things for each kind. Each constructor must fill them in
 * the order its branch casts them back, or f throws ClassCastException.
 */
public final class AsyncTaskFunction implements u9.e_2 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Sets kind 2. onOpenPicker goes into second and viewModel into third, matching the casts in
     * case 2. flags is not stored.
     */
    public AsyncTaskFunction(AccountUiState uiState, AccountViewModel viewModel, u9.a_2 onBack, u9.a_2 onOpenPicker, int flags) {
        this.kind = 2;
        this.first = uiState;
        this.third = viewModel;
        this.fourth = onBack;
        this.second = onOpenPicker;
    }

    /**
     * Sets kind 1, with slots matching the casts in case 1. flags is not stored.
     */
    public AsyncTaskFunction(Uri uri, String mimeType, NormalizedRect cropRect, u9.c_2 onResult, int flags) {
        this.kind = 1;
        this.first = uri;
        this.second = mimeType;
        this.third = cropRect;
        this.fourth = onResult;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                AccountUiState uiState = (AccountUiState) this.first;
                f1.g_2 launcher = (f1.g_2) this.second;
                AccountViewModel viewModel = (AccountViewModel) this.third;
                u9.a_2 onBack = (u9.a_2) this.fourth;
                o0.p_2 composer = (o0.p_2) p1;
                // Each remembered callback is rebuilt only when composer.h reports a changed
                // launcher or viewModel, or when the stored value equals o0.l_2.a. Otherwise
                // StatusCard receives the same instances as in the previous composition.
                if ((((Integer) p2).intValue() & 3) != 2 || !composer.z()) {
                    boolean changed = composer.h(launcher) | composer.h(viewModel);
                    Object rememberedValue = composer.I();
                    if (changed || rememberedValue == o0.l_2.a) {
                        rememberedValue = new FocusClearAction(launcher, viewModel, 1);
                        composer.b0(rememberedValue);
                    }
                    u9.a_2 clearFocus = (u9.a_2) rememberedValue;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object rememberedValue2 = composer.I();
                    if (viewModelChanged || rememberedValue2 == o0.l_2.a) {
                        rememberedValue2 = new ReloadCallback(0, viewModel, AccountViewModel.class, "cancelProcessing", "cancelProcessing(Z)V", 0, 0);
                        composer.b0(rememberedValue2);
                    }
                    u9.a_2 cancelProcessing = (u9.a_2) rememberedValue2;
                    boolean viewModelChanged2 = composer.h(viewModel);
                    Object rememberedValue3 = composer.I();
                    if (viewModelChanged2 || rememberedValue3 == o0.l_2.a) {
                        rememberedValue3 = new b.b0_2(0, viewModel, AccountViewModel.class, "startNewProcessing", "startNewProcessing()V", 0, 0, 12);
                        composer.b0(rememberedValue3);
                    }
                    LinkComposables.StatusCard(uiState, clearFocus, cancelProcessing, onBack, (u9.a_2) ((v9.h) rememberedValue3), composer, 0);
                } else {
                    composer.N();
                }
                return g9.n_2.a;
            case 1:
                Uri uri = (Uri) this.first;
                String mimeType = (String) this.second;
                NormalizedRect cropRect = (NormalizedRect) this.third;
                u9.c_2 onResult = (u9.c_2) this.fourth;
                o0.p_2 composer2 = (o0.p_2) p1;
                ((Integer) p2).intValue();
                // The incoming p2 is unboxed but not used. o0.d_2.S(1) supplies the flags for the
                // child call.
                int updateChangedFlags = o0.d_2.S(1);
                AppComponents.CropEditor(uri, mimeType, cropRect, onResult, composer2, updateChangedFlags);
                return g9.n_2.a;
            case 2:
                AccountUiState uiState2 = (AccountUiState) this.first;
                AccountViewModel viewModel2 = (AccountViewModel) this.third;
                u9.a_2 onBack2 = (u9.a_2) this.fourth;
                u9.a_2 onOpenPicker = (u9.a_2) this.second;
                o0.p_2 composer3 = (o0.p_2) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = o0.d_2.S(1);
                AppComponents.ProcessingContent(uiState2, viewModel2, onBack2, onOpenPicker, composer3, updateChangedFlags2);
                return g9.n_2.a;
            default:
                s1.b0_2 handleModifier = (s1.b0_2) this.first;
                u9.c_2 onChange = (u9.c_2) this.second;
                o0.g2_2 startRect = (o0.x0_2) this.third;
                o0.g2_2 keepAspect = (o0.x0_2) this.fourth;
                s1.s_2 $this$pointerInput = (s1.s_2) p1;
                g1.c_2 dragAmount = (g1.c_2) p2;
                $this$pointerInput.a();
                NormalizedRect rect = (NormalizedRect) startRect.getValue();
                // Drag delta in pixels as a fraction of the packed size (width in the high, height in the low 32 bits).
                float dragX = g1.c_2.d(dragAmount.a);
                // Width is in the high 32 bits and height in the low 32. Each divisor is raised to
                // at least 1, so a zero size yields the raw pixel delta and no division by zero.
                // For example, a 30 px drag across 600 px gives 0.05.
                int widthPx = (int) (handleModifier.B >> 32);
                float f = dragX / (widthPx < 1 ? 1 : widthPx);
                float dragY = g1.c_2.e(dragAmount.a);
                int heightPx = (int) (handleModifier.B & 4294967295L);
                float f2 = dragY / (heightPx >= 1 ? heightPx : 1);
                // With keepAspect true, width and height grow by the fractions and go to a8.q_2.c
                // with 0.02 and the span left to the edge (1 - x, 1 - y). Otherwise x and y move
                // and go to a8.q_2.c with 0 and 1 - width or 1 - height. For example, x 0.2, width
                // 0.5 and fraction 0.05 give x 0.25 against a bound of 0.5.
                NormalizedRect cropRect2 = ((Boolean) keepAspect.getValue()).booleanValue() ? NormalizedRect.copy(rect, 0.0f, 0.0f, a8.q_2.c(rect.width + f, 0.02f, 1.0f - rect.x), a8.q_2.c(rect.height + f2, 0.02f, 1.0f - rect.y), 3) : NormalizedRect.copy(rect, a8.q_2.c(rect.x + f, 0.0f, 1.0f - rect.width), a8.q_2.c(rect.y + f2, 0.0f, 1.0f - rect.height), 0.0f, 0.0f, 12);
                onChange.b(cropRect2.clamp());
                return g9.n_2.a;
        }
    }

    /**
     * General form. Kind 0 expects uiState, launcher, viewModel and onBack. The default drag
     * handler expects the handle modifier, onChange, the start rect state and the keepAspect
     * state.
     */
    public AsyncTaskFunction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
