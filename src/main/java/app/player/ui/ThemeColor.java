/*
 * Lists the player's fourteen theme colours, each with a styleable index for looking it up in a
 * theme's TypedArray and a colour resource to fall back on. Seven dark entries come first, then
 * the same seven roles for light in matching order.
 */
package app.player.ui;

import de.norrazo.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The player's theme colors: each one is read from its attribute of the current theme
 * (attrRes is its index in ThemeAttrs.colorAttrs), with a color resource as its default.
 */
public enum ThemeColor {
    /**
     * Each light entry sits seven places after its dark twin: DarkColorPrimary is ordinal 0,
     * LightColorPrimary ordinal 7.
     */
    DarkColorPrimary(R.styleable.PlayerThemeColors_playerDarkColorPrimary, R.color.player_dark_color_primary),
    DarkColorPrimaryDark(R.styleable.PlayerThemeColors_playerDarkColorPrimaryDark, R.color.player_dark_color_primary_dark),
    DarkColorSecondary(R.styleable.PlayerThemeColors_playerDarkColorSecondary, R.color.player_dark_color_secondary),
    DarkColorTertiary(R.styleable.PlayerThemeColors_playerDarkColorTertiary, R.color.player_dark_color_tertiary),
    DarkColorLightest(R.styleable.PlayerThemeColors_playerDarkColorLightest, R.color.player_dark_color_lightest),
    DarkColorBackgroundAccent(R.styleable.PlayerThemeColors_playerDarkColorBackgroundAccent, R.color.player_dark_color_background_accent),
    DarkColorPrimaryLive(R.styleable.PlayerThemeColors_playerDarkColorPrimaryLive, R.color.player_dark_color_primary_live),
    LightColorPrimary(R.styleable.PlayerThemeColors_playerLightColorPrimary, R.color.player_light_color_primary),
    LightColorPrimaryDark(R.styleable.PlayerThemeColors_playerLightColorPrimaryDark, R.color.player_light_color_primary_dark),
    LightColorSecondary(R.styleable.PlayerThemeColors_playerLightColorSecondary, R.color.player_light_color_secondary),
    LightColorTertiary(R.styleable.PlayerThemeColors_playerLightColorTertiary, R.color.player_light_color_tertiary),
    LightColorLightest(R.styleable.PlayerThemeColors_playerLightColorLightest, R.color.player_light_color_lightest),
    LightColorBackgroundAccent(R.styleable.PlayerThemeColors_playerLightColorBackgroundAccent, R.color.player_light_color_background_accent),
    LightColorPrimaryLive(R.styleable.PlayerThemeColors_playerLightColorPrimaryLive, R.color.player_light_color_primary_live);

    /**
     * Built from values(), so it holds every constant in declaration order, the same list a Kotlin
     * enum's entries gives.
     */
    public static final EnumEntries<ThemeColor> entries = EnumEntriesKt.enumEntries(values());

    /**
     * A position within the PlayerThemeColors styleable array, not an attribute id; it means
     * something only against an array obtained for that styleable.
     */
    public final int attrRes;
    /**
     * A colour resource id, to be resolved through a context rather than used as a colour value
     * itself.
     */
    public final int defaultColorRes;

    ThemeColor(int attrRes, int defaultColorRes) {
        this.attrRes = attrRes;
        this.defaultColorRes = defaultColorRes;
    }
}
