/*
 * Immutable group of six long color values, set once by the constructor and never changed
 * afterwards. copy derives a new group from this one, while equals and hashCode each take in all
 * six values in first-to-sixth order.
 */
package app.ui;

import graphics.ColorOps;
import app.menu.HashMixer;

public final class ColorGroup {
    /**
     * The fields are declared out of order, but the constructor fills them by position: its first
     * argument goes to firstColor and its sixth to sixthColor.
     */
    public final long firstColor;
    public final long fifthColor;
    public final long fourthColor;
    public final long secondColor;
    public final long sixthColor;
    public final long thirdColor;

    public ColorGroup(long j, long j2, long j3, long j4, long j5, long j6) {
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.fourthColor = j4;
        this.fifthColor = j5;
        this.sixthColor = j6;
    }

    // A value of 16 means "keep the current color".
    public final ColorGroup copy(long j, long j2, long j3, long j4, long j5, long j6) {
        // Each argument is checked on its own, so copy(16, 5, 16, 16, 16, 16) keeps five colors
        // and sets only secondColor to 5; the receiver itself is left unchanged.
        if (j == 16L) {
            j = this.firstColor;
        }
        long j7 = j;
        if (j2 == 16L) {
            j2 = this.secondColor;
        }
        long j8 = j2;
        if (j3 == 16L) {
            j3 = this.thirdColor;
        }
        long j9 = j3;
        if (j4 == 16L) {
            j4 = this.fourthColor;
        }
        long j10 = j4;
        if (j5 == 16L) {
            j5 = this.fifthColor;
        }
        long j11 = j5;
        if (j6 == 16L) {
            j6 = this.sixthColor;
        }
        return new ColorGroup(j7, j8, j9, j10, j11, j6);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorGroup)) {
            return false;
        }
        ColorGroup colorGroup = (ColorGroup) obj;
        // Each field is compared through ColorOps.areEqual rather than ==, and the first mismatch,
        // checked from first to sixth, returns false.
        if (!ColorOps.areEqual(this.firstColor, colorGroup.firstColor) || !ColorOps.areEqual(this.secondColor, colorGroup.secondColor) || !ColorOps.areEqual(this.thirdColor, colorGroup.thirdColor) || !ColorOps.areEqual(this.fourthColor, colorGroup.fourthColor) || !ColorOps.areEqual(this.fifthColor, colorGroup.fifthColor) || !ColorOps.areEqual(this.sixthColor, colorGroup.sixthColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int companion = ColorOps.COMPANION;
        // Seeds with firstColor's hash times 31, folds second through fifth in with HashMixer.mix
        // and factor 31, then adds sixthColor's hash last.
        return Long.hashCode(this.sixthColor) + HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(Long.hashCode(this.firstColor) * 31, 31, this.secondColor), 31, this.thirdColor), 31, this.fourthColor), 31, this.fifthColor);
    }
}
