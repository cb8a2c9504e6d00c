/*
 * Feed entry wrapping a TopNewsStoryTeaser. primary is computed by StoryIds from the teaser, and
 * secondary comes from its external id, both once at construction. Equality, hash and text use
 * only the teaser.
 */
package app.feed.items;

import app.entities.TopNewsStoryTeaser;

public final class StoryItem implements FeedItem {
    public final String primary;
    public final String secondary;
    public final TopNewsStoryTeaser story;

    /**
     * Both strings are fixed at construction. If the teaser's ids change later, getPrimary and
     * getSecondary keep returning the old values.
     */
    public StoryItem(TopNewsStoryTeaser topNewsStoryTeaser) {
        this.story = topNewsStoryTeaser;
        this.primary = StoryIds.sophoraIdOf(topNewsStoryTeaser);
        this.secondary = topNewsStoryTeaser.getExternalId();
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
            if (obj instanceof StoryItem) {
                StoryItem storyItem = (StoryItem) obj;
                // Delegates entirely to the teaser's equals, so equal teasers make equal items.
                if (this.story.equals(storyItem.story)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.story.hashCode();
    }

    @Override
    public final String toString() {
        return "StoryItem(story=" + this.story + ")";
    }
}
