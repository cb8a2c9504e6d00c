/*
 * Supplies the player theme: static text-style defaults, composition-local keys, and a composable
 * that builds colors, ripple and typography and provides them to its content. PlayerControls reads
 * the context, system config and style from composition locals. It remembers a dark and a light
 * color set built from the theme's color map and uses the light set when showShadow is true. It
 * then remembers a typography whose font comes from the playerTheme attributes, falling back to
 * FontSet.DEFAULT. It passes colors, typography and ripple style to ThemeProviders.provide around
 * the content, and a skipped call re-arms the restart scope with the same arguments.
 */
package app.player.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.Log;

import callbacks.CapturingLambda;

import colors.ColorUtils;

import com.google.android.gms.internal.measurement.z3_2;

import composable.ComposableContent;
import composable.ComposableLambdas;

import core.ScreenState;

import de.norrazo.R;

import defaults.DefaultValueFactory;

import errors.Failures;

import fontres.FontLoader;

import fonts.ActionState;
import fonts.FontSet;
import fonts.TypefaceFontSet;

import lambdas.ComposableLambda;

import material.ColorLocals;
import material.RippleStyle;
import material.StyleLocals;
import material.ThemeColors;
import material.ThemeStyles;
import material.ThemeTypography;

import platform.AndroidLocals;

import resources.Styleables;

import restart.PlayerControlsRestart;

import ripple.RippleAlphaSet;

import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.DynamicThemeKey;
import app.ui3.EmptyMarker;
import app.ui3.ScopeUpdateRecord;
import app.ui3.ThemeKey;

import shapes.CornerSize;
import shapes.Shape;

import text.TextStyle;

import theme.ThemeProviders;

public abstract class PlayerComposables {

    /**
     * Style with a null shape and action state and every numeric value zero.
     */
    public static final DisplayListStyle EmptyTextStyle = new DisplayListStyle(null, 0.0f, 0.0f, 0L, 0.0f, null, 0L, 1023);
    public static final DisplayListStyle DefaultTextStyle;

    public static final ThemeKey TitleShape;
    public static final DynamicThemeKey ButtonShape;
    public static final ThemeKey PlayerStyleLocal;

    static {
        // textSize and lineHeight are both derived from 18 through z3_2.F. DefaultTextStyle
        // combines them with the HEADER action state, the values 16, 14 and 48, and a shape with
        // 16 on its first two corners and 0 on its last two.
        long textSize = z3_2.F(18);
        ActionState actionState = ActionState.HEADER;
        long lineHeight = z3_2.F(18);
        DefaultTextStyle = new DisplayListStyle(new Shape(new CornerSize((float) 16), new CornerSize((float) 16), new CornerSize((float) 0), new CornerSize((float) 0)), 16, 14, textSize, 48, actionState, lineHeight, 528);
        // Each key gets its own DefaultValueFactory id (16, 17, 18). PlayerScreenContent2 reads
        // ButtonShape as a Boolean and passes it on as showShadow.
        TitleShape = new ThemeKey(new DefaultValueFactory(16));
        ButtonShape = new DynamicThemeKey(new DefaultValueFactory(17));
        PlayerStyleLocal = new ThemeKey(new DefaultValueFactory(18));
    }

    public static final void PlayerControls(ThemeColors colors, ThemeStyles typography, boolean showShadow, ComposableContent content, Composer composer, int i) {
        ThemeColors colors2;
        ThemeStyles typography2;
        composer.startRestartGroup(-1780215608);
        // Folds the change state of showShadow into the caller's flags, and these combined flags
        // decide whether the body runs or the whole group is skipped.
        int changedFlags = i | 0xb2 | (composer.changedFlag(showShadow) ? 2048 : 1024);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x2493) != 9362)) {
            composer.startDefaults();
            // The passed colors and typography are kept only when bit 0 of i is set and the
            // defaults are still valid. Otherwise they are replaced by the ColorLocals and
            // StyleLocals values.
            if ((i & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                colors2 = colors;
                typography2 = typography;
            } else {
                colors2 = (ThemeColors) composer.readLocal(ColorLocals.LOCAL);
                typography2 = (ThemeStyles) composer.readLocal(StyleLocals.LOCAL);
            }
            composer.endDefaults();
            Context context = (Context) composer.readLocal(AndroidLocals.localContext);
            SystemConfig systemConfig = (SystemConfig) composer.readLocal(ListComposables.sheetStyleLocal);
            DisplayListStyle style = (DisplayListStyle) composer.readLocal(TitleShape);
            // Any non-null PlayerStyleLocal value makes the call raise through Failures.raise
            // before anything is provided to the content.
            if (composer.readLocal(PlayerStyleLocal) != null) {
                Failures.raise();
                return;
            }
            boolean changed = composer.changed(null);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The color sets are built on the first composition, when the remembered slot is
            // EMPTY, or when composer.changed reports a change. Later recompositions reuse the
            // stored ScreenState.
            if (changed || remembered == empty) {
                // Dark and light color schemes built from the colors configured in the theme
                ThemeColorMap themeColorMap = new ThemeColorMap(context);
                // Both sets copy colors2 and replace nine slots from the map. The PrimaryDark
                // value fills three of them and Lightest fills the last three.
                ThemeColors darkColors = ThemeColors.copy(colors2, ColorUtils.toColor(ThemeColor.DarkColorPrimary.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.DarkColorTertiary.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.DarkColorPrimaryDark.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.DarkColorSecondary.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.DarkColorPrimaryDark.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.DarkColorPrimaryDark.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.DarkColorLightest.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.DarkColorLightest.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.DarkColorLightest.resolve(themeColorMap)), 6720);
                ThemeColors lightColors = ThemeColors.copy(colors2, ColorUtils.toColor(ThemeColor.LightColorPrimary.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.LightColorTertiary.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.LightColorPrimaryDark.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.LightColorSecondary.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.LightColorPrimaryDark.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.LightColorPrimaryDark.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.LightColorLightest.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.LightColorLightest.resolve(themeColorMap)), ColorUtils.toColor(ThemeColor.LightColorLightest.resolve(themeColorMap)), 6720);
                remembered = new ScreenState(themeColorMap, darkColors, lightColors);
                composer.updateRememberedValue(remembered);
            }
            ScreenState screenState = (ScreenState) remembered;
            ThemeColorMap component1 = (ThemeColorMap) screenState.first;
            ThemeColors component2 = (ThemeColors) screenState.second;
            ThemeColors component3 = (ThemeColors) screenState.third;
            // When showShadow is true the light set (third) replaces the dark set (second).
            // component1 is always the color map.
            if (showShadow) {
                component2 = component3;
            }
            // The ripple color is the chosen set's primary color. The TV case takes precedence
            // over showShadow, so a TV config with showShadow true still gets the alphas 0.16,
            // 0.0, 0.08 and 0.24.
            long rippleColor = component2.primaryColor();
            RippleAlphaSet rippleAlpha = systemConfig.isTV ? new RippleAlphaSet(0.16f, 0.0f, 0.08f, 0.24f) : showShadow ? new RippleAlphaSet(0.08f, 0.12f, 0.04f, 0.12f) : new RippleAlphaSet(0.08f, 0.12f, 0.04f, 0.1f);
            RippleStyle rippleStyle = new RippleStyle(rippleColor, rippleAlpha);
            // The typography is remembered in its own replace group and is built only when the
            // slot is empty, with no change check.
            composer.startReplaceGroup(-143221508);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                TypedArray array = context.obtainStyledAttributes(Styleables.playerTheme);
                FontSet fontSet = FontSet.DEFAULT;
                // Use the font configured in the theme when it can be loaded
                try {
                    // Attribute index 12 of playerTheme names the font, and an app font resource
                    // is the default when it is unset. A resource id of -1 leaves typeface null.
                    int resourceId = array.getResourceId(12, R.font.ard_player);
                    Typeface typeface;
                    if (resourceId == -1) {
                        typeface = null;
                    } else {
                        typeface = FontLoader.load(context, resourceId);
                    }
                    // Only a loaded typeface replaces FontSet.DEFAULT. A null result or an
                    // exception keeps the default.
                    if (typeface != null) {
                        CapturingLambda typefaceLoader = new CapturingLambda(22, typeface);
                        fontSet = new TypefaceFontSet(typefaceLoader);
                    }
                } catch (Exception e) {
                    // The exception is logged and not rethrown, so composition continues with the
                    // default font.
                    Log.e("[VXP]".concat("[Compose]"), "could not load configured font", e);
                } finally {
                    // The TypedArray is recycled on every path, including after an exception.
                    array.recycle();
                }
                // Body text takes its font size from the style read under TitleShape and uses the
                // BODY action state. Every other field stays as in TextStyle.DEFAULT.
                TextStyle textStyle = TextStyle.copy(TextStyle.DEFAULT, 0L, style.fontSize, ActionState.BODY, null, null, z3_2.E(1.25), null, 0, 0L, null, null, 16777081);
                remembered2 = new ThemeTypography(fontSet, textStyle, 14334);
                composer.updateRememberedValue(remembered2);
            }
            ThemeTypography player = (ThemeTypography) remembered2;
            composer.endGroup(false);
            // The content lambda captures the ripple style and the color map.
            // ThemeProviders.provide receives the chosen colors, the player typography and
            // typography2.
            ThemeProviders.provide(component2, player, typography2, ComposableLambdas.create(264335220, new ComposableLambda(15, rippleStyle, component1, content), composer), composer, 3072);
        } else {
            // On a skip the parameters are forwarded unchanged, so the restart block below
            // re-invokes the method with the same values.
            composer.skipToGroupEnd();
            colors2 = colors;
            typography2 = typography;
        }
        // When a restart scope exists, recomposition calls PlayerControlsRestart with the same
        // arguments, including the original flags i.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlayerControlsRestart(colors2, typography2, showShadow, content, i);
        }
    }
}
