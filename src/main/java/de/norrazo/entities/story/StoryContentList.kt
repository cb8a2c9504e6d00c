/*
 * Optional title plus a nullable list whose entries may themselves be null.
 */
package de.norrazo.entities.story

data class StoryContentList(
    val title: String?,
    val items: List<Item?>?
)  : StoryContent() {

    data class Item(
        val content: String?,
        val source: String?
    )
}
