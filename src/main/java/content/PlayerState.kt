package content

import app.entities.TopNewsStoryTeaser
import player.state.MatrixTransformation
import player.state.PlaybackState3
import player.state.Scene
import player.state.VideoInfo

/**
 * What the story player screen shows of a story.
 */
interface PlayerState {
    val videoInfo: VideoInfo
    val story: TopNewsStoryTeaser?
    val scenes: List<Scene>?
    val playbackState: PlaybackState3
    val currentTransformation: MatrixTransformation?
    val showHeaderText: Boolean
    val showTitleText: Boolean
}
