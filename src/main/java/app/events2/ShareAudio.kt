/*
 * Article event requesting that audio be shared via the given URL.
 */
package app.events2

data class ShareAudio(
    val shareUrl: String,
) : ArticleEvent
