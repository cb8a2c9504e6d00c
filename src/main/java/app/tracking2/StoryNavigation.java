/*
 * Four kinds of story navigation, with ordinals running from 0 for DETAIL to 3 for OTHER.
 */
package app.tracking2;

public enum StoryNavigation {
    DETAIL,
    NEXT_STORY,
    PREVIOUS_STORY,
    OTHER
}
