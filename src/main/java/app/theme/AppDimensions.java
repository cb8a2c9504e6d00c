/*
 * Holds one set of layout sizes: nine given to the constructor, four fixed ones set inside it, and
 * role fields that copy those sizes under the names the screens read. equals, hashCode and
 * toString cover the thirteen stored sizes through DimensionUtil and HashMixer, and leave the role
 * copies out. The fixed sizes are the same in every instance, so only the nine arguments can make
 * two instances differ.
 */
package app.theme;

import app.dimension.DimensionUtil;

import app.menu.HashMixer;

public final class AppDimensions {
    public final float spacingExtraSmall;
    public final float spacingSmall;
    public final float spacingDefault;
    public final float spacingLarge;
    public final float spacingExtraLarge;
    public final float spacing12;
    public final float spacing32;
    public final float spacing64;

    public final float horizontalInset;
    public final float verticalInset;
    public final float itemSpacing;
    public final float paddingDefault;

    public final float defaultHazeBlur;

    /**
     * The roles that the screens read, each one of the sizes above (as AppTheme's size roles give
     * them). Derived, so they take no part in equals, hashCode or toString.
     */
    public final float inlineSpacing, iconTextSpacing;
    public final float small, smallSpacing, chipSpacing;
    public final float medium, mediumSpacing, spacingMedium;
    public final float largeSpacing, sectionSpacing, iconSize, playButtonSize;
    public final float horizontalPadding, horizontalSpacing, verticalPadding, verticalSpacing;
    public final float contentPadding, padding, cardPadding, itemPadding, spacing, contentSpacing, headerTopPadding;
    public final float imageSpacing, trailingSpacing;
    /** The push dialog's card padding and its bar's blur radius. */
    public final float xLarge, blurRadius;
    /** A text shadow's stroke, and the large spacing under its short name. */
    public final float stroke, large;

    /**
     * The parameter order (the two insets and itemSpacing first, then the five spacings, then
     * paddingDefault) differs from the order of the field declarations. All of them are floats, so
     * a call that follows the field order still compiles but fills the wrong roles.
     */
    public AppDimensions(
            float horizontalInset,
            float verticalInset,
            float itemSpacing,
            float spacingExtraSmall,
            float spacingSmall,
            float spacingDefault,
            float spacingLarge,
            float spacingExtraLarge,
            float paddingDefault
    ) {
        this.horizontalInset = horizontalInset;
        this.verticalInset = verticalInset;
        this.itemSpacing = itemSpacing;
        this.spacingExtraSmall = spacingExtraSmall;
        this.spacingSmall = spacingSmall;
        this.spacingDefault = spacingDefault;
        this.spacingLarge = spacingLarge;
        this.spacingExtraLarge = spacingExtraLarge;
        this.paddingDefault = paddingDefault;
        // These four sizes take no argument: 12, 32, 64 and a blur of 24 are set in every
        // instance.
        this.spacing12 = 12;
        this.spacing32 = 32;
        this.spacing64 = 64;
        this.defaultHazeBlur = 24f;
        // stroke, further down, also takes spacingExtraSmall, and imageSpacing and trailingSpacing
        // take spacingSmall like the three roles on the next line.
        this.inlineSpacing = this.iconTextSpacing = spacingExtraSmall;
        this.small = this.smallSpacing = this.chipSpacing = spacingSmall;
        this.medium = this.mediumSpacing = this.spacingMedium = spacingDefault;
        // iconSize and large both follow spacingLarge, so changing that one argument resizes icons
        // along with section spacing.
        this.largeSpacing = this.sectionSpacing = this.iconSize = spacingLarge;
        // playButtonSize and xLarge both follow spacingExtraLarge.
        this.playButtonSize = spacingExtraLarge;
        this.horizontalPadding = this.horizontalSpacing = horizontalInset;
        this.verticalPadding = this.verticalSpacing = verticalInset;
        this.contentPadding = this.padding = this.cardPadding = this.itemPadding = paddingDefault;
        this.spacing = this.contentSpacing = itemSpacing;
        // Reads the fixed field set above, so headerTopPadding is 12 in every instance, and
        // blurRadius below is likewise 24. Both lines must stay below the lines that assign the
        // fields they read, since Java rejects reading a final field before it is assigned.
        this.headerTopPadding = this.spacing12;
        this.imageSpacing = this.trailingSpacing = spacingSmall;
        this.xLarge = spacingExtraLarge;
        this.blurRadius = defaultHazeBlur;
        this.stroke = spacingExtraSmall;
        this.large = spacingLarge;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppDimensions)) return false;

        AppDimensions o = (AppDimensions) other;
        // Compares the nine argument sizes in constructor order, then the four fixed ones, which
        // always match between two instances.
        return DimensionUtil.equal(horizontalInset, o.horizontalInset) &&
                DimensionUtil.equal(verticalInset, o.verticalInset) &&
                DimensionUtil.equal(itemSpacing, o.itemSpacing) &&
                DimensionUtil.equal(spacingExtraSmall, o.spacingExtraSmall) &&
                DimensionUtil.equal(spacingSmall, o.spacingSmall) &&
                DimensionUtil.equal(spacingDefault, o.spacingDefault) &&
                DimensionUtil.equal(spacingLarge, o.spacingLarge) &&
                DimensionUtil.equal(spacingExtraLarge, o.spacingExtraLarge) &&
                DimensionUtil.equal(paddingDefault, o.paddingDefault) &&
                DimensionUtil.equal(spacing12, o.spacing12) &&
                DimensionUtil.equal(spacing32, o.spacing32) &&
                DimensionUtil.equal(spacing64, o.spacing64) &&
                DimensionUtil.equal(defaultHazeBlur, o.defaultHazeBlur);
    }

    @Override
    public int hashCode() {
        // Starts from horizontalInset's Float.hashCode times 31 and folds each later size through
        // HashMixer.hashFloat, which takes the size first and the running value second, in the
        // same order as equals. defaultHazeBlur is added last, unmultiplied.
        int r = Float.hashCode(horizontalInset) * 31;
        r = HashMixer.hashFloat(verticalInset, r, 31);
        r = HashMixer.hashFloat(itemSpacing, r, 31);
        r = HashMixer.hashFloat(spacingExtraSmall, r, 31);
        r = HashMixer.hashFloat(spacingSmall, r, 31);
        r = HashMixer.hashFloat(spacingDefault, r, 31);
        r = HashMixer.hashFloat(spacingLarge, r, 31);
        r = HashMixer.hashFloat(spacingExtraLarge, r, 31);
        r = HashMixer.hashFloat(paddingDefault, r, 31);
        r = HashMixer.hashFloat(spacing12, r, 31);
        r = HashMixer.hashFloat(spacing32, r, 31);
        r = HashMixer.hashFloat(spacing64, r, 31);
        return Float.hashCode(defaultHazeBlur) + r;
    }

    @Override
    public String toString() {
        // Each stored size is formatted through DimensionUtil.text; the role copies are omitted.
        return "AppDimensions(" +
                "horizontalInset=" + DimensionUtil.text(horizontalInset) + ", " +
                "verticalInset=" + DimensionUtil.text(verticalInset) + ", " +
                "itemSpacing=" + DimensionUtil.text(itemSpacing) + ", " +
                "spacingExtraSmall=" + DimensionUtil.text(spacingExtraSmall) + ", " +
                "spacingSmall=" + DimensionUtil.text(spacingSmall) + ", " +
                "spacingDefault=" + DimensionUtil.text(spacingDefault) + ", " +
                "spacingLarge=" + DimensionUtil.text(spacingLarge) + ", " +
                "spacingExtraLarge=" + DimensionUtil.text(spacingExtraLarge) + ", " +
                "paddingDefault=" + DimensionUtil.text(paddingDefault) + ", " +
                "spacing12=" + DimensionUtil.text(spacing12) + ", " +
                "spacing32=" + DimensionUtil.text(spacing32) + ", " +
                "spacing64=" + DimensionUtil.text(spacing64) + ", " +
                "defaultHazeBlur=" + DimensionUtil.text(defaultHazeBlur) +
                ")";
    }
}
