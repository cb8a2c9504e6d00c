/*
 * Value holder pairing a total reaction count with a list of detailed reactions, compared and
 * hashed by both.
 */
package app.emotion2;

import java.util.List;

public final class EmotionalReactionSummary {
    /**
     * Declared as Object but always set from the List constructor argument. equals and hashCode
     * call it directly, so a null list throws there.
     */
    public final Object detailedReactions;
    public final long totalReactionCount;

    public EmotionalReactionSummary(long j, List list) {
        this.totalReactionCount = j;
        this.detailedReactions = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EmotionalReactionSummary) && this.totalReactionCount == ((EmotionalReactionSummary) obj).totalReactionCount && this.detailedReactions.equals(((EmotionalReactionSummary) obj).detailedReactions);
        }
        return true;
    }

    public final int hashCode() {
        // The hash is Long.hashCode(total) * 31 plus the list's hash, so summaries with equal
        // totals and equal lists hash alike.
        return this.detailedReactions.hashCode() + (Long.hashCode(this.totalReactionCount) * 31);
    }

    public final String toString() {
        return "EmotionalReactionSummary(totalReactionCount=" + this.totalReactionCount + ", detailedReactions=" + this.detailedReactions + ")";
    }
}
