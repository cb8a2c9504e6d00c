package app.videos

import app.content.model.VerticalVideo
import app.teaser.VerticalVideosPlayerEvent

/** The vertical video player's bookmark action on [video] (app.teaser.ShareEventHandler kind 0). */
data class VerticalVideoShareEvent(val video: VerticalVideo) : VerticalVideosPlayerEvent
