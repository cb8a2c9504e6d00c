package app.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.ui.components.NetworkImage
import de.norrazo.functionality.common.entities.ImageAspectRatio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * The vertical video player's pager (VideoScreens.VideoPager) and its view model's members under the
 * names the screen reads: one page a video, each page with its own media3 player while it is composed;
 * only the settled page plays, unless a tap paused it; a video that ends moves on to the next.
 */

/** The player's state: loading, or the videos with the page to open first (VideoPlayerUiState). */
val VideoPlayerViewModel.uiState: StateFlow<Any?> get() = videoFeedState

/**
 * The player screen's events. Its one kind, TrackPlayerEvent, carries a tracking event that this
 * version's view model has no tracker for, and the pager sends none.
 */
@Suppress("UNUSED_PARAMETER")
fun VideoPlayerViewModel.onEvent(event: VerticalVideosPlayerEvent) {}

/** The vertical pager over [videos]: each page shows its video's player, image, title and description. */
@Composable
fun VideoPagerContent(
    pagerState: PagerState,
    pausedPages: SnapshotStateMap<Int, Boolean>,
    playbackPositions: SnapshotStateMap<Int, Long>,
    @Suppress("UNUSED_PARAMETER") onEvent: (VerticalVideosPlayerEvent) -> Unit,
    videos: List<VerticalVideo>,
    players: SnapshotStateMap<Int, Player>,
    onVideoEnded: () -> Unit,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
) {
    val currentOnVideoEnded by rememberUpdatedState(onVideoEnded)
    VerticalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        val video = videos[page]
        val context = LocalContext.current
        val streamUrl = video.streams.streamUrl()
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black)
                // a tap pauses the page's video, another plays it on
                .clickable { pausedPages[page] = pausedPages[page] != true },
        ) {
            video.images.url(ImageAspectRatio._9x16)?.let {
                NetworkImage(it, video.images?.altText, Modifier.fillMaxSize(), ContentScale.Crop)
            }
            if (streamUrl != null) {
                val player = remember(streamUrl) {
                    ExoPlayer.Builder(context).build().apply {
                        setMediaItem(MediaItem.fromUri(streamUrl))
                        seekTo(playbackPositions[page] ?: 0L)
                        prepare()
                    }
                }
                DisposableEffect(player) {
                    val listener = object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            if (playbackState == Player.STATE_ENDED) currentOnVideoEnded()
                        }
                    }
                    player.addListener(listener)
                    players[page] = player
                    onDispose {
                        // the position stays for the page's next player
                        playbackPositions[page] = player.currentPosition
                        players.remove(page)
                        player.removeListener(listener)
                        player.release()
                    }
                }
                AndroidView(
                    factory = { PlayerView(it).apply { useController = false } },
                    update = { it.player = player },
                    modifier = Modifier.fillMaxSize(),
                )
            }
            Column(Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                Text(video.title.orEmpty(), color = Color.White)
                video.description?.let { Text(it, color = Color.White) }
            }
        }
    }
}

/**
 * Keeps the players in step with the pager for as long as it runs: [settledPage] follows the pager's
 * settled page, whose player plays unless its page is paused; every other player pauses.
 */
suspend fun syncPlayersWithPager(
    pagerState: PagerState,
    pausedPages: SnapshotStateMap<Int, Boolean>,
    players: SnapshotStateMap<Int, Player>,
    settledPage: MutableIntState,
) {
    snapshotFlow { Triple(pagerState.settledPage, pausedPages.toMap(), players.toMap()) }
        .collect { (page, paused, current) ->
            settledPage.intValue = page
            for ((index, player) in current) {
                player.playWhenReady = index == page && paused[index] != true
            }
        }
}

/** Moves the pager on to the video after the current one; the last video stops at its end. */
fun playNextVideo(
    pagerState: PagerState,
    videos: List<VerticalVideo>,
    players: SnapshotStateMap<Int, Player>,
    scope: CoroutineScope,
) {
    val next = pagerState.currentPage + 1
    if (next < videos.size) {
        scope.launch { pagerState.animateScrollToPage(next) }
    } else {
        players[pagerState.currentPage]?.playWhenReady = false
    }
}
