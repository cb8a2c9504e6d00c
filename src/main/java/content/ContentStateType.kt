package content

import app.entities.TopNewsStoryTeaser
import player.state.MatrixTransformation
import player.state.PlaybackState3
import player.state.VideoInfo

/**
 * State of the top-news story player: no story yet ([EmptyContentState]) or a story with its
 * scenes ([DetailedContentState]).
 */
sealed interface ContentStateType {
    val videoInfo: VideoInfo?
    val story: TopNewsStoryTeaser?
    val playbackState: PlaybackState3?
    val currentTransformation: MatrixTransformation?
    val showHeaderText: Boolean
    val showTitleText: Boolean
}

/** No story loaded yet. */
object EmptyContentState : ContentStateType {
    override val videoInfo: VideoInfo? = null
    override val story: TopNewsStoryTeaser? = null
    override val playbackState: PlaybackState3? = null
    override val currentTransformation: MatrixTransformation? = null
    override val showHeaderText: Boolean = false
    override val showTitleText: Boolean = false
}
