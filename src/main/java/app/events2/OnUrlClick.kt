/*
 * Article event signalling a click on the carried URL string.
 */
package app.events2

data class OnUrlClick(
    val url: String,
) : ArticleEvent
