package app.account;

import androidx.compose.foundation.layout.FillElement;
import app.welsatix.JobState;

// Composable lambda shared by three call sites; variant selects which body runs.
public final class ComposeBlock implements u9.e_2 {
    public final Object first;
    public final u9.a_2 action;
    public final boolean flag;
    public final Object second;
    public final Object third;
    /**
     * Set by each constructor to 0, 1 or 2; any value other than 0 or 1 runs the default branch.
     * The types held in first, second and third depend on it, and f casts them accordingly.
     */
    public final int variant;

    /**
     * Variant 1: first is the UI state, second the button icon and third the button text.
     */
    public ComposeBlock(AccountUiState accountUiState, u9.a_2 action, boolean flag, n1.e_2 buttonIcon, String text) {
        this.variant = 1;
        this.first = accountUiState;
        this.action = action;
        this.flag = flag;
        this.second = buttonIcon;
        this.third = text;
    }

    /**
     * Variant 2: first is the title, and the two extra actions go into third and second. The
     * changed argument is not stored.
     */
    public ComposeBlock(String title, boolean flag, u9.a_2 action, u9.a_2 thirdAction, u9.a_2 secondAction, int changed) {
        this.variant = 2;
        this.first = title;
        this.flag = flag;
        this.action = action;
        this.third = thirdAction;
        this.second = secondAction;
    }

    /**
     * Variant 0: first is the focus manager and second the view model.
     */
    public ComposeBlock(boolean flag, f1.g_2 focusManager, AccountViewModel accountViewModel, u9.a_2 action, u9.a_2 thirdAction) {
        this.variant = 0;
        this.flag = flag;
        this.first = focusManager;
        this.second = accountViewModel;
        this.action = action;
        this.third = thirdAction;
    }

    @Override
    public final Object f(Object composerObject, Object changed) {
        g9.n_2 unit = g9.n_2.a;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        switch (this.variant) {
            case 0:
                o0.p_2 composer = (o0.p_2) composerObject;
                int intValue = ((Integer) changed).intValue();
                u9.a_2 function0 = (u9.a_2) thirdValue;
                // The body is skipped only when the low two bits of changed equal 2 and z() also
                // returns true.
                if ((intValue & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    f1.g_2 focusManager = (f1.g_2) firstValue;
                    boolean focusChanged = composer.h(focusManager) | composer.h((AccountViewModel) secondValue);
                    Object remembered = composer.I();
                    // The focus-clearing action is rebuilt when the focus manager or the view
                    // model changes, or when nothing is stored yet. Otherwise LinkActionContent
                    // receives the same instance as on the previous pass.
                    if (focusChanged || remembered == o0.l_2.a) {
                        FocusClearAction focusClearAction = new FocusClearAction(focusManager, (AccountViewModel) secondValue, 0);
                        composer.b0(focusClearAction);
                        remembered = focusClearAction;
                    }
                    LinkComposables.LinkActionContent(this.flag, (u9.a_2) remembered, this.action, function0, composer, 0);
                }
                return unit;
            case 1:
                o0.p_2 composer2 = (o0.p_2) composerObject;
                int intValue2 = ((Integer) changed).intValue();
                if ((intValue2 & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    // Column holding the optional error text and the primary button
                    w.u measurePolicy = w.s_2.a(w.i_2.b, a1.b_2.r, composer2, 0);
                    // The key hash is read before the node is started so it can be compared at the
                    // update step below.
                    int compositeKeyHash = composer2.P;
                    o0.i1_2 localMap = composer2.m();
                    a1.p_2 modifier = a1.a_2.c(a1.m_2.a, composer2);
                    y1.k_2.f.getClass();
                    y1.i_2 nodeConstructor = y1.j_2.b;
                    composer2.V();
                    if (composer2.O) {
                        composer2.l(nodeConstructor);
                    } else {
                        composer2.e0();
                    }
                    o0.d_2.P(measurePolicy, composer2, y1.j_2.f);
                    o0.d_2.P(localMap, composer2, y1.j_2.e);
                    y1.h nodeUpdater = y1.j_2.g;
                    // The key hash is written only when inserting, or when the stored value
                    // differs from the current hash.
                    if (composer2.O || !v9.j_2.a(composer2.I(), Integer.valueOf(compositeKeyHash))) {
                        n2.o_2.n(compositeKeyHash, composer2, compositeKeyHash, nodeUpdater);
                    }
                    o0.d_2.P(modifier, composer2, y1.j_2.d);
                    String str = ((AccountUiState) firstValue).error;
                    // The two branches open groups with different keys, and both are closed at the
                    // p(false) that follows. The error text appears only when error is non-null.
                    if (str == null) {
                        composer2.S(268766065);
                    } else {
                        composer2.S(268766066);
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        float f = 22;
                        l0.t3_2.b(str, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(fillElement, f, 9, f, 0.0f, 8), "link_action_error"), ((l0.u) composer2.k(l0.w_2.a)).w, 0L, null, 0L, 0L, 2, false, 3, 0, ((l0.u3_2) composer2.k(l0.v3_2.a)).l, composer2, 48, 3120, 55288);
                    }
                    composer2.p(false);
                    a1.p_2 buttonModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 16, 12), 62), "link_primary_action");
                    c0.d_2 shape = c0.e_2.a(31);
                    w.x0_2 contentPadding = l0.b_2.a;
                    long containerColor;
                    // While PROCESSING, the button uses the same theme color as the error text. In
                    // every other stage it uses accentColor.
                    if (((AccountUiState) firstValue).stage == JobState.PROCESSING) {
                        composer2.S(-1099677650);
                        containerColor = ((l0.u) composer2.k(l0.w_2.a)).w;
                        composer2.p(false);
                    } else {
                        composer2.S(-1099677293);
                        composer2.p(false);
                        containerColor = LinkComposables.accentColor;
                    }
                    l0.a_2 colors = l0.b_2.a(containerColor, composer2);
                    w0.a_2 content = w0.f_2.b(-1418659463, new ContentLambda(1, (n1.e_2) secondValue, (String) thirdValue), composer2);
                    l0.f2_2.a(this.action, buttonModifier, this.flag, shape, colors, null, null, null, content, composer2, 805306416, 480);
                    // Closes the column node started above.
                    composer2.p(true);
                }
                return unit;
            default:
                o0.p_2 composer3 = (o0.p_2) composerObject;
                ((Integer) changed).getClass();
                // changed is only cast here. The flags passed on come from o0.d_2.S(1).
                int updatedFlags = o0.d_2.S(1);
                String str2 = (String) firstValue;
                u9.a_2 function04 = this.action;
                u9.a_2 function05 = (u9.a_2) thirdValue;
                // Note the argument order: the action stored in third is passed before the one
                // stored in second.
                ProcessingScreensKt.ProcessingScreen(str2, this.flag, function04, function05, (u9.a_2) secondValue, composer3, updatedFlags);
                return unit;
        }
    }
}
