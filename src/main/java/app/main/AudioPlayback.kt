package app.main

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.audioprogress.AudioProgressItem
import app.batch.MultiStepSuspendLambda
import app.jsbridge.ExoPlayerElement
import app.lambda.DispatchLambda
import app.mapping.NavigationEffectCollector
import app.model.Playlist
import app.model.PlaylistItem
import app.playback2.AbstractPlayerViewModel
import app.playback2.BottomSheetController
import app.playback2.PlayerApplication
import app.playback3.PlaybackState2
import app.sync2.MediaMapper
import app.sync2.PlayerEvents
import app.sync2.PlayerTracking
import audio.player.Play
import audio.player.PlayPlaylist
import audio.player.Resume
import audio.player.Stop
import components.DisposeHandle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import support.PlayerBinding

/**
 * Plays what the app's player is asked for on the playback service's player: once there is an
 * action, the main screen binds the service as the player screen does (DispatchLambda kind 7) and
 * hands each action to the bound player; the player's events go back to [playerEvents] through a
 * PlaybackEventHandler (MultiStepSuspendLambda kind 10), which stores the progress. Each pause that
 * the app asks of [playerTracking] pauses the bound player. A
 * playlist goes to the web player as its playlist, whose pick of an item the handler plays.
 */
@Composable
fun AudioPlayback(playerEvents: PlayerEvents, playerTracking: PlayerTracking) {
    val action = playerEvents.playerState.collectAsState().value ?: return
    val context = LocalContext.current
    val application = context.applicationContext as Application
    val settings = remember { PlayerApplication(application) }
    var binding by remember { mutableStateOf<PlayerBinding?>(null) }
    DisposableEffect(context) {
        val handle = DispatchLambda(7, context, settings).invoke(this) as DisposeHandle
        binding = handle.target as PlayerBinding
        onDispose { handle.dispose() }
    }
    val player = binding?.player?.collectAsState()?.value ?: return
    val host = remember(player) { ServicePlayer(application, player) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(host, block = MultiStepSuspendLambda(host, playerEvents, null, 10) as suspend CoroutineScope.() -> Unit)
    // The handlers that the player's events go to, installed as the player screen installs them,
    // before the player gets an item.
    val handlers = host.eventHandler.sheetContent.collectAsState().value ?: return
    LaunchedEffect(player, handlers) { player.setPlayerEventHandler(handlers) }
    // Each pause that the app asks of the player tracking pauses the bound player; the request taken, its flag is cleared,
    // so that the next request is a change again also after the player played on outside an app action (the notification's play).
    val paused = playerTracking.buffering.collectAsState().value == true
    LaunchedEffect(player, paused) { if (paused) { player.pause(); playerTracking.resume() } }
    // The web player holds the app player's playlist as its own, at the current item's index, so
    // that it plays on through it (NavigationEffectCollector kind 5); a single item clears it.
    val playlist = remember(player) { MutableStateFlow<Playlist?>(null) }
    LaunchedEffect(playlist) { playlist.collect(NavigationEffectCollector(Ref.ObjectRef<Playlist?>(), player.stateHolder, player, 5)) }
    // The playlist plays from the item that the app's player made current: another item of the
    // same playlist is a new current item, not a new action.
    val id = (playerEvents.state.collectAsState().value as? PlaybackState2)?.playbackInfo?.id
    LaunchedEffect(player, action, id.takeIf { action is PlayPlaylist }) {
        when (action) {
            is Play -> {
                playlist.update { null }
                player.setConfig(action.mediaCollection, action.playerConfig)
            }
            is PlayPlaylist -> {
                val items = action.playlist.filterIsInstance<AudioProgressItem>()
                val current = items.firstOrNull { it.id == id } ?: items.firstOrNull()
                val list = items.map { PlaylistItem(it.title, it.subtitle, it.imageUrl, it.id) }
                playlist.update { Playlist(list, emptyList(), items.indexOf(current), null) }
                if (current != null) player.setConfig(MediaMapper.toMediaCollection(current), action.playerConfig)
            }
            is Stop -> player.stopPlayback()
            Resume -> player.play()
        }
        playerTracking.resume()
    }
}

/** The service's player as a player view model, for the handlers that read and drive it. */
private class ServicePlayer(application: Application, player: ExoPlayerElement) :
    AbstractPlayerViewModel(application, BottomSheetController(), player) {
    override fun release() = Unit
}
