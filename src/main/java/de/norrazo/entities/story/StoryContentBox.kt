/*
 * Boxed content block whose six fields, including link and image, are all nullable.
 */
package de.norrazo.entities.story

data class StoryContentBox(
    val topLine: String?,
    val title: String?,
    val text: String?,
    val subtitle: String?,
    val link: String?,
    val image: StoryContentImage?
) : StoryContent()
