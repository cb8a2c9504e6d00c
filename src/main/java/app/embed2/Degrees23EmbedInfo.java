/*
 * Immutable value holding a single height, with equality, hash and text form all taken from that
 * one int, so two instances with the same height compare equal and hash alike, e.g. two built with
 * 40 are interchangeable as map keys.
 */
package app.embed2;

import app.menu.HashMixer;

public final class Degrees23EmbedInfo {
    public final int height;

    public Degrees23EmbedInfo(int height) {
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Degrees23EmbedInfo)) {
            return false;
        }
        Degrees23EmbedInfo degrees = (Degrees23EmbedInfo) other;
        return height == degrees.height;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(height);
    }

    @Override
    public final String toString() {
        return HashMixer.format(height, "Degrees23EmbedInfo(height=", ")");
    }
}
