/*
 * Runs one of four unrelated UI side effects, chosen by a kind number that the constructor used
 * fixes. Kind 0 pauses playback while overlays are shown. Kind 1 carries out a pending player
 * command and marks it consumed. Kind 2 starts press and drag detection. Any other kind scrolls to
 * the grid position of the selected key. Each public constructor stores its arguments in four
 * untyped slots, and run casts them back according to kind.
 */
package app.article3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import app.home3.PlaybackAction
import app.gesture.GestureScope
import app.gesture.drag.DragGestureDetector
import app.gesture.press.PressGestureDetector
import app.grid.cellAt
import app.grid.model.GridCell
import player.state.PlaybackState3
import app.player.AudioItemMapper
import app.player.PlayerController
import app.player.command.PlayerCommand
import app.player.core.LayoutMode
import app.player.core.PlayerHandle
import app.model.AssetType
import app.player.model.MediaAsset
import app.player.model.MediaItem
import app.player.model.MediaMetadata
import app.player.model.MediaStream
import app.model.Playlist
import app.model.PlaylistItem
import app.player.model.StreamQuality
import app.player.model.StreamVariant
import com.google.android.gms.internal.measurement.j4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlayerEventCoroutine private constructor(
    private val kind: Int,
    private val state: Any?,
    private val subject: Any?,
    private val handler: Any?,
    private val target: Any?
) {

    /**
     * Slots: state is the playback state, subject is the overlay count, handler is the event
     * callback, and target is the paused-by-overlay flag.
     */
    constructor(
        overlayCount: State<Int>,
        playbackState: MutableState<PlaybackState3>,
        onEvent: MutableState<(PlaybackAction) -> Unit>,
        pausedByOverlay: MutableState<Boolean>
    ) : this(0, playbackState, overlayCount, onEvent, pausedByOverlay)

    constructor(
        command: MutableState<PlayerCommand?>,
        player: PlayerHandle?,
        onStart: () -> Unit,
        controller: PlayerController
    ) : this(1, command, player, onStart, controller)

    /**
     * subject stays null because kind 2 needs only three values.
     */
    constructor(
        gestureScope: GestureScope,
        pressDetector: PressGestureDetector,
        dragDetector: DragGestureDetector
    ) : this(2, gestureScope, null, pressDetector, dragDetector)

    /**
     * The slot order differs from the parameter order: state holds onScrollTo, subject holds
     * selectedKey, handler holds rows and target holds positions.
     */
    constructor(
        selectedKey: String?,
        rows: List<List<String>>,
        positions: SnapshotStateMap<GridCell, Offset>,
        onScrollTo: MutableState<(Offset) -> Unit>
    ) : this(3, onScrollTo, selectedKey, rows, positions)

    @Suppress("UNCHECKED_CAST")
    fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val pausedByOverlay = target as MutableState<Boolean>
                // Pause is sent on every run while at least one overlay is counted and playback is
                // Playing. The flag is written only when it is still false.
                if ((subject as State<Int>).value > 0 &&
                    (state as MutableState<PlaybackState3>).value == PlaybackState3.Playing
                ) {
                    (handler as MutableState<(PlaybackAction) -> Unit>).value.invoke(PlaybackAction.Pause)
                    if (!pausedByOverlay.value) {
                        pausedByOverlay.value = true
                    }
                }
            }
            1 -> {
                val command = (state as MutableState<PlayerCommand?>).value
                if (command != null) {
                    val player = subject as PlayerHandle?
                    val onStart = handler as () -> Unit
                    val controller = target as PlayerController
                    // Without a player the command is not consumed, so it stays pending for a
                    // later run.
                    if (player != null) {
                        val view = player.view
                        val playerState = player.state
                        when (command) {
                            is PlayerCommand.Play -> {
                                // A single-item Play clears any playlist before the media,
                                // tracking data and current playing flag go to j4.p.
                                playerState.playlist.update { null }
                                val isPlaying = playerState.isPlaying.value
                                j4.p(isPlaying, player, command.trackingData, command.media, onStart)
                            }
                            is PlayerCommand.PlayAudioList -> {
                                val items = command.items
                                // Each audio entry becomes a playlist item, and the playlist is
                                // built with id 0. list.first() throws NoSuchElementException if
                                // the command carries no items.
                                val list = items.map { PlaylistItem(it.title, it.subtitle, it.imageUrl, it.url) }
                                val playlist = Playlist(0, null, list, emptyList())
                                playerState.playlist.update { playlist }
                                val isPlaying = playerState.isPlaying.value
                                val first = list.first()
                                val match = items.firstOrNull { it.url == first.url }
                                val media = if (match != null) {
                                    AudioItemMapper.map(match)
                                } else {
                                    // No source entry for the first playlist item: build a plain mp3 item from it
                                    val item = list.first()
                                    val metadata = MediaMetadata(
                                        title = item.title,
                                        images = arrayOf(MediaAsset(type = AssetType.AUDIO, url = item.imageUrl))
                                    )
                                    // The fallback item uses the URL as its id and has one stream
                                    // with one variant at default quality.
                                    MediaItem(
                                        id = item.url,
                                        streams = arrayOf(
                                            MediaStream(
                                                true,
                                                arrayOf(
                                                    StreamVariant(
                                                        url = item.url,
                                                        mimeType = "audio/mp3",
                                                        qualities = arrayOf(StreamQuality())
                                                    )
                                                )
                                            )
                                        ),
                                        subtitles = emptyArray(),
                                        metadata = metadata,
                                        tracking = emptyMap()
                                    )
                                }
                                j4.p(isPlaying, player, command.trackingData, media, onStart)
                            }
                            PlayerCommand.Pause -> view.pause()
                            is PlayerCommand.Close -> {
                                // Close rewinds, stops and then hides the layout. The hide step is
                                // skipped when the view has no layout controller.
                                view.seekTo(0.0)
                                view.stop()
                                view.layoutController?.setMode(LayoutMode.HIDDEN)
                            }
                            is PlayerCommand.Reset -> view.seekTo(0.0)
                        }
                        // The command is consumed after any branch has handled it, so the same
                        // command is not run again.
                        controller.consumeCommand()
                    }
                }
            }
            2 -> {
                val gestureScope = state as GestureScope
                val pressDetector = handler as PressGestureDetector
                // UNDISPATCHED starts each detector at once in the calling frame, up to its first
                // suspension. Both detectors therefore begin listening on the same gestureScope
                // before run returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED) { pressDetector.detect(gestureScope) }
                val dragDetector = target as DragGestureDetector
                scope.launch(start = CoroutineStart.UNDISPATCHED) { dragDetector.detect(gestureScope) }
            }
            else -> {
                // Every cell is scanned, and each match triggers a scroll, so a duplicate key
                // scrolls more than once. For example, with rows [["a","b"],["c"]] and key "c",
                // the lookup is cellAt(1, 0).
                val selectedKey = subject as String?
                if (selectedKey != null) {
                    val positions = target as SnapshotStateMap<GridCell, Offset>
                    val onScrollTo = state as MutableState<(Offset) -> Unit>
                    (handler as List<List<String>>).forEachIndexed { row, keys ->
                        keys.forEachIndexed { column, key ->
                            if (key == selectedKey) {
                                val cell = cellAt(row, column)
                                if (cell != null) {
                                    val offset = positions[cell]
                                    // A zero offset is skipped in the same way as a missing one.
                                    if (offset != null && offset != Offset.Zero) {
                                        onScrollTo.value.invoke(offset)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
