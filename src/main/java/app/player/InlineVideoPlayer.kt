/*
 * A composable that builds one ExoPlayer for a stream URL, shows it in a PlayerView with a
 * full-screen button over it, and reports where it stopped when it leaves. The remembered player,
 * the dispose effect and the view share that one instance: the effect releases it, and the view
 * only attaches it.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.action2.OpenVideo
import de.norrazo.R
import de.norrazo.functionality.common.entities.Streams

/**
 * Plays the video [id] in place from [startPosition] seconds, reporting its position to
 * [onPositionChanged] when it leaves; its full-screen button hands [onFullScreen] the video to open.
 */
@Composable
fun InlineVideoPlayer(
    id: String,
    title: String?,
    imageUrl: String?,
    streams: Streams,
    onFullScreen: (Any) -> Unit,
    modifier: Modifier,
    onPositionChanged: (Double) -> Unit,
    startPosition: Double,
    @Suppress("UNUSED_PARAMETER") onEvent: (Any) -> Unit,
) {
    val context = LocalContext.current
    // With no preferred stream the function returns before anything is composed.
    val url = streams.getPreferredStream() ?: return
    // Keyed on id and url only, so a new startPosition alone keeps the running player.
    val player = remember(id, url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            // Seconds to milliseconds: 12.5 becomes 12500.
            seekTo((startPosition * 1000).toLong())
            playWhenReady = true
            prepare()
        }
    }
    // Keyed on the player, so a new id or url first disposes the old player, reporting its
    // position and releasing it.
    DisposableEffect(player) {
        onDispose {
            // Milliseconds back to seconds, read before the release that follows: 12500 gives
            // 12.5.
            onPositionChanged(player.currentPosition / 1000.0)
            player.release()
        }
    }
    Box(modifier) {
        AndroidView(factory = { PlayerView(it) }, update = { it.player = player }, modifier = Modifier.fillMaxSize())
        TextButton(
            onClick = { onFullScreen(OpenVideo(title, imageUrl, url, null)) },
            modifier = Modifier.align(Alignment.TopEnd),
        ) {
            Text(stringResource(R.string.article_detail_video_fullscreen), color = Color.White)
        }
    }
}
