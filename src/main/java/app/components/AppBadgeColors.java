package app.components;

import androidx.compose.ui.graphics.Color;
import s9.CachedValueFactory;

public final class AppBadgeColors {
    public static final AppBadgeDefaults Companion = new AppBadgeDefaults();

    public final long backgroundColor;
    public final long contentColor;

    /**
     * Takes content first, then background, the reverse of the field declaration order.
     */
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
        if (!Color.c(this.contentColor, that.contentColor)) {
            return false;
        }
        if (!Color.c(this.backgroundColor, that.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = Color.j;
        // Example: content hash 2 and background hash 5 give 2 * 31 + 5 = 67.
        return Long.hashCode(this.backgroundColor) + (Long.hashCode(this.contentColor) * 31);
    }

    @Override
    public final String toString() {
        String content = Color.i(this.contentColor);
        String background = Color.i(this.backgroundColor);
        return CachedValueFactory.concat("AppBadgeColors(contentColor=", content, ", backgroundColor=", background, ")");
    }
}
