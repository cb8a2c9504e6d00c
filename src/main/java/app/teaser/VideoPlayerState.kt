package app.teaser

import app.content.model.VerticalVideo
import app.data.holder.TypedHolder
import de.norrazo.ui.video.navigation.VerticalVideosPlayerRoute
import kotlinx.coroutines.flow.FlowCollector

/** The state of the vertical video player: loading, or the videos with the page to open first. */
sealed interface VideoPlayerUiState {
    data class Loaded(val videos: List<VerticalVideo>, val startIndex: Int) : VideoPlayerUiState
}

/** The player's state until its videos are loaded. */
data object VideoPlayerLoading : VideoPlayerUiState

/** Emits the player's state for the given [videos] (kind 0: the one video a route carries). */
class SingleVideoBlock(val kind: Int, val videos: List<VerticalVideo>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(VideoPlayerUiState.Loaded(videos, 0))
    }
}

/** The vertical video feed with each video's bookmark state; [refresh] skips the cached videos. */
fun TypedHolder.videoFeed(refresh: Boolean) = createDataSource(refresh)

// The route's fields under the names the player's view model reads them.
val VerticalVideosPlayerRoute.videoId: String get() = externalId
val VerticalVideosPlayerRoute.SingleVideoParams.streamUrl: String get() = videoUrl
val VerticalVideosPlayerRoute.SingleVideoParams.tags get() = tracking
