/*
 * Keeps the player's queue and each item's listening position in step with stored progress.
 * Callers hand in one or many audio items, and the class looks up saved progress. It then
 * publishes a PlayerAction (Play, PlayPlaylist, Resume, Stop or none) through getPlayerState and a
 * PlaybackStatus (Idle, Playing or Paused around a PlaybackInfo) through getState. Player
 * callbacks report position and play state into that status, and saveToDatabase writes it to the
 * playback table on request. The current item is saved before another is published, because the
 * save reads whatever the status holds. Work runs on one supervised scope, and a single mutex
 * keeps launchWork blocks and findClip from overlapping.
 */
package app.sync2

import app.audioprogress.AudioProgressItem
import app.audioprogress.PlaybackProgress
import app.audioprogress.isCompleted
import app.images.ImageUrls
import app.media2.TrackingType
import app.model.AssetType
import app.model.GenericConfig
import app.model.LiveConfig
import app.model.MediaCollection
import app.model.MetaImage
import app.model.MetaInfo
import app.model.PlayerConfig
import app.model.Stream
import app.model.StreamAudioInfo
import app.model.StreamMedia
import app.model.Subtitle
import app.playback3.Idle
import app.playback3.Paused
import app.playback3.PlaybackInfo
import app.playback3.PlaybackState2
import app.playback3.PlaybackStatus
import app.playback3.Playing
import app.progress.AudioProgressStore
import audio.player.Active
import audio.player.Play
import audio.player.PlayPlaylist
import audio.player.PlayerAction
import audio.player.Resume
import audio.player.Stop
import android.util.Log
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer

internal class AudioProgressRepository(
    private val storage: AudioProgressStore,
    private val playbackController: PlayerTracking,
    dispatcher: CoroutineDispatcher
) : PlayerEvents {

    /**
     * Taken by launchWork blocks and findClip only; setProgress and onError launch without it.
     */
    private val mutex = Mutex()
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope and its other work; the
     * handler only logs the failure.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatcher + CoroutineExceptionHandler { _, throwable ->
            Log.e(TAG, "Coroutine failed", throwable)
        }
    )

    /**
     * Latest action for the player; each setState overwrites it, so a slow collector sees only the
     * newest action.
     */
    private val mutableUiState = MutableStateFlow<PlayerAction?>(null)
    override fun getPlayerState(): StateFlow<PlayerAction?> = mutableUiState.asStateFlow()

    /**
     * The loaded item and its play state; updateProgress and saveToDatabase read it, so it decides
     * which item a report or a save applies to.
     */
    private val mutableItemState = MutableStateFlow<PlaybackStatus>(Idle)
    override fun getState(): StateFlow<PlaybackStatus> = mutableItemState.asStateFlow()

    /**
     * Items of the last applyItems call, kept so onEnd can start them again.
     */
    private var playlist: List<AudioProgressItem> = emptyList()
    private var savedPosition = 0L


    override fun setProgress(progress: Double, updateDatabase: Boolean, isPlaying: Boolean) {
        // The reported playing state makes the item Playing or Paused (RefreshCoroutine) here, on
        // the caller's thread, so that the reports apply in their order.
        mutableItemState.update { if (it is PlaybackState2) (if (isPlaying) Playing(it.playbackInfo) else Paused(it.playbackInfo)) else it }
        // Runs later on the scope, outside the mutex, so it can interleave with queued launchWork
        // blocks.
        scope.launch {
            updateProgress(progress, isPlaying)
            if (updateDatabase) {
                // saveToDatabase reads the status when it runs, not the item this progress was
                // reported for.
                saveToDatabase()
            }
        }
    }

    override fun reset() {
        // A null action means no player action is pending. The loaded item is let go too, so its
        // position is not saved again when another item plays.
        setState(null)
        mutableItemState.value = Idle
    }

    override fun onError() {
        // The tracking is stopped in the background, while the Stop action is published at once.
        scope.launch {
            playbackController.stop()
        }
        setState(Stop())
    }

    override fun onEnd() {
        // Restart the playlist from its first item
        launchWork {
            // An empty or single-item playlist is not restarted; with three items, item 0 is
            // applied again with autoPlay, and resolveItem restarts it at 0 if its stored progress
            // counts as completed.
            if (playlist.size > 1) {
                applyItems(
                    item = playlist[0],
                    items = playlist,
                    autoPlay = true,
                )
            }
        }
    }

    fun updateProgress(value: Double, isPlaying: Boolean) {
        // Does nothing while Idle.
        val item = mutableItemState.value as? PlaybackState2 ?: return

        var progress = 0L
        if (value != 0.0) {
            // Truncates, adds one and clamps to the duration: 12.7 gives 13, 0.4 gives 1, -3.5
            // gives 0, and with duration 10 a value of 15.2 gives 10; exactly 0.0 stays 0.
            progress = (value.toLong() + 1L).coerceAtLeast(0L).coerceAtMost(item.playbackInfo.duration)
        }
        val updated = item.playbackInfo.copy(
            currentPosition = progress,
        )

        // The Playing or Paused variant is kept; only the position and the isPlaying flag change.
        // The variant is read and written at once, so that a report's Playing or Paused set
        // meanwhile stays.
        mutableItemState.update {
            // If the info changed since the read above, for example because another item was
            // published, the report is dropped and the state stays as it is.
            when (it) {
                is Playing -> if (it.playbackInfo == item.playbackInfo) Playing(updated, isPlaying) else it
                is Paused -> if (it.playbackInfo == item.playbackInfo) Paused(updated, isPlaying) else it
                else -> it
            }
        }
    }

    override fun onStart() {
        // Only the pending action changes; the status is left to setProgress reports.
        setState(Resume)
    }

    /** Pauses the player through the player tracking; the item stays loaded, paused. */
    fun pause() = launchWork {
        playbackController.pause()
        (mutableItemState.value as? PlaybackState2)?.let { mutableItemState.value = Paused(it.playbackInfo) }
    }

    override fun sendEvent(event: String, id: String, clips: List<*>) {
        launchWork {
            // The stored copy is used as is; when no row exists for id, nothing happens.
            val item = storage.loadByGuid(id).firstOrNull() as AudioProgressItem? ?: return@launchWork
            // Starts at the stored position, without resolveItem's restart of completed items.
            emitTrack(
                item,
                PlayerConfig(
                    generic = GenericConfig(
                        autoPlay = true,
                        initialPosition = item.progress.currentPosition.toDouble()
                    )
                )
            )
        }
    }

    /**
     * Blocks the calling thread until any running launchWork block releases the mutex and the
     * first stored value arrives.
     */
    override fun findClip(id: String): AudioProgressItem? = runBlocking {
        mutex.withLock {
            storage.loadByGuid(id).firstOrNull() as AudioProgressItem?
        }
    }

    override fun setClip(item: AudioProgressItem) {
        // A single item becomes a one-item list, so applyItems emits Play, not PlayPlaylist.
        val resized = item.withImageSize()
        launchWork { applyItems(resized, listOf(resized), true) }
    }

    override fun sendEvents(items: ArrayList<*>, current: AudioProgressItem) {
        // Each element is cast on the caller's thread; an element of another type throws
        // ClassCastException here, before any work is queued.
        val resizedItems = items.map { (it as AudioProgressItem).withImageSize() }
        launchWork { applyItems(current, resizedItems, true) }
    }

    /**
     * The order matters: the old item is paused and saved while the status still holds it, and
     * only publishItem at the end switches the status to the new item.
     */
    suspend fun applyItems(item: AudioProgressItem, items: List<AudioProgressItem>, autoPlay: Boolean) {
        if (playbackController.playing.value is Active) {
            playbackController.pause()
        }

        saveToDatabase()

        val resizedItems = items.map { it.withImageSize() }
        // Only the current item gets its stored progress; playlist entries keep the progress they
        // came with.
        val sync = resolveItem(item).withImageSize()
        this.playlist = resizedItems

        val action = PlayerConfig(
            generic = GenericConfig(
                autoPlay = autoPlay,
                initialPosition = sync.progress.currentPosition.toDouble()
            )
        )

        val tracks = resizedItems.map { it.withImageSize() }
        val current = sync.withImageSize()
        // With one track, the resolved current item is played, not tracks[0]; an empty items list
        // also takes the PlayPlaylist branch.
        val playerAction = if (tracks.size == 1) {
            Play(MediaMapper.toMediaCollection(current), action)
        } else {
            PlayPlaylist(ArrayList(tracks), action)
        }

        setState(playerAction)
        publishItem(sync, autoPlay)
    }

    /**
     * Works like applyItems, but builds the MediaCollection here and leaves playlist unchanged, so
     * onEnd still restarts the previous playlist.
     */
    suspend fun emitTrack(item: AudioProgressItem, config: PlayerConfig) {
        if (playbackController.playing.value is Active) {
            playbackController.pause()
        }

        saveToDatabase()
        val imageSizeItem = item.withImageSize()
        val current = imageSizeItem.withImageSize()

        // The preview image is the fixed fallback, not the item's imageUrl; the title is the only
        // item field in the meta.
        val meta = MetaInfo(
            title = current.title,
            images = arrayOf(
                MetaImage(
                    kind = AssetType.PREVIEW,
                    url = "https://images.example/image/fallback/16x9-1920/logo-100.jpg",
                    alt = "fallbackImage"
                )
            )
        )
        // A single audio-only stream with the item's audioUrl, labelled audio/mp3.
        val stream = Stream(
            isAudioOnly = true,
            media = arrayOf(
                StreamMedia(
                    url = current.audioUrl,
                    mimeType = "audio/mp3",
                    audios = arrayOf(StreamAudioInfo())
                )
            )
        )
        // Without tracking data, the collection gets an empty map.
        val tracking = current.tracking
        val media = MediaCollection(
            id = current.id,
            streams = arrayOf(stream),
            subtitles = emptyArray<Subtitle>(),
            live = LiveConfig(),
            meta = meta,
            tracking = if (tracking != null) MediaMapper.trackingMap(tracking) else emptyMap()
        )

        setState(Play(media, config))
        // Published as Playing whatever autoPlay the config carries.
        publishItem(imageSizeItem, true)
    }


    /**
     * Example: a stored progress of (300, 120) that is not completed resumes at 120 with the
     * stored total of 300; when nothing is stored, or the stored progress is completed, the
     * incoming total is kept with position 0.
     */
    suspend fun resolveItem(item: AudioProgressItem): AudioProgressItem {
        val existing = storage.loadByGuid(item.id).firstOrNull() as AudioProgressItem?
        val resolved = item.withImageSize()

        return when {
            existing == null -> resolved.copy(progress = PlaybackProgress(resolved.progress.totalDuration, 0))
            existing.progress.isCompleted() -> resolved.copy(progress = PlaybackProgress(resolved.progress.totalDuration, 0))
            else -> resolved.copy(progress = existing.progress)
        }
    }

    /** Internal helpers */
    private fun setState(state: PlayerAction?) {
        mutableUiState.value = state
    }

    private fun launchWork(block: suspend () -> Unit) {
        // Each call queues its own coroutine; the mutex lets only one block run at a time.
        scope.launch {
            mutex.withLock { block() }
        }
    }

    /**
     * The item's progress becomes the currentPosition and duration that updateProgress clamps
     * against and saveToDatabase converts back with toInt.
     */
    private fun publishItem(item: AudioProgressItem, autoPlay: Boolean) {
        val progress = item.progress
        val info = PlaybackInfo(
            item.id,
            item.title,
            item.subtitle,
            progress.currentPosition.toLong(),
            progress.totalDuration.toLong(),
            true,
            item.imageUrl,
            item.audioUrl,
            item.playbackItemType,
            item.tracking as List<TrackingType>?
        )
        mutableItemState.value = if (autoPlay) Playing(info) else Paused(info)
    }

    private suspend fun saveToDatabase() {
        // Saves whichever item the status holds at this moment.
        val info = (mutableItemState.value as? PlaybackState2)?.playbackInfo
        val imageUrl = info?.imageUrl
        val itemUrl = info?.mediaUrl
        val type = info?.playbackItemType

        // Returns without writing while Idle or when the image URL, media URL or item type is
        // missing.
        if (info == null || imageUrl == null || itemUrl == null || type == null) {
            return
        }

        val item = AudioProgressItem(
            info.id,
            itemUrl,
            imageUrl,
            info.title,
            info.subtitle,
            PlaybackProgress(info.duration.toInt(), info.currentPosition.toInt()),
            type,
            info.tracking as List<String>?
        )
        // A finished item is stored with its position at the very end
        val saved = if (item.progress.isCompleted()) {
            // For example, with a total of 300, a completed item is stored as position 300 of 300,
            // which resolveItem later restarts at 0.
            item.copy(progress = PlaybackProgress(item.progress.totalDuration, item.progress.totalDuration))
        } else {
            item
        }

        // Wall-clock time of this save, stored with the row.
        val lastUpdated = System.currentTimeMillis()
        val tracking = saved.tracking?.let { value ->
            try {
                // A failed encoding is logged, and the row is stored with null tracking instead of
                // failing the save.
                storage.json.encodeToString(ListSerializer(TrackingType.serializer()), value as List<TrackingType>)
            } catch (e: Exception) {
                Log.d(TAG, "Failed to encodeToString tracking", e)
                null
            }
        }

        storage.database.roomDatabase.audioPlaybackDao().insertOrUpdatePlaybackItem(
            AudioProgressDbItem(
                saved.id,
                saved.audioUrl,
                saved.imageUrl,
                saved.title,
                saved.progress,
                saved.playbackItemType,
                lastUpdated,
                tracking
            )
        )
    }

    /**
     * Items given to the player or the status go through this copy, with width 512 applied to
     * imageUrl.
     */
    private fun AudioProgressItem.withImageSize(): AudioProgressItem =
        copy(imageUrl = ImageUrls.withWidth(512, imageUrl))

    companion object {
        private const val TAG = "AudioProgressRepositoryImpl"
    }
}

/**
 * Lets the player go of the audio [id] when it holds it, so that a reset of its progress stays
 * reset: the held audio's position would be saved again when another one plays. Progress for any
 * other id is just deleted by the caller.
 */
fun PlayerEvents.resetIfHeld(id: String) {
    // Idle gives a null id, which matches no id, so Idle or another item leaves the player as it
    // is.
    if ((state.value as? PlaybackState2)?.playbackInfo?.id == id) reset()
}
