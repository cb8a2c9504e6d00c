/*
 * Action to open a video; only the video URL is required, the rest may be null.
 */
package app.action2

data class OpenVideo(
    val title: String?,
    val imageUrl: String?,
    val videoUrl: String,
    val tracking: List<*>?
) : Action
