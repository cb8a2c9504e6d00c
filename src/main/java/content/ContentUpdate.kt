package content

import app.entities.TopNewsStoryTeaser
import app.home3.NavigationDirection
import app.ui.TaggedLambda
import player.state.MatrixTransformation
import player.state.Scene
import player.state.VideoInfo

/**
 * A change that the story player's view model reduces into its state.
 */
interface ContentUpdate

data class VideoInfoUpdate(val videoInfo: VideoInfo) : ContentUpdate

/** A new story; resets scenes, transform and texts. */
data class StoryUpdate(val story: TopNewsStoryTeaser?) : ContentUpdate

data class TransformationUpdate(val transformation: MatrixTransformation?) : ContentUpdate

data class SceneUpdate(val scene: Scene?) : ContentUpdate

data class HeaderTextUpdate(val showText: Boolean) : ContentUpdate

data class ShowTitleUpdate(val showText: Boolean) : ContentUpdate

/** Goes to the next or previous scene; past either end, [onDone] gets the direction. */
data class NavigationEvent(val kind: NavigationDirection, val onDone: TaggedLambda) : ContentUpdate
