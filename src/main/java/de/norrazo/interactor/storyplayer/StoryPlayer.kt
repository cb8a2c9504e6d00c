package de.norrazo.interactor.storyplayer

import androidx.annotation.CallSuper
import de.norrazo.entities.general.Listeners
import de.norrazo.entities.story.Story
import de.norrazo.entities.story.scenes.ChangeMainText
import de.norrazo.entities.story.scenes.Event
import de.norrazo.entities.story.scenes.Scene
import de.norrazo.entities.story.scenes.Unknown
import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.interactor.AutoPlayUseCase
import de.norrazo.interactor.tracking.StoryTrackingUseCase
import java.util.SortedSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Interface for all players of the story slider.
 */
abstract class StoryPlayer(
    val story: Story,
    val trackingUseCase: StoryTrackingUseCase,
    protected val storySoundUseCase: StorySoundUseCase,
    internal val autoPlayUseCase: AutoPlayUseCase
) {

    /**
     * Factory for the creation a StoryPlayer by a [Story].
     */
    interface Factory {
        fun create(story: Story): StoryPlayer
    }

    enum class State {
        INITIAL, PLAYING, PAUSED, BUFFERING, COMPLETED, SCENE_LOADING
    }

    /**
     * The current state of the player.
     */
    var state: State = State.INITIAL
        /**
         * Listeners are notified only on a real change, so setting the same state twice sends
         * nothing.
         */
        protected set(value) {
            if (field == value) return
            field = value
            stateListeners.send(value)
        }

    /**
     * Kept sorted so updateProgress can take a range of events with subSet.
     */
    val events: SortedSet<Event> = story.cropping.events

    /**
     * Long.MIN_VALUE marks "no progress yet", so the first update sends every event up to that
     * position.
     */
    internal val latestProgress = AtomicLong(Long.MIN_VALUE)

    /**
     * Total length of the video.
     */
    abstract val totalLength: Long

    /**
     * Progress of the current story.
     */
    data class Progress(
        val totalProgress: Long,
        val currentScene: Scene
    ) {
        /**
         * Relative progression between 0 and 1 in the current scene.
         */
        val percentageProgressInCurrentScene =
            (totalProgress - currentScene.startTime).run {
                // A zero-length scene reports 0 to avoid dividing by zero. Example: startTime
                // 1000, length 4000, totalProgress 3000 gives 0.5.
                if (currentScene.length > 0) toFloat() / currentScene.length else 0f
            }
    }

    /**
     * Jumps to the scene with the given index.
     * @param i The index of the scene.
     */
    fun gotoScene(i: Int) {
        // Indices outside the scene list are passed to the host instead of being clamped.
        when {
            // If you use the slider on the first scene to move backwards we
            // tell the hosting service to display the previous video.
            i < 0 -> playerCallbacks?.previousVideo()

            i >= scenes.size -> playerCallbacks?.nextVideo()

            else -> {
                val scene = scenes.getOrNull(i) ?: return
                // Issue the seek to the start of the scene
                seekToPosition(position = scene.startTime)

                // Only ChangeMainText events of the target scene are sent right away; other events
                // reach listeners only through updateProgress.
                scene.events.mapNotNull { it as? ChangeMainText }
                    .forEach { eventListeners.send(it) }
            }
        }
    }

    /**
     * Video information.
     */
    data class VideoInfo(
        val width: Int = 0,
        val height: Int = 0
    )

    /**
     * Interface for callbacks to the host.
     */
    interface PlayerCallbacks {
        /**
         * Called when the host should switch to the previous video.
         */
        fun previousVideo()

        /**
         * Called when the host should switch to the next video.
         */
        fun nextVideo()
    }

    /* Listeners */
    val eventListeners = Listeners<Event>()
    internal val stateListeners = Listeners<State>()
    internal val progressListeners = Listeners<Progress>()
    internal val videoInfoListener = Listeners<VideoInfo>()
    internal val sceneChangeListeners = Listeners<Scene>()

    open val scenes: List<Scene> = story.cropping.scenes

    internal var currentScene: Scene? = null

    /**
     * The current video information.
     */
    var videoInfo: VideoInfo = VideoInfo()
        protected set

    /** To be set by "client code" to receive callbacks. */
    var playerCallbacks: PlayerCallbacks? = null

    /* Public callable methods */

    protected val wasInternalPrepareCalled = AtomicBoolean(false)

    /**
     * Start the playback.
     */
    fun play() {
        // compareAndSet makes internalPrepare run once, even when play is called repeatedly;
        // release resets the flag.
        if (wasInternalPrepareCalled.compareAndSet(false, true)) {
            internalPrepare()
        }

        internalPlay()
    }

    /**
     * Pause the playback.
     */
    abstract fun pause()

    /**
     * Releases the player. To be called at the end of the lifecycle of a player.
     * Put cleanup code here.
     */
    @CallSuper
    open fun release() {
        // The next play after release prepares the player again.
        wasInternalPrepareCalled.set(false)
    }

    /**
     * Seeks the playback to the given position.
     */
    abstract fun seekToPosition(position: Long)

    /* Callbacks called from subclasses to propagate events */

    protected abstract fun internalPrepare()

    protected abstract fun internalPlay()

    protected fun updateProgress(totalProgress: Long) {
        // A repeated progress value is ignored, so listeners and events are not sent twice.
        if (latestProgress.get() == totalProgress)
            return
        // find current scene
        scenes.lastOrNull()?.endTime = totalLength
        // The last scene wins if it has started and its endTime is -1. Otherwise the last scene
        // whose inclusive range holds the progress wins, so at a shared boundary the later scene
        // is chosen. With no scenes nothing happens.
        val searchResult = scenes.lastOrNull()?.run {
            if (startTime <= totalProgress && endTime == -1L)
                this
            else null
        } ?: scenes.findLast { totalProgress in it.startTime..it.endTime }
            ?: scenes.lastOrNull()
            ?: return

        // call in video callback and tracking whenever the active scene changes
        if (currentScene != searchResult) {
            // lastTrackedScene lives in the tracking use case, so a scene is tracked once even if
            // currentScene is reset.
            if (trackingUseCase.lastTrackedScene != searchResult) {
                trackingUseCase.lastTrackedScene = searchResult

                // Only stories with an id are tracked. storyPosition is one-based.
                story.id?.let {
                    trackingUseCase.track(
                        CustomEvent.SceneStarted(
                            story = story,
                            sceneNumber = searchResult.position + 1,
                            totalScenes = story.cropping.scenes.size,
                            trigger = CustomEvent.SceneStarted.Trigger.values()[trackingUseCase.nextSceneTrigger - 1],
                            referrer = trackingUseCase.topReferrer
                        ))

                    // The first tracked scene uses the incoming trigger; all later scenes use 2.
                    trackingUseCase.nextSceneTrigger = 2
                }
            }
        }

        if (currentScene != searchResult) {
            sceneChangeListeners.send(searchResult)
        }
        currentScene = searchResult

        progressListeners.send(Progress(totalProgress, searchResult))
        // A backward jump resets the marker, so events up to the new position are sent again.
        if (latestProgress.get() > totalProgress) latestProgress.set(Long.MIN_VALUE)
        // subSet includes its start and excludes its end, so the +1 on both bounds selects events
        // after the latest progress up to and including totalProgress. Example: 1000 to 1500
        // covers 1001..1500.
        val events = Unknown(latestProgress.getAndSet(totalProgress) + 1)
        val endProgress = Unknown(totalProgress + 1)
        // subSet throws when the start is greater than the end.
        if (events >= endProgress) return

        // Collect all events that should have been called between the latest progress and the new progress
        this.events.subSet(events, endProgress).forEach { event ->
            eventListeners.send(event)
        }
    }

    /**
     * Flag, which tells if the player has a video view
     */
    abstract val hasVideoView: Boolean
}
