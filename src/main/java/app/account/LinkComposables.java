/*
 * Builds Jetpack Compose screens for a media workspace: a top bar and header, cards for entering
 * and previewing a link, a progress row, result lists, a result preview chosen by MIME type, and a
 * bottom action bar. Every function draws only from an AppUiState, callbacks and an
 * AccountViewModel handed in by its caller, so all state lives outside these functions.
 * WorkspaceScaffold receives the full set of callbacks and passes them, with the focus manager, to
 * its bar and body content. ResultCard frames both link cards, and RemoveResultContent falls back
 * to PlayMedia for audio. Every function follows the same pattern: check the caller's change
 * flags, skip when nothing changed, otherwise emit nodes, and finally register a restart object
 * holding its own arguments.
 */
package app.account;

import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.Icons;
import android.content.Context;
import android.net.Uri;

import app.compose.BackgroundKt;
import app.compose.BorderModifierNodeElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.auth.AutoAwesomeCache;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.draw.ClipKt;
import kotlin.collections.SetsKt;
import androidx.media3.common.MediaItem;
import kotlin.NoWhenBranchMatchedException;
import app.flow.Alignment;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.media2.ExportReceipt;
import app.welsatix.JobState;
import app.welsatix.ProcessingResult;
import b8.t0_2;
import b8.z0_2;
import androidx.compose.ui.unit.TextUnitKt;
import b8.b1_2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import h1.u;
import graphics.ColorKt;
import h1.r0_2;
import kotlin.Triple;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import material.ButtonLayoutKt;
import androidx.compose.material3.TypographyKt;
import material.ColorSchemeKt;
import l0.m0_2;
import l0.d2_2;
import l0.m2_2;
import l0.o3_2;
import l0.t3_2;
import l0.f2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import c0.e_2;
import n1.a0_2;
import n2.o_2;
import w0.f_2;
import androidx.compose.foundation.layout.a_2;
import app.calls.BoundCallRef;
import o0.d_2;
import w.b_2;

import java.util.List;

/**
 * Holds only static composable functions and two color constants; being abstract, it cannot be
 * instantiated.
 */
public abstract class LinkComposables {
    /**
     * Accent color passed to d2_2.b in StatusCard and to m0_2.b in LinkHeader; the other constant
     * below is built the same way through ColorKt.Color.
     */
    public static final long AccentColor = ColorKt.Color(4286334436L);
    public static final long SecondaryAccentColor = ColorKt.Color(4279409395L);

    /**
     * Shows an Android view backed by an ExoPlayer for uri and keeps one player per uri across
     * recompositions. The flags give each parameter a slot: bits of value 2 or 4 for uri and 16 or
     * 32 for name, where the higher value means changed. Masking with 0x13 keeps the force bit,
     * the uri bit of value 2 and the name bit of value 16, so a result of 18 means both are
     * unchanged. If name changed, dirty holds 32 instead of 16, the mask gives 2 rather than 18,
     * and the body runs.
     */
    public static final void PlayMedia(Uri uri, String name, Composer composer, int changed) {
        composer.startRestartGroup(-389194199);
        int dirty = (composer.changedInstance(uri) ? 4 : 2) | changed | (composer.changed(name) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean uriChanged = composer.changed(uri);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new player is built, given uri as its single media item and prepared only when uri
            // differs from the last composition or nothing is remembered yet. Otherwise the
            // earlier player is reused, so recomposing does not restart playback setup.
            if (uriChanged || remembered == empty) {
                ExoPlayer newPlayer = new ExoPlayer.Builder(context).build();
                remembered = newPlayer;
                newPlayer.setMediaItem(MediaItem.fromUri(uri));
                newPlayer.prepare();
                composer.updateRememberedValue(remembered);
            }
            ExoPlayer player = (ExoPlayer) remembered;
            Intrinsics.checkNotNull(player);
            boolean playerChanged = composer.changedInstance(player);
            Object disposeEffect = composer.rememberedValue();
            // The effect object is rebuilt only when the player instance changes, so the
            // DisposableEffect below gets a fresh callback exactly when its key changes.
            if (playerChanged || disposeEffect == empty) {
                disposeEffect = new PlayerDisposeEffect(player, 0);
                composer.updateRememberedValue(disposeEffect);
            }
            // Keyed on player: when a new uri yields a new player, Compose runs the previous
            // effect's disposal before starting the effect for the new player.
            EffectsKt.DisposableEffect(player, (Function1) disposeEffect, composer, 0);
            // (dirty & 0x70) == 32 tests whether name's slot reported a change, so the view
            // factory is rebuilt when either the name or the player instance changes.
            boolean factoryChanged = (dirty & 0x70) == 32 | composer.changedInstance(player);
            Object viewFactory = composer.rememberedValue();
            if (factoryChanged || viewFactory == empty) {
                viewFactory = new PlayerViewFactory(player, name, 0);
                composer.updateRememberedValue(viewFactory);
            }
            // The factory builds the view from the current player and name; if the factory were
            // not rebuilt after a uri change, the view would keep pointing at the old player.
            AndroidView_androidKt.AndroidView((Function1) viewFactory,
                    c_2.c(c_2.a, 150), null, composer,
                    48, 4);
        }
        // Registers a restart object holding uri, name and the caller's flags so Compose can
        // re-run this group by itself; the same step ends every function in this class.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UriScreenContent(uri, name, changed, 0));
        }
    }

    /**
     * Frames content in a bordered card. It calls no changed() of its own and relies entirely on
     * the caller's flags: (changed & 0x13) == 18 means both modifier and content were reported
     * unchanged. The caller's modifier is extended with c_2.a and then with a
     * BorderModifierNodeElement of width 0.7.
     */
    public static final void ResultCard(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1192816674);
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillModifier = modifier.then(c_2.a);
            ProvidableCompositionLocal localColors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // Colors come from the current material ColorScheme, so the card follows theme
            // switches. The border uses outlineVariant combined with 0.65 through u.b, and the
            // container uses surface combined with 0.97.
            long borderColor = u.b(0.65F, ColorSchemeKt.outlineVariant((ColorScheme) composer.consume(localColors)));
            float cornerRadius = 22;
            // The corner value 22 produces one Shape for the border and a second one for the card
            // itself, so both outlines match; changing one value without the other would misalign
            // the border.
            Shape borderShape = e_2.a(cornerRadius);
            r0_2 borderBrush = new r0_2(borderColor);
            // The caller's content is wrapped in an ItemCardRenderer before it is handed on,
            // together with the card elevation from ButtonLayoutKt.cardElevation(62, 2).
            f2_2.b(fillModifier.then(new BorderModifierNodeElement((float) 0.7, borderBrush, borderShape)), e_2.a(cornerRadius),
                    f2_2.f(u.b(0.97F, ColorSchemeKt.surface((ColorScheme) composer.consume(localColors))), composer), ButtonLayoutKt.cardElevation(62, 2),
                    f_2.b(-2049528208, new ItemCardRenderer(content, 1), composer), composer, 196608, 16);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenEffectLambda(changed, 2, modifier, content));
        }
    }

    /**
     * Places the link-entry form, built from onPaste, state and viewModel, inside ResultCard under
     * the test tag link_input_card. The mask 0x93 covers the force bit and three slots; 146 is 2 +
     * 16 + 128, meaning state, viewModel and onPaste are all unchanged.
     */
    public static final void LinkInputCard(AppUiState state, AccountViewModel viewModel, Function0 onPaste, Composer composer, int changed) {
        composer.startRestartGroup(1124392735);
        if ((((composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(onPaste) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Flags 54 sent to ResultCard satisfy its check, since 54 & 0x13 equals 18, so
            // ResultCard may skip whenever the composer is skipping.
            ResultCard(TestTagKt.testTag(Modifier.Companion, "link_input_card"),
                    f_2.b(-1441643481, new MediaInputForm(onPaste, state, viewModel), composer), composer, 54);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MediaInputForm(state, viewModel, onPaste, changed));
        }
    }

    /**
     * Top-level layout that takes the whole state and every callback and hands three content
     * blocks to m2_2.a: a top block, a bottom block and a body. For the viewModel, showLinkInput,
     * darkTheme and onToggleTheme slots, the composer is asked only when the caller left that
     * slot's bits at zero; otherwise the caller's bits are kept. The skip test masks the force bit
     * and eight slots with 0x492493 and compares the result with 0x492492 (4793490), which means
     * every slot reported unchanged.
     */
    public static final void WorkspaceScaffold(AppUiState state, AccountViewModel viewModel, boolean showLinkInput, boolean darkTheme, Function0 onToggleTheme,
            Function0 onAccount, Function0 onPaste, Function0 onExport, Composer composer, int changed) {
        // Each of these checks throws NullPointerException naming the parameter, before any group
        // is started, so composition never begins with a missing argument.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onToggleTheme, "onToggleTheme");
        Intrinsics.checkNotNullParameter(onAccount, "onAccount");
        Intrinsics.checkNotNullParameter(onPaste, "onPaste");
        Intrinsics.checkNotNullParameter(onExport, "onExport");
        composer.startRestartGroup(1318509862);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showLinkInput) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(darkTheme) ? 2048 : 1024;
        }
        if (((((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onToggleTheme) ? 16384 : 8192) : dirty) | (composer.changedInstance(onAccount) ? 131072 : 65536)
                | (composer.changedInstance(onPaste) ? 1048576 : 524288) | (composer.changedInstance(onExport) ? 8388608 : 4194304)) & 0x492493) == 4793490
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The focus manager is read once from the composition locals, and the same instance is
            // given to both the top block and the bottom block.
            FocusManager navigator = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            FocusManager sharedNavigator;
            // The top block gets darkTheme, onToggleTheme and onAccount. The bottom block gets
            // state and onExport. The body gets state, viewModel, onPaste and showLinkInput.
            m2_2.a(null, f_2.b(651148770, new ComposeBlock(darkTheme, sharedNavigator = navigator, viewModel, onToggleTheme, onAccount), composer),
                    f_2.b(217185089, new AsyncTaskFunction(state, sharedNavigator, viewModel, onExport, 0), composer), null, null, 0, 0L, 0L, null,
                    f_2.b(1399088183, new WorkspaceScaffold(state, viewModel, onPaste, showLinkInput), composer), composer, 805306800, 505);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FooterHost(state, viewModel, showLinkInput, darkTheme, onToggleTheme, onAccount, onPaste, onExport, changed));
        }
    }

    /**
     * Lays out a column containing, in order, the optional notice, one row per failure and one
     * text line per export receipt. A null notice or empty lists add nothing. It skips when
     * ((flags | state bit) & 3) == 2, meaning state is unchanged and recomposition is not forced.
     */
    public static final void ResultDetails(AppUiState state, Composer composer, int changed) {
        composer.startRestartGroup(-427399176);
        if (((changed | (composer.changedInstance(state) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new w.f_2(8), Alignment.CenterHorizontally, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the layout node: it is created on first insertion and reused afterwards, then
            // its measure policy, composition locals, key hash and modifier are applied.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            d_2.P(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids a redundant write on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                o_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            d_2.P(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            String notice = state.notice;
            // The two replace-group keys differ by one, so a notice appearing or disappearing
            // switches groups instead of reusing the other branch's slots.
            if (notice == null) {
                composer.startReplaceGroup(-1420982177);
            } else {
                composer.startReplaceGroup(-1420982176);
                // Notices go through ToggleRow with false; failures below go through it with true.
                ProcessingScreensKt.ToggleRow(notice, false, composer, 48);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(785447653);
            // Failures and receipts each sit in their own replace group, so a change in one list's
            // length does not shift the slots of the other.
            for (String failure : (List<String>) state.failures) {
                ProcessingScreensKt.ToggleRow(failure, true, composer, 48);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(785449557);
            for (ExportReceipt receipt : (List<ExportReceipt>) state.exports) {
                // Each receipt line is a fixed prefix joined to the receipt's displayName, drawn
                // in the theme's bodySmall style.
                t3_2.b(Intrinsics.stringPlus("\u2713 ", receipt.displayName), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateActionHandler(state, changed, 1));
        }
    }

    /**
     * Same pattern as LinkInputCard: content built from state and onSelect is placed in ResultCard
     * under the test tag link_preview_card, and mask 0x13 equal to 18 means both arguments are
     * unchanged.
     */
    public static final void LinkPreviewCard(AppUiState state, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-2031998233);
        if ((((composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ResultCard(TestTagKt.testTag(Modifier.Companion, "link_preview_card"),
                    f_2.b(-1186882849, new LinkPreviewCardLambda(state, onSelect), composer), composer, 54);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LinkPreviewCardLambda(state, onSelect, changed));
        }
    }

    /**
     * Picks one primary action from the job stage and shows it in a bar padded for the navigation
     * bar. The stage ordinal selects a label, an icon and a callback: 2 gives onCancel with the
     * close icon, 3 gives onVerify with b1_2.a(), 4 gives onStartNew with the add icon, 5 and 6
     * give onProcess with z0_2.a(), and any other ordinal gives onProcess with the cached
     * AutoAwesome icon. The skip test compares the result of mask 0x2493 with 0x2492 (9362),
     * meaning all five arguments are unchanged.
     */
    public static final void ActionBar(AppUiState state, Function0 onProcess, Function0 onCancel, Function0 onVerify, Function0 onStartNew, Composer composer, int changed) {
        composer.startRestartGroup(1106177476);
        if (((changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onProcess) ? 32 : 16) | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onVerify) ? 2048 : 1024)
                | (composer.changedInstance(onStartNew) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JobState stage = state.stage;
            String linkText = state.linkText;
            int ordinal = stage.ordinal();
            Triple action;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                // Builds the auto-awesome icon once and caches it
                                ImageVector autoAwesome = AutoAwesomeCache.autoAwesome;
                                // The vector is built only while AutoAwesomeCache.autoAwesome is
                                // null; after that, later calls reuse the stored instance.
                                if (autoAwesome == null) {
                                    n1.d_2 builder = new n1.d_2("Filled.AutoAwesome", false);
                                    int fillType = a0_2.a;
                                    long black = u.b;
                                    r0_2 brush = new r0_2(black);
                                    // The path holds three closed four-pointed outlines on a grid
                                    // spanning 1 to 23: a small one centered at (19,5), a large
                                    // one centered at (9,12) and a small one centered at (19,19).
                                    PathBuilder path = new PathBuilder();
                                    path.moveTo(19.0F, 9.0F);
                                    path.lineToRelative(1.25F, -2.75F);
                                    path.lineTo(23.0F, 5.0F);
                                    path.lineToRelative(-2.75F, -1.25F);
                                    path.lineTo(19.0F, 1.0F);
                                    path.lineToRelative(-1.25F, 2.75F);
                                    path.lineTo(15.0F, 5.0F);
                                    path.lineToRelative(2.75F, 1.25F);
                                    path.lineTo(19.0F, 9.0F);
                                    path.close();
                                    path.moveTo(11.5F, 9.5F);
                                    path.lineTo(9.0F, 4.0F);
                                    path.lineTo(6.5F, 9.5F);
                                    path.lineTo(1.0F, 12.0F);
                                    path.lineToRelative(5.5F, 2.5F);
                                    path.lineTo(9.0F, 20.0F);
                                    path.lineToRelative(2.5F, -5.5F);
                                    path.lineTo(17.0F, 12.0F);
                                    path.lineToRelative(-5.5F, -2.5F);
                                    path.close();
                                    path.moveTo(19.0F, 15.0F);
                                    path.lineToRelative(-1.25F, 2.75F);
                                    path.lineTo(15.0F, 19.0F);
                                    path.lineToRelative(2.75F, 1.25F);
                                    path.lineTo(19.0F, 23.0F);
                                    path.lineToRelative(1.25F, -2.75F);
                                    path.lineTo(23.0F, 19.0F);
                                    path.lineToRelative(-2.75F, -1.25F);
                                    path.lineTo(19.0F, 15.0F);
                                    path.close();
                                    n1.d_2.a(builder, path.getNodes(), brush);
                                    autoAwesome = builder.b();
                                    AutoAwesomeCache.autoAwesome = autoAwesome;
                                }
                                // Each Triple bundles the label, the icon and the callback, so the
                                // three are chosen together and unpacked together below.
                                action = new Triple("\u89e3\u6790\u5e76\u4e0b\u8f7d\u5a92\u4f53", autoAwesome, onProcess);
                            } else {
                                ImageVector icon = z0_2.a();
                                action = new Triple("\u7ee7\u7eed\u89e3\u6790\u5e76\u4e0b\u8f7d\u5a92\u4f53", icon, onProcess);
                            }
                        } else {
                            ImageVector icon = z0_2.a();
                            action = new Triple("\u91cd\u65b0\u89e3\u6790\u5e76\u4e0b\u8f7d\u5a92\u4f53", icon, onProcess);
                        }
                    } else {
                        ImageVector icon = AddKt.getAdd(Icons.Filled.INSTANCE);
                        action = new Triple("\u5f00\u59cb\u65b0\u7684\u5904\u7406", icon, onStartNew);
                    }
                } else {
                    ImageVector icon = b1_2.a();
                    action = new Triple("\u9a8c\u8bc1\u5e76\u4fdd\u5b58\u7ed3\u679c", icon, onVerify);
                }
            } else {
                ImageVector icon = CloseKt.getClose(Icons.Filled.INSTANCE);
                action = new Triple("\u53d6\u6d88\u5904\u7406", icon, onCancel);
            }
            String label = (String) action.getFirst();
            ImageVector icon = (ImageVector) action.getSecond();
            Function0 onClick = (Function0) action.getThird();
            boolean enabled;
            // Enablement is a separate choice on the same ordinal. Ordinals 0, 5 and 6 need a
            // non-blank linkText, so a link of only spaces disables the button. Ordinals 1 to 4
            // are always enabled. Any ordinal above 6 throws NoWhenBranchMatchedException.
            switch (state.stage.ordinal()) {
                case 0:
                    if (!StringsKt.isBlank(linkText)) {
                        enabled = true;
                        break;
                    }
                    enabled = false;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    enabled = true;
                    break;
                case 5:
                case 6:
                    if (!StringsKt.isBlank(linkText)) {
                        enabled = true;
                        break;
                    }
                    enabled = false;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The bar content receives state, onClick, enabled, icon and label.
            // navigationBarsPadding keeps it clear of the system navigation bar, and the container
            // uses the theme background color.
            o3_2.a(WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion), null, ColorSchemeKt.background((ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 9,
                    f_2.b(-37754465, new ComposeBlock(state, onClick, enabled, icon, label), composer), composer, 12779520, 90);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionsLambda(state, onProcess, onCancel, onVerify, onStartNew, changed));
        }
    }

    /**
     * Shows a row with a progress indicator and a percentage, followed by a detail line while
     * processing. The percentage clamps progress to 0..1, multiplies by 100 and truncates toward
     * zero: 0.456 gives 45%, 1.3 gives 100% and -0.2 gives 0%.
     */
    public static final void StatusCard(AppUiState state, Composer composer, int changed) {
        composer.startRestartGroup(932731289);
        if (((changed | (composer.changedInstance(state) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fill = c_2.a;
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fill);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            d_2.P(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                o_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            d_2.P(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
            boolean stateChanged = composer.changedInstance(state);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // ClampedProgressGetter is created from state and remembered for each state instance,
            // so a new state object replaces it while recompositions with the same state keep it.
            if (stateChanged || remembered == empty) {
                remembered = new ClampedProgressGetter(state, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 progress = (Function0) remembered;
            // With the constant weight 1.0 this guard passes, and since 1.0 is below
            // Float.MAX_VALUE the weight is used unchanged.
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            // With weight 1 and fill set, the indicator takes the row's remaining width, so the
            // percentage text keeps its natural size at the end.
            Modifier clippedBar = ClipKt.clip(c_2.c(new LayoutWeightElement(!(1.0F
                    > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 5), e_2.a(999));
            boolean semanticsChanged = composer.changedInstance(state);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new ProgressDescription(state, 0);
                composer.updateRememberedValue(semanticsBlock);
            }
            // ProgressDescription, remembered for each state instance like the getter, supplies
            // the indicator's semantics, which is what accessibility services and UI tests read.
            Modifier barModifier = SemanticsModifierKt.semantics(clippedBar, false, (Function1) semanticsBlock);
            ProvidableCompositionLocal localColors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            long trackColor = ColorSchemeKt.surfaceVariant((ColorScheme) composer.consume(localColors));
            d2_2.b(progress, barModifier, AccentColor, trackColor, 0, 0.0F, null, composer, 384, 112);
            b_2.b(c_2.j(Modifier.Companion, 12), composer);
            float progressValue = state.progress;
            String progressLabel = state.progressDetail;
            t3_2.b((int) (RangesKt.coerceIn(progressValue, 0.0F, 1.0F) * 100) + "%", null, ColorSchemeKt.onSurfaceVariant((ColorScheme) composer.consume(localColors)), 0L, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131066);
            // The row node closes here, so the detail text below is emitted after the row, not
            // inside it.
            composer.endNode();
            // The detail line appears only when the stage is PROCESSING and progressDetail has
            // non-whitespace text; the two replace-group keys keep the shown and hidden cases
            // apart.
            if (state.stage == JobState.PROCESSING && !StringsKt.isBlank(progressLabel)) {
                composer.startReplaceGroup(-1439759281);
                TextStyle bodySmall = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                t3_2.b(progressLabel, null, ColorSchemeKt.onSurfaceVariant((ColorScheme) composer.consume(localColors)), 0L, null, 0L, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 65530);
            } else {
                composer.startReplaceGroup(-1452548951);
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateActionHandler(state, changed, 0));
        }
    }

    /**
     * Shows share and start-processing buttons side by side, but only when the stage is REVIEW or
     * EXPORTED. In any other stage it emits nothing.
     */
    public static final void ResultActions(AppUiState state, AccountViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1030182395);
        if ((((composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only shown once results are ready for review or export
            if (!SetsKt.setOf(new JobState[]{JobState.REVIEW, JobState.EXPORTED}).contains(state.stage)) {
                // The early exit still ends the restart group and registers a restart object
                // before returning, because every started group must be ended for the composer's
                // bookkeeping to stay balanced.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ToolActionHandler(state, viewModel, changed, 4));
                    return;
                }
                return;
            }
            Modifier fill = c_2.a;
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new w.f_2(10), Alignment.Top, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fill);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            d_2.P(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                o_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            d_2.P(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || remembered == empty) {
                // Bound references to viewModel.shareResults and viewModel.startProcessing are
                // remembered for each viewModel instance, so the buttons receive the same callback
                // objects across recompositions until the view model changes.
                BoundCallRef shareReference = new BoundCallRef(0, viewModel, AccountViewModel.class, "shareResults", "shareResults()V", 0, 0, 14);
                composer.updateRememberedValue(shareReference);
                remembered = shareReference;
            }
            Function0 onShare = (Function0) (FunctionBase) remembered;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier modifierCompanion = Modifier.Companion;
            // Both buttons use weight 1 with fill, so they split the row width equally whatever
            // their content.
            ButtonLayoutKt.button(onShare, rowScope.weight(modifierCompanion, 1.0F, true), false, null, null, null, null, ProcessingScreensKt.ShareButtonContent(), composer, 805306368, 508);
            boolean startChanged = composer.changedInstance(viewModel);
            Object startRemembered = composer.rememberedValue();
            if (startChanged || startRemembered == empty) {
                BoundCallRef startReference = new BoundCallRef(0, viewModel, AccountViewModel.class, "startProcessing", "startProcessing()V", 0, 0, 15);
                composer.updateRememberedValue(startReference);
                startRemembered = startReference;
            }
            ButtonLayoutKt.button((Function0) (FunctionBase) startRemembered, rowScope.weight(modifierCompanion, 1.0F, true), false, null, null, null, null, ProcessingScreensKt.StartButtonContent(), composer, 805306368, 508);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolActionHandler(state, viewModel, changed, 5));
        }
    }

    /**
     * Chooses how to show a processed result from its MIME prefix. Audio goes to PlayMedia. Image
     * and video go to MediaPreview with a caption made of a fixed prefix and the display name.
     * Anything else gets a placeholder box with fixed text. The checks are case-sensitive and
     * audio is tested first: audio/mpeg plays, video/mp4 previews, and application/pdf or
     * Audio/mpeg get the placeholder.
     */
    public static final void RemoveResultContent(ProcessingResult result, Composer composer, int changed) {
        composer.startRestartGroup(-1166226061);
        if (((changed | (composer.changedInstance(result) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String mimeType = result.mimeType;
            String displayName = result.displayName;
            Uri uri = result.uri;
            if (mimeType.startsWith("audio/")) {
                // Each branch has its own replace-group key, so switching between player, preview
                // and placeholder never reuses another branch's remembered values, such as the
                // player built in PlayMedia.
                composer.startReplaceGroup(243223171);
                PlayMedia(uri, displayName, composer, 0);
                composer.endReplaceGroup();
            } else if (!mimeType.startsWith("image/") && !mimeType.startsWith("video/")) {
                composer.startReplaceGroup(243230921);
                // The placeholder draws the theme's surfaceVariant behind the modifier from
                // c_2.c(c_2.a, 160), with the Shape from e_2.a(14), and centers its text through
                // the box policy below.
                Modifier placeholderModifier = BackgroundKt.background(c_2.c(c_2.a,
                        160), ColorSchemeKt.surfaceVariant((ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), e_2.a(14));
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, placeholderModifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                d_2.P(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    o_2.n(keyHash, composer, keyHash, setKeyHash);
                }
                d_2.P(boxModifier, composer, ComposeUiNode.Companion.getSetModifier());
                t3_2.b("\u5df2\u9a8c\u8bc1\u5a92\u4f53\u6587\u4ef6", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(243227962);
                ProcessingScreensKt.MediaPreview(uri, mimeType, "\u7ed3\u679c\u9884\u89c8 " + displayName, composer, 0);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResultContentRestart(result, changed));
        }
    }

    /**
     * Draws a header row with a clipped icon box, a spacer, a title that takes the remaining
     * width, and an icon button that calls onClick at the end. Only onClick's slot is checked:
     * (dirty & 3) == 2 means it is unchanged and recomposition is not forced.
     */
    public static final void LinkHeader(Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1259213854);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fill = c_2.a;
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fill);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters fetched here, together with the constructor above, are reused for the
            // inner icon box instead of being fetched again.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            d_2.P(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            d_2.P(rowLocals, composer, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                o_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            d_2.P(rowModifier, composer, setModifier);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier iconBoxModifier = ClipKt.clip(c_2.g(modifierCompanion, 54), e_2.a(15));
            // Fixed base color for the icon box. The brightness test below passes 0.28 when the
            // background's luminance is under 0.5, for example 0.1, and 0.72 otherwise, including
            // exactly 0.5 or 0.9.
            long iconBackgroundColor = ColorKt.Color(4293517311L);
            // Icon background alpha follows the theme's background brightness
            Modifier iconBoxBackground = BackgroundKt.background(iconBoxModifier,
                    u.b(ColorKt.luminance(ColorSchemeKt.background((ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()))) < 0.5F ? 0.28F : 0.72F, iconBackgroundColor), ColorKt.RectangleShape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconBoxBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            d_2.P(boxPolicy, composer, setMeasurePolicy);
            d_2.P(boxLocals, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                o_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            d_2.P(boxModifier, composer, setModifier);
            // The header icon comes from t0_2.a() and is drawn with AccentColor.
            m0_2.b(t0_2.a(), null, c_2.g(modifierCompanion, 31), AccentColor, composer, 3504, 0);
            // Closes the icon box, so the spacer and title that follow become siblings in the row.
            composer.endNode();
            b_2.b(c_2.j(modifierCompanion, 14), composer);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with fill makes the title absorb the free width, which pushes the icon
            // button to the end of the row.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            long fontSize = TextUnitKt.getSp(24);
            long lineHeight = TextUnitKt.getSp(30);
            t3_2.b("\u94fe\u63a5\u5a92\u4f53\u63d0\u53d6", element, 0L, fontSize, FontWeight.Companion.getBold(), 0L, lineHeight, 0, false, 0, 0, null,
                    composer, 199686, 6, 130004);
            // This semantics block has no key: it is created on first composition and kept for as
            // long as this call stays in the composition.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new ca.l_2(6);
                composer.updateRememberedValue(semanticsBlock);
            }
            // dirty & 0xe passes onClick's own change bits through to iconButton, combined with
            // 0x30000, so the button can skip when onClick is unchanged.
            ButtonLayoutKt.iconButton(onClick, SemanticsModifierKt.semantics(modifierCompanion, false, (Function1) semanticsBlock), false, null, ProcessingScreensKt.getHeaderButtonContent(), composer, dirty & 0xe | 0x30000, 28);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonLambda(onClick, changed));
        }
    }

    /**
     * Draws a top bar as a box with three separately aligned children: a surface at CenterStart
     * holding the navigate content, the title at Center tagged link_workspace_title, and a surface
     * at CenterEnd. The skip test compares the result of mask 0x493 with 0x492 (1170), meaning all
     * four arguments are unchanged.
     */
    public static final void WorkspaceTopBar(boolean darkTheme, Function0 onNavigate, Function0 onToggleTheme, Function0 onAccount, Composer composer, int changed) {
        composer.startRestartGroup(158923225);
        if (((changed | (composer.changed(darkTheme) ? 4 : 2) | (composer.changedInstance(onNavigate) ? 32 : 16) | (composer.changedInstance(onToggleTheme) ? 256 : 128) | (composer.changedInstance(onAccount) ? 2048 : 1024))
                & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fill = c_2.a;
            ProvidableCompositionLocal localColors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // The bar background is the theme background color. Because each child is aligned
            // within a box rather than placed in a row, the title stays centered however wide the
            // side surfaces are.
            Modifier barModifier = c_2.c(a_2.h(BackgroundKt.background(fill,
                    ColorSchemeKt.background((ColorScheme) composer.consume(localColors)), ColorKt.RectangleShape), 16, 10), 54);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, barModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            d_2.P(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            d_2.P(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                o_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            d_2.P(boxModifier, composer, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Alignment centerStart = Alignment.CenterStart;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Modifier leadingModifier = boxScope.a(centerStart);
            Shape leadingShape = e_2.a(18);
            long surfaceColor = ColorSchemeKt.surface((ColorScheme) composer.consume(localColors));
            // Both side surfaces use this elevation of 5.
            float elevation = 5;
            // The start surface's content is an IconButtonLambda built from onNavigate.
            o3_2.a(leadingModifier, leadingShape, surfaceColor, 0L, 0.0F, elevation, f_2.b(492394840, new IconButtonLambda(onNavigate, 1, (byte) 0), composer), composer, 12779520, 88);
            Modifier titleModifier = TestTagKt.testTag(boxScope.a(Alignment.Center), "link_workspace_title");
            long fontSize = TextUnitKt.getSp(19);
            long lineHeight = TextUnitKt.getSp(24);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            t3_2.b("\u94fe\u63a5\u5a92\u4f53\u63d0\u53d6", titleModifier, ColorSchemeKt.onBackground((ColorScheme) composer.consume(localColors)), fontSize, titleWeight, 0L, lineHeight, 0, false, 0, 0,
                    null, composer, 199686, 6, 130000);
            // The end surface's content receives onToggleTheme, onAccount and darkTheme together,
            // and its Shape comes from e_2.a(20) instead of the 18 used at the start.
            o3_2.a(boxScope.a(Alignment.CenterEnd), e_2.a(20), ColorSchemeKt.surface((ColorScheme) composer.consume(localColors)), 0L, 0.0F, elevation,
                    f_2.b(1750578753, new SectionContent(onToggleTheme, onAccount, darkTheme, 1), composer), composer, 12779520, 88);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps darkTheme and all three callbacks with the caller's flags,
            // matching this function's parameters.
            scope.updateScope(new ToolContentLambda(darkTheme, onNavigate, onToggleTheme, onAccount, changed, 2));
        }
    }
}
