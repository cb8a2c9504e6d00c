/*
 * Builds AppBadgeColors, taking each colour from the caller or, when its bit in $default is set,
 * from the AppColors provided through StoryCardStyle.cornerSmall.
 */
package app.components;

import app.story.ui.StoryCardStyle;

import app.theme.AppColors;

import androidx.compose.runtime.Composer;
public final class AppBadgeDefaults {
    public static AppBadgeColors defaultColors(long contentColor, long backgroundColor, Composer composer, int $default) {
        // Bit 1 replaces contentColor with colorBasicWhite and bit 2 replaces backgroundColor with
        // brand; $default 3 replaces both, and 0 keeps both arguments.
        if ((1 & $default) != 0) {
            AppColors appColors = (AppColors) composer.consume(StoryCardStyle.cornerSmall);
            contentColor = appColors.colorBasicWhite;
        }
        if ((2 & $default) != 0) {
            AppColors appColors2 = (AppColors) composer.consume(StoryCardStyle.cornerSmall);
            backgroundColor = appColors2.brand;
        }
        return new AppBadgeColors(contentColor, backgroundColor);
    }

    /** The same defaults, under the name that the composables call. */
    public static AppBadgeColors colors(long contentColor, long backgroundColor, Composer composer, int $default) {
        return defaultColors(contentColor, backgroundColor, composer, $default);
    }
}
