/*
 * Holds four long values and gives them value-based equality and hashing. equals requires exactly
 * this class, then calls b2.v_2.c on each field pair in order and returns false at the first pair
 * that fails.
 */
package ui.widgets;

public final class ColorSet {

    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long background;

    public ColorSet(final long opprimary,
                    final long opsecondary,
                    final long optertiary,
                    final long opbackground) {
        this.primary = opprimary;
        this.secondary = opsecondary;
        this.tertiary = optertiary;
        this.background = opbackground;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass instead of using instanceof means only another ColorSet can match,
        // which keeps equals symmetric.
        if (other != null &&
                ColorSet.class == other.getClass()) {
            final ColorSet colorSet = (ColorSet) other;
            if (!b2.v_2.c(this.primary, colorSet.primary)) {
                return false;
            }
            if (!b2.v_2.c(this.secondary, colorSet.secondary)) {
                return false;
            }
            if (!b2.v_2.c(this.tertiary, colorSet.tertiary)) {
                return false;
            }
            if (!b2.v_2.c(this.background, colorSet.background)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int ignored = b2.v_2.j;
        // Starts from primary's hash times 31, then folds in secondary and tertiary through
        // HashCombiner.combine with 31 as the multiplier each time; background's hash is added
        // last, so field order changes the result.
        int hash = app.hash.HashCombiner.combine(app.hash.HashCombiner.combine(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary);
        return Long.hashCode(this.background) + hash;
    }
}
