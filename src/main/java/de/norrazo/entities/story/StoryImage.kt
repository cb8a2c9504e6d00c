/*
 * Describes a story image: a required URL plus an optional portrait URL and texts.
 */
package de.norrazo.entities.story

data class StoryImage(
    val url: String,
    val urlPortrait: String?,
    val title: String? = null,
    val altText: String? = null
)
