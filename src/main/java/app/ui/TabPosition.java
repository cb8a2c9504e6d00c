/*
 * Immutable value holding a tab's left edge, width and content width as floats. It gives value
 * equality, a hash built from all three fields, and a readable text form that also shows the right
 * edge, which is derived rather than stored.
 */
package app.ui;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(final float left, final float width, final float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two instances are equal only when all three fields pass androidx.compose.ui.unit.Dp.b.
        if (this != o) {
            if (o instanceof TabPosition) {
                final TabPosition tabPosition = (TabPosition)o;
                // Compares the raw floats with ==, so every field must match exactly; the
                // reference check above returns true before any field is read.
                if (this.left == tabPosition.left && this.width == tabPosition.width && this.contentWidth == tabPosition.contentWidth) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Left's hash times 31 and width go through HashCombiner.combine, and contentWidth's hash
        // is added to that result, so all three fields affect the hash.
        return Float.hashCode(this.contentWidth) + app.hash.HashCombiner.combine(Float.hashCode(this.left) * 31, 31, this.width);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TabPosition(left=");
        final float left = this.left;
        // The left value and the ", right=" label are handed to v.i0_2.n together with the
        // builder; the right figure that follows is computed here.
        v.i0_2.n(left, sb, ", right=");
        final float width = this.width;
        // The right edge is derived: left 16 and width 80 print as right 96, each value formatted
        // by DimensionUtil.text.
        sb.append((Object)app.dimension.DimensionUtil.text(left + width));
        sb.append(", width=");
        sb.append((Object)app.dimension.DimensionUtil.text(width));
        sb.append(", contentWidth=");
        sb.append((Object)app.dimension.DimensionUtil.text(this.contentWidth));
        sb.append(')');
        return sb.toString();
    }
}
