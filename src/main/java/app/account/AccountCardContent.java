/*
 * Renders three different Compose card bodies from one Function3, with invoke choosing the body by
 * kind: a membership summary with a list of signed-in devices, a security form for sending a code,
 * changing the password and deleting the account, and a FlowRow of selectable options. Callers use
 * one of two constructors to store the value, viewModel and state objects, and invoke later casts
 * these to the types its branch expects. Each branch either skips through skipToGroupEnd when the
 * composer allows it or emits its content through the passed Composer. Callbacks bound to
 * AccountViewModel methods or to the selection function are kept in remembered slots and rebuilt
 * only when their inputs change. Conditional parts sit inside replace groups so that the slot
 * layout stays consistent across recompositions.
 */
package app.account;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import app.calls.BoundCallRef;
import app.data.MembershipDevice;
import app.data.MembershipSnapshot;
import app.data.MembershipState;
import app.refs.BoundMethodRef;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves three bodies, chosen by kind. For kind 0, value is a MembershipSnapshot,
 * viewModel an AccountViewModel and state an AppUiState. For kind 1, value is the MutableState holder
 * for the delete confirmation. For any other kind, value is a List of option strings, viewModel
 * the selected string and state the Function1 selection callback.
 */
public final class AccountCardContent implements Function3 {
    /**
     * Selects the invoke branch: 0 for the membership card, 1 for the security card, and any other
     * value for the option row. Nothing else in the class reads it.
     */
    public final int kind;
    /**
     * All three payload fields are typed Object and only cast inside invoke, so a payload that
     * does not match its kind fails with ClassCastException when the content is first composed,
     * not when it is constructed.
     */
    public final Object state;
    public final Object value;
    public final Object viewModel;

    /**
     * Always sets kind 1. Its parameter order (viewModel, state, value) differs from the general
     * constructor's (value, viewModel, state, kind), so callers must not swap the two forms.
     */
    public AccountCardContent(AccountViewModel viewModel, AppUiState state, MutableState value) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.state = state;
        this.value = value;
    }

    /**
     * General form; kind is stored as given, and any value other than 0 or 1 reaches the
     * option-row branch.
     */
    public AccountCardContent(Object value, Object viewModel, Object state, int kind) {
        this.kind = kind;
        this.value = value;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Arguments arrive untyped: receiver is the ColumnScope or FlowRowScope, composerObject the
     * Composer and changedFlags a Number. The return value is always Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        int which = this.kind;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that has never been written. Every
        // cache check below compares against it, so a first composition always builds its
        // callbacks.
        Object empty = Composer.Companion.getEmpty();
        Object stateArg = this.state;
        Object viewModelArg = this.viewModel;
        Object valueArg = this.value;
        switch (which) {
            case 0:
                // A null snapshot is allowed. Every read of its fields is null-guarded, and the
                // fallbacks are the unsynced status text, no expiry lines, a device count of 0 and
                // a maximum of 3.
                MembershipSnapshot membershipSnapshot = (MembershipSnapshot) valueArg;
                AccountViewModel workspaceViewModel = (AccountViewModel) viewModelArg;
                AppUiState appUiState = (AppUiState) stateArg;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$CardBlock");
                // Only when the changed flags masked with 17 equal exactly 16 and composer.getSkipping()
                // holds does this skip to composer.skipToGroupEnd(). For example, 16 & 17 is 16, while 17 & 17
                // is 17 and always draws.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null snapshot or a null state both give stateIndex -1, which keeps the
                    // default status text.
                    MembershipState membershipState = membershipSnapshot != null ? membershipSnapshot.state : null;
                    // Ordinal lookup through the enum's switch mapping
                    int stateIndex = membershipState == null ? -1 : EnumSwitchMapHolder.$EnumSwitchMapping$0[membershipState.ordinal()];
                    // Default text used when the state is null. The cases below overwrite it for
                    // mapped indexes 1 through 6.
                    String str = "尚未同步会员状态";
                    switch (stateIndex) {
                        case -1:
                            break;
                        default:
                            // Any mapped index outside -1 and 1 to 6 throws here instead of
                            // showing a status, so a new MembershipState constant needs both a
                            // mapping entry and a case.
                            throw new NoWhenBranchMatchedException();
                        case 1:
                            str = "会员有效";
                            break;
                        case 2:
                            str = "1 小时免费体验中";
                            break;
                        case 3:
                            str = "可领取一次性 1 小时免费体验";
                            break;
                        case 4:
                            str = "免费体验已结束";
                            break;
                        case 5:
                            str = "这台设备不可重复领取体验";
                            break;
                        case 6:
                            str = "已达到设备上限";
                            break;
                    }
                    l0.t3_2.b(str, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 196608, 0, 65502);
                    // Each optional line opens a replace group in both branches, with keys that
                    // differ by one, and closes it after the if. The empty branch still opens a
                    // group so that later slots keep their positions when the expiry appears or
                    // disappears.
                    Long premiumExpiry = membershipSnapshot != null ? membershipSnapshot.premiumExpiresAtMs : null;
                    if (premiumExpiry == null) {
                        composer.startReplaceGroup(-392026277);
                    } else {
                        composer.startReplaceGroup(-392026276);
                        // The expiry timestamp in milliseconds is formatted by
                        // ProcessingScreensKt.formatDateTime and appended to its label.
                        l0.t3_2.b("会员到期：".concat(ProcessingScreensKt.formatDateTime(premiumExpiry.longValue())), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    Long trialExpiry = membershipSnapshot != null ? membershipSnapshot.trialExpiresAtMs : null;
                    if (trialExpiry == null) {
                        composer.startReplaceGroup(-391949893);
                    } else {
                        composer.startReplaceGroup(-391949892);
                        l0.t3_2.b("体验到期：".concat(ProcessingScreensKt.formatDateTime(trialExpiry.longValue())), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    // The trial callback is built and the trial button emitted only while the
                    // state equals TRIAL_AVAILABLE. Every other state, including a null snapshot,
                    // takes the empty replace group.
                    if ((membershipSnapshot != null ? membershipSnapshot.state : null) == MembershipState.TRIAL_AVAILABLE) {
                        composer.startReplaceGroup(-1121018585);
                        // The bound startTrial reference is rebuilt only when the composer reports
                        // a different AccountViewModel instance or the slot is still empty.
                        // Otherwise the same Function0 object is reused on each recomposition.
                        boolean trialInvalid = composer.changedInstance(workspaceViewModel);
                        Object trialCached = composer.rememberedValue();
                        if (trialInvalid || trialCached == empty) {
                            BoundCallRef startTrialRef = new BoundCallRef(0, workspaceViewModel, AccountViewModel.class, "startTrial", "startTrial()V", 0, 0, 4);
                            composer.updateRememberedValue(startTrialRef);
                            trialCached = startTrialRef;
                        }
                        // The third argument is false while appUiState.accountBusy is set.
                        l0.f2_2.a((Function0) trialCached, androidx.compose.foundation.layout.c_2.a, !appUiState.accountBusy, null, null, null, null, null, ProcessingScreensKt.getStartTrialLabel(), composer, 805306416, 504);
                    } else {
                        composer.startReplaceGroup(-399545822);
                    }
                    composer.endReplaceGroup();
                    l0.f2_2.c(null, 0.0f, 0L, composer, 0, 7);
                    List<MembershipDevice> list = membershipSnapshot != null ? membershipSnapshot.devices : null;
                    // Builds the count label from the device list size and snapshot.maxDevices.
                    // For example, 2 devices with maxDevices 3 give "登录设备 2/3". A null snapshot
                    // gives "0/3", and a snapshot with a null device list shows 0 over its own
                    // maxDevices.
                    l0.t3_2.b("登录设备 " + (list != null ? list.size() : 0) + '/' + (membershipSnapshot != null ? membershipSnapshot.maxDevices : 3), null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    List<MembershipDevice> list2 = membershipSnapshot != null ? membershipSnapshot.devices : null;
                    // A null list opens an empty group. Otherwise one row is emitted per device,
                    // in list order.
                    if (list2 == null) {
                        composer.startReplaceGroup(-391544847);
                    } else {
                        composer.startReplaceGroup(-391544846);
                        for (MembershipDevice membershipDevice : list2) {
                            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
                            // Each device row is its own layout node: a start-arranged, vertically
                            // centred row that is measured with this policy.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter, composer, 48);
                            int rowKey = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = a1.a_2.c(fillWidth, composer);
                            ComposeUiNode.Companion.getClass();
                            // The same node factory is reused for the inner column, which is
                            // opened further down.
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            // On the first composition a new node is created; on later
                            // compositions the existing node is reused. The startReusableNode call
                            // must be balanced by the endNode call at the bottom of the loop body.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            o0.d_2.P(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            o0.d_2.P(rowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // The composite key hash is written again only when the node is new or
                            // the remembered value no longer equals rowKey. This avoids a
                            // redundant update on each recomposition.
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                                n2.o_2.n(rowKey, composer, rowKey, setCompositeKey);
                            }
                            o0.d_2.P(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
                            ImageVector devicesIcon = b8.j0.a;
                            if (devicesIcon == null) {
                                // Filled.Devices vector, built once and cached
                                n1.d_2 iconBuilder = new n1.d_2("Filled.Devices", false);
                                int fillType = n1.a0_2.a;
                                h1.r0_2 fill = new h1.r0_2(h1.u.b);
                                n1.f_2 path = new n1.f_2(0);
                                path.o(4.0F, 6.0F);
                                path.l(18.0F);
                                path.m(22.0F, 4.0F);
                                path.m(4.0F, 4.0F);
                                path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.t(11.0F);
                                path.m(0.0F, 17.0F);
                                path.t(3.0F);
                                path.l(14.0F);
                                path.t(-3.0F);
                                path.m(4.0F, 17.0F);
                                path.m(4.0F, 6.0F);
                                path.g();
                                path.o(23.0F, 8.0F);
                                path.l(-6.0F);
                                path.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                path.t(10.0F);
                                path.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                                path.l(6.0F);
                                path.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                                path.m(24.0F, 9.0F);
                                path.i(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                                path.g();
                                path.o(22.0F, 17.0F);
                                path.l(-4.0F);
                                path.t(-7.0F);
                                path.l(4.0F);
                                path.t(7.0F);
                                path.g();
                                n1.d_2.a(iconBuilder, path.g, fill);
                                devicesIcon = iconBuilder.b();
                                b8.j0.a = devicesIcon;
                            }
                            // The cached device icon is passed in, so each row shares one vector
                            // instance.
                            l0.m0_2.b(devicesIcon, null, null, 0L, composer, 48, 12);
                            w.b_2.b(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 8), composer);
                            // Inlined weight(1f) check
                            float weight = 1.0F;
                            // With the constant 1.0 the check passes. A weight of zero or below,
                            // or NaN, would throw before any column node is opened.
                            if (!(weight > 0.0)) {
                                String message = new StringBuilder("invalid weight ").append(weight)
                                        .append("; must be greater than zero").toString();
                                throw new IllegalArgumentException(message);
                            }
                            // Weights above Float.MAX_VALUE are clamped. The true flag is passed
                            // with the weight into LayoutWeightElement, which becomes the column's
                            // modifier.
                            LayoutWeightElement weightElement = new LayoutWeightElement(weight > Float.MAX_VALUE
                                    ? Float.MAX_VALUE : weight, true);
                            // The inner column is a child node of the row. It stacks the device
                            // name over its last-seen time and is opened the same way as the row.
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            int columnKey = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = a1.a_2.c(weightElement, composer);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            o0.d_2.P(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            o0.d_2.P(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                                n2.o_2.n(columnKey, composer, columnKey, setCompositeKey);
                            }
                            o0.d_2.P(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
                            // The current device gets a suffix. For example, a device named
                            // "Phone" with isCurrent set shows "Phone（当前设备）", and any other device
                            // shows only its name.
                            l0.t3_2.b(membershipDevice.name.concat(membershipDevice.isCurrent ? "（当前设备）" : ""), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            l0.t3_2.b("最近使用 ".concat(ProcessingScreensKt.formatDateTime(membershipDevice.lastSeenAtMs)), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer, 0, 0, 65534);
                            // Closes the column node. The following endNode after the replace
                            // group closes the row, so the per-device structure stays row
                            // containing column followed by optional button.
                            composer.endNode();
                            // The current device never gets a remove action. Only other devices
                            // create the remembered callback and emit the button.
                            if (!membershipDevice.isCurrent) {
                                composer.startReplaceGroup(812601731);
                                // The cached callback is keyed on both the view model and the
                                // device object, so a changed device entry rebuilds it instead of
                                // acting on the old one.
                                boolean removeInvalid = composer.changedInstance(workspaceViewModel) | composer.changed(membershipDevice);
                                Object removeCached = composer.rememberedValue();
                                if (removeInvalid || removeCached == empty) {
                                    removeCached = new da.e_2(2, workspaceViewModel, membershipDevice);
                                    composer.updateRememberedValue(removeCached);
                                }
                                // As with the trial button, the third argument becomes false while
                                // accountBusy is set.
                                l0.f2_2.e((Function0) removeCached, null, !appUiState.accountBusy, null, null, null, null, ProcessingScreensKt.getRemoveDeviceLabel(), composer, 805306368, 506);
                            } else {
                                composer.startReplaceGroup(-587631806);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                    }
                    // Closes the replace group opened for the device list, whether the list was
                    // null or iterated.
                    composer.endReplaceGroup();
                }
                return unit;
            case 1:
                AccountViewModel workspaceViewModel2 = (AccountViewModel) viewModelArg;
                AppUiState appUiState2 = (AppUiState) stateArg;
                // This state holder is the only mutable input. It decides whether the plain delete
                // button or the confirmation block is shown.
                MutableState deleteConfirmVisible = (MutableState) valueArg;
                ColumnScope columnScope2 = (ColumnScope) receiver;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$CardBlock");
                // Uses the same skip rule as kind 0.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    l0.t3_2.b("修改密码或注销账户前，先发送并输入安全验证码。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer2, 6, 0, 65534);
                    // Each remembered callback in this branch takes its own slot in call order.
                    // Adding, removing or reordering the rememberedValue calls would shift which
                    // cached object each one reads.
                    boolean requestInvalid = composer2.changedInstance(workspaceViewModel2);
                    Object requestCached = composer2.rememberedValue();
                    if (requestInvalid || requestCached == empty) {
                        requestCached = new BoundCallRef(0, workspaceViewModel2, AccountViewModel.class, "requestSensitiveCode", "requestSensitiveCode()V", 0, 0, 7);
                        composer2.updateRememberedValue(requestCached);
                    }
                    Function0 requestCode = (Function0) requestCached;
                    Modifier fillWidth2 = androidx.compose.foundation.layout.c_2.a;
                    // The verification code is read once here, and the same string feeds both the
                    // code field and the six-character check on the confirm-delete button.
                    String str2 = appUiState2.verificationCode;
                    // Passes the remembered requestSensitiveCode reference, with enabled false
                    // while accountBusy is set.
                    t0Button(requestCode, fillWidth2, !appUiState2.accountBusy, composer2);
                    boolean codeInvalid = composer2.changedInstance(workspaceViewModel2);
                    Object codeCached = composer2.rememberedValue();
                    if (codeInvalid || codeCached == empty) {
                        codeCached = new BoundMethodRef(1, workspaceViewModel2, AccountViewModel.class, "updateVerificationCode", "updateVerificationCode(Ljava/lang/String;)V", 0, 0, 5);
                        composer2.updateRememberedValue(codeCached);
                    }
                    // The field shows the current code and pushes each edit through the remembered
                    // updateVerificationCode reference.
                    l0.s1_2.a(str2, (Function1) codeCached, fillWidth2, false, null, ProcessingScreensKt.getVerificationCodeLabel(), null, null, false, null, d0.a1_2.a(3, 123), null, true, 0, 0, null, null, composer2, 1573248, 12779520, 8224696);
                    String password = appUiState2.password;
                    boolean passwordInvalid = composer2.changedInstance(workspaceViewModel2);
                    Object passwordCached = composer2.rememberedValue();
                    if (passwordInvalid || passwordCached == empty) {
                        passwordCached = new BoundMethodRef(1, workspaceViewModel2, AccountViewModel.class, "updatePassword", "updatePassword(Ljava/lang/String;)V", 0, 0, 6);
                        composer2.updateRememberedValue(passwordCached);
                    }
                    // The password and confirmation fields each get their own remembered setter
                    // bound to the view model, and both are rebuilt only when the view model
                    // instance changes.
                    ProcessingScreensKt.PasswordField("新密码（至少 8 位）", password, (Function1) passwordCached, composer2, 6);
                    String confirmPassword = appUiState2.confirmPassword;
                    boolean confirmInvalid = composer2.changedInstance(workspaceViewModel2);
                    Object confirmCached = composer2.rememberedValue();
                    if (confirmInvalid || confirmCached == empty) {
                        confirmCached = new BoundMethodRef(1, workspaceViewModel2, AccountViewModel.class, "updateConfirmPassword", "updateConfirmPassword(Ljava/lang/String;)V", 0, 0, 7);
                        composer2.updateRememberedValue(confirmCached);
                    }
                    ProcessingScreensKt.PasswordField("再次输入新密码", confirmPassword, (Function1) confirmCached, composer2, 6);
                    boolean changeInvalid = composer2.changedInstance(workspaceViewModel2);
                    Object changeCached = composer2.rememberedValue();
                    if (changeInvalid || changeCached == empty) {
                        Function0 changePasswordRef = new BoundCallRef(0, workspaceViewModel2, AccountViewModel.class, "changePassword", "changePassword()V", 0, 0, 8);
                        composer2.updateRememberedValue(changePasswordRef);
                        changeCached = changePasswordRef;
                    }
                    // The changePassword call is wired like the other view-model actions, and its
                    // button is disabled while accountBusy is set.
                    l0.f2_2.e((Function0) changeCached, fillWidth2, !appUiState2.accountBusy, null, null, null, null, ProcessingScreensKt.getChangePasswordLabel(), composer2, 805306416, 504);
                    l0.f2_2.c(null, 0.0f, 0L, composer2, 0, 7);
                    // While the holder is false, only the button that opens the confirmation is
                    // shown. While it is true, the warning text, the confirm button and the cancel
                    // button replace it, each in its own replace group.
                    if (!((Boolean) deleteConfirmVisible.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(907126307);
                        Object showCached = composer2.rememberedValue();
                        // There is no change check here: the callback is built once per slot and
                        // captures the holder object, which stays the same across recompositions.
                        if (showCached == empty) {
                            showCached = new FlagSetterLambda(deleteConfirmVisible, 0);
                            composer2.updateRememberedValue(showCached);
                        }
                        l0.f2_2.e((Function0) showCached, fillWidth2, false, null, null, null, null, ProcessingScreensKt.getDeleteAccountLabel(), composer2, 805306422, 508);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1943682604);
                        // The warning is drawn in the theme's error color, read from
                        // LocalColorScheme.
                        l0.t3_2.b("注销不可撤销，将删除当前账户。确认验证码无误后才会向服务器提交。", null, material.ColorSchemeKt.error((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, FontWeight.Companion.getMedium(), 0L, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131034);
                        boolean deleteInvalid = composer2.changedInstance(workspaceViewModel2);
                        Object deleteCached = composer2.rememberedValue();
                        if (deleteInvalid || deleteCached == empty) {
                            Function0 deleteAccountRef = new BoundCallRef(0, workspaceViewModel2, AccountViewModel.class, "deleteAccount", "deleteAccount()V", 0, 0, 9);
                            composer2.updateRememberedValue(deleteAccountRef);
                            deleteCached = deleteAccountRef;
                        }
                        Function0 deleteAccount = (Function0) deleteCached;
                        // Enabled only when the code is exactly six characters long and no account
                        // action is running. For example, "123456" with accountBusy false enables
                        // it, while "12345" or any busy state disables it.
                        l0.f2_2.a(deleteAccount, fillWidth2, str2.length() == 6 && !appUiState2.accountBusy, null, null, null, null, null, ProcessingScreensKt.getConfirmDeleteLabel(), composer2, 805306416, 504);
                        Object cancelCached = composer2.rememberedValue();
                        if (cancelCached == empty) {
                            // Built with tag 1 rather than the tag 0 of the show callback, and
                            // cached in its own slot inside the confirmation group.
                            cancelCached = new FlagSetterLambda(deleteConfirmVisible, 1);
                            composer2.updateRememberedValue(cancelCached);
                        }
                        l0.f2_2.e((Function0) cancelCached, fillWidth2, false, null, null, null, null, ProcessingScreensKt.getCancelDeleteLabel(), composer2, 805306422, 508);
                        composer2.endReplaceGroup();
                    }
                }
                return unit;
            default:
                // The options list must not be null because it is iterated directly. A null
                // selected value matches no non-null option.
                List<String> options = (List<String>) valueArg;
                String selected = (String) viewModelArg;
                Function1 onSelect = (Function1) stateArg;
                FlowRowScope flowRowScope = (FlowRowScope) receiver;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    for (String option : options) {
                        // Selection is decided by string equality, so duplicate options each
                        // appear, and all of them show as selected when they equal selected.
                        boolean isSelected = Intrinsics.areEqual(option, selected);
                        // Each option's callback is rebuilt when either the selection function or
                        // that option string changes.
                        boolean optionInvalid = composer3.changed(onSelect) | composer3.changed(option);
                        Object optionCached = composer3.rememberedValue();
                        if (optionInvalid || optionCached == empty) {
                            optionCached = new da.e_2(4, onSelect, option);
                            composer3.updateRememberedValue(optionCached);
                        }
                        // The trailing label content is built from the option text with tag 2 and
                        // passed together with the selection flag and the cached callback.
                        l0.t_2.a(isSelected, (Function0) optionCached, w0.f_2.b(794573297, new TextLabelContent(option, 2), composer3), null, false, null, null, null, null, composer3, 384, 4088);
                    }
                }
                return unit;
        }
    }

    /**
     * Shared shape for the send-code button: it takes the caller's callback, modifier and enabled
     * flag and always uses the send-code label.
     */
    private static void t0Button(Function0 onClick, Modifier modifier, boolean enabled, Composer composer) {
        l0.f2_2.e(onClick, modifier, enabled, null, null, null, null, ProcessingScreensKt.getSendCodeLabel(), composer, 805306416, 504);
    }
}
