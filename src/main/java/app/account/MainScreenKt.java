package app.account;

import app.auth.AccountIconKt;
import app.auth.ListFactory;
import app.auth.ListIconCache;
import app.billing3.BillingUiState;
import app.calls.BoundCallRef;
import app.core.ActivityLocals;
import app.data.PreferenceAction;
import app.errors.UnmatchedBranchException;
import app.functions.Func0;
import app.functions.Func1;
import app.graphics.ColorUtil;
import app.graphics.SolidBrush;
import app.internal.Checks;
import app.internal.FunctionRef;
import app.lambdas.ComposableLambdas;
import app.refs.BoundMethodRef;
import app.runtime.ComposerEmpty;
import app.runtime.EmptyMarker;
import app.runtime.ObservedState;
import app.runtime.RestartScope;
import app.runtime.UiComposer;
import app.vector.ButtonIcon;
import app.vector.PathBuilder;
import app.vector.VectorBuilder;
import app.vector.VectorDefaults;
import app.widget.HomeIconCache;
import app.widget.SaveableStates;
import app.widget.StateCollectors;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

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
        ButtonIcon homeIcon = HomeIconCache.cached;
        if (homeIcon == null) {
            VectorBuilder homeBuilder = new VectorBuilder("Filled.Home", false);
            int homeFillType = VectorDefaults.defaultFillType;
            long homeColor = ColorUtil.defaultIconColor;
            SolidBrush homeBrush = new SolidBrush(homeColor);
            PathBuilder homePath = new PathBuilder(0);
            // Home outline on a 24-unit grid. (10,20) up 6 to (10,14), right 4 to (14,14), down 6
            // to (14,20), right 5 to (19,20), up 8 to (19,12), right 3 to (22,12), to the peak
            // (12,3), to (2,12), right 3 to (5,12), down 8 to (5,20), then close. This leaves a
            // 4-unit door gap between x=10 and x=14.
            homePath.moveTo(10.0f, 20.0f);
            homePath.verticalLineBy(-6.0f);
            homePath.horizontalLineBy(4.0f);
            homePath.verticalLineBy(6.0f);
            homePath.horizontalLineBy(5.0f);
            homePath.verticalLineBy(-8.0f);
            homePath.horizontalLineBy(3.0f);
            homePath.lineTo(12.0f, 3.0f);
            homePath.lineTo(2.0f, 12.0f);
            homePath.horizontalLineBy(3.0f);
            homePath.verticalLineBy(8.0f);
            homePath.close();
            VectorBuilder.addPath(homeBuilder, homePath.nodes, homeBrush);
            homeIcon = homeBuilder.build();
            HomeIconCache.cached = homeIcon;
        }

        ToolItem dashboardItem = new ToolItem(ToolId.DASHBOARD, "总览", homeIcon);
        ButtonIcon listIcon = ListIconCache.cached;
        if (listIcon == null) {
            // The second argument is true only for this icon, whose name marks it as
            // auto-mirrored. The home icon passes false.
            VectorBuilder listBuilder = new VectorBuilder("AutoMirrored.Filled.List", true);
            int listFillType = VectorDefaults.defaultFillType;
            long listColor = ColorUtil.defaultIconColor;
            SolidBrush listBrush = new SolidBrush(listColor);
            PathBuilder listPath = new PathBuilder(0);
            // Six closed rectangles: 2x2 bullets at x 3..5 and 14-wide bars at x 7..21, on rows y
            // 11..13, 15..17 and 7..9, in that order.
            listPath.moveTo(3.0f, 13.0f);
            listPath.horizontalLineBy(2.0f);
            listPath.verticalLineBy(-2.0f);
            listPath.lineTo(3.0f, 11.0f);
            listPath.verticalLineBy(2.0f);
            listPath.close();
            listPath.moveTo(3.0f, 17.0f);
            listPath.horizontalLineBy(2.0f);
            listPath.verticalLineBy(-2.0f);
            listPath.lineTo(3.0f, 15.0f);
            listPath.verticalLineBy(2.0f);
            listPath.close();
            listPath.moveTo(3.0f, 9.0f);
            listPath.horizontalLineBy(2.0f);
            listPath.lineTo(5.0f, 7.0f);
            listPath.lineTo(3.0f, 7.0f);
            listPath.verticalLineBy(2.0f);
            listPath.close();
            listPath.moveTo(7.0f, 13.0f);
            listPath.horizontalLineBy(14.0f);
            listPath.verticalLineBy(-2.0f);
            listPath.lineTo(7.0f, 11.0f);
            listPath.verticalLineBy(2.0f);
            listPath.close();
            listPath.moveTo(7.0f, 17.0f);
            listPath.horizontalLineBy(14.0f);
            listPath.verticalLineBy(-2.0f);
            listPath.lineTo(7.0f, 15.0f);
            listPath.verticalLineBy(2.0f);
            listPath.close();
            listPath.moveTo(7.0f, 7.0f);
            listPath.verticalLineBy(2.0f);
            listPath.horizontalLineBy(14.0f);
            listPath.lineTo(21.0f, 7.0f);
            listPath.lineTo(7.0f, 7.0f);
            listPath.close();
            VectorBuilder.addPath(listBuilder, listPath.nodes, listBrush);
            listIcon = listBuilder.build();
            ListIconCache.cached = listIcon;
        }

        ToolItem queueItem = new ToolItem(ToolId.QUEUE, "任务", listIcon);
        // List order is DASHBOARD, QUEUE, ACCOUNT. Anything that iterates this list sees the tools
        // in this order.
        tools = ListFactory.of(
                dashboardItem,
                queueItem,
                new ToolItem(ToolId.ACCOUNT, "账户", AccountIconKt.accountIcon()));
    }

    /**
     * Collects the view-model flows, resolves dark mode from saved preferences or the system
     * setting, and renders the dashboard inside AppTheme.
     */
    public static final void DashboardScreen(AccountViewModel accountViewModel, UiComposer composer, int i) {
        Checks.requireParam(accountViewModel, "viewModel");
        composer.startRestartGroup(-308405940);
        RestartScope scope;
        ScreenRecompose recompose;
        // A changedInstance result adds 4 (changed) or 2 (unchanged). The body is skipped only
        // when the low two bits of the combined flags read 2 and the composer is skipping.
        if ((((composer.changedInstance(accountViewModel) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ObservedState uiState = StateCollectors.collect(accountViewModel.uiState, composer);
            ObservedState progress = StateCollectors.collect(accountViewModel.progressFlow, composer);
            Activity activity = (Activity) composer.consume(ActivityLocals.activity);
            // With no activity, the restart group is still closed before returning so groups stay
            // balanced. A restart block is registered so the screen can compose again later.
            if (activity == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new ScreenRecompose(accountViewModel, i, 0);
                    scope.updateBlock = recompose;
                    return;
                }
                return;
            }
            // Night mode as reported by the current configuration
            boolean systemDark;
            // 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 (0x20) is UI_MODE_NIGHT_YES, so any
            // other night value counts as light.
            if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 0x30) == 32) {
                systemDark = true;
            } else {
                systemDark = false;
            }
            boolean activityChanged = composer.changed(activity);
            Object rememberedPreferences = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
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
            boolean themeInputsChanged = composer.changedInstance(preferences) | composer.changedFlag(systemDark);
            Object themeSupplier = composer.rememberedValue();
            if (themeInputsChanged || themeSupplier == empty) {
                themeSupplier = new PreferenceThemeSupplier(0, preferences, systemDark);
                composer.updateRememberedValue(themeSupplier);
            }
            ObservedState darkMode = (ObservedState) SaveableStates.remember(inputs, null, (Func0) themeSupplier, composer, 0, 6);
            // The toggle captures both the dark-mode state object and the preferences. It is
            // rebuilt if either changes, so it never writes through a stale handle.
            boolean toggleInputsChanged = composer.changed(darkMode) | composer.changedInstance(preferences);
            Object toggleAction = composer.rememberedValue();
            if (toggleInputsChanged || toggleAction == empty) {
                toggleAction = new PreferenceAction(3, preferences, darkMode);
                composer.updateRememberedValue(toggleAction);
            }
            Func0 onToggleTheme = (Func0) toggleAction;
            AppTheme.apply((Boolean) darkMode.getValue(),
                    ComposableLambdas.remember(-1245202013,
                            new DashboardContent(accountViewModel, uiState, activity, onToggleTheme, progress, darkMode),
                            composer),
                    composer, 48);
        }
        // The normal exit registers its restart block with 1; the early exit above uses 0.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new ScreenRecompose(accountViewModel, i, 1);
        scope.updateBlock = recompose;
    }

    /**
     * Chooses the page for accountUiState.destination and hands stable, remembered callbacks to
     * it.
     */
    public static final void ToolRoute(AccountUiState accountUiState, BillingUiState billingUiState, AccountViewModel accountViewModel, Activity activity, boolean enabled, boolean checked, Func0 onToggle, UiComposer composer, int i) {
        composer.startRestartGroup(-680093745);
        // Each parameter owns a 3-bit slot starting at bit 1. Within a slot, the low value (2, 16,
        // 128, ...) means unchanged and the next bit (4, 32, 256, ...) means changed.
        int changed = i | (composer.changedInstance(accountUiState) ? 4 : 2)
                | (composer.changedInstance(billingUiState) ? 32 : 16)
                | (composer.changedInstance(accountViewModel) ? 256 : 128)
                | (composer.changedInstance(activity) ? 2048 : 1024)
                | (composer.changedFlag(enabled) ? 16384 : 8192)
                | (composer.changedFlag(checked) ? 131072 : 65536)
                | (composer.changedInstance(onToggle) ? 1048576 : 524288);
        // Skip only when no parameter changed
        if ((0x92493 & changed) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each destination gets its own replace group with a distinct key, so switching pages
            // replaces the content instead of reusing another page's slots.
            int ordinal = accountUiState.destination.ordinal();
            EmptyMarker empty = ComposerEmpty.marker;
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
                    Func1 onOpenTool = (Func1) (FunctionRef) openToolRef;
                    boolean viewModelChanged2 = composer.changedInstance(accountViewModel);
                    Object viewModelAction = composer.rememberedValue();
                    if (viewModelChanged2 || viewModelAction == empty) {
                        viewModelAction = new ViewModelAction(accountViewModel, 0);
                        composer.updateRememberedValue(viewModelAction);
                    }
                    Func0 onAction = (Func0) viewModelAction;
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
                    DashboardPanel.show(onOpenTool, onAction, checked, onToggle, (Func0) (FunctionRef) finishRef, composer,
                            changed >> 9 & 0x1f80);
                    composer.endGroup(false);
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(-735039432);
                    boolean viewModelChanged = composer.changedInstance(accountViewModel);
                    Object viewModelAction = composer.rememberedValue();
                    if (viewModelChanged || viewModelAction == empty) {
                        viewModelAction = new ViewModelAction(accountViewModel, 1);
                        composer.updateRememberedValue(viewModelAction);
                    }
                    Func0 onAction = (Func0) viewModelAction;
                    int shifted = changed >> 6;
                    AppComponents.QueuePage(accountUiState, accountViewModel, enabled, checked, onToggle, onAction, composer,
                            changed & 0xe | changed >> 3 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                    composer.endGroup(false);
                    break;
                }
                case 2:
                    composer.startReplaceGroup(-735030047);
                    // 0x1ffe keeps bits 1-12, the first four slots unchanged, because AccountPage
                    // takes those parameters in the same order.
                    AppComponents.AccountPage(accountUiState, billingUiState, accountViewModel, activity, composer, changed & 0x1ffe);
                    composer.endGroup(false);
                    break;
                case 3: {
                    composer.startReplaceGroup(-735027397);
                    List toolItems = accountUiState.toolItems;
                    boolean viewModelChanged = composer.changedInstance(accountViewModel);
                    Object openToolRef = composer.rememberedValue();
                    if (viewModelChanged || openToolRef == empty) {
                        BoundMethodRef ref = new BoundMethodRef(1, accountViewModel, AccountViewModel.class, "openTool",
                                "openTool(Lcom/example/shuimingyin/android/core/ToolId;)V", 0, 0, 9);
                        composer.updateRememberedValue(ref);
                        openToolRef = ref;
                    }
                    AppComponents.ToolGrid(toolItems, (Func1) (FunctionRef) openToolRef, composer, 0);
                    composer.endGroup(false);
                    break;
                }
                default:
                    // The group is opened and closed before throwing so the composer's group
                    // nesting stays consistent.
                    composer.startReplaceGroup(-735050610);
                    composer.endGroup(false);
                    throw new UnmatchedBranchException(0);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures every parameter and the original flags, so a restart
            // repeats this exact call.
            scope.updateBlock = new ToolRouteRestart(accountUiState, billingUiState, accountViewModel, activity, enabled, checked, onToggle, i);
        }
    }
}
