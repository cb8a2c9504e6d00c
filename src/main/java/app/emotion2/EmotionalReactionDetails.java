/*
 * Value holder for a reaction cell at x and y with its vote count, compared over all three ints.
 * Unlike EmotionalReactionCoordinates, it makes no range check.
 */
package app.emotion2;

import app.menu.d0_2;

import v.i0_2;

import s9.a_2;

public final class EmotionalReactionDetails {
    public final int totalVotes;
    public final int x;
    public final int y;

    public EmotionalReactionDetails(int i, int i2, int i3) {
        this.x = i;
        this.y = i2;
        this.totalVotes = i3;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EmotionalReactionDetails) && this.x == ((EmotionalReactionDetails) obj).x && this.y == ((EmotionalReactionDetails) obj).y && this.totalVotes == ((EmotionalReactionDetails) obj).totalVotes;
        }
        return true;
    }

    public final int hashCode() {
        // Combines x and y through i0_2.b with multiplier 31, then adds totalVotes, so equal
        // objects share a hash.
        return Integer.hashCode(this.totalVotes) + i0_2.b(this.y, Integer.hashCode(this.x) * 31, 31);
    }

    public final String toString() {
        // The text form lists x, y and totalVotes in that order.
        StringBuilder q = d0_2.q("EmotionalReactionDetails(x=", this.x, ", y=", this.y, ", totalVotes=");
        return a_2.s(q, this.totalVotes, ")");
    }
}
