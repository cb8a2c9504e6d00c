package app.teaser

import app.content.model.Channel
import app.content.model.VerticalVideo
import app.entities.VideoTeaser
import app.sync2.PlayerTracking
import de.norrazo.functionality.common.entities.Streams
import kotlinx.coroutines.flow.StateFlow

/* The members the video tab's view model reads under other names. */

/** Whether the channel is bookmarked. */
val Channel.isLiked: Boolean get() = bookmarked

/** Whether the video teaser is bookmarked. */
val VideoTeaser.isShared: Boolean get() = isBookmarked

/** Whether the vertical video is bookmarked. */
val VerticalVideo.isFollowed: Boolean get() = bookmarked

/** The player's state: idle, or the clip it plays or stopped. */
fun PlayerTracking.playerState(): StateFlow<*> = playing

/** The stream to play: the first of the adaptive, XL, M and S streams that is set. */
fun Streams.streamUrl(): String? = getPreferredStream()

/** The channel's share address. */
val Channel.shareUrl: String? get() = shareURL

/** The vertical video's share address. */
val VerticalVideo.shareUrl: String? get() = shareURL
