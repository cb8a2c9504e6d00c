/*
 * Runs a single ExoPlayer for the story screens and mirrors what it does in uiState. onEvent is
 * the one entry point: each action either updates the state or drives the player, and often both.
 * PrepareContentCommand is the exception, because it is launched on the main context and suspends
 * while it builds the media source. The view model owns the player and both scopes, and onCleared
 * releases all of them.
 */
package playback

import android.content.Context
import android.view.TextureView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import app.flow3.FlowRunner
import app.flow3.FollowRepository
import app.network.ConnectivityManagerHolder
import app.player.MuteCommand
import app.player.ReleaseCommand
import app.player.ReplayCommand
import app.player.ResetCommand
import app.player.UnmuteCommand
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import player.state.PauseCommand
import player.state.PlayCommand
import player.state.PlayableContent
import player.state.PlayerAction
import player.state.PlayerState
import player.state.PrepareContentCommand
import player.state.ResumeEvent
import player.state.SeekToPosition
import player.state.StoryContent
import player.state.UpdatePlaybackState
import player.state.UpdateProgress
import player.state.VideoProgress

/**
 * The story player: one ExoPlayer, the content loaded into it and the state that the screens show.
 * The screens send PlayerActions to onEvent; the player's own changes come back through
 * PlaybackCallback as UpdatePlaybackState and UpdateProgress.
 */
class PlayerViewModel(
    private val context: Context,
    mainDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher,
    val connectivity: ConnectivityManagerHolder,
    mutedSetting: FollowRepository,
    val mutedWriter: FlowRunner,
) : ViewModel() {

    /** Resumes playback that was paused without the user, on the player's thread (its callers run on the io scope). */
    inner class Controls {
        /**
         * The job is a child of ioScope, so cancelling ioScope in onCleared also drops any resume
         * still pending.
         */
        fun resume() {
            ioScope.launch(scope) { onEvent(ResumeEvent()) }
        }
    }

    val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).build()

    @JvmField
    val uiState = MutableStateFlow(PlayerState(exoPlayer))

    @JvmField
    val uiStateFlow: StateFlow<PlayerState> = uiState.asStateFlow()

    /** The context that the player's jobs run in: the player's own (main) thread. */
    @JvmField
    val scope: CoroutineContext = mainDispatcher

    /**
     * The SupervisorJob keeps one failed child job from cancelling the others.
     */
    @JvmField
    val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    /** The muted-autoplay setting: while set, playback paused by the system resumes. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val mutedState: Flow<Boolean> = mutedSetting.getDataFlow() as Flow<Boolean>

    /** The job that publishes the playback progress while the player is ready. */
    @JvmField
    var sourceJob: Job? = null

    @JvmField
    val player = Controls()

    init {
        // Playback starts silent; only UnmuteCommand raises the volume to 1.
        exoPlayer.volume = 0f
        // The listener holds this view model, and it lives until the player is released in
        // onCleared.
        exoPlayer.addListener(PlaybackCallback(this, exoPlayer))
    }

    /**
     * Only the prepare branch suspends; every other branch takes effect before onEvent returns.
     */
    fun onEvent(action: PlayerAction) {
        when (action) {
            is PrepareContentCommand -> viewModelScope.launch(scope) { prepare(action) }
            is PlayCommand -> {
                // Clearing isUserPaused matters because prepare refuses to autoplay while it is
                // set.
                uiState.update { it.copy(isUserPaused = false) }
                exoPlayer.play()
            }
            is PauseCommand -> {
                // Only user pauses are recorded, so a pause started by the system leaves later
                // autoplay possible.
                if (action.isUserInitiated) {
                    uiState.update { it.copy(isUserPaused = true) }
                }
                exoPlayer.pause()
            }
            is ResumeEvent -> {
                // hasUserPlayIntent is sticky: once true, a resume not started by the user keeps
                // it true. A null updatedStory keeps the current story.
                uiState.update {
                    it.copy(
                        story = action.updatedStory ?: it.story,
                        isUserPaused = false,
                        hasUserPlayIntent = it.hasUserPlayIntent || action.isUserInitiated,
                    )
                }
                exoPlayer.play()
            }
            is SeekToPosition -> exoPlayer.seekTo(action.position)
            is UpdatePlaybackState -> uiState.update { it.copy(playbackState = action.playbackState) }
            is UpdateProgress -> uiState.update {
                it.copy(videoProgress = VideoProgress(action.currentProgress, action.duration))
            }
            MuteCommand -> setMuted(true)
            UnmuteCommand -> setMuted(false)
            ReplayCommand -> {
                exoPlayer.seekTo(0)
                exoPlayer.play()
            }
            // Clears only the loaded content and keeps the flags for muting, user intent and
            // visibility.
            ReleaseCommand -> {
                exoPlayer.stop()
                exoPlayer.clearMediaItems()
                uiState.update { it.copy(content = null, story = null, mediaSource = null) }
            }
            ResetCommand -> {
                exoPlayer.stop()
                exoPlayer.clearMediaItems()
                // A fresh state keeps only isMuted, so the flag still matches the player's volume,
                // which stop does not reset.
                uiState.value = PlayerState(exoPlayer).copy(isMuted = uiState.value.isMuted)
            }
        }
    }

    private suspend fun prepare(command: PrepareContentCommand) {
        val content = command.content
        // Without a stream it returns before any change, so the previous content and state remain.
        val source = createMediaSource(this, content) ?: return
        // For live content isLiveContent is true and canSeek is false. With resetUserState false,
        // both user flags carry over.
        uiState.update {
            it.copy(
                story = (content as? StoryContent)?.teaser,
                content = content,
                mediaSource = source,
                videoProgress = VideoProgress(command.startPosition, 0L),
                isUserPaused = if (command.resetUserState) false else it.isUserPaused,
                hasUserPlayIntent = if (command.resetUserState) false else it.hasUserPlayIntent,
                isLiveContent = content.isLive,
                canSeek = !content.isLive,
            )
        }
        // The source and start position must be set before prepare.
        exoPlayer.setMediaSource(source, command.startPosition)
        exoPlayer.prepare()
        // Read after the update above. For example, with startDirectly true, autoStartEnabled
        // false, hasUserPlayIntent true and isUserPaused false, it plays; with resetUserState true
        // it plays only if autoStartEnabled.
        val state = uiState.value
        exoPlayer.playWhenReady = command.startDirectly &&
            (state.autoStartEnabled || state.hasUserPlayIntent) && !state.isUserPaused
    }

    private fun setMuted(muted: Boolean) {
        // The volume and isMuted are always changed together here.
        exoPlayer.volume = if (muted) 0f else 1f
        uiState.update { it.copy(isMuted = muted) }
    }

    /** Records whether the player's screen is visible. */
    fun setFlag(visible: Boolean) {
        uiState.update { it.copy(isScreenVisible = visible) }
    }

    /** Shows the video in the given view; null detaches it. */
    fun setVideoView(view: TextureView?) {
        if (view == null) {
            exoPlayer.clearVideoSurface()
        } else {
            exoPlayer.setVideoTextureView(view)
        }
    }

    override fun onCleared() {
        // The jobs are cancelled first and the player is released last.
        sourceJob?.cancel()
        ioScope.cancel()
        exoPlayer.release()
    }

    companion object {
        /** The media source of the content's preferred stream; null without a stream. */
        @JvmStatic
        suspend fun createMediaSource(viewModel: PlayerViewModel, content: PlayableContent?): MediaSource? {
            // A null content, a null stream list or no preferred stream all give null.
            val url = content?.streams?.getPreferredStream() ?: return null
            return DefaultMediaSourceFactory(viewModel.context).createMediaSource(MediaItem.fromUri(url))
        }
    }
}
