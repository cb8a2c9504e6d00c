/*
 * Holds four packed color values with value semantics. Two instances are equal when each of the
 * four pairs matches through ColorOps.equalsColor.
 */
package app.ui;

import app.graphics.ColorOps;
import app.menu.HashMixer;

public final class FourColors {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;

    public FourColors(long primary, long secondary, long tertiary, long surface) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FourColors)) {
            return false;
        }
        FourColors that = (FourColors) other;
        return ColorOps.equalsColor(this.primary, that.primary) &&
                ColorOps.equalsColor(this.secondary, that.secondary) &&
                ColorOps.equalsColor(this.tertiary, that.tertiary) &&
                ColorOps.equalsColor(this.surface, that.surface);
    }

    @Override
    public final int hashCode() {
        int seed = ColorOps.hashSeed;
        // Primary starts the hash multiplied by 31. Secondary and tertiary are folded in through
        // HashMixer.mix with factor 31, and surface's hash is added last without a further
        // multiply.
        int result = Long.hashCode(primary) * 31;
        result = HashMixer.mix(result, 31, secondary);
        result = HashMixer.mix(result, 31, tertiary);
        result = result + Long.hashCode(surface);
        return result;
    }
}
