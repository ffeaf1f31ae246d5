package app.account;

import app.billing3.BillingUiState;
import app.calls.BoundCallRef;
import app.core.ActivityLocals;
import app.data.PreferenceAction;
import app.refs.BoundMethodRef;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import java.util.List;

/**
 * Holds the shared tool list, built once when the class loads, and the composables for the
 * dashboard screen and for routing between tools.
 */
public abstract class MainScreenKt {
    public static final List tools;

    static {
        // Icons are kept in shared static caches. Each is built only when its cache is still null,
        // and the result is stored so later users get the same instance.
        ImageVector homeIcon = HomeKt.getHome(Icons.Filled.INSTANCE);

        DestinationItem dashboardItem = new DestinationItem(NavigationTab.DASHBOARD, "总览", homeIcon);
        ImageVector listIcon = ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);

        DestinationItem queueItem = new DestinationItem(NavigationTab.QUEUE, "任务", listIcon);
        // List order is DASHBOARD, QUEUE, ACCOUNT. Anything that iterates this list sees the tools
        // in this order.
        tools = CollectionsKt.listOf(
                dashboardItem,
                queueItem,
                new DestinationItem(NavigationTab.ACCOUNT, "账户", AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE)));
    }

    /**
     * Collects the view-model flows, resolves dark mode from saved preferences or the system
     * setting, and renders the dashboard inside AppTheme.
     */
    public static final void DashboardScreen(AccountViewModel accountViewModel, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(accountViewModel, "viewModel");
        composer.startRestartGroup(-308405940);
        ScopeUpdateScope scope;
        ProgressTitleUpdater recompose;
        // A changedInstance result adds 4 (changed) or 2 (unchanged). The body is skipped only
        // when the low two bits of the combined flags read 2 and the composer is skipping.
        if ((((composer.changedInstance(accountViewModel) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State uiState = FlowExtKt.collectAsStateWithLifecycle(accountViewModel.uiState, (LifecycleOwner) null, null, null, composer, 0, 15);
            State progress = FlowExtKt.collectAsStateWithLifecycle(accountViewModel.progressFlow, (LifecycleOwner) null, null, null, composer, 0, 15);
            Activity activity = (Activity) composer.consume(ActivityLocals.activity);
            // With no activity, the restart group is still closed before returning so groups stay
            // balanced. A restart block is registered so the screen can compose again later.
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
            // 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 (0x20) is UI_MODE_NIGHT_YES, so any
            // other night value counts as light.
            if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32) {
                systemDark = true;
            } else {
                systemDark = false;
            }
            boolean activityChanged = composer.changed(activity);
            Object rememberedPreferences = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The preferences handle is remembered and fetched again only on first composition or
            // when the activity instance changes. Mode 0 is MODE_PRIVATE.
            if (activityChanged || rememberedPreferences == empty) {
                rememberedPreferences = activity.getSharedPreferences("shuimingyin_appearance", 0);
                composer.updateRememberedValue(rememberedPreferences);
            }
            SharedPreferences preferences = (SharedPreferences) rememberedPreferences;
            Object[] inputs = new Object[0];
            // The theme supplier is rebuilt when the preferences object or the system night flag
            // changes. The inputs array stays empty, so only the supplier carries these values.
            boolean themeInputsChanged = composer.changedInstance(preferences) | composer.changed(systemDark);
            Object themeSupplier = composer.rememberedValue();
            if (themeInputsChanged || themeSupplier == empty) {
                themeSupplier = new PreferenceThemeSupplier(0, preferences, systemDark);
                composer.updateRememberedValue(themeSupplier);
            }
            MutableState darkMode = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(inputs, null, null, (Function0<MutableState<Boolean>>) themeSupplier, composer, 0, 6);
            // The toggle captures both the dark-mode state object and the preferences. It is
            // rebuilt if either changes, so it never writes through a stale handle.
            boolean toggleInputsChanged = composer.changed(darkMode) | composer.changedInstance(preferences);
            Object toggleAction = composer.rememberedValue();
            if (toggleInputsChanged || toggleAction == empty) {
                toggleAction = new PreferenceAction(3, preferences, darkMode);
                composer.updateRememberedValue(toggleAction);
            }
            Function0 onToggleTheme = (Function0) toggleAction;
            AppColors.AppTheme((Boolean) darkMode.getValue(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1245202013, true,
                            new DashboardScreenContent(accountViewModel, uiState, activity, onToggleTheme, progress, darkMode),
                            composer, 54),
                    composer, 48);
        }
        // The normal exit registers its restart block with 1; the early exit above uses 0.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new ProgressTitleUpdater(accountViewModel, i, 1);
        scope.updateScope(recompose);
    }

    /**
     * Chooses the page for accountUiState.destination and hands stable, remembered callbacks to
     * it.
     */
    public static final void ToolRoute(AppUiState accountUiState, BillingUiState billingUiState, AccountViewModel accountViewModel, Activity activity, boolean enabled, boolean checked, Function0 onToggle, Composer composer, int i) {
        composer.startRestartGroup(-680093745);
        // Each parameter owns a 3-bit slot starting at bit 1. Within a slot, the low value (2, 16,
        // 128, ...) means unchanged and the next bit (4, 32, 256, ...) means changed.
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
            // Each destination gets its own replace group with a distinct key, so switching pages
            // replaces the content instead of reusing another page's slots.
            int ordinal = accountUiState.destination.ordinal();
            Object empty = Composer.Companion.getEmpty();
            switch (ordinal) {
                case 0: {
                    composer.startReplaceGroup(-735049122);
                    boolean viewModelChanged = composer.changedInstance(accountViewModel);
                    Object openToolRef = composer.rememberedValue();
                    if (viewModelChanged || openToolRef == empty) {
                        // Method references are remembered per view-model instance, so children
                        // receive the same callback object across recompositions.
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
                        // Bound to the current activity and rebuilt when the activity instance
                        // changes.
                        BoundCallRef ref = new BoundCallRef(0, activity, Activity.class, "finishAfterTransition",
                                "finishAfterTransition()V", 0, 0, 11);
                        composer.updateRememberedValue(ref);
                        finishRef = ref;
                    }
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
                    ProcessingScreensKt.HomeScreen(accountUiState, accountViewModel, enabled, checked, onToggle, onAction, composer,
                            changed & 0xe | changed >> 3 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                    composer.endReplaceGroup();
                    break;
                }
                case 2:
                    composer.startReplaceGroup(-735030047);
                    // 0x1ffe keeps bits 1-12, the first four slots unchanged, because AccountPage
                    // takes those parameters in the same order.
                    AppComponents.AccountPage(accountUiState, billingUiState, accountViewModel, activity, composer, changed & 0x1ffe);
                    composer.endReplaceGroup();
                    break;
                case 3: {
                    composer.startReplaceGroup(-735027397);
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
                    // The group is opened and closed before throwing so the composer's group
                    // nesting stays consistent.
                    composer.startReplaceGroup(-735050610);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures every parameter and the original flags, so a restart
            // repeats this exact call.
            scope.updateScope(new SettingsHost(accountUiState, billingUiState, accountViewModel, activity, enabled, checked, onToggle, i));
        }
    }
}
