package app.account;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.auth.AutoAwesomeCache;
import app.auth.CancelIcons;
import app.auth.MathKt;
import app.auth.ModifierHelper;
import app.auth.NewTaskIcons;
import app.auth.SetFactory;
import app.billing.MediaItemFactory;
import app.dispatch.UnmatchedStateException;
import app.flow.Alignment;
import app.flow.BoxAlignment;
import app.flow.Modifier;
import app.flow.ModifierElement;
import app.flow.ModifierKt;
import app.flow.VerticalAlignment;
import app.media2.ExportReceipt;
import app.welsatix.JobState;
import app.welsatix.ProcessingResult;
import app.widget.LinkIcons;
import app.widget.RefreshIcons;
import app.widget.UnitsKt;
import app.widget.VerifyIcons;

import callbacks.ClickableLambda;
import composable.ComposableLambda;
import composable.ComposableLambdaKt;
import effects.ComposeSideEffects;
import font.FontWeight;
import functions.Function0;
import functions.Function1;
import graphics.Color;
import graphics.ColorKt;
import graphics.SolidColor;
import helpers.StringHelper;
import internal.FunctionBase;
import internal.Intrinsics;
import layout.ArrangementType;
import layout.Arrangements;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.SpacedByArrangement;
import layout.SpacingKt;
import material.ButtonLayoutKt;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.IconKt;
import material.ProgressIndicatorKt;
import material.ScaffoldKt;
import material.SurfaceKt;
import material.TextKt;
import material.Typography;
import material.TypographyLocals;
import measure.MeasurePolicy;
import navigation.Navigator;
import node.ComposeUiNode;
import node.ComposeUiNodeKt;
import node.NodeConstructor;
import node.NodeUpdater;
import platform.NavigatorLocals;
import player.ExoPlayerBuilder;
import player.ExoPlayerImpl;
import refs.FunctionReference;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.ProvidableCompositionLocal;
import runtime.RecomposeScope;
import runtime.RuntimeHelpers;
import semantics.SemanticsKt;
import shape.Shape;
import shape.ShapesKt;
import strings.TextChecks;
import strings.TextMatch;
import text.TextStyle;
import tuples.ActionSpec;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.VectorDefaults;

import java.util.List;

/**
 * Composable screens for entering a link, processing it and showing results. Every function has
 * the same shape. It opens a restart group and skips when the dirty bits say nothing changed;
 * otherwise it emits its content. It then registers a restart block that calls the function again
 * with the same arguments and the original changed flags.
 */
public abstract class LinkComposables {
    /**
     * AccentColor tints the progress bar and the header link icon.
     */
    public static final long AccentColor = ColorKt.Color(4286334436L);
    public static final long SecondaryAccentColor = ColorKt.Color(4279409395L);

    public static final void PlayMedia(Uri uri, String name, Composer composer, int changed) {
        composer.startRestartGroup(-389194199);
        int dirty = (composer.changedInstance(uri) ? 4 : 2) | changed | (composer.changed(name) ? 32 : 16);
        // Skips only when the first two parameters reported their unchanged values (2 and 16) and
        // bit 0 of changed is clear. Any changed parameter sets a different bit and fails the
        // comparison.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            boolean uriChanged = composer.changed(uri);
            Object remembered = composer.rememberedValue();
            ComposerEmpty empty = ComposerKt.Empty;
            // A new player is built, given the media item and prepared only when the uri changes
            // or on first composition. Otherwise the remembered player is reused across
            // recompositions.
            if (uriChanged || remembered == empty) {
                ExoPlayerImpl newPlayer = new ExoPlayerBuilder(context).build();
                remembered = newPlayer;
                newPlayer.setMediaItem(MediaItemFactory.fromUri(uri));
                newPlayer.prepare();
                composer.updateRememberedValue(remembered);
            }
            ExoPlayer player = (ExoPlayer) remembered;
            Intrinsics.checkNotNull(player);
            boolean playerChanged = composer.changedInstance(player);
            Object disposeEffect = composer.rememberedValue();
            if (playerChanged || disposeEffect == empty) {
                disposeEffect = new PlayerDisposeEffect(player, 0);
                composer.updateRememberedValue(disposeEffect);
            }
            // The effect is keyed on the player instance, so a new uri, and with it a new player,
            // restarts the effect for that player.
            RuntimeHelpers.DisposableEffect(player, (Function1) disposeEffect, composer);
            // The non-short-circuit | makes changedInstance(player) run even when the name bits
            // already report a change. The composer is then queried the same number of times on
            // every pass. (dirty & 0x70) == 32 means the name was reported changed.
            boolean factoryChanged = (dirty & 0x70) == 32 | composer.changedInstance(player);
            Object viewFactory = composer.rememberedValue();
            if (factoryChanged || viewFactory == empty) {
                viewFactory = new PlayerViewFactory(player, name, 0);
                composer.updateRememberedValue(viewFactory);
            }
            AndroidView_androidKt.AndroidView((Function1) viewFactory,
                    SizeKt.c(SizeKt.a, 150), null, composer,
                    48);
        }
        // Restart blocks receive the caller's changed value rather than dirty, so a rerun
        // recomputes change bits from scratch.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlayMediaRestart(uri, name, changed, 0);
        }
    }

    public static final void ResultCard(ModifierElement modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1192816674);
        // Only the caller's changed bits decide skipping here. The composer is never asked whether
        // modifier or content changed.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The caller's modifier comes first, so its constraints apply before the shared fill
            // and border.
            ModifierElement fillModifier = modifier.then(SizeKt.a);
            ProvidableCompositionLocal localColors = ColorSchemeKt.LocalColorScheme;
            long borderColor = Color.copy(0.65F, ((ColorScheme) composer.consume(localColors)).outlineVariant);
            // The same radius shapes both the border and the card, so the border follows the card
            // edge.
            float cornerRadius = 22;
            Shape borderShape = ShapesKt.roundedCorner(cornerRadius);
            SolidColor borderBrush = new SolidColor(borderColor);
            // The border is 0.7 wide in outlineVariant at 65% alpha, and the card fill is surface
            // at 97% alpha.
            ButtonLayoutKt.card(fillModifier.then(new BorderModifierNodeElement((float) 0.7, borderBrush, borderShape)), ShapesKt.roundedCorner(cornerRadius),
                    ButtonLayoutKt.cardColors(Color.copy(0.97F, ((ColorScheme) composer.consume(localColors)).surface), composer), ButtonLayoutKt.cardElevation(62, 2),
                    ComposableLambdaKt.rememberComposableLambda(-2049528208, new ResultCardContent(content, 1), composer), composer, 196608, 16);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ResultCardRestart(changed, 2, modifier, content);
        }
    }

    public static final void LinkInputCard(AccountUiState state, AccountViewModel viewModel, Function0 onPaste, Composer composer, int changed) {
        composer.startRestartGroup(1124392735);
        // Skips only when state, viewModel and onPaste all reported unchanged (0x92 under the 0x93
        // mask) and bit 0 of changed is clear.
        if ((((composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(onPaste) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The tag lets tests find this card.
            ResultCard(TestTagKt.testTag(Modifier.Companion, "link_input_card"),
                    ComposableLambdaKt.rememberComposableLambda(-1441643481, new LinkInputCardLambda(onPaste, state, viewModel), composer), composer, 54);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LinkInputCardLambda(state, viewModel, onPaste, changed);
        }
    }

    public static final void WorkspaceScaffold(AccountUiState state, AccountViewModel viewModel, boolean showLinkInput, boolean darkTheme, Function0 onToggleTheme,
            Function0 onAccount, Function0 onPaste, Function0 onExport, Composer composer, int changed) {
        // The null checks run before the restart group opens, so a null argument throws without
        // leaving a group open.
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
        // The mask holds bit 0 plus the low bit of each of the eight 3-bit parameter slots.
        // Equality with 0x492492 means every parameter reported unchanged. viewModel,
        // showLinkInput, darkTheme and onToggleTheme are only queried when the caller hasn't
        // already supplied their bits.
        if (((((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onToggleTheme) ? 16384 : 8192) : dirty) | (composer.changedInstance(onAccount) ? 131072 : 65536)
                | (composer.changedInstance(onPaste) ? 1048576 : 524288) | (composer.changedInstance(onExport) ? 8388608 : 4194304)) & 0x492493) == 4793490
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The navigator is read once and handed to both the top section and the bottom bar, so
            // both act on the same instance.
            Navigator navigator = (Navigator) composer.consume(NavigatorLocals.LocalNavigator);
            Navigator sharedNavigator;
            ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(651148770, new WorkspaceSection(darkTheme, sharedNavigator = navigator, viewModel, onToggleTheme, onAccount), composer),
                    ComposableLambdaKt.rememberComposableLambda(217185089, new WorkspaceBottomBar(state, sharedNavigator, viewModel, onExport, 0), composer), null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(1399088183, new WorkspaceBody(state, viewModel, onPaste, showLinkInput), composer), composer, 805306800, 505);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WorkspaceScaffoldRestart(state, viewModel, showLinkInput, darkTheme, onToggleTheme, onAccount, onPaste, onExport, changed);
        }
    }

    public static final void ResultDetails(AccountUiState state, Composer composer, int changed) {
        composer.startRestartGroup(-427399176);
        if (((changed | (composer.changedInstance(state) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrangementType start = Arrangements.Start;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedByArrangement(8), Alignment.CenterHorizontally, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierElement columnModifier = ModifierKt.materialize(Modifier.Companion, composer);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeKt.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.setNodeValue(columnPolicy, composer, ComposeUiNodeKt.SetMeasurePolicy);
            RuntimeHelpers.setNodeValue(localMap, composer, ComposeUiNodeKt.SetCompositionLocalMap);
            NodeUpdater setKeyHash = ComposeUiNodeKt.SetCompositeKeyHash;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value. The node setup order is measure policy, locals, key hash, then
            // modifier.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSideEffects.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.setNodeValue(columnModifier, composer, ComposeUiNodeKt.SetModifier);
            String notice = state.notice;
            // The two branches use group keys that differ by one. A notice that appears or
            // disappears therefore swaps the group rather than reusing its slots.
            if (notice == null) {
                composer.startReplaceGroup(-1420982177);
            } else {
                composer.startReplaceGroup(-1420982176);
                ProcessingScreensKt.StatusMessage(notice, false, composer, 48);
            }
            composer.end(false);
            composer.startReplaceGroup(785447653);
            // Messages render in a fixed order: the notice, then each failure marked as an error,
            // then one line per export. Empty lists add nothing.
            for (String failure : (List<String>) state.failures) {
                ProcessingScreensKt.StatusMessage(failure, true, composer, 48);
            }
            composer.end(false);
            composer.startReplaceGroup(785449557);
            for (ExportReceipt receipt : (List<ExportReceipt>) state.exports) {
                // Each export line is the receipt's displayName after a fixed prefix, in the
                // bodySmall style.
                TextKt.Text(StringHelper.concat("\u2713 ", receipt.displayName), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(TypographyLocals.LocalTypography)).bodySmall, composer, 0, 0, 65534);
            }
            composer.end(false);
            // Closes the column node opened by startReusableNode. The three earlier end(false)
            // calls close replace groups only.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateRestart(state, changed, 1);
        }
    }

    public static final void LinkPreviewCard(AccountUiState state, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-2031998233);
        if ((((composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The tag lets tests find this card. The card content is rebuilt through a remembered
            // lambda holding state and onSelect.
            ResultCard(TestTagKt.testTag(Modifier.Companion, "link_preview_card"),
                    ComposableLambdaKt.rememberComposableLambda(-1186882849, new LinkPreviewCardLambda(state, onSelect), composer), composer, 54);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LinkPreviewCardLambda(state, onSelect, changed);
        }
    }

    public static final void ActionBar(AccountUiState state, Function0 onProcess, Function0 onCancel, Function0 onVerify, Function0 onStartNew, Composer composer, int changed) {
        composer.startRestartGroup(1106177476);
        // Skips only when all five parameters reported unchanged (0x2492 under the 0x2493 mask)
        // and bit 0 of changed is clear.
        if (((changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onProcess) ? 32 : 16) | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onVerify) ? 2048 : 1024)
                | (composer.changedInstance(onStartNew) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JobState stage = state.stage;
            String linkText = state.linkText;
            int ordinal = stage.ordinal();
            ActionSpec action;
            // Maps stage ordinals to actions: 2 cancels, 3 verifies, 4 starts new work through
            // onStartNew, and 5 and 6 rerun onProcess with the refresh icon. Every other ordinal,
            // including 0 and 1, runs onProcess with the auto-awesome icon.
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                // Builds the auto-awesome icon once and caches it
                                ImageVector autoAwesome = AutoAwesomeCache.autoAwesome;
                                // The three closed subpaths are a small four-point shape around
                                // (19,5), a large one around (9,12) and another small one around
                                // (19,19).
                                if (autoAwesome == null) {
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AutoAwesome", false);
                                    int fillType = VectorDefaults.defaultFillType;
                                    long black = Color.Black;
                                    SolidColor brush = new SolidColor(black);
                                    PathBuilder path = new PathBuilder(0);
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
                                    ImageVectorBuilder.addPath(builder, path.nodes, brush);
                                    autoAwesome = builder.build();
                                    AutoAwesomeCache.autoAwesome = autoAwesome;
                                }
                                action = new ActionSpec("\u89e3\u6790\u5e76\u4e0b\u8f7d\u5a92\u4f53", autoAwesome, onProcess);
                            } else {
                                ImageVector icon = RefreshIcons.icon();
                                action = new ActionSpec("\u7ee7\u7eed\u89e3\u6790\u5e76\u4e0b\u8f7d\u5a92\u4f53", icon, onProcess);
                            }
                        } else {
                            ImageVector icon = RefreshIcons.icon();
                            action = new ActionSpec("\u91cd\u65b0\u89e3\u6790\u5e76\u4e0b\u8f7d\u5a92\u4f53", icon, onProcess);
                        }
                    } else {
                        ImageVector icon = NewTaskIcons.icon();
                        action = new ActionSpec("\u5f00\u59cb\u65b0\u7684\u5904\u7406", icon, onStartNew);
                    }
                } else {
                    ImageVector icon = VerifyIcons.icon();
                    action = new ActionSpec("\u9a8c\u8bc1\u5e76\u4fdd\u5b58\u7ed3\u679c", icon, onVerify);
                }
            } else {
                ImageVector icon = CancelIcons.icon();
                action = new ActionSpec("\u53d6\u6d88\u5904\u7406", icon, onCancel);
            }
            String label = (String) action.label;
            ImageVector icon = (ImageVector) action.icon;
            Function0 onClick = (Function0) action.onClick;
            boolean enabled;
            // Stages 0, 5 and 6 need a non-blank linkText before the button is enabled, because
            // they start processing from the link. Stages 1 to 4 are always enabled.
            switch (state.stage.ordinal()) {
                case 0:
                    if (!TextChecks.isBlank(linkText)) {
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
                    if (!TextChecks.isBlank(linkText)) {
                        enabled = true;
                        break;
                    }
                    enabled = false;
                    break;
                default:
                    // Adding a stage needs changes in two places. The label chain treats any
                    // ordinal other than 2 to 6 as the process action, but this switch throws for
                    // any ordinal above 6.
                    throw new UnmatchedStateException(0);
            }
            SurfaceKt.Surface(SpacingKt.insetsPadding(Modifier.Companion), null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).background, 0L, 0.0F, 9,
                    ComposableLambdaKt.rememberComposableLambda(-37754465, new WorkspaceSection(state, onClick, enabled, icon, label), composer), composer, 12779520, 90);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionBarRestart(state, onProcess, onCancel, onVerify, onStartNew, changed);
        }
    }

    public static final void StatusCard(AccountUiState state, Composer composer, int changed) {
        composer.startRestartGroup(932731289);
        if (((changed | (composer.changedInstance(state) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fill = SizeKt.a;
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The row fills its parent and centres its children vertically: the progress bar, a 12
            // spacer and the percentage text.
            ModifierElement rowModifier = ModifierKt.materialize(fill, composer);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeKt.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.setNodeValue(rowPolicy, composer, ComposeUiNodeKt.SetMeasurePolicy);
            RuntimeHelpers.setNodeValue(localMap, composer, ComposeUiNodeKt.SetCompositionLocalMap);
            NodeUpdater setKeyHash = ComposeUiNodeKt.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSideEffects.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.setNodeValue(rowModifier, composer, ComposeUiNodeKt.SetModifier);
            // The progress lambda and the semantics block are both rebuilt when the state instance
            // changes, so the bar never reads a stale state.
            boolean stateChanged = composer.changedInstance(state);
            Object remembered = composer.rememberedValue();
            ComposerEmpty empty = ComposerKt.Empty;
            if (stateChanged || remembered == empty) {
                remembered = new ProgressProvider(state, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 progress = (Function0) remembered;
            // Layout weights must be greater than zero. The value is then capped at
            // Float.MAX_VALUE before it reaches LayoutWeightElement.
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            ModifierElement clippedBar = ModifierHelper.clip(SizeKt.c(new LayoutWeightElement(!(1.0F
                    > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE), 5), ShapesKt.roundedCorner(999));
            boolean semanticsChanged = composer.changedInstance(state);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new ProgressSemantics(state, 0);
                composer.updateRememberedValue(semanticsBlock);
            }
            ModifierElement barModifier = SemanticsKt.semantics(clippedBar, false, (Function1) semanticsBlock);
            ProvidableCompositionLocal localColors = ColorSchemeKt.LocalColorScheme;
            long trackColor = ((ColorScheme) composer.consume(localColors)).surfaceVariant;
            // The bar is drawn in AccentColor on the theme's surfaceVariant track.
            ProgressIndicatorKt.LinearProgressIndicator(progress, barModifier, AccentColor, trackColor, 0, 0.0F, null, composer, 384, 112);
            SpacingKt.Spacer(SizeKt.j(Modifier.Companion, 12), composer);
            float progressValue = state.progress;
            String progressLabel = state.tokenProgressLabel;
            // The percentage is clamped to 0..1 and then truncated by the int cast. For example,
            // 0.456 shows 45%, 1.3 shows 100% and -0.2 shows 0%.
            TextKt.Text((int) (MathKt.coerceIn(progressValue, 0.0F, 1.0F) * 100) + "%", null, ((ColorScheme) composer.consume(localColors)).onSurfaceVariant, 0L, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131066);
            // Closing the row here places the progress label below it, outside the row node.
            composer.end(true);
            // The extra label appears only while PROCESSING and only when tokenProgressLabel is
            // non-blank. Each branch uses its own group key, so switching between them replaces
            // the content instead of reusing it.
            if (state.stage == JobState.PROCESSING && !TextChecks.isBlank(progressLabel)) {
                composer.startReplaceGroup(-1439759281);
                TextStyle bodySmall = ((Typography) composer.consume(TypographyLocals.LocalTypography)).bodySmall;
                TextKt.Text(progressLabel, null, ((ColorScheme) composer.consume(localColors)).onSurfaceVariant, 0L, null, 0L, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 65530);
            } else {
                composer.startReplaceGroup(-1452548951);
            }
            composer.end(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateRestart(state, changed, 0);
        }
    }

    public static final void ResultActions(AccountUiState state, AccountViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1030182395);
        if ((((composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only shown once results are ready for review or export
            if (!SetFactory.setOf(new JobState[]{JobState.REVIEW, JobState.EXPORTED}).contains(state.stage)) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ResultActionsRestart(state, viewModel, changed, 4);
                    return;
                }
                return;
            }
            FillElement fill = SizeKt.a;
            ArrangementType start = Arrangements.Start;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedByArrangement(10), Alignment.Top, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierElement rowModifier = ModifierKt.materialize(fill, composer);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeKt.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.setNodeValue(rowPolicy, composer, ComposeUiNodeKt.SetMeasurePolicy);
            RuntimeHelpers.setNodeValue(localMap, composer, ComposeUiNodeKt.SetCompositionLocalMap);
            NodeUpdater setKeyHash = ComposeUiNodeKt.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSideEffects.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.setNodeValue(rowModifier, composer, ComposeUiNodeKt.SetModifier);
            // Both button callbacks are remembered per viewModel. Each remembered slot needs its
            // own changedInstance check, so a new viewModel replaces both references.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            ComposerEmpty empty = ComposerKt.Empty;
            if (viewModelChanged || remembered == empty) {
                FunctionReference shareReference = new FunctionReference(0, viewModel, AccountViewModel.class, "shareResults", "shareResults()V", 0, 0, 14);
                composer.updateRememberedValue(shareReference);
                remembered = shareReference;
            }
            Function0 onShare = (Function0) (FunctionBase) remembered;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier modifierCompanion = Modifier.Companion;
            // Both buttons take weight 1, so they split the row width equally after the 10 spacing
            // between them.
            ButtonLayoutKt.button(onShare, rowScope.weight(modifierCompanion, 1.0F), false, null, null, null, null, ProcessingScreensKt.ShareButtonContent, composer, 805306368, 508);
            boolean startChanged = composer.changedInstance(viewModel);
            Object startRemembered = composer.rememberedValue();
            if (startChanged || startRemembered == empty) {
                FunctionReference startReference = new FunctionReference(0, viewModel, AccountViewModel.class, "startProcessing", "startProcessing()V", 0, 0, 15);
                composer.updateRememberedValue(startReference);
                startRemembered = startReference;
            }
            ButtonLayoutKt.button((Function0) (FunctionBase) startRemembered, rowScope.weight(modifierCompanion, 1.0F), false, null, null, null, null, ProcessingScreensKt.StartButtonContent, composer, 805306368, 508);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ResultActionsRestart(state, viewModel, changed, 5);
        }
    }

    public static final void RemoveResultContent(ProcessingResult result, Composer composer, int changed) {
        composer.startRestartGroup(-1166226061);
        if (((changed | (composer.changedInstance(result) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String mimeType = result.mimeType;
            String displayName = result.displayName;
            Uri uri = result.uri;
            // Audio is checked first and gets the inline player. Image and video go to
            // MediaPreview with a prefixed description. Any other mime type gets a fixed-text
            // placeholder box of height 160.
            if (TextMatch.startsWith(mimeType, "audio/")) {
                composer.startReplaceGroup(243223171);
                PlayMedia(uri, displayName, composer, 0);
                composer.end(false);
            } else if (!TextMatch.startsWith(mimeType, "image/") && !TextMatch.startsWith(mimeType, "video/")) {
                composer.startReplaceGroup(243230921);
                ModifierElement placeholderModifier = BackgroundKt.background(SizeKt.c(SizeKt.a,
                        160), ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).surfaceVariant, ShapesKt.roundedCorner(14));
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ModifierElement boxModifier = ModifierKt.materialize(placeholderModifier, composer);
                ComposeUiNode.Companion.getClass();
                NodeConstructor constructor = ComposeUiNodeKt.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.setNodeValue(boxPolicy, composer, ComposeUiNodeKt.SetMeasurePolicy);
                RuntimeHelpers.setNodeValue(localMap, composer, ComposeUiNodeKt.SetCompositionLocalMap);
                NodeUpdater setKeyHash = ComposeUiNodeKt.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeSideEffects.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                RuntimeHelpers.setNodeValue(boxModifier, composer, ComposeUiNodeKt.SetModifier);
                TextKt.Text("\u5df2\u9a8c\u8bc1\u5a92\u4f53\u6587\u4ef6", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070);
                // The first end closes the placeholder box node and the second closes its replace
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(243227962);
                // The description is the fixed prefix followed by displayName.
                ProcessingScreensKt.MediaPreview(uri, mimeType, "\u7ed3\u679c\u9884\u89c8 " + displayName, composer, 0);
                composer.end(false);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ResultContentRestart(result, changed);
        }
    }

    public static final void LinkHeader(Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1259213854);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fill = SizeKt.a;
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ModifierElement rowModifier = ModifierKt.materialize(fill, composer);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeKt.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNodeKt.SetMeasurePolicy;
            RuntimeHelpers.setNodeValue(rowPolicy, composer, setMeasurePolicy);
            NodeUpdater setLocalMap = ComposeUiNodeKt.SetCompositionLocalMap;
            RuntimeHelpers.setNodeValue(rowLocals, composer, setLocalMap);
            NodeUpdater setKeyHash = ComposeUiNodeKt.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeSideEffects.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater setModifier = ComposeUiNodeKt.SetModifier;
            RuntimeHelpers.setNodeValue(rowModifier, composer, setModifier);
            Modifier modifierCompanion = Modifier.Companion;
            ModifierElement iconBoxModifier = ModifierHelper.clip(SizeKt.g(modifierCompanion, 54), ShapesKt.roundedCorner(15));
            // With a background luminance below 0.5 this colour is drawn at 0.28 alpha, otherwise
            // at 0.72. For example, luminance 0.1 gives 0.28 and 0.9 gives 0.72.
            long iconBackgroundColor = ColorKt.Color(4293517311L);
            // Icon background alpha follows the theme's background brightness
            ModifierElement iconBoxBackground = BackgroundKt.background(iconBoxModifier,
                    Color.copy(ColorKt.luminance(((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).background) < 0.5F ? 0.28F : 0.72F, iconBackgroundColor), ColorKt.RectangleShape);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ModifierElement boxModifier = ModifierKt.materialize(iconBoxBackground, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.setNodeValue(boxPolicy, composer, setMeasurePolicy);
            RuntimeHelpers.setNodeValue(boxLocals, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeSideEffects.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            RuntimeHelpers.setNodeValue(boxModifier, composer, setModifier);
            IconKt.Icon(LinkIcons.icon(), null, SizeKt.g(modifierCompanion, 31), AccentColor, composer, 3504, 0);
            // Closing the icon box here makes the spacer, title and button siblings inside the row
            // rather than children of the box.
            composer.end(true);
            SpacingKt.Spacer(SizeKt.j(modifierCompanion, 14), composer);
            // The title takes weight 1, so it fills the space left between the icon box and the
            // trailing button.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight);
            long fontSize = UnitsKt.sp(24);
            long lineHeight = UnitsKt.sp(30);
            TextKt.Text("\u94fe\u63a5\u5a92\u4f53\u63d0\u53d6", element, 0L, fontSize, FontWeight.l, 0L, lineHeight, 0, false, 0, 0, null,
                    composer, 199686, 6, 130004);
            // The semantics block captures nothing, so it is created once and reused without any
            // key.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposerKt.Empty) {
                semanticsBlock = new ClickableLambda(6);
                composer.updateRememberedValue(semanticsBlock);
            }
            // dirty & 0xe forwards onClick's change bits, so iconButton can skip when the handler
            // is unchanged.
            ButtonLayoutKt.iconButton(onClick, SemanticsKt.semantics(modifierCompanion, false, (Function1) semanticsBlock), false, null, ProcessingScreensKt.HeaderButtonContent, composer, dirty & 0xe | 0x30000, 28);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonLambda(onClick, changed);
        }
    }

    public static final void WorkspaceTopBar(boolean darkTheme, Function0 onNavigate, Function0 onToggleTheme, Function0 onAccount, Composer composer, int changed) {
        composer.startRestartGroup(158923225);
        // Skips only when all four parameters reported unchanged (0x492 under the 0x493 mask) and
        // bit 0 of changed is clear.
        if (((changed | (composer.changed(darkTheme) ? 4 : 2) | (composer.changedInstance(onNavigate) ? 32 : 16) | (composer.changedInstance(onToggleTheme) ? 256 : 128) | (composer.changedInstance(onAccount) ? 2048 : 1024))
                & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fill = SizeKt.a;
            ProvidableCompositionLocal localColors = ColorSchemeKt.LocalColorScheme;
            ModifierElement barModifier = SizeKt.c(androidx.compose.foundation.layout.a_2.h(BackgroundKt.background(fill,
                    ((ColorScheme) composer.consume(localColors)).background, ColorKt.RectangleShape), 16, 10), 54);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierElement boxModifier = ModifierKt.materialize(barModifier, composer);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeKt.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.setNodeValue(boxPolicy, composer, ComposeUiNodeKt.SetMeasurePolicy);
            RuntimeHelpers.setNodeValue(localMap, composer, ComposeUiNodeKt.SetCompositionLocalMap);
            NodeUpdater setKeyHash = ComposeUiNodeKt.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSideEffects.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.setNodeValue(boxModifier, composer, ComposeUiNodeKt.SetModifier);
            // The top bar is a Box with three children placed at centre-start, centre and
            // centre-end. The title sits in the middle between the two elevated surfaces.
            BoxAlignment centerStart = Alignment.CenterStart;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            ModifierElement leadingModifier = boxScope.a(centerStart);
            Shape leadingShape = ShapesKt.roundedCorner(18);
            long surfaceColor = ((ColorScheme) composer.consume(localColors)).surface;
            // Both side surfaces share this elevation so they match visually.
            float elevation = 5;
            SurfaceKt.Surface(leadingModifier, leadingShape, surfaceColor, 0L, 0.0F, elevation, ComposableLambdaKt.rememberComposableLambda(492394840, new ButtonLambda(onNavigate, 1, (byte) 0), composer), composer, 12779520, 88);
            // The tag lets tests locate the workspace title.
            ModifierElement titleModifier = TestTagKt.testTag(boxScope.a(Alignment.Center), "link_workspace_title");
            long fontSize = UnitsKt.sp(19);
            long lineHeight = UnitsKt.sp(24);
            FontWeight titleWeight = FontWeight.l;
            TextKt.Text("\u94fe\u63a5\u5a92\u4f53\u63d0\u53d6", titleModifier, ((ColorScheme) composer.consume(localColors)).onBackground, fontSize, titleWeight, 0L, lineHeight, 0, false, 0, 0,
                    null, composer, 199686, 6, 130000);
            SurfaceKt.Surface(boxScope.a(Alignment.CenterEnd), ShapesKt.roundedCorner(20), ((ColorScheme) composer.consume(localColors)).surface, 0L, 0.0F, elevation,
                    ComposableLambdaKt.rememberComposableLambda(1750578753, new TopBarActions(onToggleTheme, onAccount, darkTheme, 1), composer), composer, 12779520, 88);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TopBarRestart(darkTheme, onNavigate, onToggleTheme, onAccount, changed, 2);
        }
    }
}
