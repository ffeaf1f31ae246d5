package app.account;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.data.UserProfile;

import g9.Unit;

import u9.Function0;
import u9.Function1;
import u9.Function3;

import v9.Intrinsics;

/**
 * One Function3 serves several content blocks, and variant picks which block invoke renders.
 * Variants 0, 4 to 7 and default take an item receiver, 1 and 2 a CardBlock receiver, and 3 a
 * FlowRow receiver. Any variant above 7 falls into the default branch.
 */
public final class AccountScreenLambda implements Function3 {
    public final int variant;
    public final AccountUiState state;
    public final AccountViewModel viewModel;

    public AccountScreenLambda(AccountUiState accountUiState, AccountViewModel accountViewModel, int i) {
        this.variant = i;
        this.state = accountUiState;
        this.viewModel = accountViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String username;
        // Each case casts obj to its own receiver type, so an instance must only be invoked from
        // the matching scope. A mismatched variant throws ClassCastException on the first cast.
        switch (this.variant) {
            case 0:
                x.b_2 item = (x.b_2) obj;
                o0.p_2 composer = (o0.p_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.e(item, "$this$item");
                // Mask 17 tests bits 0 and 4, and the value 16 means bit 4 is set and bit 0 is
                // clear. For example, 16 & 17 = 16 matches, while 17 & 17 = 17 does not. Only on a
                // match, and only when composer.z() is true, does composer.N() run in place of the
                // content.
                if ((intValue & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    AccountUiState accountUiState = this.state;
                    AccountViewModel accountViewModel = this.viewModel;
                    ProcessingScreensKt.RegisterVerificationRequestLinkActionCard(accountUiState, accountViewModel, composer, 72);
                }
                return Unit.INSTANCE;
            case 1:
                w.v_2 CardBlock = (w.v_2) obj;
                o0.p_2 composer2 = (o0.p_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.e(CardBlock, "$this$CardBlock");
                if ((intValue2 & 17) == 16 && composer2.z()) {
                    composer2.N();
                } else {
                    AccountUiState accountUiState2 = this.state;
                    AccountViewModel accountViewModel2 = this.viewModel;
                    l0.t3_2.b("四个账户入口均连接当前 iOS 版同一 CloudBase 账户系统。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer2.k(l0.v3_2.a)).l, composer2, 6, 0, 65534);
                    // The variant 3 instance is built from this case's state and view model, so
                    // the flow chips read the same snapshot as the rest of the card.
                    w.f0_2.a(null, new w.f_2(7), new w.f_2(7), 0, 0, null, w0.f_2.b(278769556, new AccountScreenLambda(accountUiState2, accountViewModel2, 3), composer2), composer2, 1573296);
                    String str = accountUiState2.phone;
                    boolean z = accountUiState2.accountBusy;
                    AccountFlow accountFlow = accountUiState2.accountFlow;
                    // The callback is kept in the composer slot and rebuilt only when h reports a
                    // changed view model or the slot still holds o0.l_2.a. Every callback below
                    // follows this check-then-store order, which keeps each slot read paired with
                    // its store.
                    boolean h = composer2.h(accountViewModel2);
                    Object f = composer2.I();
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    if (h || f == o0.l_2.a) {
                        f = new d0.o1_2(1, accountViewModel2, AccountViewModel.class, "updatePhone", "updatePhone(Ljava/lang/String;)V", 0, 0, 1);
                        composer2.b0(f);
                    }
                    l0.s1_2.a(str, (Function1) (v9.h) f, fillElement, false, null, ProcessingScreensKt.contentLambda4, null, null, false, null, new d0.a1_2(4, 123), null, true, 0, 0, null, null, composer2, 1573248, 12779520, 8224696);
                    // The code row is shown for every flow except PASSWORD_LOGIN. Both branches
                    // reach the p(false) below, and this branch also calls p(true) after the row's
                    // children.
                    if (accountFlow != AccountFlow.PASSWORD_LOGIN) {
                        composer2.S(-304027285);
                        a1.f_2 alignment = a1.b_2.q;
                        w.l0_2 arrangement = w.i_2.a;
                        w.c1_2 rowPolicy = w.b1_2.b(arrangement, alignment, composer2, 48);
                        int k = composer2.P;
                        o0.i1_2 o = composer2.m();
                        a1.p_2 c = a1.a_2.c(fillElement, composer2);
                        y1.k_2.f.getClass();
                        y1.i_2 nodeConstructor = y1.j_2.b;
                        composer2.V();
                        if (composer2.O) {
                            composer2.l(nodeConstructor);
                        } else {
                            composer2.e0();
                        }
                        o0.d_2.P(rowPolicy, composer2, y1.j_2.f);
                        o0.d_2.P(o, composer2, y1.j_2.e);
                        y1.h nodeUpdater = y1.j_2.g;
                        if (composer2.O || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(k))) {
                            n2.o_2.n(k, composer2, k, nodeUpdater);
                        }
                        o0.d_2.P(c, composer2, y1.j_2.d);
                        String str2 = accountUiState2.verificationCode;
                        boolean h2 = composer2.h(accountViewModel2);
                        Object f2 = composer2.I();
                        if (h2 || f2 == o0.l_2.a) {
                            f2 = new d0.o1_2(1, accountViewModel2, AccountViewModel.class, "updateVerificationCode", "updateVerificationCode(Ljava/lang/String;)V", 0, 0, 2);
                            composer2.b0(f2);
                        }
                        Function1 function1 = (Function1) (v9.h) f2;
                        float f3 = 1.0f;
                        a1.m_2 companion = a1.m_2.a;
                        // The weight is fixed at 1.0f, so this check cannot throw here. The clamp
                        // below only limits an infinite weight to Float.MAX_VALUE.
                        if (!(f3 > 0.0d)) {
                            throw new IllegalArgumentException(("invalid weight " + f3 + "; must be greater than zero").toString());
                        }
                        l0.s1_2.a(str2, function1, new LayoutWeightElement(f3 > Float.MAX_VALUE ? Float.MAX_VALUE : f3), false, null, ProcessingScreensKt.contentLambda5, null, null, false, null, new d0.a1_2(3, 123), null, true, 0, 0, null, null, composer2, 1572864, 12779520, 8224696);
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(companion, 8), composer2);
                        boolean h3 = composer2.h(accountViewModel2);
                        Object f4 = composer2.I();
                        if (h3 || f4 == o0.l_2.a) {
                            f4 = new b.b0_2(0, accountViewModel2, AccountViewModel.class, "sendVerificationCode", "sendVerificationCode()V", 0, 0, 2);
                            composer2.b0(f4);
                        }
                        // Sending a code needs accountBusy to be false and da.h.t(phone) to return
                        // false.
                        l0.f2_2.e((Function0) (v9.h) f4, null, !z && !da.h.t(str), null, null, null, null, ProcessingScreensKt.contentLambda6, composer2, 805306368, 506);
                        composer2.p(true);
                    } else {
                        composer2.S(-308842391);
                    }
                    composer2.p(false);
                    // The password field is hidden only for VERIFICATION_LOGIN.
                    if (accountFlow != AccountFlow.VERIFICATION_LOGIN) {
                        composer2.S(-1256713347);
                        String str3 = accountUiState2.password;
                        boolean h4 = composer2.h(accountViewModel2);
                        Object f5 = composer2.I();
                        if (h4 || f5 == o0.l_2.a) {
                            f5 = new d0.o1_2(1, accountViewModel2, AccountViewModel.class, "updatePassword", "updatePassword(Ljava/lang/String;)V", 0, 0, 3);
                            composer2.b0(f5);
                        }
                        ProcessingScreensKt.PasswordField("至少 8 位密码", str3, (Function1) (v9.h) f5, composer2, 6);
                        composer2.p(false);
                    } else {
                        // Unlike the neighbouring blocks, this else branch makes its own p(false)
                        // call, so no shared call follows the if/else.
                        composer2.S(-308842391);
                        composer2.p(false);
                    }
                    // The confirm field appears only for REGISTER and RECOVER_PASSWORD, the two
                    // flows that set a new password.
                    if (accountFlow == AccountFlow.REGISTER || accountFlow == AccountFlow.RECOVER_PASSWORD) {
                        composer2.S(-1256707671);
                        String str4 = accountUiState2.confirmPassword;
                        boolean h5 = composer2.h(accountViewModel2);
                        Object f6 = composer2.I();
                        if (h5 || f6 == o0.l_2.a) {
                            f6 = new d0.o1_2(1, accountViewModel2, AccountViewModel.class, "updateConfirmPassword", "updateConfirmPassword(Ljava/lang/String;)V", 0, 0, 4);
                            composer2.b0(f6);
                        }
                        ProcessingScreensKt.PasswordField("再次输入密码", str4, (Function1) (v9.h) f6, composer2, 6);
                    } else {
                        composer2.S(-308842391);
                    }
                    composer2.p(false);
                    l0.t3_2.b("密码至少 8 位，并包含至少一个英文字母和一个数字，可使用符号。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer2.k(l0.v3_2.a)).o, composer2, 6, 0, 65534);
                    boolean h6 = composer2.h(accountViewModel2);
                    Object f7 = composer2.I();
                    if (h6 || f7 == o0.l_2.a) {
                        f7 = new b.b0_2(0, accountViewModel2, AccountViewModel.class, "submitAccountFlow", "submitAccountFlow()V", 0, 0, 3);
                        composer2.b0(f7);
                    }
                    // Submit is disabled while accountBusy is true, and its label comes from
                    // ButtonContent variant 0 over the same state.
                    l0.f2_2.a((Function0) (v9.h) f7, fillElement, !z, null, null, null, null, null, w0.f_2.b(-1246531799, new ButtonContent(accountUiState2, 0), composer2), composer2, 805306416, 504);
                }
                return Unit.INSTANCE;
            case 2:
                w.v_2 CardBlock2 = (w.v_2) obj;
                o0.p_2 composer3 = (o0.p_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.e(CardBlock2, "$this$CardBlock");
                if ((intValue3 & 17) == 16 && composer3.z()) {
                    composer3.N();
                } else {
                    AccountUiState accountUiState3 = this.state;
                    AccountViewModel accountViewModel3 = this.viewModel;
                    UserProfile userProfile = accountUiState3.profile;
                    boolean z2 = accountUiState3.accountBusy;
                    // The display name falls back from phoneNumber to username, then to a fixed
                    // label. A null profile goes straight to the label.
                    if (userProfile == null || (username = userProfile.phoneNumber) == null) {
                        String str5 = userProfile != null ? userProfile.username : null;
                        username = str5 != null ? str5 : "水铭印账户";
                    }
                    l0.t3_2.b(username, null, 0L, 0L, m2.l_2.l, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer3.k(l0.v3_2.a)).h, composer3, 196608, 0, 65502);
                    // With a null profile the middle part passed to n2.o_2.f is null. Otherwise
                    // the subject goes through da.h.B with 12 before it is joined between the
                    // prefix and the trailing ellipsis.
                    l0.t3_2.b(n2.o_2.f("账户标识：", userProfile != null ? da.h.B(12, userProfile.subject) : null, "…"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.u3_2) composer3.k(l0.v3_2.a)).o, composer3, 0, 0, 65534);
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                    w.l0_2 defaultArrangement = w.i_2.a;
                    w.f_2 spacing = new w.f_2(8);
                    FillElement modifierElement = fillElement2;
                    w.c1_2 b2 = w.b1_2.b(spacing, a1.b_2.p, composer3, 6);
                    int k2 = composer3.P;
                    o0.i1_2 o2 = composer3.m();
                    a1.p_2 c2 = a1.a_2.c(modifierElement, composer3);
                    y1.k_2.f.getClass();
                    y1.i_2 nodeConstructor2 = y1.j_2.b;
                    composer3.V();
                    if (composer3.O) {
                        composer3.l(nodeConstructor2);
                    } else {
                        composer3.e0();
                    }
                    o0.d_2.P(b2, composer3, y1.j_2.f);
                    o0.d_2.P(o2, composer3, y1.j_2.e);
                    y1.h nodeUpdater2 = y1.j_2.g;
                    if (composer3.O || !Intrinsics.areEqual(composer3.I(), Integer.valueOf(k2))) {
                        n2.o_2.n(k2, composer3, k2, nodeUpdater2);
                    }
                    o0.d_2.P(c2, composer3, y1.j_2.d);
                    boolean h7 = composer3.h(accountViewModel3);
                    Object f8 = composer3.I();
                    if (h7 || f8 == o0.l_2.a) {
                        f8 = new b.b0_2(0, accountViewModel3, AccountViewModel.class, "refreshMembershipAction", "refreshMembershipAction()V", 0, 0, 5);
                        composer3.b0(f8);
                    }
                    // Refresh and sign-out are both disabled while accountBusy is true.
                    l0.f2_2.e((Function0) (v9.h) f8, w.e1_2.a.b(a1.m_2.a, 1.0f), !z2, null, null, null, null, ProcessingScreensKt.contentLambda7, composer3, 805306368, 504);
                    boolean h8 = composer3.h(accountViewModel3);
                    Object f9 = composer3.I();
                    if (h8 || f9 == o0.l_2.a) {
                        f9 = new b.b0_2(0, accountViewModel3, AccountViewModel.class, "signOut", "signOut()V", 0, 0, 6);
                        composer3.b0(f9);
                    }
                    l0.f2_2.e((Function0) (v9.h) f9, w.e1_2.a.b(a1.m_2.a, 1.0f), !z2, null, null, null, null, ProcessingScreensKt.contentLambda8, composer3, 805306368, 504);
                    composer3.p(true);
                }
                return Unit.INSTANCE;
            case 3:
                w.m0_2 FlowRow = (w.m0_2) obj;
                o0.p_2 composer4 = (o0.p_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Intrinsics.e(FlowRow, "$this$FlowRow");
                if ((intValue4 & 17) == 16 && composer4.z()) {
                    composer4.N();
                } else {
                    AccountUiState accountUiState4 = this.state;
                    AccountViewModel accountViewModel4 = this.viewModel;
                    // One chip is built per AccountFlow entry in declaration order, and only the
                    // entry equal to the current flow is marked selected.
                    for (AccountFlow accountFlow2 : (Iterable<AccountFlow>) AccountFlow.entries) {
                        boolean z3 = accountUiState4.accountFlow == accountFlow2;
                        // The single | makes both composer.h and composer.d run on every pass,
                        // where || would skip the second call whenever the first returned true.
                        // The ordinal in the key rebuilds a chip's callback when the entry at that
                        // position changes.
                        boolean h9 = composer4.h(accountViewModel4) | composer4.d(accountFlow2.ordinal());
                        Object f10 = composer4.I();
                        if (h9 || f10 == o0.l_2.a) {
                            f10 = new da.e_2(1, accountViewModel4, accountFlow2);
                            composer4.b0(f10);
                        }
                        Function0 function0 = (Function0) f10;
                        w0.a_2 label = w0.f_2.b(355562397, new da.p_2(1, accountFlow2), composer4);
                        boolean d = composer4.d(accountFlow2.ordinal());
                        Object f11 = composer4.I();
                        if (d || f11 == o0.l_2.a) {
                            f11 = new LambdaAdapter(0, accountFlow2);
                            composer4.b0(f11);
                        }
                        // The third callback, keyed only on the ordinal, is passed to f2.k_2.a
                        // together with false.
                        l0.t_2.a(z3, function0, label, f2.k_2.a(a1.m_2.a, false, (Function1) f11), false, null, null, null, null, composer4, 384, 4080);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                x.b_2 item2 = (x.b_2) obj;
                o0.p_2 composer5 = (o0.p_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Intrinsics.e(item2, "$this$item");
                // This is the same skip test as in the other item cases, written with the
                // condition inverted.
                if ((intValue5 & 17) != 16 || !composer5.z()) {
                    AccountUiState accountUiState5 = this.state;
                    AccountViewModel accountViewModel5 = this.viewModel;
                    ProcessingScreensKt.LoginLinkActionCard(accountUiState5, accountViewModel5, composer5, 72);
                } else {
                    composer5.N();
                }
                return Unit.INSTANCE;
            case 5:
                x.b_2 item3 = (x.b_2) obj;
                o0.p_2 composer6 = (o0.p_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                Intrinsics.e(item3, "$this$item");
                if ((intValue6 & 17) != 16 || !composer6.z()) {
                    AccountUiState accountUiState6 = this.state;
                    AccountViewModel accountViewModel6 = this.viewModel;
                    ProcessingScreensKt.PaymentLinkActionCard(accountUiState6, accountViewModel6, composer6, 72);
                } else {
                    composer6.N();
                }
                return Unit.INSTANCE;
            case 6:
                x.b_2 item4 = (x.b_2) obj;
                o0.p_2 composer7 = (o0.p_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                Intrinsics.e(item4, "$this$item");
                if ((intValue7 & 17) != 16 || !composer7.z()) {
                    AccountUiState accountUiState7 = this.state;
                    AccountViewModel accountViewModel7 = this.viewModel;
                    ProcessingScreensKt.ChangePaymentRequestLinkActionCard(accountUiState7, accountViewModel7, composer7, 72);
                } else {
                    composer7.N();
                }
                return Unit.INSTANCE;
            case 7:
                x.b_2 item5 = (x.b_2) obj;
                o0.p_2 composer8 = (o0.p_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                Intrinsics.e(item5, "$this$item");
                if ((intValue8 & 17) == 16 && composer8.z()) {
                    composer8.N();
                } else {
                    AccountUiState accountUiState8 = this.state;
                    boolean h10 = composer8.h(this.viewModel);
                    Object f12 = composer8.I();
                    if (h10 || f12 == o0.l_2.a) {
                        // removeResult takes an int argument, so this callback is built with arity
                        // 1 like the field-update callbacks.
                        f12 = new d0.o1_2(1, this.viewModel, AccountViewModel.class, "removeResult", "removeResult(I)V", 0, 0, 12);
                        composer8.b0(f12);
                    }
                    HistoryScreenKt.LinkPreviewCard(accountUiState8, (Function1) (v9.h) f12, composer8, 0);
                }
                return Unit.INSTANCE;
            default:
                x.b_2 item6 = (x.b_2) obj;
                o0.p_2 composer9 = (o0.p_2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                Intrinsics.e(item6, "$this$item");
                if ((intValue9 & 17) == 16 && composer9.z()) {
                    composer9.N();
                } else {
                    // The default variant renders the history buttons and caches no callback of
                    // its own.
                    HistoryScreenKt.HistoryActionButtons(this.state, this.viewModel, composer9, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
