/*
 * Defines the navigation destinations and the screens that switch between them. The static
 * initializer builds the home and list icons only when HomeIconCache and ListIconCache are empty,
 * stores them there, and builds a three-entry destination list. DashboardScreen collects the view
 * model's flows, looks up the Activity, derives a dark-mode state from SharedPreferences and the
 * system night setting, and renders DashboardScreenContent inside AppTheme. ToolRoute chooses the
 * screen for the UI state's destination ordinal, wires remembered view-model and activity
 * callbacks, and re-bases each parameter's change flags for the callee.
 */
package app.account;

import app.auth.AccountIconKt;
import app.auth.ListIconCache;
import app.billing3.BillingUiState;
import app.calls.BoundCallRef;
import app.core.ActivityLocals;
import app.data.PreferenceAction;
import app.refs.BoundMethodRef;
import app.widget.HomeIconCache;
import app.widget.SaveableStates;
import app.widget.StateCollectors;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import h1.r0_2;
import h1.u;
import n1.a0_2;
import n1.d_2;
import n1.f_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import java.util.List;

public abstract class MainScreenKt {
    /**
     * Destination entries in display order: dashboard, queue, then account. The list is built once
     * in the static initializer and shared by every reader.
     */
    public static final List tools;

    static {
        ImageVector homeIcon = HomeIconCache.cached;
        // Builds the vector only when the cache is empty and writes the result back, so later
        // class loads in the same process reuse the same ImageVector.
        if (homeIcon == null) {
            d_2 homeBuilder = new d_2("Filled.Home", false);
            int homeFillType = a0_2.a;
            long homeColor = u.b;
            r0_2 homeBrush = new r0_2(homeColor);
            f_2 homePath = new f_2(0);
            homePath.o(10.0f, 20.0f);
            homePath.t(-6.0f);
            homePath.l(4.0f);
            homePath.t(6.0f);
            homePath.l(5.0f);
            homePath.t(-8.0f);
            homePath.l(3.0f);
            homePath.m(12.0f, 3.0f);
            homePath.m(2.0f, 12.0f);
            homePath.l(3.0f);
            homePath.t(8.0f);
            homePath.g();
            d_2.a(homeBuilder, homePath.g, homeBrush);
            homeIcon = homeBuilder.b();
            HomeIconCache.cached = homeIcon;
        }

        DestinationItem dashboardItem = new DestinationItem(NavigationTab.DASHBOARD, "总览", homeIcon);
        ImageVector listIcon = ListIconCache.cached;
        // Follows the same cache-or-build pattern as the home icon, but this builder is created
        // with its second argument true.
        if (listIcon == null) {
            d_2 listBuilder = new d_2("AutoMirrored.Filled.List", true);
            int listFillType = a0_2.a;
            long listColor = u.b;
            r0_2 listBrush = new r0_2(listColor);
            f_2 listPath = new f_2(0);
            listPath.o(3.0f, 13.0f);
            listPath.l(2.0f);
            listPath.t(-2.0f);
            listPath.m(3.0f, 11.0f);
            listPath.t(2.0f);
            listPath.g();
            listPath.o(3.0f, 17.0f);
            listPath.l(2.0f);
            listPath.t(-2.0f);
            listPath.m(3.0f, 15.0f);
            listPath.t(2.0f);
            listPath.g();
            listPath.o(3.0f, 9.0f);
            listPath.l(2.0f);
            listPath.m(5.0f, 7.0f);
            listPath.m(3.0f, 7.0f);
            listPath.t(2.0f);
            listPath.g();
            listPath.o(7.0f, 13.0f);
            listPath.l(14.0f);
            listPath.t(-2.0f);
            listPath.m(7.0f, 11.0f);
            listPath.t(2.0f);
            listPath.g();
            listPath.o(7.0f, 17.0f);
            listPath.l(14.0f);
            listPath.t(-2.0f);
            listPath.m(7.0f, 15.0f);
            listPath.t(2.0f);
            listPath.g();
            listPath.o(7.0f, 7.0f);
            listPath.t(2.0f);
            listPath.l(14.0f);
            listPath.m(21.0f, 7.0f);
            listPath.m(7.0f, 7.0f);
            listPath.g();
            d_2.a(listBuilder, listPath.g, listBrush);
            listIcon = listBuilder.b();
            ListIconCache.cached = listIcon;
        }

        DestinationItem queueItem = new DestinationItem(NavigationTab.QUEUE, "任务", listIcon);
        // Unlike the first two entries, the account entry takes its icon from
        // AccountIconKt.accountIcon() and is not cached here.
        tools = CollectionsKt.listOf(
                dashboardItem,
                queueItem,
                new DestinationItem(NavigationTab.ACCOUNT, "账户", AccountIconKt.accountIcon()));
    }

    /**
     * A restartable composable. Every path ends the restart group exactly once and, when a scope
     * is returned, registers a ProgressTitleUpdater holding the view model and the flags so the
     * runtime can run it again.
     */
    public static final void DashboardScreen(AccountViewModel accountViewModel, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(accountViewModel, "viewModel");
        composer.startRestartGroup(-308405940);
        ScopeUpdateScope scope;
        ProgressTitleUpdater recompose;
        // The test keeps bits 0–1 of the view-model flag ORed with i. With i = 0, an unchanged
        // view model gives 2, which allows a skip. A changed view model gives 0, and i = 1 gives
        // 3; both run the body.
        if ((((composer.changedInstance(accountViewModel) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State uiState = StateCollectors.collect(accountViewModel.uiState, composer);
            State progress = StateCollectors.collect(accountViewModel.progressFlow, composer);
            Activity activity = (Activity) composer.consume(ActivityLocals.activity);
            // With no Activity available, the group is closed at once and nothing is drawn. This
            // path registers its ProgressTitleUpdater with tag 0, while the normal path uses tag
            // 1.
            if (activity == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new ProgressTitleUpdater(accountViewModel, i, 0);
                    scope.updateScope(recompose);
                    return;
                }
                return;
            }
            // Night mode as reported by the current configuration
            boolean systemDark;
            // Android keeps the night state in the uiMode bits under mask 0x30, and the value 0x20
            // means night mode is on. Any other value counts as light.
            if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32) {
                systemDark = true;
            } else {
                systemDark = false;
            }
            boolean activityChanged = composer.changed(activity);
            Object rememberedPreferences = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Opens the private preferences file only when the Activity changes or nothing is
            // remembered yet, so recomposition does not open it again.
            if (activityChanged || rememberedPreferences == empty) {
                rememberedPreferences = activity.getSharedPreferences("shuimingyin_appearance", 0);
                composer.updateRememberedValue(rememberedPreferences);
            }
            SharedPreferences preferences = (SharedPreferences) rememberedPreferences;
            Object[] inputs = new Object[0];
            // The theme supplier is rebuilt when the preferences instance or the system night flag
            // changes. A system switch between light and dark therefore produces a fresh
            // initializer.
            boolean themeInputsChanged = composer.changedInstance(preferences) | composer.changed(systemDark);
            Object themeSupplier = composer.rememberedValue();
            if (themeInputsChanged || themeSupplier == empty) {
                themeSupplier = new PreferenceThemeSupplier(0, preferences, systemDark);
                composer.updateRememberedValue(themeSupplier);
            }
            // The empty inputs array and the rebuilt supplier go to SaveableStates.remember. Its
            // result is used as the MutableState whose value is the dark flag read below.
            MutableState darkMode = (MutableState) SaveableStates.remember(inputs, null, (Function0) themeSupplier, composer, 0, 6);
            boolean toggleInputsChanged = composer.changed(darkMode) | composer.changedInstance(preferences);
            Object toggleAction = composer.rememberedValue();
            // The toggle action is keyed on both the dark state and the preferences. It is handed
            // to the screen content as the theme toggle callback.
            if (toggleInputsChanged || toggleAction == empty) {
                toggleAction = new PreferenceAction(3, preferences, darkMode);
                composer.updateRememberedValue(toggleAction);
            }
            Function0 onToggleTheme = (Function0) toggleAction;
            // Reading darkMode.getValue() during composition ties this function to that state, so
            // a toggle recomposes it with the new theme flag.
            AppColors.AppTheme((Boolean) darkMode.getValue(),
                    w0.f_2.b(-1245202013,
                            new DashboardScreenContent(accountViewModel, uiState, activity, onToggleTheme, progress, darkMode),
                            composer),
                    composer, 48);
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new ProgressTitleUpdater(accountViewModel, i, 1);
        scope.updateScope(recompose);
    }

    public static final void ToolRoute(AppUiState accountUiState, BillingUiState billingUiState, AccountViewModel accountViewModel, Activity activity, boolean enabled, boolean checked, Function0 onToggle, Composer composer, int i) {
        composer.startRestartGroup(-680093745);
        // Each parameter takes a 3-bit slot. It sets 2<<3k when unchanged and 4<<3k when changed.
        // If all seven are unchanged and i = 0, changed is 0x92492 (599186), which matches under
        // the mask. A changed activity sets bit 11 instead of bit 10, so the masked value is
        // 0x92092 and the body runs.
        int changed = i | (composer.changedInstance(accountUiState) ? 4 : 2)
                | (composer.changedInstance(billingUiState) ? 32 : 16)
                | (composer.changedInstance(accountViewModel) ? 256 : 128)
                | (composer.changedInstance(activity) ? 2048 : 1024)
                | (composer.changed(enabled) ? 16384 : 8192)
                | (composer.changed(checked) ? 131072 : 65536)
                | (composer.changedInstance(onToggle) ? 1048576 : 524288);
        // Skip only when no parameter changed
        if ((0x92493 & changed) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each destination gets its own replace group, so the remembered slots read in order
            // inside one branch never line up with another branch's slots after a switch.
            int ordinal = accountUiState.destination.ordinal();
            Object empty = Composer.Companion.getEmpty();
            switch (ordinal) {
                case 0: {
                    composer.startReplaceGroup(-735049122);
                    boolean viewModelChanged = composer.changedInstance(accountViewModel);
                    Object openToolRef = composer.rememberedValue();
                    // Binds openTool to the current view model. It is rebuilt only when the view
                    // model instance changes or the slot is empty.
                    if (viewModelChanged || openToolRef == empty) {
                        BoundMethodRef ref = new BoundMethodRef(1, accountViewModel, AccountViewModel.class, "openTool",
                                "openTool(Lcom/example/shuimingyin/android/core/ToolId;)V", 0, 0, 8);
                        composer.updateRememberedValue(ref);
                        openToolRef = ref;
                    }
                    Function1 onOpenTool = (Function1) (KFunction) openToolRef;
                    boolean viewModelChanged2 = composer.changedInstance(accountViewModel);
                    Object viewModelAction = composer.rememberedValue();
                    if (viewModelChanged2 || viewModelAction == empty) {
                        viewModelAction = new NavigationAction(accountViewModel, 0);
                        composer.updateRememberedValue(viewModelAction);
                    }
                    Function0 onAction = (Function0) viewModelAction;
                    boolean activityChanged = composer.changedInstance(activity);
                    Object finishRef = composer.rememberedValue();
                    if (activityChanged || finishRef == empty) {
                        // Binds finishAfterTransition to the Activity, so this callback follows
                        // the Activity instance passed in.
                        BoundCallRef ref = new BoundCallRef(0, activity, Activity.class, "finishAfterTransition",
                                "finishAfterTransition()V", 0, 0, 11);
                        composer.updateRememberedValue(ref);
                        finishRef = ref;
                    }
                    // Shifting right by 9 moves checked's flag bits from 16–17 to 7–8 and
                    // onToggle's from 19–20 to 10–11. Those are DashboardScreen's third and fourth
                    // parameter slots. The mask 0x1f80 drops everything else. For example, an
                    // unchanged checked gives 65536 >> 9 = 128.
                    DashboardScreenKt.DashboardScreen(onOpenTool, onAction, checked, onToggle, (Function0) (KFunction) finishRef, composer,
                            changed >> 9 & 0x1f80);
                    composer.endReplaceGroup();
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(-735039432);
                    boolean viewModelChanged = composer.changedInstance(accountViewModel);
                    Object viewModelAction = composer.rememberedValue();
                    if (viewModelChanged || viewModelAction == empty) {
                        viewModelAction = new NavigationAction(accountViewModel, 1);
                        composer.updateRememberedValue(viewModelAction);
                    }
                    Function0 onAction = (Function0) viewModelAction;
                    int shifted = changed >> 6;
                    // Re-bases the flags slot by slot. The state stays at bits 1–3, and the view
                    // model moves from bits 7–9 to 4–6. enabled, checked and onToggle move down 6
                    // bits into slots 2, 3 and 4. The onAction slot stays 0.
                    ProcessingScreensKt.HomeScreen(accountUiState, accountViewModel, enabled, checked, onToggle, onAction, composer,
                            changed & 0xe | changed >> 3 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                    composer.endReplaceGroup();
                    break;
                }
                case 2:
                    composer.startReplaceGroup(-735030047);
                    // The mask 0x1ffe keeps bits 1–12. Those are the first four parameters' slots,
                    // which already match AccountPage's order.
                    AppComponents.AccountPage(accountUiState, billingUiState, accountViewModel, activity, composer, changed & 0x1ffe);
                    composer.endReplaceGroup();
                    break;
                case 3: {
                    composer.startReplaceGroup(-735027397);
                    // The queue destination lists the UI state's jobs and opens a tool through its
                    // own remembered openTool reference.
                    List toolItems = accountUiState.jobs;
                    boolean viewModelChanged = composer.changedInstance(accountViewModel);
                    Object openToolRef = composer.rememberedValue();
                    if (viewModelChanged || openToolRef == empty) {
                        BoundMethodRef ref = new BoundMethodRef(1, accountViewModel, AccountViewModel.class, "openTool",
                                "openTool(Lcom/example/shuimingyin/android/core/ToolId;)V", 0, 0, 9);
                        composer.updateRememberedValue(ref);
                        openToolRef = ref;
                    }
                    ProcessingScreensKt.JobListPanel(toolItems, (Function1) (KFunction) openToolRef, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                default:
                    // An ordinal past 3 opens and closes an empty group first, keeping the groups
                    // balanced, and then throws.
                    composer.startReplaceGroup(-735050610);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures every argument and the original i, so a later rerun
            // repeats this call exactly.
            scope.updateScope(new SettingsHost(accountUiState, billingUiState, accountViewModel, activity, enabled, checked, onToggle, i));
        }
    }
}
