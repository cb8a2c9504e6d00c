/*
 * Bookmark action carrying one teaser. Two instances are equal when their teasers are equal, and
 * the hash is the teaser's hash, so equal actions hash alike. Both methods call the teaser
 * directly, so it must be non-null.
 */
package app.content.actions2;

import app.entities.TeaserMetadata;

public final class ToggleBookmark implements BookmarkAction {
    public final TeaserMetadata teaser;

    public ToggleBookmark(TeaserMetadata teaser) {
        this.teaser = teaser;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToggleBookmark toggle) {
                if (this.teaser.equals(toggle.teaser)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.teaser.hashCode();
    }

    @Override
    public String toString() {
        return "ToggleBookmark(teaser=" + this.teaser + ")";
    }
}
