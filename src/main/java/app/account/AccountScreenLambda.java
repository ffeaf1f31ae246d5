/*
 * Renders account-related UI as composable bodies chosen by the variant field, each getting a
 * receiver scope, the Composer and an int of change flags. Variants 0 and 4 to 7 and the default
 * hand the stored state and view model to section composables for lazy-list items. Variant 1
 * builds the account form card, variant 2 the profile card, and variant 3 one selectable option
 * per AccountFlow entry. Variant 1 creates a variant-3 instance over the same state and view model
 * for its flow options. Each callback the bodies build is kept in a composer slot, so slot reads
 * and stores must run in the same order on every composition.
 */
package app.account;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.calls.BoundCallRef;
import app.data.UserProfile;
import app.refs.BoundMethodRef;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

/**
 * One Function3 serves all nine bodies. invoke casts its three arguments to the scope, Composer
 * and Integer that the chosen variant expects, so a caller must pass the scope type matching the
 * variant or the cast fails.
 */
public final class AccountScreenLambda implements Function3 {
    /**
     * Picks the body in invoke: 0 to 7 have their own case, and any other value falls to the
     * default case, which renders ResultActions.
     */
    public final int variant;
    /**
     * Read on each invocation. Variant 1 reads phone, verificationCode, password, confirmPassword,
     * accountBusy and accountFlow from it, and variant 2 reads profile and accountBusy.
     */
    public final AppUiState state;
    /**
     * Target of every bound callback. changedInstance on this object decides whether a remembered
     * callback is rebuilt.
     */
    public final AccountViewModel viewModel;

    /**
     * The variant comes last here although it is declared first; variant 1 builds its nested
     * instance as (state, viewModel, 3).
     */
    public AccountScreenLambda(AppUiState accountUiState, AccountViewModel accountViewModel, int i) {
        this.variant = i;
        this.state = accountUiState;
        this.viewModel = accountViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String username;
        switch (this.variant) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Mask 17 tests bits 0 and 4, and the value 16 means bit 4 is set and bit 0 is
                // clear. For example, 16 & 17 = 16 matches, while 17 & 17 = 17 does not. Only on a
                // match, and only when composer.getSkipping() is true, does composer.skipToGroupEnd() run in place of the
                // content.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppUiState accountUiState = this.state;
                    AccountViewModel accountViewModel = this.viewModel;
                    ProcessingScreensKt.SignInSection(accountUiState, accountViewModel, composer, 72);
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope CardBlock = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardBlock, "$this$CardBlock");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    AppUiState accountUiState2 = this.state;
                    AccountViewModel accountViewModel2 = this.viewModel;
                    // The first line of the card uses the bodySmall style read from the
                    // LocalTypography composition local, so it follows the theme in effect at this
                    // point.
                    l0.t3_2.b("四个账户入口均连接当前 iOS 版同一 CloudBase 账户系统。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer2, 6, 0, 65534);
                    // Builds a variant-3 instance over the same state and view model under a fixed
                    // key, so the flow options come from the loop in case 3.
                    w.f0_2.a(null, new w.f_2(7), new w.f_2(7), 0, 0, null, w0.f_2.b(278769556, new AccountScreenLambda(accountUiState2, accountViewModel2, 3), composer2), composer2, 1573296);
                    // The phone, busy flag and flow are read once here and shared by the fields
                    // and buttons below, so all of them use the same values within one pass.
                    String str = accountUiState2.phone;
                    boolean z = accountUiState2.accountBusy;
                    AccountFlow accountFlow = accountUiState2.accountFlow;
                    // The callback is kept in the composer slot and rebuilt only when h reports a
                    // changed view model or the slot still holds Composer.Companion.getEmpty(). Every callback below
                    // follows this check-then-store order, which keeps each slot read paired with
                    // its store.
                    boolean h = composer2.changedInstance(accountViewModel2);
                    Object f = composer2.rememberedValue();
                    // This same modifier value is reused for the phone field, the code row and the
                    // submit button.
                    Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    if (h || f == Composer.Companion.getEmpty()) {
                        f = new BoundMethodRef(1, accountViewModel2, AccountViewModel.class, "updatePhone", "updatePhone(Ljava/lang/String;)V", 0, 0, 1);
                        composer2.updateRememberedValue(f);
                    }
                    l0.s1_2.a(str, (Function1) (KFunction) f, fillElement, false, null, ProcessingScreensKt.getContentLambda4(), null, null, false, null, d0.a1_2.a(4, 123), null, true, 0, 0, null, null, composer2, 1573248, 12779520, 8224696);
                    // The code row appears for every flow except PASSWORD_LOGIN. Each branch opens
                    // a replace group with its own key, and both close at the shared
                    // endReplaceGroup after the if, so switching flows swaps the whole group
                    // instead of mixing slot contents.
                    if (accountFlow != AccountFlow.PASSWORD_LOGIN) {
                        composer2.startReplaceGroup(-304027285);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        // From here to endNode the row layout is spelled out inline: a measure
                        // policy with start arrangement and vertical centring, then a node that is
                        // created when inserting and reused otherwise.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer2, 48);
                        int k = composer2.getCompoundKeyHash();
                        CompositionLocalMap o = composer2.getCurrentCompositionLocalMap();
                        Modifier c = a1.a_2.c(fillElement, composer2);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        o0.d_2.P(rowPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        o0.d_2.P(o, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The compound key hash step runs only when the node is new or the
                        // remembered value differs from k.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(k))) {
                            n2.o_2.n(k, composer2, k, nodeUpdater);
                        }
                        o0.d_2.P(c, composer2, ComposeUiNode.Companion.getSetModifier());
                        String str2 = accountUiState2.verificationCode;
                        boolean h2 = composer2.changedInstance(accountViewModel2);
                        Object f2 = composer2.rememberedValue();
                        if (h2 || f2 == Composer.Companion.getEmpty()) {
                            f2 = new BoundMethodRef(1, accountViewModel2, AccountViewModel.class, "updateVerificationCode", "updateVerificationCode(Ljava/lang/String;)V", 0, 0, 2);
                            composer2.updateRememberedValue(f2);
                        }
                        Function1 function1 = (Function1) (KFunction) f2;
                        float f3 = 1.0f;
                        Modifier.Companion companion = Modifier.Companion;
                        // The weight must be above zero and is capped at Float.MAX_VALUE. With 1.0
                        // both checks pass, so the code field gets weight 1.0 and takes the row
                        // space the button leaves.
                        if (!(f3 > 0.0d)) {
                            throw new IllegalArgumentException(("invalid weight " + f3 + "; must be greater than zero").toString());
                        }
                        l0.s1_2.a(str2, function1, new LayoutWeightElement(f3 > Float.MAX_VALUE ? Float.MAX_VALUE : f3, true), false, null, ProcessingScreensKt.getContentLambda5(), null, null, false, null, d0.a1_2.a(3, 123), null, true, 0, 0, null, null, composer2, 1572864, 12779520, 8224696);
                        w.b_2.b(androidx.compose.foundation.layout.c_2.j(companion, 8), composer2);
                        boolean h3 = composer2.changedInstance(accountViewModel2);
                        Object f4 = composer2.rememberedValue();
                        if (h3 || f4 == Composer.Companion.getEmpty()) {
                            f4 = new BoundCallRef(0, accountViewModel2, AccountViewModel.class, "sendVerificationCode", "sendVerificationCode()V", 0, 0, 2);
                            composer2.updateRememberedValue(f4);
                        }
                        // The send button is enabled only while accountBusy is false and the phone
                        // is not blank. A phone of three spaces is blank, so the button stays
                        // disabled.
                        l0.f2_2.e((Function0) (KFunction) f4, null, !z && !StringsKt.isBlank(str), null, null, null, null, ProcessingScreensKt.getContentLambda6(), composer2, 805306368, 506);
                        // Closes the node opened by startReusableNode. The replace group is closed
                        // after the else, shared with the empty branch.
                        composer2.endNode();
                    } else {
                        composer2.startReplaceGroup(-308842391);
                    }
                    composer2.endReplaceGroup();
                    // The password field shows for every flow except VERIFICATION_LOGIN. Unlike
                    // the code row, each branch here closes its own group.
                    if (accountFlow != AccountFlow.VERIFICATION_LOGIN) {
                        composer2.startReplaceGroup(-1256713347);
                        String str3 = accountUiState2.password;
                        boolean h4 = composer2.changedInstance(accountViewModel2);
                        Object f5 = composer2.rememberedValue();
                        if (h4 || f5 == Composer.Companion.getEmpty()) {
                            f5 = new BoundMethodRef(1, accountViewModel2, AccountViewModel.class, "updatePassword", "updatePassword(Ljava/lang/String;)V", 0, 0, 3);
                            composer2.updateRememberedValue(f5);
                        }
                        // The hint is passed as a literal, and edits go to updatePassword through
                        // the remembered reference.
                        ProcessingScreensKt.PasswordField("至少 8 位密码", str3, (Function1) (KFunction) f5, composer2, 6);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-308842391);
                        composer2.endReplaceGroup();
                    }
                    // Only REGISTER and RECOVER_PASSWORD show the second password field. Any other
                    // flow opens the empty group, and both paths close at the endReplaceGroup
                    // below.
                    if (accountFlow == AccountFlow.REGISTER || accountFlow == AccountFlow.RECOVER_PASSWORD) {
                        composer2.startReplaceGroup(-1256707671);
                        String str4 = accountUiState2.confirmPassword;
                        boolean h5 = composer2.changedInstance(accountViewModel2);
                        Object f6 = composer2.rememberedValue();
                        if (h5 || f6 == Composer.Companion.getEmpty()) {
                            f6 = new BoundMethodRef(1, accountViewModel2, AccountViewModel.class, "updateConfirmPassword", "updateConfirmPassword(Ljava/lang/String;)V", 0, 0, 4);
                            composer2.updateRememberedValue(f6);
                        }
                        ProcessingScreensKt.PasswordField("再次输入密码", str4, (Function1) (KFunction) f6, composer2, 6);
                    } else {
                        composer2.startReplaceGroup(-308842391);
                    }
                    composer2.endReplaceGroup();
                    // This line only describes the password rule; nothing in this body checks the
                    // typed password against it.
                    l0.t3_2.b("密码至少 8 位，并包含至少一个英文字母和一个数字，可使用符号。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer2, 6, 0, 65534);
                    boolean h6 = composer2.changedInstance(accountViewModel2);
                    Object f7 = composer2.rememberedValue();
                    if (h6 || f7 == Composer.Companion.getEmpty()) {
                        f7 = new BoundCallRef(0, accountViewModel2, AccountViewModel.class, "submitAccountFlow", "submitAccountFlow()V", 0, 0, 3);
                        composer2.updateRememberedValue(f7);
                    }
                    // The submit button is enabled whenever accountBusy is false, with no check of
                    // the field values. Its label comes from ButtonContent over the same state.
                    l0.f2_2.a((Function0) (KFunction) f7, fillElement, !z, null, null, null, null, null, w0.f_2.b(-1246531799, new ButtonContent(accountUiState2, 0), composer2), composer2, 805306416, 504);
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope CardBlock2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardBlock2, "$this$CardBlock");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    AppUiState accountUiState3 = this.state;
                    AccountViewModel accountViewModel3 = this.viewModel;
                    UserProfile userProfile = accountUiState3.profile;
                    // Both buttons in the row below are disabled while this flag is true.
                    boolean z2 = accountUiState3.accountBusy;
                    // The title falls back in order: phoneNumber, then username, then a fixed
                    // label. A profile with a null phoneNumber and a non-null username shows the
                    // username. A null profile skips both reads and shows the fixed label.
                    if (userProfile == null || (username = userProfile.phoneNumber) == null) {
                        String str5 = userProfile != null ? userProfile.username : null;
                        username = str5 != null ? str5 : "水铭印账户";
                    }
                    l0.t3_2.b(username, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, 0L, 0, false, 0, 0, ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer3, 196608, 0, 65502);
                    // With a null profile the middle part is null. Otherwise the subject is cut to
                    // its first 12 characters before it is joined between the prefix and the
                    // trailing ellipsis.
                    l0.t3_2.b("账户标识：" + (userProfile != null ? StringsKt.take(userProfile.subject, 12) : null) + "…", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer3, 0, 0, 65534);
                    Modifier fillElement2 = androidx.compose.foundation.layout.c_2.a;
                    Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
                    w.f_2 spacing = new w.f_2(8);
                    Modifier modifierElement = fillElement2;
                    // The row's measure policy takes the spacing value and top alignment, and is
                    // followed by the same node setup as in case 1.
                    MeasurePolicy b2 = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer3, 6);
                    int k2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap o2 = composer3.getCurrentCompositionLocalMap();
                    Modifier c2 = a1.a_2.c(modifierElement, composer3);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor2 = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeConstructor2);
                    } else {
                        composer3.useNode();
                    }
                    o0.d_2.P(b2, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    o0.d_2.P(o2, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeUpdater2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(k2))) {
                        n2.o_2.n(k2, composer3, k2, nodeUpdater2);
                    }
                    o0.d_2.P(c2, composer3, ComposeUiNode.Companion.getSetModifier());
                    // Two remembered callbacks follow in the same order as the two buttons:
                    // refreshMembershipAction first, then signOut.
                    boolean h7 = composer3.changedInstance(accountViewModel3);
                    Object f8 = composer3.rememberedValue();
                    if (h7 || f8 == Composer.Companion.getEmpty()) {
                        f8 = new BoundCallRef(0, accountViewModel3, AccountViewModel.class, "refreshMembershipAction", "refreshMembershipAction()V", 0, 0, 5);
                        composer3.updateRememberedValue(f8);
                    }
                    // Both buttons get the same modifier expression and the same enabled flag, so
                    // they are enabled and disabled together.
                    l0.f2_2.e((Function0) (KFunction) f8, w.e1_2.a.b(Modifier.Companion, 1.0f), !z2, null, null, null, null, ProcessingScreensKt.getContentLambda7(), composer3, 805306368, 504);
                    boolean h8 = composer3.changedInstance(accountViewModel3);
                    Object f9 = composer3.rememberedValue();
                    if (h8 || f9 == Composer.Companion.getEmpty()) {
                        f9 = new BoundCallRef(0, accountViewModel3, AccountViewModel.class, "signOut", "signOut()V", 0, 0, 6);
                        composer3.updateRememberedValue(f9);
                    }
                    l0.f2_2.e((Function0) (KFunction) f9, w.e1_2.a.b(Modifier.Companion, 1.0f), !z2, null, null, null, null, ProcessingScreensKt.getContentLambda8(), composer3, 805306368, 504);
                    composer3.endNode();
                }
                return Unit.INSTANCE;
            case 3:
                FlowRowScope FlowRow = (FlowRowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    AppUiState accountUiState4 = this.state;
                    AccountViewModel accountViewModel4 = this.viewModel;
                    // One option is emitted for each AccountFlow entry in entries order. The
                    // option whose entry equals the current accountFlow is marked selected.
                    for (AccountFlow accountFlow2 : (Iterable<AccountFlow>) AccountFlow.entries) {
                        boolean z3 = accountUiState4.accountFlow == accountFlow2;
                        // The bitwise or runs both changed checks on every pass, so each records
                        // its slot. The click callback is rebuilt when the view model instance or
                        // this position's entry ordinal changes.
                        boolean h9 = composer4.changedInstance(accountViewModel4) | composer4.changed(accountFlow2.ordinal());
                        Object f10 = composer4.rememberedValue();
                        if (h9 || f10 == Composer.Companion.getEmpty()) {
                            f10 = new da.e_2(1, accountViewModel4, accountFlow2);
                            composer4.updateRememberedValue(f10);
                        }
                        Function0 function0 = (Function0) f10;
                        ComposableLambda label = w0.f_2.b(355562397, new TextLabelContent(accountFlow2.label, 1), composer4);
                        // The semantics callback depends only on the entry, so it is rebuilt only
                        // when the ordinal at this position changes.
                        boolean d = composer4.changed(accountFlow2.ordinal());
                        Object f11 = composer4.rememberedValue();
                        if (d || f11 == Composer.Companion.getEmpty()) {
                            f11 = new LambdaAdapter(0, accountFlow2);
                            composer4.updateRememberedValue(f11);
                        }
                        // z3 marks the selected option. The semantics modifier is built with
                        // mergeDescendants false and the remembered adapter as its properties
                        // block.
                        l0.t_2.a(z3, function0, label, SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) f11), false, null, null, null, null, composer4, 384, 4080);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                // Written inverted: the section runs unless the flag test matches and the composer
                // is skipping, which is the same outcome as the other cases.
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    AppUiState accountUiState5 = this.state;
                    AccountViewModel accountViewModel5 = this.viewModel;
                    ProcessingScreensKt.AccountStatusSection(accountUiState5, accountViewModel5, composer5, 72);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope item3 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    AppUiState accountUiState6 = this.state;
                    AccountViewModel accountViewModel6 = this.viewModel;
                    ProcessingScreensKt.MembershipSection(accountUiState6, accountViewModel6, composer6, 72);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope item4 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((intValue7 & 17) != 16 || !composer7.getSkipping()) {
                    AppUiState accountUiState7 = this.state;
                    AccountViewModel accountViewModel7 = this.viewModel;
                    ProcessingScreensKt.SecuritySection(accountUiState7, accountViewModel7, composer7, 72);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                LazyItemScope item5 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    AppUiState accountUiState8 = this.state;
                    // Only the view model goes through changedInstance; the state is passed
                    // straight to LinkPreviewCard.
                    boolean h10 = composer8.changedInstance(this.viewModel);
                    Object f12 = composer8.rememberedValue();
                    if (h10 || f12 == Composer.Companion.getEmpty()) {
                        // removeResult takes an int, so the reference is handed on as a Function1
                        // for the card to call.
                        f12 = new BoundMethodRef(1, this.viewModel, AccountViewModel.class, "removeResult", "removeResult(I)V", 0, 0, 12);
                        composer8.updateRememberedValue(f12);
                    }
                    LinkComposables.LinkPreviewCard(accountUiState8, (Function1) (KFunction) f12, composer8, 0);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item6 = (LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Unlike case 7, no callback is remembered here; the state and view model go
                    // straight to ResultActions.
                    LinkComposables.ResultActions(this.state, this.viewModel, composer9, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
