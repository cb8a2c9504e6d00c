/*
 * Reads the player route from saved state and exposes videoFeedState for the player screen.
 * Without a single video in the route, the shared video feed is mapped through FeedMapping case 2.
 * With one, a one-item list is built from the route's data and emitted by LambdaFlow running
 * SingleVideoBlock. Both variants start at VideoPlayerLoading and use WhileSubscribed, so their
 * upstream runs only while someone collects.
 */
@file:Suppress("UNCHECKED_CAST")

package app.teaser

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import de.norrazo.functionality.common.entities.Streams
import de.norrazo.functionality.common.entities.TeaserImage
import de.norrazo.ui.video.navigation.VerticalVideosPlayerRoute

import app.content.model.VerticalVideo
import app.flowbuilder.LambdaFlow
import app.loaders.FeedMapping
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import app.events.EventBus
import app.setup.TeaserPagerSetup
import share.ShareHandler
import app.data.holder.TypedHolder as VideoRepository

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class VideoPlayerViewModel(sessionHolder: VideoRepository,
        val shareHandler: ShareHandler,
        val eventBus: EventBus,
        savedStateHandle: SavedStateHandle): ViewModel() {
    /**
     * typeMap is passed so that the route's custom argument types can be decoded from the saved
     * state.
     */
    val route: VerticalVideosPlayerRoute =
        savedStateHandle.toRoute<VerticalVideosPlayerRoute>(VerticalVideosPlayerRoute.typeMap)

    val videoFeedState: StateFlow<Any?>

    init {
        val singleVideo = route.singleVideo
        val loading = VideoPlayerLoading
        videoFeedState = if (singleVideo == null) {
            // No single video given: show the regular feed
            val feed = sessionHolder.videoFeed(false)
            // mapLatest drops the mapping of an older feed value when a newer one arrives.
            feed.mapLatest(FeedMapping(this, null, 2) as suspend (Any?) -> Any?)
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), loading)
        } else {
            val videoId = route.videoId
            val title = singleVideo.title
            val imageUrl = singleVideo.imageUrl
            // The URL goes under the big 16x9 key, which is the key image lookups in this package
            // try first. Without a URL the image has no variants.
            val variants: Map<de.norrazo.functionality.common.entities.ImageAspectRatio, String> = if (imageUrl != null) {
                mapOf(ImageSize16x9.big to imageUrl)
            } else {
                emptyMap()
            }
            val image = TeaserImage(null, null, null, variants)
            val streams = Streams(singleVideo.streamUrl, null, null, null)
            val tags = singleVideo.tags
            // The single video reuses the route's id, title, stream URL and tags, and the other
            // fields are left empty or null.
            val videos = TeaserPagerSetup.singleItemList(
                VerticalVideo("", videoId, title, null, image, null, null, null, null, streams, tags, true, null)
            )
            val block = SingleVideoBlock(0, videos)
            LambdaFlow(2, block).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), loading)
        }
    }
}
