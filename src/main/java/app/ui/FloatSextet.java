/*
 * Holds six float values with value equality. Two instances are equal when DimensionUtil.equal
 * holds for each pair of fields, and hashCode combines the same six values through HashMixer with
 * multiplier 31.
 */
package app.ui;

import app.menu.HashMixer;
import app.dimension.DimensionUtil;

public final class FloatSextet {
    public final float bottom;
    public final float centerSlot;
    public final float contentBuilder;
    public final float end;
    public final float leadingStyle;
    public final float spacing;

    /**
     * Parameters map in order to bottom, centerSlot, contentBuilder, leadingStyle, spacing and
     * end, which differs from the field declaration order. Positional callers must follow the
     * constructor, not the field list.
     */
    public FloatSextet(float f, float f2, float f3, float f4, float f5, float f6) {
        this.bottom = f;
        this.centerSlot = f2;
        this.contentBuilder = f3;
        this.leadingStyle = f4;
        this.spacing = f5;
        this.end = f6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so no subclass can exist and instanceof acts as an exact type check
        // here.
        if (obj == null || !(obj instanceof FloatSextet)) {
            return false;
        }
        FloatSextet floatSextet = (FloatSextet) obj;
        // Compares bottom, centerSlot, contentBuilder, leadingStyle, spacing and end.
        return DimensionUtil.equal(this.bottom, floatSextet.bottom) && DimensionUtil.equal(this.centerSlot, floatSextet.centerSlot) && DimensionUtil.equal(this.contentBuilder, floatSextet.contentBuilder) && DimensionUtil.equal(this.leadingStyle, floatSextet.leadingStyle) && DimensionUtil.equal(this.spacing, floatSextet.spacing) && DimensionUtil.equal(this.end, floatSextet.end);
    }

    public final int hashCode() {
        // Mixes the same six fields equals compares, seeded with bottom times 31, so instances
        // equal under equals hash alike.
        return Float.hashCode(this.end) + HashMixer.mix(this.spacing, HashMixer.mix(this.leadingStyle, HashMixer.mix(this.contentBuilder, HashMixer.mix(this.centerSlot, Float.hashCode(this.bottom) * 31, 31), 31), 31), 31);
    }
}
