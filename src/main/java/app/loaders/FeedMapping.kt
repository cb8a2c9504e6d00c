package app.loaders

import app.content.model.VerticalVideos
import app.resource.ArticleFlagLinked
import app.teaser.VideoPlayerLoading
import app.teaser.VideoPlayerUiState
import app.teaser.VideoPlayerViewModel
import kotlin.coroutines.Continuation

/**
 * Maps a feed's loading state to its screen's state; [kind] 2 (the one the app builds) turns the
 * video feed into the video player's pages, starting at the route's video.
 */
class FeedMapping(val owner: Any?, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? {
        val viewModel = owner as VideoPlayerViewModel
        // Loading and failed loads keep the loading state: the player shows pages only once loaded.
        if (state !is ArticleFlagLinked<*>) return VideoPlayerLoading
        val videos = (state.data as VerticalVideos).videos
        val startIndex = videos.indexOfFirst { it.externalId == viewModel.route.externalId }
        return VideoPlayerUiState.Loaded(videos, if (startIndex < 0) 0 else startIndex)
    }
}
