/*
 * Renders error screens with the composer API. ErrorState picks a message and icon for an
 * ErrorReason and hands them to ErrorContent. ErrorContent passes them down to ErrorLayout and
 * then to ErrorScreen, which remembers a snackbar host, runs a remembered coroutine for the
 * visible error, tags the modifier for tracking and lays out a scaffold. ErrorStateLayout reaches
 * ErrorScreen from a StateHolder, such as the one rememberErrorState keeps. Each composable reads
 * per-argument change flags from a and default bits from b, and stores its arguments for restart.
 * The two transition builders give 200 ms slides.
 */
package app.player.ui2;

import app.ui.ScaffoldContent;
import app.ui.ErrorActionButton;
import androidx.compose.material3.SnackbarHostState;

import de.norrazo.R;

import app.media.ErrorTextStyle;

import app.ui3.ScopeUpdateRecord;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import app.ui3.EmptyMarker;
import app.ui3.MutableValue;

import app.compose.ComposeContentLambda;
import app.compose.ErrorStateHost;

import app.content.actions.DispatchLambda;

import functions.ActionHandler;
import functions.BiCallback;

import transitions.EnterAnimation;
import transitions.ExitAnimation;
import transitions.OffsetFunction;
import transitions.SlideLambda;
import transitions.SlideOffset;
import transitions.SlideOffsets;
import transitions.SlideSpec;
import transitions.TransitionDefaults;
import transitions.TransitionSpec;

import modifiers.ModifierCompanion;
import modifiers.Modifier2;

import motion.AnimationSpecs;
import motion.TweenAnimation;
import motion.ValueConverter;

import app.tracking2.ContentId;

import holders.ErrorStateHolder;

import composables.ComposableContent;
import composables.ComposableLambdas;

import errors.NoInternetState;
import errors.UnknownErrorState;
import errors.ErrorReason;

import app.audiosettings.SettingsSectionContent;

import provider.IndexedAction;

import app.news.article.ErrorIconResources;
import app.news.article.StringResources;

import graphics.ErrorIconPainter;

import checks.Checks;

import app.theme.AppColors;

import app.story.ui.StoryCardStyle;

import app.util2.MiscUtils;

import restarts.ErrorDisplayUpdater;

import ui.windowsize.LayoutContentWrapper;

import app.main.TopBarLambda;

import app.core.Dispatcher;

import app.actions.MultiCaseLambda;

/**
 * Holds the shared content lambdas used as fallback slots by the layouts below, the holder
 * instance and the composable functions themselves; the class is never instantiated.
 */
public abstract class ErrorComposables {
    /**
     * Built from section case 13; only stored here, not read by the methods below.
     */
    public static final ComposableContent sectionContent;
    /**
     * Fallback primary action of ErrorLayout when bit 64 of b is set.
     */
    public static final ComposableContent defaultTopBar;
    /**
     * Always the secondary action that ErrorLayout passes to ErrorScreen when its body runs.
     */
    public static final ComposableContent errorBody;
    /**
     * Fallback primary action of ErrorStateLayout when bit 128 of b is set.
     */
    public static final ComposableContent errorIcon;
    /**
     * Secondary action that ErrorStateLayout passes to ErrorScreen whenever its body runs.
     */
    public static final ComposableContent ErrorRetryKey;
    public static final ComposableContent errorTitle;
    /**
     * Wraps IndexedAction case 12; not read by the methods below.
     */
    public static final ErrorStateHolder errorHolder;

    static {
        // Each ComposableContent pairs a fixed group key with a lambda case; the keys must stay
        // stable so that composition can match the groups between runs.
        SettingsSectionContent section = new SettingsSectionContent(13);
        sectionContent = new ComposableContent(-1997783547, section, false);
        ComposeContentLambda topBarLambda = new ComposeContentLambda(28);
        defaultTopBar = new ComposableContent(-581916398, topBarLambda, false);
        ComposeContentLambda bodyLambda = new ComposeContentLambda(29);
        errorBody = new ComposableContent(1844051458, bodyLambda, false);
        ActionLambda iconLambda = new ActionLambda(0);
        errorIcon = new ComposableContent(-1295421208, iconLambda, false);
        ActionLambda retryLambda = new ActionLambda(1);
        ErrorRetryKey = new ComposableContent(1299899864, retryLambda, false);
        ActionLambda secondaryLambda = new ActionLambda(2);
        // Built but not kept in a field, like the one on the next pair of lines.
        new ComposableContent(1489926876, secondaryLambda, false);
        ActionLambda buttonLambda = new ActionLambda(3);
        new ComposableContent(-1562642484, buttonLambda, false);
        SettingsSectionContent titleSection = new SettingsSectionContent(14);
        errorTitle = new ComposableContent(1446170677, titleSection, false);
        IndexedAction holderAction = new IndexedAction(12);
        errorHolder = new ErrorStateHolder(holderAction);
    }

    /**
     * a carries per-argument change flags in 3-bit fields starting at bit 1, and b marks defaulted
     * arguments; bit 8 of b means enableActions was left at its default.
     */
    public static final void ErrorState(ErrorReason state, ActionHandler onAction, Modifier2 modifier,
                                        boolean enableActions, Composer composer, int a, int b) {
        // getClass throws NullPointerException at once if state or onAction is null, before any
        // group is started.
        state.getClass();
        onAction.getClass();
        composer.startRestartGroup(1014320993);
        // Bit 4 means state changed and bit 2 means unchanged; onAction uses 32 and 16 in its own
        // field.
        int a2 = (composer.changedInstance(state) ? 4 : 2) | a | (composer.changedInstance(onAction) ? 32 : 16);
        // 0x180 fixes the modifier field, so the modifier argument is never compared.
        int a3 = a2 | 0x180;
        int enableDefault = b & 8;
        if (enableDefault != 0) {
            // With the default taken, 0xd80 also fills the enableActions field so the caller's
            // flag is not compared.
            a3 = a2 | 0xd80;
        } else if ((a & 0xc00) == 0) {
            a3 |= composer.changed(enableActions) ? 2048 : 1024;
        }
        Modifier2 modifier2;
        // 0x493 picks bit 0 and the "unchanged" bit of each field. Example: state 2, onAction 16,
        // the fixed 0x180 and enableActions 1024 give a3 = 1426, and 1426 & 0x493 = 1170, so the
        // body may be skipped.
        if (composer.shouldExecute(a3 & 1, (a3 & 0x493) != 1170)) {
            if (enableDefault != 0) {
                enableActions = false;
            }
            NoInternetState noInternet = NoInternetState.INSTANCE;
            String message;
            // NoInternetState gets the no-internet text, UnknownErrorState the unknown text; any
            // other reason throws the error built by Checks.unreachableError.
            if (state.equals(noInternet)) {
                message = Checks.stringResource(composer, -195094626, R.string.general_error_no_internet_connection,
                        composer, false);
            } else {
                if (!(state instanceof UnknownErrorState)) {
                    throw Checks.unreachableError(-195096457, composer, false);
                }
                message = Checks.stringResource(composer, -195091441, R.string.general_error_unknown, composer, false);
            }
            ErrorIconPainter painter;
            if (state.equals(noInternet)) {
                // Each painter branch has its own replaceable group key, so the remembered state
                // of the offline and warning icons stays apart when the error kind switches.
                composer.startReplaceableGroup(-195087289);
                painter = ErrorIconResources.painter(R.drawable.ic_offline, 0, composer);
                composer.endReplaceableGroup(false);
            } else {
                if (!(state instanceof UnknownErrorState)) {
                    throw Checks.unreachableError(-195089128, composer, false);
                }
                composer.startReplaceableGroup(-195084825);
                painter = ErrorIconResources.painter(R.drawable.ic_warning, 0, composer);
                composer.endReplaceableGroup(false);
            }
            // Shifting by 3 moves the onAction field to bits 1-3 and enableActions to bits 7-9,
            // which are ErrorContent's fields. The added 0x1000 makes ErrorContent compare the
            // icon by instance.
            int contentFlags = (a3 >> 3) & 0x3fe | 0x1000;
            modifier2 = ModifierCompanion.INSTANCE;
            // b is 0, so ErrorContent uses the computed icon and message and not its own defaults.
            ErrorContent(onAction, modifier2, enableActions, painter, message, composer, contentFlags, 0);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when nothing can restart this group; otherwise the block
        // keeps the arguments and the original flags for a later recomposition of this call alone.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutContentWrapper(state, onAction, modifier2, enableActions,
                    a, b);
        }
    }

    /**
     * Bits of b: 2 modifier, 4 enableActions, 8 icon, 16 message; each set bit swaps in a default.
     */
    public static final void ErrorContent(ActionHandler onAction, Modifier2 modifier, boolean enableActions,
                                          ErrorIconPainter icon, String message, Composer composer, int a, int b) {
        ErrorIconPainter icon2 = icon;
        onAction.getClass();
        composer.startRestartGroup(-296477003);
        // The onAction field is only computed when the caller left bits 1-2 empty.
        int a2 = (a & 6) == 0 ? (composer.changedInstance(onAction) ? 4 : 2) | a : a;
        int modifierDefault = b & 2;
        Modifier2 modifier2 = modifier;
        if (modifierDefault != 0) {
            a2 |= 48;
        } else if ((a & 48) == 0) {
            a2 |= composer.changed(modifier) ? 32 : 16;
        }
        int enableDefault = b & 4;
        if (enableDefault != 0) {
            a2 |= 384;
        } else if ((a & 384) == 0) {
            a2 |= composer.changed(enableActions) ? 256 : 128;
        }
        if ((a & 3072) == 0) {
            // A defaulted icon always counts as unchanged (1024). Bit 4096 of a picks instance
            // comparison over equality.
            a2 |= (b & 8) == 0 && ((a & 4096) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 2048 : 1024;
        }
        String message2 = message;
        if ((a & 24576) == 0) {
            a2 |= (b & 16) == 0 && composer.changed(message) ? 16384 : 8192;
        }
        // 9363 picks bit 0 plus the unchanged bits of all five fields; 9362 means every argument
        // is unchanged.
        if (composer.shouldExecute(a2 & 1, (a2 & 9363) != 9362)) {
            composer.startDefaults();
            // When bit 0 of a is set and the composer is not skipping, default evaluation is
            // jumped over and only the flag fields of defaulted arguments are cleared.
            if ((a & 1) != 0 && !composer.skipping()) {
                composer.skipToGroupEnd();
                if ((b & 8) != 0) {
                    // ~7168 clears bits 10-12, the icon field, since a defaulted icon was never
                    // compared.
                    a2 &= ~7168;
                }
                if ((b & 16) != 0) {
                    // ~57344 clears bits 13-15, the message field.
                    a2 &= ~57344;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                }
                if (enableDefault != 0) {
                    enableActions = false;
                }
                if ((b & 8) != 0) {
                    // The default icon is the warning drawable; its field is cleared because the
                    // caller's flags do not describe it.
                    icon2 = ErrorIconResources.painter(R.drawable.ic_warning, 0, composer);
                    a2 &= ~7168;
                }
                if ((b & 16) != 0) {
                    // The default message is the generic unknown-error text.
                    message2 = StringResources.text(R.string.general_error_unknown, composer);
                    a2 &= ~57344;
                }
            }
            composer.endDefaults();
            // The body lambda captures the resolved icon, message and onAction; the fixed key lets
            // the composer reuse it between runs.
            ComposableContent content = ComposableLambdas.composableLambda(-1530478188,
                    new ContentLambda(icon2, message2, onAction), composer);
            // b = 250 sets bits 2, 8, 16, 32, 64 and 128, so ErrorLayout defaults the background,
            // text style, tracking key, onAction and both actions, while modifier and enabled are
            // passed. 0x6000000 fills the content field so it is not compared.
            ErrorLayout(modifier2, 0L, enableActions, null, null, null, null, null,
                    content, composer, ((a2 >> 3) & 14) | 0x6000000 | (a2 & 896), 250);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved icon and message together with the original a
            // and b.
            scope.block = new ErrorDisplayUpdater(onAction, modifier2, enableActions, icon2,
                    message2, a, b);
        }
    }

    /**
     * Bits of b: 1 modifier, 2 backgroundColor, 4 enabled, 8 textStyle, 16 logContentKey, 32
     * onAction, 64 primaryAction; the secondary action has no default bit here.
     */
    public static final void ErrorLayout(Modifier2 modifier, long backgroundColor, boolean enabled,
                                         ErrorTextStyle textStyle, ContentId logContentKey, ActionHandler onAction,
                                         BiCallback primaryAction, BiCallback secondaryAction, ComposableContent state,
                                         Composer composer, int a, int b) {
        composer.startRestartGroup(-1164296290);
        int modifierDefault = b & 1;
        int a2;
        if (modifierDefault != 0) {
            a2 = a | 6;
        } else if ((a & 6) == 0) {
            a2 = (composer.changed(modifier) ? 4 : 2) | a;
        } else {
            a2 = a;
        }
        if ((a & 48) == 0) {
            // A defaulted background counts as unchanged (16) without being compared.
            a2 |= (b & 2) == 0 && composer.changed(backgroundColor) ? 32 : 16;
        }
        int enabledDefault = b & 4;
        if (enabledDefault != 0) {
            a2 |= 384;
        } else if ((a & 384) == 0) {
            a2 |= composer.changed(enabled) ? 256 : 128;
        }
        int textStyleDefault = b & 8;
        ErrorTextStyle textStyle2 = textStyle;
        if (textStyleDefault != 0) {
            a2 |= 3072;
        } else if ((a & 3072) == 0) {
            a2 |= composer.changed(textStyle) ? 2048 : 1024;
        }
        int logContentKeyDefault = b & 16;
        ContentId logContentKey2 = logContentKey;
        if (logContentKeyDefault != 0) {
            a2 |= 24576;
        } else if ((a & 24576) == 0) {
            a2 |= composer.changedInstance(logContentKey) ? 16384 : 8192;
        }
        int onActionDefault = b & 32;
        ActionHandler onAction2 = onAction;
        if (onActionDefault != 0) {
            a2 |= 196608;
        } else if ((a & 196608) == 0) {
            a2 |= composer.changedInstance(onAction) ? 131072 : 65536;
        }
        int primaryDefault = b & 64;
        if (primaryDefault != 0) {
            a2 |= 1572864;
        } else if ((a & 1572864) == 0) {
            a2 |= composer.changedInstance(primaryAction) ? 1048576 : 524288;
        }
        // The secondary action is never compared; it is always replaced by the default below.
        int a3 = a2 | 0xc00000;
        if ((a & 100663296) == 0) {
            a3 |= composer.changedInstance(state) ? 67108864 : 33554432;
        }
        Modifier2 modifier2;
        BiCallback primaryAction2;
        BiCallback secondaryAction2;
        // 0x2492493 selects bit 0 and the unchanged bit of the nine compared fields; the body runs
        // unless all of them report unchanged.
        if (composer.shouldExecute(a3 & 1, (a3 & 0x2492493) != 38347922)) {
            composer.startDefaults();
            if ((a & 1) != 0 && !composer.skipping()) {
                composer.skipToGroupEnd();
                secondaryAction2 = secondaryAction;
                // Only the background field is cleared when it was defaulted, matching the
                // defaults branch.
                a3 = (b & 2) != 0 ? a3 & ~0x70 : a3;
                modifier2 = modifier;
                primaryAction2 = primaryAction;
            } else {
                modifier2 = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifier;
                if ((b & 2) != 0) {
                    // The default background comes from the AppColors read through
                    // StoryCardStyle.cornerSmall; its flag field is then cleared because the value
                    // no longer comes from the caller.
                    backgroundColor = ((AppColors) composer.consume(StoryCardStyle.cornerSmall)).background;
                    a3 &= ~0x70;
                }
                enabled = enabledDefault != 0 ? false : enabled;
                textStyle2 = textStyleDefault != 0 ? null : textStyle2;
                logContentKey2 = logContentKeyDefault != 0 ? null : logContentKey2;
                onAction2 = onActionDefault != 0 ? null : onAction2;
                primaryAction2 = primaryDefault != 0 ? defaultTopBar : primaryAction;
                secondaryAction2 = errorBody;
            }
            composer.endDefaults();
            int shifted3 = a3 << 3;
            int shifted6 = a3 << 6;
            // The shifts move each field into ErrorScreen's parameter order. Example: modifier
            // bits 1-3 shifted by 9 land in bits 10-12, so an unchanged modifier flag of 2 becomes
            // 1024. The fixed 0x30 marks the null state as known.
            ErrorScreen(logContentKey2, null, backgroundColor, modifier2, enabled, textStyle2, onAction2, primaryAction2,
                    secondaryAction2, state, composer,
                    shifted6 & 0x70000 | ((a3 >> 12) & 0xe | 0x30 | shifted3 & 0x380 | (a3 << 9) & 0x1c00 | 0xe000 & shifted6)
                            | 0x380000 & shifted3 | 0x1c00000 & shifted3 | 0xe000000 & shifted3 | 0x70000000 & shifted3);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            secondaryAction2 = secondaryAction;
            primaryAction2 = primaryAction;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved modifier and actions, the background value
            // after defaulting, and the original a and b.
            scope.block = new DelegatingLambda(modifier2, backgroundColor, enabled, textStyle2, logContentKey2, onAction2,
                    primaryAction2, secondaryAction2, state, a, b);
        }
    }

    /**
     * Bits of b used here: 8 enableActions, 64 textStyle, 128 primaryAction.
     */
    public static final void ErrorStateLayout(StateHolder state, Modifier2 modifier,
                                              long backgroundColor, boolean enableActions,
                                              ContentId logContentKey, ErrorTextStyle textStyle,
                                              BiCallback primaryAction, BiCallback secondaryAction,
                                              ComposableContent content, Composer composer, int a, int b) {
        composer.startRestartGroup(-2096337036);
        int a2 = (composer.changed(state) ? 4 : 2) | a;
        // 0xb0 fixes the modifier field and marks the background as unchanged, so neither is
        // compared.
        int a3 = a2 | 0xb0;
        int enableDefault = b & 8;
        if (enableDefault != 0) {
            a3 = a2 | 0xcb0;
        } else if ((a & 3072) == 0) {
            a3 |= composer.changed(enableActions) ? 2048 : 1024;
        }
        int a4 = a3 | (composer.changedInstance(logContentKey) ? 16384 : 8192);
        int textStyleDefault = b & 64;
        ErrorTextStyle textStyle2 = textStyle;
        int a5;
        if (textStyleDefault != 0) {
            a5 = a4 | 0x1b0000;
        } else {
            // Unlike the other fields, the text style's result bits are 1048576 and 524288 rather
            // than the bits of its own field, and 0x30000 fills the field below them.
            a5 = 0x30000 | a4 | (composer.changed(textStyle) ? 1048576 : 524288);
        }
        int primaryDefault = b & 128;
        BiCallback primaryAction2 = primaryAction;
        if (primaryDefault != 0) {
            a5 |= 0xc00000;
        } else if ((a & 0xc00000) == 0) {
            a5 |= composer.changedInstance(primaryAction) ? 8388608 : 4194304;
        }
        int a6 = a5 | 0x6000000;
        Modifier2 modifier2;
        BiCallback secondaryAction2;
        // The body runs unless every selected field reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(a6 & 1, (0x12492493 & a6) != 306783378)) {
            composer.startDefaults();
            int a7;
            if ((a & 1) != 0 && !composer.skipping()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                secondaryAction2 = secondaryAction;
                a7 = a6 & ~0x380;
            } else {
                // In this branch the background always comes from the AppColors under
                // StoryCardStyle.cornerSmall and the modifier is always the companion, whatever b
                // says.
                backgroundColor = ((AppColors) composer.consume(StoryCardStyle.cornerSmall)).background;
                a7 = a6 & ~0x380;
                enableActions = enableDefault != 0 ? false : enableActions;
                textStyle2 = textStyleDefault != 0 ? null : textStyle2;
                if (primaryDefault != 0) {
                    primaryAction2 = errorIcon;
                }
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                ComposableContent bottomBar = ErrorRetryKey;
                modifier2 = companion;
                secondaryAction2 = bottomBar;
            }
            composer.endDefaults();
            int shifted = a7 << 3;
            // onAction is passed as null, so ErrorScreen tracks logContentKey as given; 0x36000000
            // marks the content and secondary action as known so ErrorScreen does not compare
            // them.
            ErrorScreen(logContentKey, state, backgroundColor, modifier2, enableActions,
                    textStyle2, null, primaryAction2, secondaryAction2, content, composer,
                    a7 & 0x1c00000
                            | ((a7 >> 12) & 0xe | shifted & 0x70 | 0xc00 | shifted & 0xe000 | 0x70000 & (a7 >> 3) | 0x180000)
                            | 0x36000000);
        } else {
            composer.skipToGroupEnd();
            secondaryAction2 = secondaryAction;
            modifier2 = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's state, content and flags together with the
            // resolved values.
            scope.block = new DelegatingLambda(state, modifier2, backgroundColor, enableActions, logContentKey,
                    textStyle2, primaryAction2, secondaryAction2, content, a, b);
        }
    }

    // Shows the current error of the holder as a snackbar and lays out the content in a scaffold.
    public static final void ErrorScreen(ContentId logContentKey, StateHolder state, long backgroundColor,
                                         Modifier2 modifier, boolean enableActions, ErrorTextStyle textStyle,
                                         ActionHandler onAction, BiCallback primaryAction, BiCallback secondaryAction,
                                         ComposableContent content, Composer composer, int a) {
        composer.startRestartGroup(991384424);
        ContentId logContentKey2 = logContentKey;
        // Fields follow parameter order in 3-bit steps: logContentKey at bit 1, state at bit 4, up
        // to content at bit 28; each one is computed only when the caller left it empty.
        int a2 = (a & 6) == 0 ? (composer.changedInstance(logContentKey) ? 4 : 2) | a : a;
        if ((a & 48) == 0) {
            a2 |= composer.changed(state) ? 32 : 16;
        }
        if ((a & 384) == 0) {
            a2 |= composer.changed(backgroundColor) ? 256 : 128;
        }
        if ((a & 3072) == 0) {
            a2 |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((a & 24576) == 0) {
            a2 |= composer.changed(enableActions) ? 16384 : 8192;
        }
        if ((a & 196608) == 0) {
            a2 |= composer.changed(textStyle) ? 131072 : 65536;
        }
        if ((a & 1572864) == 0) {
            a2 |= composer.changedInstance(onAction) ? 1048576 : 524288;
        }
        if ((a & 12582912) == 0) {
            a2 |= composer.changedInstance(primaryAction) ? 8388608 : 4194304;
        }
        if ((a & 100663296) == 0) {
            a2 |= composer.changedInstance(secondaryAction) ? 67108864 : 33554432;
        }
        int a3 = (a & 805306368) == 0 ? a2 | (composer.changedInstance(content) ? 536870912 : 268435456) : a2;
        // 306783379 selects bit 0 and the unchanged bit of all ten fields.
        if (composer.shouldExecute(a3 & 1, (a3 & 306783379) != 306783378)) {
            ContentId resolvedKey;
            // The key returned by onAction wins; a null onAction or a null result falls back to
            // logContentKey.
            if (onAction == null || (resolvedKey = (ContentId) onAction.invoke()) == null) {
                resolvedKey = logContentKey2;
            }
            // The two replaceable group keys differ only in the last digit, so the composer can
            // tell the empty branch from the one that passes textStyle to
            // MiscUtils.observeResumePause.
            if (textStyle == null) {
                composer.startReplaceableGroup(2138812227);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2138812228);
                MiscUtils.observeResumePause(textStyle, composer, 0);
                composer.endReplaceableGroup(false);
            }
            // nextSlotForCache returns the empty marker on the first composition only, so one
            // SnackbarHostState is made and then reused.
            Object cached = composer.nextSlotForCache();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new SnackbarHostState();
                composer.updateRememberedValue(cached);
            }
            SnackbarHostState retryFlag = (SnackbarHostState) cached;
            ErrorReason visibleError;
            if (state != null) {
                Object value = state.value.getValue();
                // No error is shown while the holder's expanded flag is true, even if it holds a
                // value.
                visibleError = (ErrorReason) (((Boolean) state.expanded.getValue()).booleanValue() ? null : value);
            } else {
                visibleError = null;
            }
            if (visibleError == null) {
                composer.startReplaceableGroup(2138996181);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2138996182);
                if (visibleError instanceof NoInternetState) {
                    composer.startReplaceableGroup(-1486903181);
                    String message = StringResources.text(R.string.general_error_no_internet_connection, composer);
                    Object visibleKey = state.value.getValue();
                    if ((Boolean) state.expanded.getValue()) {
                        visibleKey = null;
                    }
                    // The coroutine is rebuilt when the message changes or when state's field
                    // equals 32, which means the caller reported a changed holder.
                    boolean changed = composer.changed(message) | ((a3 & 112) == 32);
                    Object prev = composer.nextSlotForCache();
                    if (changed || prev == empty) {
                        // The last argument selects the no-internet case (0); the unknown-error
                        // branch passes 1.
                        prev = new LoadThenFlagCoroutine(retryFlag, message, state, null, 0);
                        composer.updateRememberedValue(prev);
                    }
                    // The remembered coroutine is passed to observeState keyed on the current
                    // error, or on null when expanded.
                    ComposerKt.observeState(composer, visibleKey, (BiCallback) prev);
                    composer.endReplaceableGroup(false);
                } else {
                    if (!(visibleError instanceof UnknownErrorState)) {
                        throw Checks.unreachableError(1891696299, composer, false);
                    }
                    composer.startReplaceableGroup(-1486536265);
                    String message2 = ((UnknownErrorState) visibleError).message;
                    // A null message on UnknownErrorState falls back to the generic text; the
                    // empty group on the other path keeps both paths' group structure balanced.
                    if (message2 == null) {
                        message2 = Checks.stringResource(composer, 1891711965, R.string.general_error_unknown, composer,
                                false);
                    } else {
                        composer.startReplaceableGroup(1891710632);
                        composer.endReplaceableGroup(false);
                    }
                    Object value2 = state.value.getValue();
                    Object visibleKey2 = !((Boolean) state.expanded.getValue()).booleanValue() ? value2 : null;
                    boolean changed2 = composer.changed(message2) | ((a3 & 112) == 32);
                    Object prev2 = composer.nextSlotForCache();
                    if (changed2 || prev2 == empty) {
                        LoadThenFlagCoroutine coroutine = new LoadThenFlagCoroutine(retryFlag, message2, state, null, 1);
                        composer.updateRememberedValue(coroutine);
                        prev2 = coroutine;
                    }
                    ComposerKt.observeState(composer, visibleKey2, (BiCallback) prev2);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            }
            modifier.getClass();
            // The tracking element gets the resolved key, so a key from onAction replaces
            // logContentKey in tracking.
            Modifier2 tracked = modifier.then(new ScreenTrackingElement(resolvedKey));
            // The top bar lambda gets the same SnackbarHostState that the error coroutines use.
            ComposableContent topBar = ComposableLambdas.composableLambda(1742478946, new TopBarLambda(retryFlag, 1),
                    composer);
            // enableActions and content are handed to the bottom button slot rather than to the
            // scaffold directly.
            ComposableContent button = ComposableLambdas.composableLambda(-518522567,
                    new ErrorActionButton(enableActions, content, 2), composer);
            int shifted = a3 >> 18;
            // Shifting by 18 moves the primary and secondary fields to bits 4-9; background moves
            // from bits 7-9 to 19-21 by the 12-bit shift; 0x30000c00 marks the fixed top bar and
            // button lambdas as known.
            ScaffoldContent.scaffold(tracked, primaryAction, secondaryAction, topBar, null, 0, backgroundColor, 0L, null,
                    button, composer,
                    shifted & 0x380 | (shifted & 0x70 | 0x30000c00) | (a3 << 12) & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original logContentKey, not the one resolved from
            // onAction, so a restart resolves it again.
            scope.block = new ForwardingLambda(logContentKey, state, backgroundColor, modifier, enableActions,
                    textStyle, onAction, primaryAction, secondaryAction, content, a);
        }
    }

    /**
     * Builds a slide-in of 200 ms without delay; the offset function supplies the start position.
     */
    public static final EnterAnimation enterTransition(OffsetFunction offset) {
        // Rejects a null offset function with NullPointerException before anything is built.
        offset.getClass();
        TweenAnimation tween = AnimationSpecs.tween(200, 0, null, 6);
        SlideOffsets direction = SlideOffsets.ENTER;
        SlideOffset slideOffset = new SlideOffset(direction, offset);
        ValueConverter converter = TransitionDefaults.converter;
        SlideLambda slide = new SlideLambda(slideOffset, 0);
        // Only the slide slot of the spec is filled; the other slots stay null.
        return new EnterAnimation(new TransitionSpec(null, new SlideSpec(slide, tween), null, null, null, 125));
    }

    /**
     * Mirrors enterTransition with the EXIT direction and lambda case 1, so both slides share the
     * same 200 ms tween.
     */
    public static final ExitAnimation exitTransition(OffsetFunction offset) {
        offset.getClass();
        TweenAnimation tween = AnimationSpecs.tween(200, 0, null, 6);
        SlideOffsets direction = SlideOffsets.EXIT;
        SlideOffset slideOffset = new SlideOffset(direction, offset);
        ValueConverter converter = TransitionDefaults.converter;
        SlideLambda slide = new SlideLambda(slideOffset, 1);
        return new ExitAnimation(new TransitionSpec(null, new SlideSpec(slide, tween), null, null, null, 125));
    }

    // Remembers the holder across recompositions and resets it whenever a different error is passed in.
    public static final StateHolder rememberErrorState(ErrorReason state, Composer composer, int a) {
        EmptyMarker policy = EmptyMarker.DEFAULT;
        Object[] inputs = new Object[0];
        StateHolder.Companion.getClass();
        ActionLambda saveAction = new ActionLambda(4);
        DispatchLambda restoreAction = new DispatchLambda(15, state, policy);
        Dispatcher config = new Dispatcher(17, saveAction, restoreAction);
        // The error counts as changed when its field is unset (a & 14 is 0) and changedInstance
        // reports a change, or when bits 1-2 equal 4. Example: a & 14 = 6 gives 0 after the XOR
        // and bits 1-2 = 6, so no change is reported.
        boolean changed = ((((a & 14) ^ 6) > 4 && composer.changedInstance(state)) || (a & 6) == 4)
                | composer.changedInstance(policy);
        Object prev = composer.nextSlotForCache();
        if (changed || prev == Composer.Companion.getEmpty()) {
            // The initializer is rebuilt when the error or the policy changes, so a new holder
            // starts from the new error.
            prev = new MultiCaseLambda(12, state, policy);
            composer.updateRememberedValue(prev);
        }
        // With no inputs, the holder is kept for as long as this call site stays in composition;
        // config supplies the save and restore lambdas.
        StateHolder result = (StateHolder) ErrorStateHost.rememberState(inputs, config,
                (ActionHandler) prev, composer, 0);
        EmptyMarker resultPolicy = result.config;
        MutableValue value = result.value;
        // Equivalence is decided by the holder's own config, not by equals; when equivalent, the
        // holder and its expanded flag are left untouched.
        if (resultPolicy.equivalent(value.getValue(), state)) {
            return result;
        }
        value.setValue(state);
        // Setting a new error also clears expanded, so ErrorScreen shows the new error straight
        // away.
        result.expanded.setValue(Boolean.FALSE);
        return result;
    }
}
