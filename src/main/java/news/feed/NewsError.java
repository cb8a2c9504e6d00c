/*
 * Failure state of the news model that wraps one ErrorReason; equality and hash code follow that
 * reason, so two errors with equal reasons are equal.
 */
package news.feed;

import errors.ErrorReason;

public final class NewsError implements NewsModel {
    public final ErrorReason errorReason;

    public NewsError(ErrorReason errorReason) {
        this.errorReason = errorReason;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NewsError) && this.errorReason.equals(((NewsError) obj).errorReason);
        }
        return true;
    }

    public final int hashCode() {
        return this.errorReason.hashCode();
    }

    public final String toString() {
        // Both equals and hashCode use errorReason without a null check, so a null reason throws
        // in either.
        return "Error(errorReason=" + this.errorReason + ")";
    }
}
