/*
 * Holds a richer content snapshot implementing ContentStateType. Besides the video, story,
 * playback state, transformation and text flags, it carries cropping events, the full scene list,
 * a sorted set of events, the current scene, a scene count and progress values.
 */
package content

import app.entities.TopNewsStoryTeaser
import java.util.SortedSet
import player.state.CroppingEvents
import player.state.MatrixTransformation
import player.state.PlaybackState3
import player.state.Scene
import player.state.VideoInfo

/**
 * latestProgress is a var, yet like every constructor property of a data class it takes part in
 * equals, hashCode and copy, so changing it changes the instance's equality and hash. duration has
 * a default but precedes parameters without one, so callers can omit it only by using named
 * arguments.
 */
data class DetailedContentState(
    override val videoInfo: VideoInfo,
    override val story: TopNewsStoryTeaser?,
    val croppingEvents: CroppingEvents?,
    val allScenes: List<Scene>?,
    val allEvents: SortedSet<Scene>?,
    val currentScene: Scene?,
    val sceneCount: Int,
    var latestProgress: Long,
    // Always 0 in practice
    val duration: Long = 0L,
    override val playbackState: PlaybackState3,
    override val currentTransformation: MatrixTransformation?,
    override val showHeaderText: Boolean,
    override val showTitleText: Boolean,
    val currentTitle: String
) : ContentStateType {
    /**
     * Uses the same Content( prefix as ContentState, so logged text does not show which of the two
     * classes produced it.
     */
    override fun toString(): String =
        "Content(videoInfo=$videoInfo, story=$story, croppingEvents=$croppingEvents, allScenes=$allScenes" +
            ", allEvents=$allEvents, currentScene=$currentScene, sceneCount=$sceneCount" +
            ", latestProgress=$latestProgress, duration=$duration, playbackState=$playbackState" +
            ", currentTransformation=$currentTransformation, showHeaderText=$showHeaderText" +
            ", showTitleText=$showTitleText, currentTitle=$currentTitle)"
}
