/*
 * Wraps one HTML string, which must not be null, as story content.
 */
package de.norrazo.entities.story

data class StoryContentHtml(
    val html: String
) : StoryContent()
