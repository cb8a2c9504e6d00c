/*
 * Holds two Compose helpers. SettingsCard draws a list item whose alpha and background color
 * animate with the disabled flag. phoneOrTabletModifier picks a sizing modifier from the current
 * window size. SettingsCard follows the restart-group protocol: it folds per-parameter change bits
 * into $dirty and skips its body when nothing changed. It then hands its arguments and original
 * flags to an updater for recomposition. Colors come from the AppColors composition local, and the
 * animated values feed a copied ColorGroup passed to Easing.item.
 */
package ui;

import animation.ColorAnimations;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composables.ComposableLambdas;

import app.compose.ComposeContentLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.ColorOps;

import imaging.ImageLoader;

import lambdas.ActionContentLambda;

import app.ui.intrinsic.AlignmentCompanion;
import app.ui.intrinsic.SizeModifiers;

import app.ui.ColorGroup;
import material.ColorScheme;
import material.ColorSchemes;
import material.Easing;
import material.ItemDefaults;

import androidx.compose.ui.Modifier;


import motion.Easings;
import motion.FloatAnimations;
import motion.PagingFlows;

import app.myarea.compose.MyAreaComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.ui3.ThemeKey;

import app.story.ui.StoryCardStyle;

import app.theme.AppColors;

import updaters.ErrorDisplayUpdater;

import ui.windowsize.WindowSize;
import ui.windowsize.WindowSizeKt;

public abstract class ScreenLayouts {

    /**
     * Shared default for SettingsCard's content slot, used when flags2 bit 16 says content was not
     * supplied; it is built once at class initialization.
     */
    public static final ComposableLambda cache = ComposableLambdaKt.composableLambdaInstance(779047343, false, new ComposeContentLambda(8));

    public static final void SettingsCard(String title, boolean disabled, Function0 onClick,
                                          Modifier modifier, Function2 content,
                                          Composer $composer, int flags, int flags2) {

        title.getClass();
        onClick.getClass();
        $composer.startRestartGroup(-1050119682);

        // Each parameter owns three bits (title 2/4, disabled 16/32, onClick 128/256, and so on).
        // A slot is compared through the composer only when the caller left it zero, so
        // caller-supplied change info is trusted.
        int $dirty = flags;
        if ((flags & 6) == 0) $dirty = ($composer.changed(title) ? 4 : 2) | flags;
        if ((flags & 48) == 0) $dirty |= $composer.changedBoolean(disabled) ? 32 : 16;
        if ((flags & 384) == 0) $dirty |= $composer.changedInstance(onClick) ? 256 : 128;

        // A defaulted parameter gets 3072 or 24576. After masking with 9363 these leave 1024 or
        // 8192, the unchanged pattern, so a defaulted argument never forces the body to run by
        // itself.
        if ((flags2 & 8) != 0) {
            $dirty |= 3072;
        } else if ((flags & 3072) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }

        if ((flags2 & 16) != 0) {
            $dirty |= 24576;
        } else if ((flags & 24576) == 0) {
            $dirty |= $composer.changedInstance(content) ? 16384 : 8192;
        }

        Modifier finalModifier = modifier;
        Function2 resolvedContent;

        // Worked example: when all five parameters are reported unchanged and bit 0 is clear,
        // $dirty & 9363 equals 2|16|128|1024|8192 = 9362, and the composer may skip the body.
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            finalModifier = (flags2 & 8) != 0 ? Modifier.Companion : modifier;
            resolvedContent = (flags2 & 16) != 0 ? cache : content;

            // Disabled animates toward 1 and enabled toward 0. The resulting alphaState scales
            // three of the item colors below.
            float targetAlpha = disabled ? 1.0f : 0.0f;
            State alphaState = FloatAnimations.animateFloat(targetAlpha,
                    PagingFlows.tween(100, 0, Easings.standard, 2), $composer, 28);

            long bgColor;

            // A disabled card counts as dark without a query. The two branches open replace groups
            // with different keys so the composer keeps their slots apart; the single end call
            // closes whichever was opened.
            boolean isDark = true;
            if (disabled) {
                $composer.startReplaceGroup(426835174);
            } else {
                $composer.startReplaceGroup(152316659);
                isDark = ImageLoader.isDark($composer);
            }

            $composer.endReplaceableGroup();

            // The isDark choice picks between textPrimary and background, and that color is
            // animated rather than applied at once.
            if (isDark) {
                $composer.startReplaceGroup(426872881);
                bgColor = ((AppColors) $composer.consume(StoryCardStyle.cornerSmall)).textPrimary;
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceGroup(426929394);
                bgColor = ((AppColors) $composer.consume(StoryCardStyle.cornerSmall)).background;
                $composer.endReplaceableGroup();
            }

            State colorState = ColorAnimations.animateColor(bgColor,
                    PagingFlows.tween(100, 0, Easings.standard, 2), $composer, 0, 12);

            float fontSize = ItemDefaults.defaultSize;
            ThemeKey key = StoryCardStyle.cornerSmall;

            // c1, c2 and c4 fade with alphaState, c3 follows the animated background, and c5 stays
            // at full textPrimary.
            long c1 = ColorOps.withAlpha(((Number) alphaState.getValue()).floatValue(),
                    ((AppColors) $composer.consume(key)).background);

            long c2 = ColorOps.withAlpha(((Number) alphaState.getValue()).floatValue(),
                    ((AppColors) $composer.consume(key)).background);

            long c3 = ((ColorOps) colorState.getValue()).value;

            long c4 = ColorOps.withAlpha(((Number) alphaState.getValue()).floatValue(),
                    ((AppColors) $composer.consume(key)).textPrimary);

            long c5 = ((AppColors) $composer.consume(key)).textPrimary;

            ColorScheme colorScheme = (ColorScheme) $composer.consume(ColorSchemes.local);
            ColorGroup base = ItemDefaults.colors(colorScheme);

            // Only the first five colors are overridden; the sixth is carried over from the scheme
            // defaults.
            ColorGroup colors = base.copy(c1, c2, c3, c4, c5, base.sixthColor);

            var leadingContent = ComposableLambdas.rememberLambda(1506404259,
                    new MyAreaComposableLambda(8, title, alphaState), $composer);

            var trailingContent = ComposableLambdas.rememberLambda(-278999003,
                    new ActionContentLambda(6, onClick), $composer);

            // SlotLambda kind 0 wraps the resolved content in a padded box before Easing.item
            // places it.
            var resolvedContent2 = ComposableLambdas.rememberLambda(200313358,
                    new SlotLambda(0, resolvedContent), $composer);

            // ($dirty >> 6 & 112) moves the modifier's bits 1024..4096 down to 16..64, the slot of
            // item's second argument, where finalModifier is passed.
            Easing.item(leadingContent, finalModifier, trailingContent,
                    resolvedContent2, 0.0f, null, colors, null, $composer,
                    ($dirty >> 6 & 112) | 3462, 176);

        } else {
            // On skip, resolvedContent falls back to the raw argument so the updater still
            // receives what the caller passed.
            $composer.skipToGroupEnd();
            resolvedContent = content;
        }

        // endRestartGroup returns null when nothing read in this group can trigger recomposition,
        // and then no updater is registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorDisplayUpdater(title, disabled, onClick,
                    finalModifier, resolvedContent, flags, flags2));
        }
    }

    public static final Modifier phoneOrTabletModifier(float floatValue, Composer $composer) {

        boolean portrait;
        // Phone portrait returns early. Any other size queries the window size again to test for
        // tablet portrait; each branch uses its own replace-group key.
        if (WindowSizeKt.computeWindowSize($composer) == WindowSize.SMARTPHONE_PORTRAIT) {
            $composer.startReplaceGroup(974685769);
            $composer.endReplaceableGroup();
            portrait = true;
        } else {
            $composer.startReplaceGroup(1416916834);
            portrait = WindowSizeKt.computeWindowSize($composer) == WindowSize.TABLET_PORTRAIT;
            $composer.endReplaceableGroup();
        }

        Modifier base = Modifier.Companion;

        // Portrait layouts keep a 16:9 ratio, others use the given height
        if (portrait) {
            return SizeModifiers.aspectRatio(base, 1.7777778f, false);
        }

        // In the non-portrait case, floatValue controls the height; in the portrait case it is
        // ignored.
        return AlignmentCompanion.height(base, 0.0f, floatValue, 1);
    }

}
