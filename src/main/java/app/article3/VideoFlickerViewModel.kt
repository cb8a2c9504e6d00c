/*
 * Keeps a local content state for video playback, changes it through a single reducer, and
 * publishes it merged with the player's own state. On a story update, reduce compiles crop data
 * into scenes and timed events. On a progress update it picks the current scene and replays the
 * events crossed since the last progress. On navigation it seeks the player to a neighbouring
 * scene. Replayed events either call back into reduce or move baseLeftPoint, which recomputes the
 * fit transform through updateScaledState and stores it as a TransformationUpdate. Only a story or
 * video info update can leave the empty state, so one of them must arrive before progress or
 * navigation has any effect.
 */
package app.article3

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crop.buildRangeProperties
import app.events.filterSubsetByTime
import app.home3.NavigationDirection
import app.ui.TaggedLambda
import com.google.android.gms.internal.measurement.f5_2
import content.ContentStateType
import content.ContentUpdate
import content.DetailedContentState
import content.EmptyContentState
import content.HeaderTextUpdate
import content.NavigationEvent
import content.ProgressUpdate
import content.SceneUpdate
import content.ShowTitleUpdate
import content.StoryUpdate
import content.TransformationUpdate
import content.UpdateTitleText
import content.VideoInfoUpdate
import playback.PlayerViewModel
import player.state.ChangeCutPositionEvent
import player.state.ChangeHeaderTextStateEvent
import player.state.ChangeMainTextEvent
import player.state.ChangeMainTextStateEvent
import player.state.MatrixTransformation
import player.state.PlaybackState3
import player.state.Scene
import player.state.SeekToPosition
import player.state.UnknownEvent
import player.state.VideoInfo
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds a PlayerViewModel: its uiStateFlow is merged into uiState, and it receives SeekToPosition
 * events when navigating between scenes.
 */
class VideoFlickerViewModel(
    private val player: PlayerViewModel
) : ViewModel() {

    /**
     * Written only inside reduce; it starts empty, so the merged uiState shows the player's state
     * until a story or video info arrives.
     */
    private val state = MutableStateFlow<ContentStateType>(EmptyContentState)

    fun reduce(update: ContentUpdate) {
        // While the state still holds EmptyContentState, a story or video info update starts a
        // fresh DetailedContentState; any other update is dropped until then.
        val current = state.value as? DetailedContentState
            ?: if (update is StoryUpdate || update is VideoInfoUpdate) DetailedContentState(
                VideoInfo(0, 0), null, null, null, null, null, 0, Long.MIN_VALUE, playbackState = PlaybackState3.Idle,
                currentTransformation = null, showHeaderText = false, showTitleText = false, currentTitle = ""
            ) else return
        // Captured before any change, so navigation below counts from the scene that was current
        // when the update came in.
        val previousScene = current.currentScene

        // Each single-field branch writes a copy of current, the snapshot taken on entry, instead
        // of the value that update passes to its lambda.
        when (val update = update) {
            is ProgressUpdate -> {
                val updateProgress = update.videoProgress
                val progressState = state.value as DetailedContentState
                val allEvents = progressState.allEvents
                val latestProgress = updateProgress.latestProgress
                // An unchanged progress value returns at once, so repeated ticks at one position
                // neither change the scene nor replay events.
                if (progressState.latestProgress == latestProgress) {
                    return
                }
                // Stretches the last scene's end to the reported duration before the lookup,
                // mutating the scene object held in state.
                progressState.allScenes?.lastOrNull()?.endTime = updateProgress.duration
                val allScenes = (state.value as? DetailedContentState)?.allScenes

                // Prefers an open-ended last scene (endTime -1) that has already started, then the
                // last scene whose range holds the progress, then simply the last scene; the
                // result is null only when there are no scenes.
                val scene =
                    allScenes?.lastOrNull()?.takeIf { it.startTime <= latestProgress && it.endTime == -1L }
                        ?: allScenes?.lastOrNull {
                            val duration =
                                if (it.startTime >= it.endTime) it.endTime else it.endTime - ((it.endTime % 1) - (it.startTime % 1)) % 1
                            it.startTime <= latestProgress && latestProgress <= duration
                        } ?: allScenes?.lastOrNull()

                // The scene change goes back through reduce as a SceneUpdate launched on
                // viewModelScope, compared against the scene that was current before this update.
                viewModelScope.launch {
                    if (scene != progressState.currentScene) {
                        reduce(SceneUpdate(scene))
                    }
                }
                // When progress moves backwards the stored value is reset, so fromEvent becomes
                // Long.MIN_VALUE + 1 and the event range starts at the very beginning.
                if (progressState.latestProgress > latestProgress) {
                    progressState.latestProgress = Long.MIN_VALUE
                }
                val fromEvent = UnknownEvent(progressState.latestProgress + 1)
                val toEvent = UnknownEvent(latestProgress + 1)
                progressState.latestProgress = latestProgress

                if (fromEvent < toEvent) {
                    // A jump of more than 200 counts as a seek
                    val isSeeked = abs(fromEvent.timeMs - latestProgress) > 200L

                    // Example: a stored progress of 1000 and a new one of 1100 give fromEvent 1001
                    // and a gap of 99, which is normal play; a new value of 5000 gives a gap of
                    // 3999 and counts as a seek.
                    val events = when {
                        isSeeked -> {
                            // Here scene is the one just found for the new progress, while
                            // currentScene is still the scene from before this update.
                            val prevSceneId = scene?.sceneId
                            val currSceneId = progressState.currentScene?.sceneId

                            when {
                                // When the new scene's id is lower, events are taken from the
                                // start up to the new scene's start, so the text state is rebuilt
                                // from the beginning.
                                prevSceneId != null && currSceneId != null && prevSceneId < currSceneId -> {
                                    allEvents.filterSubsetByTime(
                                        Long.MIN_VALUE,
                                        scene?.startTime ?: toEvent.timeMs
                                    )
                                }
                                // When the new scene's id is higher, only the events from the old
                                // scene's start up to the new scene's start are replayed.
                                prevSceneId != null && currSceneId != null && prevSceneId > currSceneId -> {
                                    allEvents.filterSubsetByTime(
                                        progressState.currentScene?.startTime ?: 0L,
                                        scene?.startTime ?: toEvent.timeMs
                                    )
                                }
                                else -> {
                                    // If the scene is unchanged or either id is missing, this
                                    // falls back to the events between the two progress bounds, as
                                    // in normal play.
                                    allEvents?.subSet(fromEvent, toEvent)
                                }
                            }

                        }
                        else ->{
                            allEvents?.subSet(fromEvent, toEvent)
                        }
                    }
                    events?.let {eventSet ->
                        eventSet.forEach { event ->
                            when (event) {
                                is ChangeCutPositionEvent -> {
                                    // A seek jumps straight to the target cut position; normal
                                    // play steps toward it instead.
                                    if (isSeeked) {
                                        setBaseLeftPoint(event.value)
                                    } else {
                                        val to = event.value
                                        // Example: moving from 100 to 180 gives a delta of 20, so
                                        // the steps are 120, 140, 160 and 180; the final call
                                        // lands exactly on to even when the division leaves a
                                        // remainder, and each step recomputes the transform.
                                        val delta = (to - baseLeftPoint) / 4
                                        // Move towards the target in four steps
                                        viewModelScope.launch {
                                            repeat(4) {
                                                setBaseLeftPoint(baseLeftPoint + delta)
                                            }
                                            setBaseLeftPoint(to)
                                        }
                                    }
                                }
                                is ChangeHeaderTextStateEvent -> reduce(
                                    HeaderTextUpdate(
                                        event.showText
                                    )
                                )
                                is ChangeMainTextStateEvent -> reduce(
                                    ShowTitleUpdate(
                                        event.showText
                                    )
                                )
                                is ChangeMainTextEvent -> reduce(
                                    UpdateTitleText(
                                        event.text
                                    )
                                )
                            }
                        }
                    }

                }
            }

            is VideoInfoUpdate -> {
                val videoInfo = update.videoInfo
                // The transform depends on width and height, so it is recomputed only when the
                // video info really changes.
                if (videoInfo != current.videoInfo) {
                    state.update { current.copy(videoInfo = videoInfo) }
                    updateScaledState()
                }
            }

            is StoryUpdate -> {
                val story = update.story
                // A null story or crop leaves scenes and events null and sceneCount at 0, so later
                // progress updates find no scene and replay nothing.
                val compiledCrop = story?.crop?.let { buildRangeProperties(it) }

                state.update {
                    // A new story clears the transformation and both text flags, and the first
                    // compiled scene becomes current.
                    current.copy(
                        story = update.story,
                        croppingEvents = compiledCrop,
                        allScenes = compiledCrop?.scenes,
                        allEvents = compiledCrop?.sortedTexts,
                        currentScene = compiledCrop?.scenes?.firstOrNull(),
                        sceneCount = compiledCrop?.scenes?.size ?: 0,
                        currentTransformation = null,
                        showHeaderText = false,
                        showTitleText = false,
                        currentTitle = ""
                    )
                }
            }

            is TransformationUpdate -> state.update { current.copy(currentTransformation = update.transformation) }
            is SceneUpdate -> state.update { current.copy(currentScene = update.scene) }
            is HeaderTextUpdate -> state.update { current.copy(showHeaderText = update.showText) }
            is ShowTitleUpdate -> state.update { current.copy(showTitleText = update.showText) }
            is UpdateTitleText -> state.update { current.copy(showTitleText = true, currentTitle = update.title) }

            is NavigationEvent -> {
                when (update.kind) {
                    NavigationDirection.Next -> {
                        // Without scenes, navigation is ignored.
                        val list = current.allScenes ?: return
                        // indexOf gives -1 when the previous scene is not in the list, so Next
                        // goes to index 0 and Previous goes to -2, which is handed to onDone.
                        val nextIndex = list.indexOf(previousScene) + 1
                        selectSegment(list, nextIndex, update.onDone)
                    }
                    NavigationDirection.Previous -> {
                        val list = current.allScenes ?: return
                        val prevIndex = list.indexOf(previousScene) - 1
                        selectSegment(list, prevIndex, update.onDone)
                    }
                }
            }
        }
    }

    /**
     * Local fields win: a videoInfo equal to VideoInfo(), a null scene or an empty title falls
     * back to the player's value, and an empty local state shows the player's state as it is. The
     * combine runs only while uiState is collected and starts from EmptyContentState.
     */
    val uiState: StateFlow<ContentStateType> =
        state.combine(player.uiStateFlow) { localState, playerState ->
            when (localState) {
                is DetailedContentState -> {

                    when (playerState) {
                        is DetailedContentState -> {
                            localState.copy(
                                videoInfo = if (localState.videoInfo == VideoInfo()) {
                                    playerState.videoInfo
                                } else {
                                    localState.videoInfo
                                },
                                currentScene = localState.currentScene ?: playerState.currentScene,
                                currentTitle = localState.currentTitle.ifEmpty { playerState.currentTitle }
                            )
                        }

                        is EmptyContentState -> localState
                    }
                }

                is EmptyContentState -> {
                    when (playerState) {
                        is DetailedContentState -> playerState
                        is EmptyContentState -> localState
                    }
                }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), EmptyContentState)

    /**
     * An index past either end triggers no seek; the direction is passed to baseOnDone instead, so
     * stepping back from the first scene reports Previous and stepping past the last reports Next.
     */
    fun selectSegment(segments: List<Scene>, index: Int, baseOnDone: TaggedLambda) {
        when {
            index < 0 -> baseOnDone.invoke(NavigationDirection.Previous)
            index >= segments.size -> baseOnDone.invoke(NavigationDirection.Next)
            else -> segments.getOrNull(index)?.startTime?.let { startTime ->
                player.onEvent(SeekToPosition(startTime))
            }
        }
    }

    /**
     * Every change of the crop point goes through here, so the transform always follows it.
     */
    fun setBaseLeftPoint(value: Double) {
        Log.d("VideoFlicker", "BaseLeftPoint changed: $baseLeftPoint -> $value")
        baseLeftPoint = value
        updateScaledState()
    }

    fun updateScaledState() {
        // Nothing is computed before a detailed state exists or while either video dimension is
        // zero.
        val localStateVal = state.value as? DetailedContentState ?: return
        val localState = localStateVal
        val videoInfo = localState.videoInfo

        if (videoInfo.height == 0 || videoInfo.width == 0) return


        // Normalises the crop point against 480; the default of 151.875 gives 0.31640625.
        val crop = baseLeftPoint / 480
        // f5_2.A receives the story, and its result becomes the fourth argument to
        // computeFitTransform.
        val flipped = f5_2.A(localState.story)


        val transform = MatrixTransformation.computeFitTransform(
            videoInfo.height,
            videoInfo.width,
            crop.toFloat(),
            flipped
        )
        // Only a changed transform is reduced, so an identical state is never emitted again.
        if (localState.currentTransformation != transform) {
            reduce(TransformationUpdate(transform))
        }
    }


    /**
     * Left edge of the crop, measured against a width of 480.
     */
    private var baseLeftPoint: Double = 151.875

}
