/*
 * Feed entry wrapping one LivestreamData. Its two strings are copied from the data's id fields at
 * construction, and equality, hashing and text depend only on the wrapped data.
 */
package app.feed.items;

public final class LivestreamItem implements FeedItem {
    public final String primary;
    public final String secondary;
    public final LivestreamData livestream;

    /**
     * The id fields are read once here, so the data must be non-null. Later changes to its fields
     * are not reflected in primary or secondary.
     */
    public LivestreamItem(LivestreamData livestreamData) {
        this.livestream = livestreamData;
        this.primary = livestreamData.sophoraId;
        this.secondary = livestreamData.externalId;
    }

    @Override
    public final String getSecondary() {
        return this.secondary;
    }

    @Override
    public final String getPrimary() {
        return this.primary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LivestreamItem) {
                LivestreamItem livestreamItem = (LivestreamItem) obj;
                // Items compare by the wrapped livestream alone. The copied strings are not
                // checked separately, because they were derived from it.
                if (this.livestream.equals(livestreamItem.livestream)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.livestream.hashCode();
    }

    @Override
    public final String toString() {
        return "LivestreamItem(livestream=" + this.livestream + ")";
    }
}
