/*
 * Article action variant of video playback where the title is also optional; toString labels it
 * OpenVideo.
 */
package app.feed.actions

data class OpenVideoAction(
    val title: String?,
    val imageUrl: String?,
    val videoUrl: String,
    val tracking: List<Any>?
) : ArticleAction {
    override fun toString(): String =
        "OpenVideo(title=$title, imageUrl=$imageUrl, videoUrl=$videoUrl, tracking=$tracking)"
}
