/*
 * Holds three feed lists as one value whose equality, hash and string form all come from those
 * lists.
 */
package app.feed.ui;

import java.util.ArrayList;
import java.util.List;

import util.Checks;

public final class Distribution {
    public final List topNews;
    public final List moreForMe;
    public final ArrayList remaining;

    public Distribution(List topNews, List moreForMe, ArrayList remaining) {
        this.topNews = topNews;
        this.moreForMe = moreForMe;
        this.remaining = remaining;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Distribution)) return false;
        Distribution that = (Distribution) other;
        // Equal only when all three lists are pairwise equal; each field must be non-null or this
        // throws NullPointerException.
        return this.topNews.equals(that.topNews)
            && this.moreForMe.equals(that.moreForMe)
            && this.remaining.equals(that.remaining);
    }

    public final int hashCode() {
        // Seeds with topNews's hash times 31, passes it with moreForMe and 31 to Checks.hashStep,
        // then adds remaining's hash.
        return this.remaining.hashCode() + Checks.hashStep(this.moreForMe, this.topNews.hashCode() * 31, 31);
    }

    public final String toString() {
        return "Distribution(topNews=" + this.topNews + ", moreForMe=" + this.moreForMe + ", remaining=" + this.remaining + ")";
    }
}
