package app.components;

import app.story.ui.StoryCardStyle;

import app.theme.AppColors;

import app.ui3.s_2;

public final class AppBadgeDefaults {
    /**
     * Bit 0 of $default means contentColor was omitted and bit 1 backgroundColor; each omitted
     * color is read from AppColors.
     */
    public static AppBadgeColors defaultColors(long contentColor, long backgroundColor, s_2 composer, int $default) {
        if ((1 & $default) != 0) {
            AppColors appColors = (AppColors) composer.k(StoryCardStyle.cornerSmall);
            contentColor = appColors.colorBasicWhite;
        }
        if ((2 & $default) != 0) {
            AppColors appColors2 = (AppColors) composer.k(StoryCardStyle.cornerSmall);
            backgroundColor = appColors2.brand;
        }
        return new AppBadgeColors(contentColor, backgroundColor);
    }
}
