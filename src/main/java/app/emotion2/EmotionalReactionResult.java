/*
 * Value holder for one reaction cell's outcome: its x and y, a percentage, and a total reaction
 * count kept as a long. equals compares them field by field.
 */
package app.emotion2;

import app.menu.d0_2;

import v.i0_2;

public final class EmotionalReactionResult {
    public final int percentage;
    public final long totalReactionCount;
    public final int x;
    public final int y;

    /**
     * Arguments arrive as x, y, percentage, then count, while the fields are declared with count
     * before percentage. Callers must follow the constructor order.
     */
    public EmotionalReactionResult(int i, int i2, int i3, long j) {
        this.x = i;
        this.y = i2;
        this.totalReactionCount = j;
        this.percentage = i3;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EmotionalReactionResult) && this.x == ((EmotionalReactionResult) obj).x && this.y == ((EmotionalReactionResult) obj).y && this.totalReactionCount == ((EmotionalReactionResult) obj).totalReactionCount && this.percentage == ((EmotionalReactionResult) obj).percentage;
        }
        return true;
    }

    public final int hashCode() {
        // Folds x and y through i0_2.b, then the count through d0_2.b, then adds percentage.
        return Integer.hashCode(this.percentage) + d0_2.b(i0_2.b(this.y, Integer.hashCode(this.x) * 31, 31), 31, this.totalReactionCount);
    }

    public final String toString() {
        // The printed order is x, y, totalReactionCount, percentage.
        StringBuilder q = d0_2.q("EmotionalReactionResult(x=", this.x, ", y=", this.y, ", totalReactionCount=");
        q.append(this.totalReactionCount);
        q.append(", percentage=");
        q.append(this.percentage);
        q.append(")");
        return q.toString();
    }
}
