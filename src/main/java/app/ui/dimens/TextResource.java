/*
 * Immutable wrapper around one int, with equality and hash taken from that int.
 */
package app.ui.dimens;

import app.menu.HashMixer;

public final class TextResource {
    public final int titleRes;

    public TextResource(int i) {
        this.titleRes = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextResource)) {
            return false;
        }
        // Two instances are equal exactly when their ints match.
        return this.titleRes == ((TextResource) obj).titleRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.titleRes);
    }

    @Override
    public final String toString() {
        // Builds the Text(titleRes=...) label through HashMixer.
        return HashMixer.concat(this.titleRes, "Text(titleRes=", ")");
    }
}
