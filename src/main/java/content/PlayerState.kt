package content

import app.entities.TopNewsStoryTeaser
import player.state.MatrixTransformation
import player.state.PlaybackState3
import player.state.Scene
import player.state.VideoInfo

/**
 * What the story player screen shows: a story ([ContentState]) or nothing while it loads
 * ([LoadingState]).
 */
interface PlayerState {
    val videoInfo: VideoInfo?
    val story: TopNewsStoryTeaser?
    val scenes: List<Scene>?
    val playbackState: PlaybackState3?
    val currentTransformation: MatrixTransformation?
    val showHeaderText: Boolean
    val showTitleText: Boolean
}

/** The story is still loading. */
object LoadingState : PlayerState {
    override val videoInfo: VideoInfo? = null
    override val story: TopNewsStoryTeaser? = null
    override val scenes: List<Scene>? = null
    override val playbackState: PlaybackState3? = null
    override val currentTransformation: MatrixTransformation? = null
    override val showHeaderText: Boolean = false
    override val showTitleText: Boolean = false
}
