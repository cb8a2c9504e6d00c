/*
 * Content action for playing a video: title and URL are required, image and tracking list are
 * optional.
 */
package app.feed.actions

data class OpenVideo(
    val title: String,
    val imageUrl: String?,
    val videoUrl: String,
    val tracking: List<Any>?
) : ContentAction
