package app.video

import de.norrazo.functionality.common.entities.Streams

/** A video of the article as its preview and inline player show it; [isPlayerVisible] while it plays in place. */
data class VideoState(
    val id: String,
    val imageUrl: String?,
    val imageAlt: String?,
    val title: String?,
    val subtitle: String?,
    val duration: String?,
    val description: String?,
    val isPlayerVisible: Boolean,
    val streams: Streams,
)
