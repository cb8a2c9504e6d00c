/*
 * Holds the heading-1, heading-3 and body text styles, each paired with a long color, as one
 * immutable value. Equality, hashing and the string form all use the six fields in the same order.
 * Colors go through ColorOps for comparison and formatting rather than being treated as plain
 * longs.
 */
package app.html;

import combining.HashCombiner;

import graphics.ColorOps;

import app.menu.HashMixer;

import text.TextStyleSpec;

public final class HtmlTextStyles {

    public final TextStyleSpec h1Style;
    public final long h1Color;
    public final TextStyleSpec h3Style;
    public final long h3Color;
    public final TextStyleSpec bodyStyle;
    public final long bodyColor;

    /**
     * j, j2 and j3 are the h1, h3 and body colors, in that order; no argument is checked, so a
     * null style only fails later in equals or hashCode.
     */
    public HtmlTextStyles(TextStyleSpec h1Style, long j, TextStyleSpec h3Style, long j2, TextStyleSpec bodyStyle, long j3) {
        this.h1Style = h1Style;
        this.h1Color = j;
        this.h3Style = h3Style;
        this.h3Color = j2;
        this.bodyStyle = bodyStyle;
        this.bodyColor = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlTextStyles)) {
            return false;
        }
        HtmlTextStyles htmlTextStyles = (HtmlTextStyles) obj;
        // Styles compare with equals and colors with ColorOps.equal, stopping at the first field
        // that differs.
        return this.h1Style.equals(htmlTextStyles.h1Style) && ColorOps.equal(this.h1Color, htmlTextStyles.h1Color)
                && this.h3Style.equals(htmlTextStyles.h3Style) && ColorOps.equal(this.h3Color, htmlTextStyles.h3Color)
                && this.bodyStyle.equals(htmlTextStyles.bodyStyle) && ColorOps.equal(this.bodyColor, htmlTextStyles.bodyColor);
    }

    @Override
    public final int hashCode() {
        // The hash chains the fields in declaration order with multiplier 31: h1Style times 31,
        // then each mix call folds in the next field, and bodyColor's Long.hashCode is added at
        // the end.
        int i = this.h1Style.hashCode() * 31;
        int j = ColorOps.marker;
        int d = HashCombiner.mixObject(HashMixer.mixLong(HashCombiner.mixObject(HashMixer.mixLong(i, 31, this.h1Color), 31, this.h3Style), 31, this.h3Color), 31, this.bodyStyle);
        return Long.hashCode(this.bodyColor) + d;
    }

    @Override
    public final String toString() {
        // Colors are rendered with ColorOps.format rather than printed as raw longs.
        String i = ColorOps.format(this.h1Color);
        String i2 = ColorOps.format(this.h3Color);
        String i3 = ColorOps.format(this.bodyColor);
        return "HtmlTextStyles(h1Style=" + this.h1Style + ", h1Color=" + i + ", h3Style=" + this.h3Style + ", h3Color=" + i2
                + ", bodyStyle=" + this.bodyStyle + ", bodyColor=" + i3 + ")";
    }
}
