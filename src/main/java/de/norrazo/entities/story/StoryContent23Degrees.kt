/*
 * Content block carrying a single URL string that cannot be null.
 */
package de.norrazo.entities.story

data class StoryContent23Degrees (
    val url: String
) : StoryContent()
