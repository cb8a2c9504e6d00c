/*
 * Holds a badge's content and background colours as packed long values, comparing them through
 * ColorOps.equal and printing them through ColorOps.text.
 */
package app.components;

import androidx.compose.ui.graphics.Color;
import app.graphics.ColorOps;
import s9.CachedValueFactory;

public final class AppBadgeColors {
    /**
     * Companion gives access to AppBadgeDefaults, which builds instances from theme colours.
     */
    public static final AppBadgeDefaults Companion = new AppBadgeDefaults();

    public final long backgroundColor;
    public final long contentColor;

    public AppBadgeColors(long contentColor, long backgroundColor) {
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppBadgeColors)) {
            return false;
        }
        AppBadgeColors that = (AppBadgeColors) other;
        if (!ColorOps.equal(this.contentColor, that.contentColor)) {
            return false;
        }
        if (!ColorOps.equal(this.backgroundColor, that.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorOps.seed;
        // Adds the background hash to 31 times the content hash; example: if Long.hashCode gives 1
        // for background and 2 for content, the result is 1 + 62 = 63.
        return Long.hashCode(this.backgroundColor) + (Long.hashCode(this.contentColor) * 31);
    }

    @Override
    public final String toString() {
        String content = ColorOps.text(this.contentColor);
        String background = ColorOps.text(this.backgroundColor);
        return CachedValueFactory.concat("AppBadgeColors(contentColor=", content, ", backgroundColor=", background, ")");
    }
}
