package app.feed.items;

/**
 * Common view of a feed entry as a pair of strings, read through getPrimary and getSecondary.
 */
public interface FeedItem {
    String getPrimary();

    String getSecondary();
}
