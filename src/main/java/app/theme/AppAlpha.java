/*
 * A fixed set of nine transparency fractions, written as literals inside equals, hashCode and
 * toString rather than stored in fields. Every instance therefore carries the same values, and the
 * class has no state of its own.
 */
package app.theme;

import app.menu.HashMixer;

public final class AppAlpha {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppAlpha)) return false;

        // Each comparison sets a literal against itself, so any two AppAlpha instances are equal;
        // only the instanceof test above can return false.
        return Float.compare(0.4f, 0.4f) == 0 &&
                Float.compare(0.8f, 0.8f) == 0 &&
                Float.compare(0.3f, 0.3f) == 0 &&
                Float.compare(0.6f, 0.6f) == 0 &&
                Float.compare(0.01f, 0.01f) == 0 &&
                Float.compare(0.2f, 0.2f) == 0 &&
                Float.compare(0.2f, 0.2f) == 0 &&
                Float.compare(0.2f, 0.2f) == 0 &&
                Float.compare(0.15f, 0.15f) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the same nine literals as equals, in the same order, so the result is one constant
        // shared by all instances.
        int r = Float.hashCode(0.4f) * 31;
        r = HashMixer.hashFloat(0.8f, r, 31);
        r = HashMixer.hashFloat(0.3f, r, 31);
        r = HashMixer.hashFloat(0.6f, r, 31);
        r = HashMixer.hashFloat(0.01f, r, 31);
        r = HashMixer.hashFloat(0.2f, r, 31);
        r = HashMixer.hashFloat(0.2f, r, 31);
        r = HashMixer.hashFloat(0.2f, r, 31);
        return Float.hashCode(0.15f) + r;
    }

    @Override
    public String toString() {
        return "AppAlpha(textSelection=0.4, bottomBarBackgroundTransparency=0.8, bottomBarIconColorTransparency=0.3, statusBarBackgroundTransparency=0.6, systemNavigationTransparency=0.01, topNewsCountTransparency=0.2, newsChipBackgroundTransparency=0.2, videoBadgeTransparency=0.2, dividerBadgeTransparency=0.15)";
    }
}
