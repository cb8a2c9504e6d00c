/*
 * Composes the player settings screen, a settings dialog and a bottom action sheet around one
 * AbstractPlayerViewModel. SettingsScreen fills in defaulted arguments, mostly values read from
 * the view model's BottomSheetController, and keeps derived objects in composer slots. It then
 * starts effects keyed on its boolean flags and handler set, lays out SheetLayout, and calls
 * ActionButton with the view model's change bits. SettingsDialog provides style values and a
 * per-display SettingsViewModel as composition locals before running its content. Each composable
 * packs per-argument change bits into int flag words, skips its body when every checked slot reads
 * unchanged, and ends by storing a restart block built from its resolved arguments.
 */
package app.player.ui;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.room.support.f_2;

import app.callbacks.ValueCallback;
import app.checkbox.serial.DisplayList;
import app.composable.ComposableContent;
import app.composable.ComposableLambdas;
import app.coroutines.CoroutineScope2;
import app.dialog.DialogCallback;
import app.drm.DrmUtils5;
import app.factory.ComposableLambdaFactory;
import app.functions.ActionHandler;
import app.functions.Function1;
import app.functions.Function2;
import app.graphics.ColorOps;
import app.graphics.GraphicsLayer;
import app.lambda.DispatchLambda;
import app.lifecycle.LifecycleOwnerLocal;
import app.locals.LocalCompositionValues;
import app.locals.LocalThemeColors;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.playback2.AbstractPlayerViewModel;
import app.playback2.BottomSheetController;
import app.playback2.EventSheetHandler;
import app.playback2.EldeRioEventHandlers;
import app.playback2.PlayerEventListener;
import app.playback2.PlaylistEventHandler;
import app.playback2.SettingsChangedHandler;
import app.playback2.UnhandledEventLogger;
import app.scope.ScopeBlock;
import slider.SliderModifierElement;
import app.teaser.ContentLambda;
import app.theme.ColorScheme;
import app.theme.ColorSchemeProvider;
import app.ui.SettingsDialogUpdate;
import app.ui.SliderDefaults;
import app.ui.SliderOptions;
import app.ui.SliderState;
import app.ui.TaggedLambda;
import app.ui.intrinsic.Alignment2;
import app.ui.intrinsic.IntrinsicCache;
import app.ui.intrinsic.IntrinsicMeasurable;
import app.ui.intrinsic.SizeModifiers;
import app.ui.intrinsic.TextStyles;
import app.ui2.ColorSchemeLocal;
import app.ui3.ActorxCallbackProvider;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import app.ui3.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.ui3.ProvidedValue;
import app.ui3.ScopeUpdateRecord;
import app.ui3.ThemeKey;
import app.unit.ColorMode;
import app.unit.Density;
import app.view.SheetLayout;
import app.web.WebController;

import com.google.android.gms.internal.measurement.f5_2;

import java.util.WeakHashMap;

public abstract class SettingsScreens {

    public static final ComposableContent titleLambda;

    public static final ComposableContent iconLambda;

    public static final ComposableContent sectionLambda;

    static {
        // Three shared ComposableContent instances are built once at class load, each from a
        // ComposableLambdaFactory of a different kind; sectionLambda is the one ActionButton
        // passes into SliderDefaults.Slider.
        ComposableLambdaFactory l = new ComposableLambdaFactory(24);
        sectionLambda = new ComposableContent(-243197725, l, false);
        ComposableLambdaFactory l2 = new ComposableLambdaFactory(25);
        titleLambda = new ComposableContent(-2024204365, l2, false);
        ComposableLambdaFactory l3 = new ComposableLambdaFactory(26);
        iconLambda = new ComposableContent(392004347, l3, false);
    }

    /**
     * In i, argument n owns bits 3n+1 to 3n+3, from modifier2 (bits 1-3) to settingsChangedHandler
     * (bits 28-30), and bit 0 forces the caller's values; i2 holds z2 to z5 the same way. A set
     * bit 1 << n in i3 marks argument n as omitted: 4 intrinsicMeasurable, 8 z, 128
     * eventSheetHandler, 512 settingsChangedHandler, 2048/4096/8192 z3/z4/z5.
     */
    public static final void SettingsScreen(Modifier2 modifier2, AbstractPlayerViewModel abstractPlayerViewModel, IntrinsicMeasurable intrinsicMeasurable, boolean z, EldeRioEventHandlers playerEventHandlers, PlayerEventListener playerEventListener, UnhandledEventLogger unhandledEventLogger, EventSheetHandler eventSheetHandler, PlaylistEventHandler playlistEventHandler, SettingsChangedHandler settingsChangedHandler, boolean z2, boolean z3, boolean z4, boolean z5, Composer composer, int i, int i2, int i3) {
        int i4;
        int i6;
        int i7;
        int i9;
        IntrinsicMeasurable intrinsicMeasurable2;
        EldeRioEventHandlers playerEventHandlers2;
        PlayerEventListener playerEventListener2;
        UnhandledEventLogger unhandledEventLogger2;
        EventSheetHandler eventSheetHandler2;
        PlaylistEventHandler playlistEventHandler2;
        SettingsChangedHandler settingsChangedHandler2;
        // getClass makes a null view model fail with NullPointerException before any group is
        // started.
        abstractPlayerViewModel.getClass();
        BottomSheetController bottomSheetController = abstractPlayerViewModel.eventHandler;
        composer.startGroup(718432924);
        // If the caller left the modifier2 slot empty, it is compared with the last composition: 4
        // (upper slot bit) if it differs, 2 (lower bit) if not.
        if ((i & 6) == 0) {
            i4 = (composer.changed(modifier2) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= composer.changedRef(abstractPlayerViewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // A defaulted intrinsicMeasurable counts as unchanged (128); otherwise it is 256 if
            // changed and 128 if not.
            i4 |= ((i3 & 4) != 0 || !composer.changed(intrinsicMeasurable)) ? 128 : 256;
        }
        // A defaulted z sets both slot bits (3072), which the later equality test against 2048
        // never matches.
        if ((i3 & 8) != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= composer.changedBool(z) ? 2048 : 1024;
        }
        // playerEventHandlers, playerEventListener, unhandledEventLogger and, further down,
        // playlistEventHandler are marked unchanged without any comparison.
        if ((i & 24576) == 0) {
            i4 |= 8192;
        }
        if ((196608 & i) == 0) {
            i4 |= 65536;
        }
        if ((i & 1572864) == 0) {
            i4 |= 524288;
        }
        if ((12582912 & i) == 0) {
            // eventSheetHandler is compared only when not defaulted, and bit 16777216 in i chooses
            // changedRef over changed; settingsChangedHandler below follows the same pattern with
            // bit 1073741824.
            i4 |= ((i3 & 128) == 0 && ((16777216 & i) == 0 ? composer.changed(eventSheetHandler) : composer.changedRef(eventSheetHandler))) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i4 |= 33554432;
        }
        if ((805306368 & i) == 0) {
            i4 |= ((i3 & 512) == 0 && ((1073741824 & i) == 0 ? composer.changed(settingsChangedHandler) : composer.changedRef(settingsChangedHandler))) ? 536870912 : 268435456;
        }
        // z2's slot in i2 is always forced to 6; a defaulted z3 makes the word 54 (6 | 48), so
        // both slots have both bits set.
        int i10 = i2 | 6;
        if ((i3 & 2048) != 0) {
            i6 = 54;
        } else if ((i2 & 48) == 0) {
            i6 = i10 | (composer.changedBool(z3) ? 32 : 16);
        } else {
            i6 = i10;
        }
        // z4 and z5 are compared on every call unless defaulted, even when the caller supplied
        // their bits.
        if ((i3 & 4096) != 0) {
            i6 |= 384;
        } else {
            i6 |= composer.changedBool(z4) ? 256 : 128;
        }
        if ((i3 & 8192) != 0) {
            i7 = i6 | 3072;
        } else {
            i7 = i6 | (composer.changedBool(z5) ? 2048 : 1024);
        }
        // 306783379 picks bit 0 and the lower bit of slots 0-9 in i4, and 306783378 is the same
        // mask without bit 0; 1171 and 1170 do this for slots 0-3 of i7. So the second argument is
        // false only when every checked slot reads unchanged, for example i4 equal to 306783378
        // and i7 equal to 1170.
        if (composer.needsRun(i4 & 1, (306783379 & i4) != 306783378 || (i7 & 1171) != 1170)) {
            composer.beginDefaults();
            EmptyMarker emptyMarker = Composer.Companion.getEmpty();
            // When bit 0 of i is set and the composer is not skipping, the passed arguments are
            // kept as they are. The slot bits of defaulted arguments are still cleared, just as in
            // the branch below.
            if ((i & 1) != 0 && !composer.isSkipping()) {
                composer.skipCurrent();
                if ((i3 & 4) != 0) {
                    i4 &= -897;
                }
                // -4186113 clears bits 13-21 (the slots of playerEventHandlers,
                // playerEventListener and unhandledEventLogger), and -33546241 also clears
                // eventSheetHandler (bits 13-24). The i9 masks clear playlistEventHandler (bits
                // 25-27), or that slot plus settingsChangedHandler (bits 25-30).
                int i13 = i4 & -4186113;
                if ((i3 & 128) != 0) {
                    i13 = i4 & -33546241;
                }
                intrinsicMeasurable2 = intrinsicMeasurable;
                playerEventHandlers2 = playerEventHandlers;
                playerEventListener2 = playerEventListener;
                eventSheetHandler2 = eventSheetHandler;
                playlistEventHandler2 = playlistEventHandler;
                i9 = (i3 & 512) != 0 ? i13 & -2113929217 : i13 & -234881025;
                unhandledEventLogger2 = unhandledEventLogger;
                settingsChangedHandler2 = settingsChangedHandler;
            } else {
                // A defaulted intrinsicMeasurable becomes Alignment2(0), and its slot (bits 7-9)
                // is cleared.
                if ((i3 & 4) != 0) {
                    intrinsicMeasurable2 = new Alignment2(0);
                    i4 &= -897;
                } else {
                    intrinsicMeasurable2 = intrinsicMeasurable;
                }
                if ((i3 & 8) != 0) {
                    z = false;
                }
                // In this branch, playerEventHandlers, playerEventListener, unhandledEventLogger
                // and playlistEventHandler are read through f5_2.I from the BottomSheetController
                // in place of the passed arguments. Any null value among the last three falls back
                // to playerEventHandlers2, so EldeRioEventHandlers must be assignable to every
                // handler type for these lines to compile.
                playerEventHandlers2 = (EldeRioEventHandlers) f5_2.I(bottomSheetController.sheetContent, composer);
                playerEventListener2 = (PlayerEventListener) f5_2.I(bottomSheetController.sheetSize, composer);
                if (playerEventListener2 == null) {
                    playerEventListener2 = playerEventHandlers2;
                }
                UnhandledEventLogger unhandledEventLogger3 = (UnhandledEventLogger) f5_2.I(bottomSheetController.sheetVisible, composer);
                int i13 = i4 & -4186113;
                unhandledEventLogger2 = unhandledEventLogger3 == null ? playerEventHandlers2 : unhandledEventLogger3;
                // eventSheetHandler and settingsChangedHandler are read from the controller only
                // when their bit in i3 marks them as defaulted.
                if ((i3 & 128) != 0) {
                    eventSheetHandler2 = (EventSheetHandler) f5_2.I(bottomSheetController.sheetPosition, composer);
                    if (eventSheetHandler2 == null) {
                        eventSheetHandler2 = playerEventHandlers2;
                    }
                    i13 = i4 & -33546241;
                } else {
                    eventSheetHandler2 = eventSheetHandler;
                }
                playlistEventHandler2 = (PlaylistEventHandler) f5_2.I(bottomSheetController.sheetHeight, composer);
                if (playlistEventHandler2 == null) {
                    playlistEventHandler2 = playerEventHandlers2;
                }
                i9 = i13 & -234881025;
                if ((i3 & 512) != 0) {
                    SettingsChangedHandler settingsChangedHandler3 = (SettingsChangedHandler) f5_2.I(bottomSheetController.sheetTitle, composer);
                    i9 = i13 & -2113929217;
                    settingsChangedHandler2 = settingsChangedHandler3 == null ? playerEventHandlers2 : settingsChangedHandler3;
                } else {
                    settingsChangedHandler2 = settingsChangedHandler;
                }
                // In this branch z2 comes from a remembered slot seeded with TRUE, which keeps the
                // same Boolean across recompositions.
                Object objNext4 = composer.nextSlot();
                if (objNext4 == emptyMarker) {
                    objNext4 = Boolean.TRUE;
                    composer.updateSlot(objNext4);
                }
                z2 = (Boolean) objNext4;
                // Each defaulted z3, z4 and z5 gets its own remembered slot seeded with FALSE.
                if ((i3 & 2048) != 0) {
                    Object objNext5 = composer.nextSlot();
                    if (objNext5 == emptyMarker) {
                        objNext5 = Boolean.FALSE;
                        composer.updateSlot(objNext5);
                    }
                    z3 = (Boolean) objNext5;
                }
                if ((i3 & 4096) != 0) {
                    Object objNext5 = composer.nextSlot();
                    if (objNext5 == emptyMarker) {
                        objNext5 = Boolean.FALSE;
                        composer.updateSlot(objNext5);
                    }
                    z4 = (Boolean) objNext5;
                }
                if ((i3 & 8192) != 0) {
                    Object objNext6 = composer.nextSlot();
                    if (objNext6 == emptyMarker) {
                        objNext6 = Boolean.FALSE;
                        composer.updateSlot(objNext6);
                    }
                    z5 = (Boolean) objNext6;
                }
            }
            composer.endDefaults();
            // Context, density and color mode come from composition locals; the modifier element
            // below is rebuilt only when density or the color mode's ordinal changes.
            Context context = (Context) composer.consume(LocalCompositionValues.context);
            Density density = (Density) composer.consume(LocalThemeColors.density);
            ColorMode colorMode = (ColorMode) composer.consume(LocalThemeColors.colorMode);
            boolean z8 = composer.changed(density) | composer.changedInt(colorMode.ordinal());
            Object objNext7 = composer.nextSlot();
            if (z8 || objNext7 == emptyMarker) {
                TaggedLambda actionBarHelper = new TaggedLambda(abstractPlayerViewModel, density, colorMode, 22);
                // The element captures intrinsicMeasurable2 both directly and inside a
                // DispatchLambda of kind 21, which wraps a TaggedLambda of kind 22 over the view
                // model, density and color mode.
                SliderModifierElement sliderModifierElement = new SliderModifierElement(intrinsicMeasurable2, new DispatchLambda(21, actionBarHelper, intrinsicMeasurable2));
                composer.updateSlot(sliderModifierElement);
                objNext7 = sliderModifierElement;
            }
            Modifier2 modifier2Request = (Modifier2) objNext7;
            // eventSheetHandler2's slot is bits 22-24. XOR with 12582912 exceeds 8388608 only when
            // the slot is empty, and then the composer is asked; a slot reading changed (8388608)
            // rebuilds the state outright. A change in playerEventHandlers2 also rebuilds it.
            boolean z9 = ((((29360128 & i9) ^ 12582912) > 8388608 && composer.changed(eventSheetHandler2)) || (i9 & 12582912) == 8388608)
                    | composer.changed(playerEventHandlers2);
            Object objNext8 = composer.nextSlot();
            if (z9 || objNext8 == emptyMarker) {
                // The stored state wraps a DelegatingMediaHandler over the view model and
                // eventSheetHandler2, falling back to playerEventHandlers2 when that is null.
                EventSheetHandler eventSheetHandler3 = eventSheetHandler2 == null ? playerEventHandlers2 : eventSheetHandler2;
                objNext8 = ComposerKt.stateOf(new DelegatingMediaHandler(abstractPlayerViewModel, eventSheetHandler3));
                composer.updateSlot(objNext8);
            }
            MutableState mutableState = (MutableState) objNext8;
            // There are four LaunchedEffects, one per flag, each keyed on its boxed flag;
            // FullscreenCoroutine's last argument is 0 for z4, 1 for z3, 2 for z5 and 3 for z2.
            // Each coroutine is rebuilt when the view model reference changes. For z4, z3 and z5
            // it is also rebuilt when that flag's slot in i7 reads changed (256, 32, 2048); z2's
            // slot is forced to 6, so it has no such test.
            Boolean boxedZ4 = z4;
            boolean z10 = (i7 & 896) == 256 | composer.changedRef(abstractPlayerViewModel);
            Object objNext9 = composer.nextSlot();
            if (z10 || objNext9 == emptyMarker) {
                objNext9 = new FullscreenCoroutine(abstractPlayerViewModel, z4, null, 0);
                composer.updateSlot(objNext9);
            }
            ComposerKt.LaunchedEffect(composer, boxedZ4, (Function2) objNext9);
            Boolean boxedZ3 = z3;
            boolean z11 = composer.changedRef(abstractPlayerViewModel) | (i7 & 112) == 32;
            Object objNext10 = composer.nextSlot();
            if (z11 || objNext10 == emptyMarker) {
                objNext10 = new FullscreenCoroutine(abstractPlayerViewModel, z3, null, 1);
                composer.updateSlot(objNext10);
            }
            ComposerKt.LaunchedEffect(composer, boxedZ3, (Function2) objNext10);
            Boolean boxedZ5 = z5;
            boolean z12 = composer.changedRef(abstractPlayerViewModel) | (i7 & 7168) == 2048;
            Object objNext11 = composer.nextSlot();
            if (z12 || objNext11 == emptyMarker) {
                objNext11 = new FullscreenCoroutine(abstractPlayerViewModel, z5, null, 2);
                composer.updateSlot(objNext11);
            }
            ComposerKt.LaunchedEffect(composer, boxedZ5, (Function2) objNext11);
            Boolean boxedZ2 = z2;
            boolean z13 = composer.changedRef(abstractPlayerViewModel);
            Object objNext12 = composer.nextSlot();
            if (z13 || objNext12 == emptyMarker) {
                objNext12 = new FullscreenCoroutine(abstractPlayerViewModel, z2, null, 3);
                composer.updateSlot(objNext12);
            }
            ComposerKt.LaunchedEffect(composer, boxedZ2, (Function2) objNext12);
            // Eight keys go to keyedEffect: the view model's webController, the context, the five
            // resolved handlers and mutableState's current value. keys[5] is the
            // DelegatingMediaHandler itself, not the state object.
            Object[] keys = new Object[8];
            WebController webController = abstractPlayerViewModel.webController;
            Object value = mutableState.getValue();
            keys[0] = webController;
            keys[1] = context;
            keys[2] = playerEventHandlers2;
            keys[3] = playerEventListener2;
            keys[4] = unhandledEventLogger2;
            keys[5] = value;
            keys[6] = playlistEventHandler2;
            keys[7] = settingsChangedHandler2;
            // PlayerSetupCoroutine is rebuilt when any captured reference changes.
            // settingsChangedHandler2 uses the same slot test as eventSheetHandler2 above, here on
            // bits 28-30, where 536870912 means changed.
            boolean z14 = composer.changedRef(abstractPlayerViewModel) | composer.changedRef(context) | composer.changedRef(playerEventHandlers2)
                    | composer.changedRef(playerEventListener2) | composer.changedRef(unhandledEventLogger2) | composer.changed(mutableState)
                    | composer.changedRef(playlistEventHandler2)
                    | ((((i9 & 1879048192) ^ 805306368) > 536870912 && composer.changedRef(settingsChangedHandler2)) || (i9 & 805306368) == 536870912);
            Object objNext13 = composer.nextSlot();
            if (z14 || objNext13 == emptyMarker) {
                objNext13 = new PlayerSetupCoroutine(abstractPlayerViewModel, context, playerEventHandlers2, playerEventListener2, unhandledEventLogger2, mutableState, playlistEventHandler2, settingsChangedHandler2, null);
                composer.updateSlot(objNext13);
            }
            ComposerKt.keyedEffect(keys, (Function2) objNext13, composer);
            // With no provider or a null scheme, this opens and closes an empty group. Otherwise
            // it registers an EventEffect on the lifecycle owner with a TaggedLambda of kind 23.
            // The two branches use different group keys, so their slots stay apart.
            ColorSchemeProvider colorSchemeLocal = ColorSchemeLocal.current(composer);
            ColorScheme colorSchemeScheme = colorSchemeLocal != null ? colorSchemeLocal.scheme() : null;
            if (colorSchemeScheme == null) {
                composer.startNested(1017829016);
                composer.endGroup(false);
            } else {
                composer.startNested(1017829017);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleOwnerLocal.value);
                boolean z15 = composer.changedRef(colorSchemeScheme) | composer.changedRef(lifecycleOwner) | composer.changedRef(abstractPlayerViewModel);
                Object objNext14 = composer.nextSlot();
                if (z15 || objNext14 == emptyMarker) {
                    objNext14 = new TaggedLambda(colorSchemeScheme, lifecycleOwner, abstractPlayerViewModel, 23);
                    composer.updateSlot(objNext14);
                }
                ComposerKt.EventEffect(lifecycleOwner, colorSchemeScheme, (Function1) objNext14, composer);
                composer.endGroup(false);
            }
            // A DisposableEffect keyed on the context runs a DispatchLambda of kind 7 over the
            // context and view model; the lambda is rebuilt when either reference changes.
            boolean zChanged = composer.changedRef(abstractPlayerViewModel) | composer.changedRef(context);
            Object objNext15 = composer.nextSlot();
            if (zChanged || objNext15 == emptyMarker) {
                objNext15 = new DispatchLambda(7, context, abstractPlayerViewModel);
                composer.updateSlot(objNext15);
            }
            ComposerKt.DisposableEffect(context, (Function1) objNext15, composer);
            // The remembered slider element comes before the caller's modifier in the chain.
            Modifier2 modifier2ThenModifiers = modifier2Request.thenModifiers(modifier2);
            boolean zChanged2 = composer.changedRef(abstractPlayerViewModel);
            Object objNext16 = composer.nextSlot();
            if (zChanged2 || objNext16 == emptyMarker) {
                objNext16 = new ActorxCallbackProvider(25, abstractPlayerViewModel);
                composer.updateSlot(objNext16);
            }
            // factory is rebuilt when the view model changes, and reset is created once. The
            // update lambda f_2(1, z) is rebuilt only when z's slot reads changed (2048 within
            // bits 10-12). A defaulted z sets 3072, so in that case the lambda is built only once.
            Function1 factory = (Function1) objNext16;
            Object objNext17 = composer.nextSlot();
            if (objNext17 == emptyMarker) {
                objNext17 = new ValueCallback(8);
                composer.updateSlot(objNext17);
            }
            Function1 reset = (Function1) objNext17;
            boolean zChanged3 = (i9 & 7168) == 2048;
            Object objNext18 = composer.nextSlot();
            if (zChanged3 || objNext18 == emptyMarker) {
                objNext18 = new f_2(1, z);
                composer.updateSlot(objNext18);
            }
            SheetLayout.embed(factory, modifier2ThenModifiers, reset, (Function1) objNext18, composer, 3072);
            // (i9 >> 3) & 14 moves the view model's slot (bits 4-6) into ActionButton's first slot
            // (bits 1-3); for example, a changed view model, 32, arrives as 4.
            ActionButton(abstractPlayerViewModel, composer, (i9 >> 3) & 14);
        } else {
            // When the body is skipped, nothing is emitted, and the passed arguments, including z2
            // to z5, are what the restart block receives.
            composer.skipCurrent();
            intrinsicMeasurable2 = intrinsicMeasurable;
            playerEventHandlers2 = playerEventHandlers;
            playerEventListener2 = playerEventListener;
            unhandledEventLogger2 = unhandledEventLogger;
            eventSheetHandler2 = eventSheetHandler;
            playlistEventHandler2 = playlistEventHandler;
            settingsChangedHandler2 = settingsChangedHandler;
        }
        // The restart block gets the resolved arguments with the original i, i2 and i3, so i3
        // still marks the same arguments as defaulted.
        ScopeUpdateRecord scopeUpdateRecord = composer.updateScope();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new PlayerScreenContent(modifier2, abstractPlayerViewModel, intrinsicMeasurable2, z, playerEventHandlers2, playerEventListener2, unhandledEventLogger2, eventSheetHandler2, playlistEventHandler2, settingsChangedHandler2, z2, z3, z4, z5, i, i2, i3);
        }
    }

    public static final void SettingsDialog(boolean z, DisplayListStyle displayListStyle, DisplayList displayList, boolean z2, DialogCallback dialogCallback, Composer composer, int i, int i2) {
        composer.startGroup(1535716696);
        // The slots are z bits 1-3, displayListStyle 4-6, displayList 7-9, z2 10-12, a null
        // argument 13-15 and dialogCallback 16-18. Unlike SettingsScreen, every slot is compared
        // and OR-ed onto the caller's bits.
        int i3 = i | (composer.changedBool(z) ? 4 : 2) | (composer.changedRef(displayListStyle) ? 32 : 16)
                | (composer.changedRef(displayList) ? 256 : 128) | (composer.changedBool(z2) ? 2048 : 1024);
        String noDisplayId = null;
        i3 |= composer.changedRef(null) ? 16384 : 8192;
        // Bit 32 of i2 marks dialogCallback as defaulted; it then gets both slot bits (196608) and
        // resolves to null.
        int i4 = i2 & 32;
        if (i4 != 0) {
            i3 |= 196608;
        } else {
            i3 |= composer.changedRef(dialogCallback) ? 131072 : 65536;
        }
        DialogCallback dialogCallback2;
        // 74899 picks bit 0 and the lower bit of slots 0-5, so the body is skipped only when all
        // six slots read unchanged and bit 0 is clear.
        if (composer.needsRun(i3 & 1, (i3 & 74899) != 74898)) {
            composer.beginDefaults();
            if ((i & 1) != 0 && !composer.isSkipping()) {
                composer.skipCurrent();
                dialogCallback2 = dialogCallback;
            } else if (i4 != 0) {
                dialogCallback2 = null;
            } else {
                dialogCallback2 = dialogCallback;
            }
            composer.endDefaults();
            // Five values are provided to the content: SystemConfig(z) under sheetStyleLocal,
            // displayListStyle under TitleShape, z2 under ButtonShape, null under
            // PlayerStyleLocal, and a remembered SettingsViewModel under sheetStyleDefaultLocal.
            SystemConfig systemConfig = new SystemConfig(z);
            ProvidedValue configValue = ListComposablesKt.sheetStyleLocal.provides(systemConfig);
            ProvidedValue styleValue = PlayerComposables.TitleShape.provides(displayListStyle);
            ProvidedValue buttonValue = PlayerComposables.ButtonShape.provides(z2);
            ProvidedValue playerStyleValue = PlayerComposables.PlayerStyleLocal.provides(null);
            ThemeKey tagSortOrder = ListComposablesKt.sheetStyleDefaultLocal;
            // A fresh SettingsViewModel, with empty items and no selection, is made whenever
            // displayList's displayId changes, and a null displayList counts as a null id. For
            // example, moving from one display to another resets items and selectedName.
            boolean z3 = composer.changed(displayList != null ? displayList.displayId : noDisplayId);
            Object slot = composer.nextSlot();
            if (z3 || slot == Composer.Companion.getEmpty()) {
                slot = new SettingsViewModel();
                composer.updateSlot(slot);
            }
            ProvidedValue[] result = new ProvidedValue[]{configValue, styleValue, buttonValue, playerStyleValue, tagSortOrder.provides((SettingsViewModel) slot)};
            // The content lambda of kind 0 gets z, displayList and the resolved dialogCallback2.
            PlayerScreenContent2 composition = new PlayerScreenContent2(z, displayList, dialogCallback2, 0);
            ComposableContent composableLambda = ComposableLambdas.composableLambda(-1731420008, composition, composer);
            ComposerKt.provideLocals(result, composableLambda, composer, 56);
        } else {
            composer.skipCurrent();
            dialogCallback2 = dialogCallback;
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.updateScope();
        if (scopeUpdateRecord != null) {
            // The restart block carries the resolved callback with the original i and i2.
            scopeUpdateRecord.block = new SettingsDialogUpdate(z, displayListStyle, displayList, z2, dialogCallback2, i, i2);
        }
    }

    public static final void ActionButton(AbstractPlayerViewModel abstractPlayerViewModel, Composer composer, int i) {
        int i2;
        abstractPlayerViewModel.getClass();
        BottomSheetController bottomSheetController = abstractPlayerViewModel.eventHandler;
        composer.startGroup(-1920192485);
        if ((i & 6) == 0) {
            i2 = i | (composer.changedRef(abstractPlayerViewModel) ? 4 : 2);
        } else {
            i2 = i;
        }
        boolean showSheet = true;
        // i carries only the view model's slot; the body is skipped when bits 0-1 of the word
        // equal 2, meaning unchanged with the force bit clear.
        if (composer.needsRun(i2 & 1, (i2 & 3) != 2)) {
            // showSheet stays true only when concealedFlow's value is true and stateFlow's value
            // is non-null; each outcome opens its own nested group key.
            if ((Boolean) f5_2.I(bottomSheetController.concealedFlow, composer)) {
                composer.startNested(1530964880);
                if (f5_2.I(bottomSheetController.stateFlow, composer) == null) {
                    showSheet = false;
                }
                composer.endGroup(false);
            } else {
                composer.startNested(215272261);
                composer.endGroup(false);
                showSheet = false;
            }
            // The coroutine scope is created on the first pass and read back from the same slot
            // afterwards.
            Object objNext = composer.nextSlot();
            EmptyMarker emptyMarker = Composer.Companion.getEmpty();
            if (objNext == emptyMarker) {
                objNext = ComposerKt.rememberScope(composer);
                composer.updateSlot(objNext);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) objNext;
            DisplayListStyle sheetStyle;
            // A true bufferedFlow value selects DefaultTextStyle and false selects EmptyTextStyle;
            // the choice decides the sheet shape, f2 below, and the style the content lambda
            // receives.
            if ((Boolean) f5_2.I(abstractPlayerViewModel.delegate.getBufferedFlow(), composer)) {
                sheetStyle = PlayerComposables.DefaultTextStyle;
            } else {
                sheetStyle = PlayerComposables.EmptyTextStyle;
            }
            SliderState sliderStateRememberSliderState = SliderDefaults.rememberSliderState(6, 2, composer);
            Boolean boxedShowSheet = showSheet;
            boolean zChanged = composer.changedRef(abstractPlayerViewModel) | composer.changedRef(coroutineScope) | composer.changed(sliderStateRememberSliderState);
            Object objNext2 = composer.nextSlot();
            if (zChanged || objNext2 == emptyMarker) {
                objNext2 = new TaggedLambda(abstractPlayerViewModel, coroutineScope, sliderStateRememberSliderState, 24);
                composer.updateSlot(objNext2);
            }
            // A DisposableEffect keyed on showSheet runs a TaggedLambda of kind 24 over the view
            // model, scope and slider state, rebuilt when any of the three changes.
            ComposerKt.DisposableEffect(boxedShowSheet, (Function1) objNext2, composer);
            // The Slider is composed only when showSheet holds; otherwise an empty nested group
            // with another key is opened, and the single endGroup after the branch closes
            // whichever group was started.
            if (showSheet) {
                composer.startNested(216148016);
                WeakHashMap weakHashMap = IntrinsicCache.cache;
                // The top padding equals the computed height of the current body text style; the
                // other three paddings are zero.
                float topPadding = SizeModifiers.measure(TextStyles.current(composer).bodyStyle, composer).computeHeight();
                Modifier2 modifier2Padding = SizeModifiers.padding(ModifierCompanion.Default, 0.0f, topPadding, 0.0f, 0.0f, 13);
                SliderOptions sliderOptions = new SliderOptions(false);
                GraphicsLayer shape = sheetStyle.sheetShape;
                long j = ColorOps.background;
                // f2 is NaN for EmptyTextStyle and 640 otherwise, so a false bufferedFlow passes
                // NaN to the Slider.
                float f2 = sheetStyle.equals(PlayerComposables.EmptyTextStyle) ? Float.NaN : 640;
                boolean zChanged2 = composer.changedRef(abstractPlayerViewModel);
                Object objNext3 = composer.nextSlot();
                // The action handler is a DrmUtils5 of kind 11 over the view model, rebuilt when
                // the view model reference changes; ColorOps.background fills both long arguments.
                if (zChanged2 || objNext3 == emptyMarker) {
                    objNext3 = new DrmUtils5(11, abstractPlayerViewModel);
                    composer.updateSlot(objNext3);
                }
                ActionHandler action = (ActionHandler) objNext3;
                ComposableLambdaFactory factory = new ComposableLambdaFactory(23);
                ComposableContent composableLambda = ComposableLambdas.composableLambda(2003893795, new ContentLambda(10, abstractPlayerViewModel, sheetStyle), composer);
                SliderDefaults.Slider(action, modifier2Padding, sliderStateRememberSliderState, f2, shape, j, j, 0.0f, 0L, sectionLambda, factory, sliderOptions, composableLambda, composer, 807075840);
            } else {
                composer.startNested(214037319);
            }
            composer.endGroup(false);
        } else {
            composer.skipCurrent();
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.updateScope();
        if (scopeUpdateRecord != null) {
            // The restart block gets the view model, the original flag word and kind 4.
            scopeUpdateRecord.block = new ScopeBlock(abstractPlayerViewModel, i, 4);
        }
    }
}
