/*
 * Compose entry points for vertical videos: a list screen wrapped in pull-to-refresh, a
 * full-screen pager player, and a router that picks error or list content from a VideoPlayerUi.
 * Screens read view-model flows and send user actions back as events through onEvent callbacks.
 * Each screen sets status and navigation bar states through LocalSystemBarController during
 * composition, so the bars follow whichever screen composed most recently. The pager keeps
 * per-page positions, pause flags and players in snapshot maps that survive recomposition and are
 * shared by the sync effect and the page content.
 */
package app.teaser

import android.view.WindowManager
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Player
import androidx.paging.compose.LazyPagingItems
import app.audio.LocalAudioPlayer
import app.media.LocalSystemBarController
import app.media.StatusBarState
import app.media.SystemNavigationBarState
import app.teaser.state.LiveBanner
import app.teaser.state.VerticalVideosScreenEvent
import app.teaser.state.VideoPlayerUi
import app.teaser.state.VideoSource
import app.teaser.state.VideoSourceError
import app.videos.VideoSourceIdle
import app.teaser.state.VideoSourceLoaded
import app.theme.LocalAppColors
import app.tracking2.VerticalVideosTrackingPage
import app.ui.components.AppScaffold
import app.player.ui2.ErrorContent
import app.ui.list.AppLazyColumn
import app.ui.list.listInsetsPadding
import app.ui.refresh.RefreshableBox
import app.ui.sections.TopicChipRow
import app.ui.sections.VideoTopicsBottomSheetState
import audio.player.Active
import androidx.hilt.navigation.compose.hiltViewModel

object VideoScreens {

    /**
     * Full screen vertical video player.
     * Stops audio playback and shows the pager once the videos are loaded.
     */
    @Composable
    fun VideoPlayerScreen(
        viewModel: VideoPlayerViewModel = hiltViewModel(),
    ) {
        val activity = LocalActivity.current
        // The flag is tied to the effect, so it is cleared when the screen leaves composition or
        // the activity changes. A null activity skips both steps.
        DisposableEffect(activity) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            onDispose {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
        val systemBarController = LocalSystemBarController.current
        // This is set on every recomposition rather than in an effect. The list screen sets the
        // opposite values.
        systemBarController.setStatusBarState(StatusBarState(false, false))
        systemBarController.setNavigationBarState(SystemNavigationBarState(true))
        val audioPlayer = LocalAudioPlayer.current
        // The playback state is collected as Compose state, so a later switch to Active recomposes
        // this screen and pauses again.
        if (audioPlayer.playbackState().collectAsState().value is Active) {
            audioPlayer.pause()
        }
        // The audio player is hidden on each composition, whether or not it was playing.
        audioPlayer.hide()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Nothing is drawn until the state is Loaded. Kotlin cannot smart cast a delegated
        // property, which is why the explicit casts follow.
        if (uiState is VideoPlayerUiState.Loaded) {
            VideoPager(
                videos = (uiState as VideoPlayerUiState.Loaded).videos,
                initialPage = (uiState as VideoPlayerUiState.Loaded).startIndex,
                onEvent = viewModel::onEvent,
            )
        }
    }

    /**
     * Vertical video list screen.
     */
    @Composable
    fun VideoList(
        viewModel: VerticalVideosViewModel = hiltViewModel(),
    ) {
        val systemBarController = LocalSystemBarController.current
        systemBarController.setStatusBarState(StatusBarState(true, true))
        systemBarController.setNavigationBarState(SystemNavigationBarState(false))
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
        val source = viewModel.source.collectAsStateWithLifecycle().value
        ScreenContent(
            source = source,
            onEvent = viewModel::onEvent,
        )
    }

    /**
     * Pull to refresh container around the vertical video list.
     * Loading counts as refreshing, an error does not.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ScreenContent(
        source: VideoSource,
        onEvent: (VerticalVideosScreenEvent) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val pullToRefreshState = rememberPullToRefreshState()
        val context = LocalContext.current
        // The when has no else branch, so it compiles only while it covers every VideoSource kind.
        // Idle counts as an initial load, and a Loaded source with isRefreshing false hides the
        // indicator.
        val isRefreshing = when (source) {
            is VideoSourceLoaded -> source.isRefreshing
            is VideoSourceError -> false
            VideoSourceIdle -> true
        }
        RefreshableBox(
            isRefreshing = isRefreshing,
            onRefresh = { onEvent(VerticalVideosScreenEvent.Refresh) },
            modifier = Modifier.fillMaxSize(),
            backgroundColor = LocalAppColors.current.background,
            indicatorColor = LocalAppColors.current.accent,
        ) {
            VerticalVideosContent(pullToRefreshState, source, onEvent, context)
        }
    }

    /**
     * Vertical pager over the videos, starting at [initialPage].
     */
    @Composable
    fun VideoPager(
        videos: List<VerticalVideo>,
        initialPage: Int,
        onEvent: (VerticalVideosPlayerEvent) -> Unit,
    ) {
        // The page-count lambda reads videos.size when queried, so a longer list grows the pager.
        // initialPage is only used when the state is first created, so a later startIndex change
        // does not move it.
        val pagerState = rememberPagerState(initialPage = initialPage) { videos.size }
        // Keyed by page index. remember without keys keeps these maps for as long as the pager
        // stays composed, even if videos changes.
        val playbackPositions = remember { SnapshotStateMap<Int, Long>() }
        val pausedPages = remember { SnapshotStateMap<Int, Boolean>() }
        val players = remember { SnapshotStateMap<Int, Player>() }
        val scope = rememberCoroutineScope()
        // Starts at initialPage and is handed to syncPlayersWithPager together with the pause and
        // player maps.
        val settledPage = remember { mutableIntStateOf(initialPage) }
        // Keyed on pagerState, so the sync runs once per pager state rather than per
        // recomposition.
        LaunchedEffect(pagerState) {
            syncPlayersWithPager(pagerState, pausedPages, players, settledPage)
        }
        // Rebuilt on each recomposition, so it captures the current videos list and players map.
        val onVideoEnded: () -> Unit = { playNextVideo(pagerState, videos, players, scope) }
        AppScaffold(
            backgroundColor = LocalAppColors.current.videoBackground,
            showBottomBar = false,
            trackingPage = null,
        ) {
            // The content receives the same map instances the sync effect uses, plus the scope, so
            // both work on one set of entries.
            VideoPagerContent(pagerState, pausedPages, playbackPositions, onEvent, videos, players, onVideoEnded, scope)
        }
    }

    /**
     * Scaffold hosting the vertical videos screen.
     */
    @Composable
    fun ViewModelScreen(
        viewModel: VerticalVideosViewModel = hiltViewModel(),
    ) {
        // Attaches the vertical videos tracking page and shows the bottom bar, unlike the pager,
        // which passes null and hides it.
        AppScaffold(
            showBottomBar = true,
            trackingPage = VerticalVideosTrackingPage,
        ) {
            VerticalVideosScreenHost(viewModel)
        }
    }

    /**
     * Shows the error, or the list with live banner, vertical videos, topics and paged teasers.
     * The topics bottom sheet is drawn on top while visible.
     */
    @Composable
    fun ContentRouter(
        u: VideoPlayerUi,
        teasers: LazyPagingItems<*>,
        onEvent: (VerticalVideosScreenEvent) -> Unit,
    ) {
        val context = LocalContext.current
        // Remembered outside the when, so the sheet state survives switches between error and list
        // and is drawn over either.
        val sheetState = remember { mutableStateOf(VideoTopicsBottomSheetState()) }
        when (u) {
            is VideoPlayerUi.Loaded -> {
                // An error inside Loaded replaces the whole list, and its retry callback sends
                // Retry.
                if (u.currentError != null) {
                    ErrorContent(
                        u.currentError,
                        onRetry = { onEvent(VerticalVideosScreenEvent.Retry) },
                    )
                } else {
                    val listState = rememberLazyListState()
                    val systemBarController = LocalSystemBarController.current
                    // The as? casts turn a banner that is not LiveBanner, or a source that is not
                    // loaded, into null, and the items receive that null as is.
                    val liveBanner = u.banner as? LiveBanner
                    val verticalVideos = u.verticalVideos as? VideoSourceLoaded
                    // derivedStateOf only changes when the boolean flips. Scrolling from item 3 to
                    // 4 leaves it true, while returning to item 0 makes it false.
                    val isScrolledState = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
                    // The status bar follows scroll position: both flags become true once the
                    // first item has scrolled off.
                    LaunchedEffect(isScrolledState.value, onEvent) {
                        systemBarController.setStatusBarState(StatusBarState(isScrolledState.value, isScrolledState.value))
                    }
                    // This is called on every recomposition of the loaded list, while the status
                    // bar only changes through the effect.
                    systemBarController.setNavigationBarState(SystemNavigationBarState(false))
                    AppLazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(LocalAppColors.current.background)
                            .listInsetsPadding(),
                        state = listState,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Fixed keys keep the top sections' item state attached to them when
                        // teaser items are added below.
                        item(key = "live_banner") { LiveBannerItem(liveBanner, onEvent) }
                        item(key = "vertical_videos") { VerticalVideosItem(verticalVideos, onEvent) }
                        // TopicsItem receives the mutable sheet state; any write that makes it
                        // visible shows the TopicChipRow drawn at the end of this function.
                        item { TopicsItem(liveBanner, onEvent, sheetState) }
                        item(key = "shows") { ShowsSectionHeader(onEvent) }
                        // The spacer and header appear only once paging reports at least one item.
                        if (teasers.itemCount > 0) {
                            item { TeaserSectionSpacer() }
                            item { TeaserSectionHeader() }
                            // One lazy item per paging index, from 0 to itemCount - 1, without
                            // keys.
                            items(teasers.itemCount) { index ->
                                TeaserItem(teasers, index, onEvent, context)
                            }
                        }
                    }
                }
            }
            // Idle draws no list, though a visible topics sheet is still shown below.
            VideoPlayerUi.Idle -> {}
        }
        // The dismiss callback replaces the state with a new default VideoTopicsBottomSheetState
        // instance.
        if (sheetState.value.isVisible) {
            TopicChipRow(
                sheetState.value.title,
                sheetState.value.topics,
                { sheetState.value = VideoTopicsBottomSheetState() },
                null,
            )
        }
    }
}
