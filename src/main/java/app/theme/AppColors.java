/*
 * Holds one colour theme: eighteen long colour values and a light/dark flag, plus a wider set of
 * role fields that the constructor fills by copying those values. Equality, hashing and the text
 * form use only the nineteen constructor inputs, through ColorOps and HashMixer. Two instances
 * built from the same arguments therefore compare equal, whichever roles are read. All fields are
 * final primitives, so nothing changes after construction.
 */
package app.theme;

import app.graphics.ColorOps;

import app.menu.HashMixer;

public final class AppColors {
    public final long colorBasicWhite;
    public final long colorBasicDark;
    public final long colorBlack;

    public final long background;
    public final long backgroundLight;
    public final long backgroundMedium;

    public final long textPrimary;
    public final long highEmphasisText;
    public final long mediumEmphasisText;

    public final long structurals;

    public final long accent01;
    public final long accent02;
    public final long accent03;
    public final long accent04;

    public final long brand;
    public final long neutral;
    public final long alert;
    public final long positive;

    public final boolean isLight;

    /**
     * The roles that the screens read, each one of the colours above (as AppTheme's colour roles
     * give them). Derived, so they take no part in equals, hashCode or toString.
     */
    public final long accent, primary, indicatorBackground, buttonContainer;
    public final long primaryText, onBackground, onSurface, primaryContent, content, contentColor,
            iconColor, iconTint, playIcon;
    public final long secondaryText, textSecondary, secondaryContent, secondaryIcon;
    public final long surface, cardBackground, barBackground;
    public final long secondary, onPrimary, onAccent, indicatorContent, overlay, highlight;
    public final long divider, dividerColor, handle;
    public final boolean isDark;
    /** Content on the brand colour, and the card's background (the push dialog's cards). */
    public final long onBrand, card;
    /** An image's placeholder, a text shadow's outline, and the least prominent text. */
    public final long placeholder, outline, tertiaryText;

    /**
     * Every colour argument is a long, so a call with two of them swapped still compiles; passing
     * mediumEmphasisText where highEmphasisText belongs, for example, moves that colour into the
     * four secondary-text roles.
     */
    public AppColors(
            long colorBasicWhite,
            long colorBasicDark,
            long colorBlack,
            long background,
            long backgroundLight,
            long backgroundMedium,
            long textPrimary,
            long highEmphasisText,
            long mediumEmphasisText,
            long structurals,
            long accent01,
            long accent02,
            long accent03,
            long accent04,
            long brand,
            long neutral,
            long alert,
            long positive,
            boolean isLight
    ) {
        this.colorBasicWhite = colorBasicWhite;
        this.colorBasicDark = colorBasicDark;
        this.colorBlack = colorBlack;
        this.brand = brand;
        this.background = background;
        this.backgroundLight = backgroundLight;
        this.backgroundMedium = backgroundMedium;
        this.textPrimary = textPrimary;
        this.mediumEmphasisText = mediumEmphasisText;
        this.highEmphasisText = highEmphasisText;
        this.structurals = structurals;
        this.accent01 = accent01;
        this.accent02 = accent02;
        this.accent03 = accent03;
        this.accent04 = accent04;
        this.neutral = neutral;
        this.alert = alert;
        this.positive = positive;
        this.isLight = isLight;
        // Chained assignment gives each role the same value as its source; brand, for example,
        // becomes accent, primary, indicatorBackground and buttonContainer. No role reads
        // colorBasicDark, background, highEmphasisText, accent01, accent02, accent04, alert or
        // positive, so changing those alters equality and text but no role.
        this.accent = this.primary = this.indicatorBackground = this.buttonContainer = brand;
        this.primaryText = this.onBackground = this.onSurface = this.primaryContent = this.content = this.contentColor =
                this.iconColor = this.iconTint = this.playIcon = textPrimary;
        this.secondaryText = this.textSecondary = this.secondaryContent = this.secondaryIcon = mediumEmphasisText;
        this.surface = this.cardBackground = this.barBackground = backgroundLight;
        this.secondary = neutral;
        // colorBasicWhite fills onPrimary, onAccent and indicatorContent here and onBrand below,
        // whatever isLight says; the light or dark choice reaches these roles only through the
        // value the caller passes.
        this.onPrimary = this.onAccent = this.indicatorContent = colorBasicWhite;
        // overlay here and outline below both take colorBlack.
        this.overlay = colorBlack;
        this.highlight = accent03;
        this.divider = this.dividerColor = this.handle = structurals;
        // isDark has no parameter of its own and is always the negation of isLight.
        this.isDark = !isLight;
        this.onBrand = colorBasicWhite;
        this.card = backgroundLight;
        this.placeholder = backgroundMedium;
        this.outline = colorBlack;
        // tertiaryText and secondary both take neutral.
        this.tertiaryText = neutral;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppColors)) return false;

        AppColors o = (AppColors) other;
        // Compares the eighteen colours through ColorOps.equal in declaration order and the flag
        // last, and the chain stops at the first mismatch. Role fields are left out because each
        // one equals one of the compared inputs.
        return ColorOps.equal(colorBasicWhite, o.colorBasicWhite) &&
                ColorOps.equal(colorBasicDark, o.colorBasicDark) &&
                ColorOps.equal(colorBlack, o.colorBlack) &&
                ColorOps.equal(background, o.background) &&
                ColorOps.equal(backgroundLight, o.backgroundLight) &&
                ColorOps.equal(backgroundMedium, o.backgroundMedium) &&
                ColorOps.equal(textPrimary, o.textPrimary) &&
                ColorOps.equal(highEmphasisText, o.highEmphasisText) &&
                ColorOps.equal(mediumEmphasisText, o.mediumEmphasisText) &&
                ColorOps.equal(structurals, o.structurals) &&
                ColorOps.equal(accent01, o.accent01) &&
                ColorOps.equal(accent02, o.accent02) &&
                ColorOps.equal(accent03, o.accent03) &&
                ColorOps.equal(accent04, o.accent04) &&
                ColorOps.equal(brand, o.brand) &&
                ColorOps.equal(neutral, o.neutral) &&
                ColorOps.equal(alert, o.alert) &&
                ColorOps.equal(positive, o.positive) &&
                isLight == o.isLight;
    }

    @Override
    public int hashCode() {
        int seed = ColorOps.seed;
        // Starts from colorBasicWhite's Long.hashCode times 31, where Long.hashCode(v) is (int)(v
        // ^ (v >>> 32)); 5L gives 5, so r starts at 155. Each later colour is folded in through
        // HashMixer.hashLong, with the running value and multiplier 31, in the same order equals
        // uses.
        int r = Long.hashCode(colorBasicWhite) * 31;
        r = HashMixer.hashLong(r, 31, colorBasicDark);
        r = HashMixer.hashLong(r, 31, colorBlack);
        r = HashMixer.hashLong(r, 31, background);

        r = HashMixer.hashLong(r, 31, backgroundLight);
        r = HashMixer.hashLong(r, 31, backgroundMedium);
        r = HashMixer.hashLong(r, 31, textPrimary);
        r = HashMixer.hashLong(r, 31, highEmphasisText);
        r = HashMixer.hashLong(r, 31, mediumEmphasisText);

        r = HashMixer.hashLong(r, 31, structurals);
        r = HashMixer.hashLong(r, 31, accent01);
        r = HashMixer.hashLong(r, 31, accent02);
        r = HashMixer.hashLong(r, 31, accent03);
        r = HashMixer.hashLong(r, 31, accent04);

        r = HashMixer.hashLong(r, 31, brand);
        r = HashMixer.hashLong(r, 31, neutral);
        r = HashMixer.hashLong(r, 31, alert);
        r = HashMixer.hashLong(r, 31, positive);

        // The flag is added last without a multiplier; Boolean.hashCode gives 1231 for true and
        // 1237 for false, so a light and a dark theme with equal colours differ by 6.
        return Boolean.hashCode(isLight) + r;
    }

    @Override
    public String toString() {
        // A new input field has to be added here, in equals and in hashCode together, or two
        // instances that differ only in it would match in one method and not in another.
        return "AppColors(" +
                "colorBasicWhite=" + ColorOps.text(colorBasicWhite) + ", " +
                "colorBasicDark=" + ColorOps.text(colorBasicDark) + ", " +
                "colorBlack=" + ColorOps.text(colorBlack) + ", " +
                "background=" + ColorOps.text(background) + ", " +
                "backgroundLight=" + ColorOps.text(backgroundLight) + ", " +
                "backgroundMedium=" + ColorOps.text(backgroundMedium) + ", " +
                "textPrimary=" + ColorOps.text(textPrimary) + ", " +
                "highEmphasisText=" + ColorOps.text(highEmphasisText) + ", " +
                "mediumEmphasisText=" + ColorOps.text(mediumEmphasisText) + ", " +
                "structurals=" + ColorOps.text(structurals) + ", " +
                "accent01=" + ColorOps.text(accent01) + ", " +
                "accent02=" + ColorOps.text(accent02) + ", " +
                "accent03=" + ColorOps.text(accent03) + ", " +
                "accent04=" + ColorOps.text(accent04) + ", " +
                "brand=" + ColorOps.text(brand) + ", " +
                "neutral=" + ColorOps.text(neutral) + ", " +
                "alert=" + ColorOps.text(alert) + ", " +
                "positive=" + ColorOps.text(positive) + ", " +
                "isLight=" + isLight +
                ")";
    }
}
