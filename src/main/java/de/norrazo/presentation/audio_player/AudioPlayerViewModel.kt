/*
 * Drives an audio player screen by turning an AppResult of AudioPlayerInfo into a prepared track
 * on AudioPlayerManager, mirroring the manager's callbacks into LiveData for the views, and
 * sending MediaTracking events for start, pause, seek, speed, view size and heartbeat. Requests
 * come from loadAudio, playLiveStream or the playlist manager's currentAudio stream, and all of
 * them end in playAudio, which stores the metadata, prepares the manager and starts the tracking
 * coroutines. The manager then reports duration, play state and end of playback through the
 * Callback methods. Position is polled on the main looper every 250 ms, and _mediaId, taken from
 * the tracking data, tags every later event. closePlayer and onCleared stop the polling, the jobs,
 * the playlist and the player.
 */
package de.norrazo.presentation.audio_player

import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.norrazo.R
import de.norrazo.entities.AudioMetaData
import de.norrazo.entities.ErrorState
import de.norrazo.entities.audioplayer.AudioPlayerInfo
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.general.toResult
import de.norrazo.entities.story.AudioTrackingData
import de.norrazo.entities.story.PianoAudioTrackingData
import de.norrazo.entities.story.StoryContentAudio
import de.norrazo.entities.tracking.MediaTracking
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.audio_player.AudioPlayerManager
import de.norrazo.interactor.audio_player.AudioPlayerManagerInfo
import de.norrazo.interactor.audio_player.AudioPlayerPlaylistManager
import de.norrazo.interactor.tracking.MediaTrackingUseCase
import de.norrazo.presentation.general.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Besides viewModelScope, the class is its own CoroutineScope on the main dispatcher, which the
 * heartbeat coroutine uses. It registers itself as the manager's Callback in playAudio and removes
 * itself in onCleared.
 */
class AudioPlayerViewModel(
    @JvmField val audioPlayerManager: AudioPlayerManager,
    val audioPlayerPlayListManager: AudioPlayerPlaylistManager,
    internal val settingsUseCase: SettingsUseCase,
    private val trackingUseCase: MediaTrackingUseCase
) : BaseViewModel(), AudioPlayerManager.Callback, CoroutineScope by CoroutineScope(
    Dispatchers.Main
) {

    /**
     * Holds the id of the track that playAudio last accepted, and is null after closePlayer.
     * playAudio compares against it to skip re-preparing the same audio, and loadAudio uses it to
     * decide whether to toggle.
     */
    private val _currentPlayingAudioId = MutableStateFlow<String?>(null)
    val currentPlayingAudioId: StateFlow<String?> = _currentPlayingAudioId

    val errorState = MutableLiveData(ErrorState(visibility = false))
    /**
     * Holds the sid from the tracking data, posted during playAudio. Events sent before it is set
     * fall back to an empty string.
     */
    val _mediaId = MutableLiveData<String>()

    @JvmField val _teaserImageUrl = MutableLiveData<String>()
    @JvmField val _topline = MutableLiveData<String>()
    @JvmField val _title = MutableLiveData<String>()

    /**
     * Position in milliseconds, written only by the polling runnable and reset to 0 in
     * closePlayer.
     */
    val _currentPosition = MutableLiveData<Long>()
    @JvmField val _currentPositionText = MutableLiveData(formatMs(0L))

    /**
     * Duration in milliseconds from onDurationChanged. It is never updated while a livestream is
     * loaded.
     */
    val _length = MutableLiveData<Long>()
    @JvmField val _lengthText = MutableLiveData(formatMs(0L))

    /**
     * Index 1 matches 1f and "1x", the initial speed. speeds and speedTexts must keep the same
     * length and order, because nextSpeed reads both lists with one index.
     */
    private var selectedSpeedIndex = 1
    val speeds = listOf(0.75f, 1f, 1.25f, 1.5f, 2f)
    val speedTexts = listOf("0.75x", "1x", "1.25x", "1.5x", "2x")
    @JvmField val _speedText = MutableLiveData("1x")

    @JvmField val _isPlaying = MutableLiveData(false)
    val _isBuffering = MutableLiveData(false)
    val _isPlayingOrBuffering = MutableLiveData(false)
    val _uiState = MutableLiveData(UIState.CLOSED)

    val _isPlaylist = MutableLiveData(false)
    val _playlistHasPrevious = MutableLiveData(false)
    val _playlistHasNext = MutableLiveData(false)
    @JvmField val _isLiveStream = MutableLiveData(false)
    val isPlaying: LiveData<Boolean> get() = _isPlaying
    val isBuffering: LiveData<Boolean> get() = _isBuffering
    val isPlayingOrBuffering: LiveData<Boolean> get() = _isPlayingOrBuffering
    val currentPosition: LiveData<Long> get() = _currentPosition
    val length: LiveData<Long> get() = _length
    /**
     * Typed as MutableLiveData, so callers can set it as well. Any non-CLOSED value they set is
     * reported as an AudioMaxiPlayer event by the collector in init.
     */
    val uiState: MutableLiveData<UIState> get() = _uiState
    val isLiveStream: LiveData<Boolean> get() = _isLiveStream
    val isPlaylist: LiveData<Boolean> get() = _isPlaylist
    val teaserImageUrl: LiveData<String> get() = _teaserImageUrl
    val playlistHasPrevious: LiveData<Boolean> get() = _playlistHasPrevious
    val playlistHasNext: LiveData<Boolean> get() = _playlistHasNext

    private val positionPollingHandler = Handler(Looper.getMainLooper())
    /**
     * Each run reads the position, updates the text and reschedules itself 250 ms later, then
     * publishes the raw value. The loop continues until removeCallbacks is called in closePlayer,
     * in onCleared, or before playAudio restarts it.
     */
    private val positionPollingRunnable = object : Runnable {
        override fun run() {
            val pos = audioPlayerManager.currentPosition
            _currentPositionText.value = formatMs(pos)
            positionPollingHandler.postDelayed(this, 250)
            _currentPosition.value = pos
        }
    }

    private var progressJob: Job? = null
    private var trackingJob: Job? = null

    enum class UIState {
        CLOSED,
        MINIMIZED,
        MAXIMIZED
    }

    companion object {
        /**
         * Example: 125_500 ms gives 2 minutes, and 125_500 mod 60_000 = 5_500, which is 5 seconds,
         * so "02:05". Minutes are not capped at 60, so 3_720_000 ms gives "62:00".
         */
        private fun formatMs(ms: Long): String {
            val minutes = ms / 60_000
            val seconds = ms.mod(60_000L).toInt() / 1000
            return "%02d:%02d".format(minutes, seconds)
        }
    }

    /**
     * Does nothing when already CLOSED, so repeated calls send only one AudioStop. The stop event
     * is sent before the state is reset, so it still carries the last position (truncated to Int)
     * and the media id.
     */
    fun closePlayer() {
        if (_uiState.value == UIState.CLOSED) return
        val mediaId = _mediaId.value ?: ""
        val positionInt = _currentPosition.value?.toInt() ?: 0
        trackingUseCase.trackMedia(MediaTracking.AudioStop(positionInt, mediaId))
        _uiState.value = UIState.CLOSED
        positionPollingHandler.removeCallbacks(positionPollingRunnable)
        audioPlayerPlayListManager.clear()
        audioPlayerManager.release()
        _currentPosition.value = 0L
        _currentPositionText.value = formatMs(0L)
        _currentPlayingAudioId.value = null
        // The length reset is posted as a later main-looper message instead of being applied here,
        // so it happens after the rest of this call has finished.
        Handler(Looper.getMainLooper()).post {
            _length.value = 0L
            _lengthText.value = formatMs(0L)
        }
        // Cancelling trackingJob ends the otherwise endless length collection, and progressJob
        // holds the heartbeat.
        progressJob?.cancel()
        trackingJob?.cancel()
    }

    /**
     * Derived from the label text rather than from speeds. Any label not listed, including "1x"
     * and null, yields 1.0.
     */
    val playBackSpeed: Double
        get() = when (_speedText.value) {
            "0.75x" -> 0.75
            "1.25x" -> 1.25
            "1.5x" -> 1.5
            "2x" -> 2.0
            else -> 1.0
        }

    // Toggles play/pause if this audio is already loaded in the minimized player, otherwise starts it
    fun loadAudio(audioPlayerInfoResult: AppResult<AudioPlayerInfo>) {
        // The state is set before the comparison, so the toggle branch is reachable only when
        // startPodcastsMinimized is true. When the setting is false and the same id is loaded
        // again, the else branch runs: playAudio maximizes the player, and its coroutine returns
        // at the id check without restarting the track.
        _uiState.value =
            if (settingsUseCase.startPodcastsMinimized
                    .value == true
            ) UIState.MINIMIZED else UIState.MAXIMIZED
        if (_currentPlayingAudioId.value == audioPlayerInfoResult.latestValue?.audioId && _uiState.value == UIState.MINIMIZED) {
            audioPlayerManager.togglePlayPause()
        } else {
            // The flag is cleared before playAudio because playAudio reads it into
            // AudioPlayerManagerInfo.isPlaylist.
            _isPlaylist.value = false
            audioPlayerPlayListManager.clear()
            playAudio(audioPlayerInfoResult, R.drawable.img_placeholder)
        }
    }

    /**
     * Cycles through the list: from index 4 ("2x"), (4 + 1) % 5 = 0 gives "0.75x". The label is
     * updated before the tracking call because playBackSpeed reads the label, so the event reports
     * the new speed.
     */
    fun nextSpeed() {
        selectedSpeedIndex = (selectedSpeedIndex + 1) % speeds.size
        val nextSpeed = speeds[selectedSpeedIndex]
        _speedText.value = speedTexts[selectedSpeedIndex]
        audioPlayerManager.adaptSpeed(nextSpeed)
        trackingUseCase.trackMedia(
            MediaTracking.AudioAdjustSpeed(
                _mediaId.value ?: "",
                playBackSpeed,
                _currentPosition.value ?: 0L
            )
        )
    }

    /**
     * Removing the callback keeps the manager from calling into this view model after it is
     * cleared.
     */
    override fun onCleared() {
        positionPollingHandler.removeCallbacks(positionPollingRunnable)
        progressJob?.cancel()
        audioPlayerPlayListManager.clear()
        audioPlayerManager.removeCallback(this)
        audioPlayerManager.release()
    }

    /**
     * For livestreams, duration reports are ignored, and length and its text keep their current
     * values.
     */
    override fun onDurationChanged(duration: Long) {
        if (_isLiveStream.value == true) return
        _length.value = duration
        _lengthText.value = formatMs(duration)
    }

    /**
     * Both flags are reset first, so each state starts from false. Buffering sets only
     * _isBuffering, Playing sets only _isPlaying, and Stopped sends no tracking event. Playing
     * sends AudioResume even on the first start.
     */
    override fun onPlayingStateChanged(playState: AudioPlayerManager.Callback.PlayState) {
        _isBuffering.value = false
        _isPlaying.value = false

        when (playState) {
            AudioPlayerManager.Callback.PlayState.Buffering -> {
                _isBuffering.value = true
                trackingUseCase.trackMedia(
                    MediaTracking.AudioBuffering(
                        _currentPosition.value ?: 0L,
                        _mediaId.value ?: ""
                    )
                )
            }

            AudioPlayerManager.Callback.PlayState.Paused -> {
                _isPlaying.value = false
                trackingUseCase.trackMedia(
                    MediaTracking.AudioPause(
                        _currentPosition.value ?: 0L,
                        _mediaId.value ?: ""
                    )
                )
            }

            AudioPlayerManager.Callback.PlayState.Stopped -> {
                _isPlaying.value = false
            }

            AudioPlayerManager.Callback.PlayState.Playing -> {
                trackingUseCase.trackMedia(
                    MediaTracking.AudioResume(
                        _currentPosition.value ?: 0L,
                        _mediaId.value ?: ""
                    )
                )
                _isPlaying.value = true
            }
        }
        // Elvis binds tighter than ||, so nulls count as false. The result is true only after
        // Playing or Buffering.
        _isPlayingOrBuffering.value = _isPlaying.value ?: false || _isBuffering.value ?: false
    }

    /**
     * Advances when the playlist reports a next item. Otherwise closePlayer runs, which sends
     * AudioStop and resets all state.
     */
    override fun onPlaybackEnded() {
        if (audioPlayerPlayListManager.hasNext.value == true) {
            audioPlayerPlayListManager.playNext()
        } else {
            closePlayer()
        }
    }

    /**
     * The view state and callback registration happen at once. Everything else runs in a
     * coroutine, and its LiveData writes use postValue, so they are applied on a later main-thread
     * message.
     */
    fun playAudio(audioPlayerInfoResult: AppResult<AudioPlayerInfo>, @DrawableRes iconResId: Int) {
        _uiState.value =
            if (settingsUseCase.startPodcastsMinimized
                    .value == true
            ) UIState.MINIMIZED else UIState.MAXIMIZED
        audioPlayerManager.addCallback(this)

        viewModelScope.launch {
            when (audioPlayerInfoResult) {
                is AppResult.Success -> {
                    val item = audioPlayerInfoResult.latestValue ?: return@launch

                    // A Success whose value is missing, or whose id matches the current track,
                    // changes nothing but the view state set above.
                    if (_currentPlayingAudioId.value == item.audioId) return@launch

                    // The id is set directly rather than posted, so a call right after this one
                    // already sees it and returns at the check above.
                    _currentPlayingAudioId.value = item.audioId
                    errorState.postValue(ErrorState(visibility = false))
                    _teaserImageUrl.postValue(item.teaserImageUrl)
                    _topline.postValue(item.topLine)
                    _title.postValue(item.title)
                    _isLiveStream.postValue(item.isLivestream)

                    audioPlayerManager.prepare(
                        AudioPlayerManagerInfo(
                            mediaUrl = item.audioUrl,
                            audioMetaData = AudioMetaData(
                                icon = iconResId,
                                title = item.title,
                                subtitle = item.topLine,
                                audioImageUrl = item.teaserImageUrl
                            ),
                            isPlaylist = _isPlaylist.value ?: false,
                        )
                    )

                    // The previous track's tracking coroutine is cancelled so that only one track
                    // sends AudioPlay events.
                    trackingJob?.cancel()
                    trackingJob = viewModelScope.launch {
                        // Heartbeat runs in the view model's own scope so it outlives this coroutine
                        val heartbeatJob = this@AudioPlayerViewModel.launch(Dispatchers.Main) {
                            // The first heartbeat comes 5 s after start, and then one every 5 s,
                            // but only while _isPlaying is true. Paused time sends nothing.
                            if (!isActive) return@launch
                            delay(5_000)
                            while (true) {
                                if (_isPlaying.value == true) {
                                    trackingUseCase.trackMedia(
                                        MediaTracking.AudioHeartbeatPiano(
                                            _currentPosition.value ?: 0L,
                                            _mediaId.value ?: ""
                                        )
                                    )
                                }
                                if (!isActive) return@launch
                                delay(5_000)
                            }
                        }
                        // Storing the heartbeat in progressJob cancels the previous track's
                        // heartbeat, and lets closePlayer and onCleared stop this one.
                        progressJob?.cancel()
                        progressJob = heartbeatJob

                        // A livestream sends a single AudioPlay, with its duration taken from
                        // whatever _length holds, since onDurationChanged does not update it for
                        // streams.
                        if (item.isLivestream) {
                            val currentDuration = _length.value ?: 0L

                            // Without trackingData, a new AudioTrackingData is built with a
                            // title-only PianoAudioTrackingData. With trackingData, its own piano
                            // data is copied with duration, maximized, streamUrl and the current
                            // playbackSpeed added. If trackingData exists but its
                            // pianoTrackingData is null, the safe call leaves it null.
                            val newTrackingData = (item.trackingData
                                ?: AudioTrackingData(
                                    pianoTrackingData = PianoAudioTrackingData(
                                        title = item.title
                                    )
                                )).copy(
                                pianoTrackingData = (if (item.trackingData == null) PianoAudioTrackingData(title = item.title) else item.trackingData?.pianoTrackingData)?.copy(
                                    duration = currentDuration,
                                    maximized = _uiState.value == UIState.MAXIMIZED,
                                    streamUrl = item.audioUrl,
                                    playbackSpeed = playBackSpeed
                                )
                            )

                            // For the built-in livestream this posts the sid "livestream", which
                            // then tags later events.
                            _mediaId.postValue(newTrackingData.sid)

                            val content = StoryContentAudio(
                                title = item.title, text = null, image = null,
                                stream = item.audioUrl,
                                audioTrackingData = newTrackingData
                            )

                            if (content.audioTrackingData != null) {
                                trackingUseCase.trackMedia(
                                    MediaTracking.AudioPlay(
                                        content.audioTrackingData!!,
                                        0
                                    )
                                )
                            }
                        } else {
                            // Sends a new AudioPlay event each time the length changes, including
                            // its current value on collection. This collection never completes, so
                            // the enclosing coroutine stays alive until the next audio or closePlayer cancels it.
                            _length.asFlow().collectLatest {
                                // Reads the LiveData directly rather than the emitted value.
                                // collectLatest drops unfinished work when a newer length arrives,
                                // and the maximized flag reflects the view state at each emission.
                                val currentDuration = _length.value ?: 0L

                                val newTrackingData = (item.trackingData
                                    ?: AudioTrackingData(
                                        pianoTrackingData = PianoAudioTrackingData(
                                            title = item.title
                                        )
                                    )).copy(
                                    pianoTrackingData = (if (item.trackingData == null) PianoAudioTrackingData(title = item.title) else item.trackingData?.pianoTrackingData)?.copy(
                                        duration = currentDuration,
                                        maximized = _uiState.value == UIState.MAXIMIZED,
                                        streamUrl = item.audioUrl,
                                        playbackSpeed = playBackSpeed
                                    )
                                )

                                _mediaId.postValue(newTrackingData.sid)

                                val content = StoryContentAudio(
                                    title = item.title, text = null, image = null,
                                    stream = item.audioUrl,
                                    audioTrackingData = newTrackingData
                                )

                                if (content.audioTrackingData != null) {
                                    trackingUseCase.trackMedia(
                                        MediaTracking.AudioPlay(
                                            content.audioTrackingData!!,
                                            0
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                is AppResult.Error -> {
                    // An error only shows the error state with the result's errorType. The player,
                    // the id and the tracking coroutines are left as they were.
                    errorState.postValue(ErrorState(visibility = true, networkErrorType = audioPlayerInfoResult.errorType))
                }

                is AppResult.Empty -> {
                    // An empty result hides any error and leaves playback untouched.
                    errorState.postValue(ErrorState(visibility = false))
                }
            }
        }

        // The livestream flag is read from the result, because the postValue calls above have not
        // been applied yet. Any earlier polling loop is removed first so that only one loop runs.
        if (audioPlayerInfoResult.latestValue?.isLivestream != true) {
            positionPollingHandler.removeCallbacks(positionPollingRunnable)
            positionPollingHandler.postDelayed(positionPollingRunnable, 250)
        }
    }

    /**
     * Example: at 12_400 ms, seeking -30 gives 12 - 30 = -18, which is clamped to a toTime of 0.
     * Seeking +15 gives 27, so a toTime of 27_000. fromTime keeps its milliseconds, while toTime
     * is whole seconds times 1000. A seek of 0 counts as backward.
     */
    fun seekBySeconds(seconds: Long) {
        audioPlayerManager.seekBySeconds(seconds)

        val isForward = seconds > 0
        val currentPos = _currentPosition.value ?: 0L
        val targetSeconds = currentPos / 1000 + seconds

        trackAudioSeek(
            fromTime = currentPos,
            toTime = (if (targetSeconds < 0) 0L else targetSeconds) * 1000,
            isForward = isForward
        )
    }

    /**
     * isForward is nullable, so callers can report a seek without a direction.
     */
    fun trackAudioSeek(fromTime: Long, toTime: Long, isForward: Boolean?) {
        trackingUseCase.trackMedia(
            MediaTracking.AudioSeek(
                _mediaId.value ?: "",
                isForward,
                fromTime,
                toTime
            )
        )
    }

    /**
     * Fixed info for the built-in stream. Its id "livestream" means that calling playLiveStream
     * while it is already current skips re-preparation at the id check in playAudio.
     */
    private val livestream: AudioPlayerInfo =
        AudioPlayerInfo(
            audioId = "livestream",
            audioUrl = "https://icecast.norrazo.de/ndr/norrazo24/live/mp3/128/stream.mp3",
            teaserImageUrl = "",
            title = "Im Livestream",
            topLine = "norrazo24",
            isLivestream = true,
            trackingData = AudioTrackingData(
                sid = "livestream",
                pianoTrackingData = PianoAudioTrackingData(
                    isLiveStream = true,
                    contentObjectType = "livestream"
                )
            )
        )

    init {
        collectPlaylistData()
        // Track every switch between mini and maxi player while the player is open
        viewModelScope.launch {
            // The collector receives the current value on start. The initial CLOSED is skipped, so
            // events begin with the first play.
            _uiState.asFlow().collectLatest { state ->
                if (state == UIState.CLOSED) return@collectLatest
                trackingUseCase.trackMedia(
                    MediaTracking.AudioMaxiPlayer(
                        _currentPosition.value ?: 0L,
                        _mediaId.value ?: "",
                        state == UIState.MAXIMIZED
                    )
                )
            }
        }
    }

    /**
     * Three independent collectors run in viewModelScope and stop when it is cancelled.
     */
    private fun collectPlaylistData() {
        viewModelScope.launch {
            // Every emitted playlist entry goes through playAudio with its own placeholder icon.
            // Unlike loadAudio, this path does not clear the playlist or reset _isPlaylist.
            audioPlayerPlayListManager.currentAudio.collect { info ->
                if (isActive) {
                    playAudio(info.playlistAudio, info.placeHolderIconRes)
                }
            }
        }
        viewModelScope.launch {
            // Null values are dropped for hasNext, while hasPrevious below is passed through
            // unfiltered.
            audioPlayerPlayListManager.hasNext.filterNotNull().collect {
                _playlistHasNext.value = it
            }
        }
        viewModelScope.launch {
            audioPlayerPlayListManager.hasPrevious.collect {
                _playlistHasPrevious.value = it
            }
        }
    }

    /**
     * Wraps the fixed livestream info with toResult and sends it through playAudio, so it takes
     * the same path as any other result. Because isLivestream is true, no position polling starts
     * and only a single AudioPlay event is sent.
     */
    fun playLiveStream(@DrawableRes iconResId: Int) {
        viewModelScope.launch {
            playAudio(livestream.toResult(), iconResId)
        }
    }
}
