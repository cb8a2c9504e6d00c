/*
 * Holds a twelve-color theme as long values, one color and its matching "on" color per role.
 * Instances are immutable because the constructor fills every final field once. equals and
 * hashCode both read all twelve fields and visit them in the same order, so a field added to one
 * should be added to the other in the same position.
 */
package app.ui;

import app.menu.HashMixer;

public final class ColorScheme {
    public final long background;
    public final long error;
    public final long onBackground;
    public final long onError;
    public final long onPrimary;
    public final long onSecondary;
    public final long onSurface;
    public final long onTertiary;
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    /**
     * The twelve longs are taken by position as primary, onPrimary, secondary, onSecondary,
     * tertiary, onTertiary, surface, onSurface, background, onBackground, error, onError. This
     * order differs from the field declaration order, and since every parameter is a long, a
     * swapped argument still compiles and silently assigns the wrong color.
     */
    public ColorScheme(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12) {
        this.primary = j;
        this.onPrimary = j2;
        this.secondary = j3;
        this.onSecondary = j4;
        this.tertiary = j5;
        this.onTertiary = j6;
        this.surface = j7;
        this.onSurface = j8;
        this.background = j9;
        this.onBackground = j10;
        this.error = j11;
        this.onError = j12;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips all twelve field checks.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The classes are compared exactly rather than with instanceof. ColorScheme is final, so
        // this only rejects objects of other types.
        Class cls = obj.getClass();
        if (getClass() != cls) {
            return false;
        }
        ColorScheme themeColors = (ColorScheme) obj;
        // Each field pair is checked through b2.v_2.c in a fixed order that starts with secondary.
        // The first pair that fails ends the method with false, and true is returned only after
        // all twelve checks pass.
        if (!b2.v_2.c(this.secondary, themeColors.secondary)) {
            return false;
        }
        if (!b2.v_2.c(this.onPrimary, themeColors.onPrimary)) {
            return false;
        }
        if (!b2.v_2.c(this.primary, themeColors.primary)) {
            return false;
        }
        if (!b2.v_2.c(this.onTertiary, themeColors.onTertiary)) {
            return false;
        }
        if (!b2.v_2.c(this.tertiary, themeColors.tertiary)) {
            return false;
        }
        if (!b2.v_2.c(this.onSecondary, themeColors.onSecondary)) {
            return false;
        }
        if (!b2.v_2.c(this.background, themeColors.background)) {
            return false;
        }
        if (!b2.v_2.c(this.onSurface, themeColors.onSurface)) {
            return false;
        }
        if (!b2.v_2.c(this.surface, themeColors.surface)) {
            return false;
        }
        if (!b2.v_2.c(this.onError, themeColors.onError)) {
            return false;
        }
        if (!b2.v_2.c(this.error, themeColors.error)) {
            return false;
        }
        if (!b2.v_2.c(this.onBackground, themeColors.onBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = b2.v_2.j;
        // The hash is built by nesting. The innermost value is secondary's Long.hashCode times 31.
        // Each enclosing HashMixer.mix call then takes the running value, 31 and the next field,
        // following the order equals uses and ending with error.
        int hash =
                HashMixer.mix(
                        HashMixer.mix(
                                HashMixer.mix(
                                        HashMixer.mix(
                                                HashMixer.mix(
                                                        HashMixer.mix(
                                                                HashMixer.mix(
                                                                        HashMixer.mix(
                                                                                HashMixer.mix(
                                                                                        HashMixer.mix(
                                                                                                Long.hashCode(this.secondary) * 31,
                                                                                                31,
                                                                                                this.onPrimary),
                                                                                        31,
                                                                                        this.primary),
                                                                                31,
                                                                                this.onTertiary),
                                                                        31,
                                                                        this.tertiary),
                                                                31,
                                                                this.onSecondary),
                                                        31,
                                                        this.background),
                                                31,
                                                this.onSurface),
                                        31,
                                        this.surface),
                                31,
                                this.onError),
                        31,
                        this.error);
        // onBackground, the last field in equals' order, is added outside the mix chain as its
        // plain Long.hashCode. The int addition wraps on overflow rather than failing.
        return Long.hashCode(this.onBackground) + hash;
    }
}
