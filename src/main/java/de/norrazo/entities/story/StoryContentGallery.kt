/*
 * Holds an ordered list of image content blocks as one story element.
 */
package de.norrazo.entities.story

data class StoryContentGallery(
    val gallery: List<StoryContentImage>
) : StoryContent()
