/*
 * Text and author default to empty strings but still accept null.
 */
package de.norrazo.entities.story

data class StoryContentQuotation(
    val text: String? = "",
    val author: String? = ""
) : StoryContent()
