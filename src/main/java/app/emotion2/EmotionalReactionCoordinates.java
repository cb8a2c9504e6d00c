/*
 * Immutable grid position for an emotional reaction, checked on construction to x from -2 to 2 and
 * y from -3 to 3. Equality and hashing use both coordinates.
 */
package app.emotion2;

import j9.p_2;

import app.menu.d0_2;

public final class EmotionalReactionCoordinates {
    public final int x;
    public final int y;

    public EmotionalReactionCoordinates(int i, int i2) {
        this.x = i;
        this.y = i2;
        // Fields are assigned before the checks run. x is checked first, so (3, 9) reports the x
        // message. A failed check passes its message to p_2.q and then throws.
        if (-2 > i || i >= 3) {
            p_2.q("X coordinate must be between -2 and 2");
            throw null;
        }
        if (-3 <= i2 && i2 < 4) {
            return;
        }
        p_2.q("Y coordinate must be between -3 and 3");
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EmotionalReactionCoordinates) && this.x == ((EmotionalReactionCoordinates) obj).x && this.y == ((EmotionalReactionCoordinates) obj).y;
        }
        return true;
    }

    public final int hashCode() {
        // Example: (1, -2) hashes to 1 * 31 + (-2) = 29.
        return Integer.hashCode(this.y) + (Integer.hashCode(this.x) * 31);
    }

    public final String toString() {
        return d0_2.k("EmotionalReactionCoordinates(x=", this.x, ", y=", this.y, ")");
    }
}
