/*
 * Holds one snapshot of player content as a data class implementing PlayerState. It carries the
 * video info, an optional story teaser and scene list, the playback state, an optional
 * transformation, two text visibility flags and the title currently shown, all as read-only
 * properties.
 */
package content

import app.entities.TopNewsStoryTeaser
import player.state.MatrixTransformation
import player.state.PlaybackState3
import player.state.Scene
import player.state.VideoInfo

data class ContentState(
    override val videoInfo: VideoInfo,
    override val story: TopNewsStoryTeaser?,
    override val scenes: List<Scene>?,
    override val playbackState: PlaybackState3,
    override val currentTransformation: MatrixTransformation?,
    override val showHeaderText: Boolean,
    override val showTitleText: Boolean,
    val currentTitle: String
) : PlayerState {
    /**
     * Because it is declared explicitly, Kotlin generates no toString for this data class, and the
     * output is labelled Content rather than ContentState.
     */
    override fun toString(): String =
        "Content(videoInfo=$videoInfo, story=$story, scenes=$scenes, playbackState=$playbackState" +
            ", currentTransformation=$currentTransformation, showHeaderText=$showHeaderText" +
            ", showTitleText=$showTitleText, currentTitle=$currentTitle)"
}
