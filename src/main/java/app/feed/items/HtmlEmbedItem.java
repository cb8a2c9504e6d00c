/*
 * Feed entry built from a list of HtmlEmbed objects. Its two strings are taken from the first
 * embed when the item is constructed, while equality, hashing and text use the whole list. Two
 * items with equal lists therefore also report the same strings.
 */
package app.feed.items;

import app.collections.CollectionUtils;

import java.util.List;

public final class HtmlEmbedItem implements FeedItem {
    public final String primary;
    public final String secondary;
    public final List htmlEmbeds;

    /**
     * Both strings are copied from the first element once, here. Because the fields are final
     * strings, a later change to the list's first element does not update them.
     */
    public HtmlEmbedItem(List list) {
        this.htmlEmbeds = list;
        this.primary = ((HtmlEmbed) CollectionUtils.first(list)).sophoraId;
        this.secondary = ((HtmlEmbed) CollectionUtils.first(list)).externalId;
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
            if (obj instanceof HtmlEmbedItem) {
                HtmlEmbedItem htmlEmbedItem = (HtmlEmbedItem) obj;
                // Only the list is compared. primary and secondary are derived from that list, so
                // they cannot disagree between equal items unless the list changed after
                // construction.
                if (this.htmlEmbeds.equals(htmlEmbedItem.htmlEmbeds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.htmlEmbeds.hashCode();
    }

    @Override
    public final String toString() {
        return "HtmlEmbedItem(htmlEmbeds=" + this.htmlEmbeds + ")";
    }
}
