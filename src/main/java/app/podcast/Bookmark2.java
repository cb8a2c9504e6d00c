/*
 * Progress event carrying a bookmark flag. Equality and hash code depend only on that flag, so two
 * instances with the same flag are interchangeable. toString prints the name Bookmark rather than
 * Bookmark2.
 */
package app.podcast;

public final class Bookmark2 implements ProgressEvent {
    public final boolean isBookmarked;

    public Bookmark2(boolean isBookmarked2) {
        this.isBookmarked = isBookmarked2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Bookmark2) {
            Bookmark2 that = (Bookmark2) other;
            if (this.isBookmarked == that.isBookmarked) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Boolean.valueOf(this.isBookmarked).hashCode();
    }

    @Override
    public String toString() {
        return "Bookmark(isBookmarked=" + this.isBookmarked + ")";
    }
}
