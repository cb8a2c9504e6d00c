package de.norrazo.entities.story

/**
 * Equality compares only this URL, so two entries without one count as equal.
 */
data class StoryContentComments (
        val urlAllComments : String?    // The comment URL may be missing
): StoryContent()
