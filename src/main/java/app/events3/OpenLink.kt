/*
 * Action carrying a URL that the effect handler routes by how the content source transforms it.
 */
package app.events3

data class OpenLink(
    val url: String
) : PodcastDetailAction
