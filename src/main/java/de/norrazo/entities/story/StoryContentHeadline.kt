/*
 * Wraps a single headline string, which must not be null.
 */
package de.norrazo.entities.story

data class StoryContentHeadline(
    val headline: String
) : StoryContent()
