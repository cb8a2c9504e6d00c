/*
 * Handles story detail events on StoryDetailViewModel: bookmark toggling, loading and selecting
 * emotional reactions, opening links and resetting audio progress. The reaction functions pass
 * each flow result to HomeStateContinuationLoad and keep suspending while their flows emit. Link
 * handling turns a resolved target into navigation or into a URL held in state.
 */
package app.home

import app.content2.Article
import app.home3.DeleteEmotionalReaction
import app.home3.EmotionalReactionSelected
import app.home3.OpenLink
import app.home3.ResetAudioProgress
import app.home3.ToggleBookmark
import app.link.ArticleDetail
import de.norrazo.functionality.common.entities.ImageAspectRatio as ImageSize
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.common.entities.ImageAspectRatio._1x1 as OtherImageSize
import app.playback3.PlaybackState
import model.WhitelistedLink as OpenInWebView
import model.InternalLink as OpenInternalArticle
import model.ExternalLink as ShowExternalLink
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import de.norrazo.ui.webview.navigation.WebViewRoute
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// Ranks an image size by its position in its aspect ratio's size list
private fun ImageSize.sizeOrder(): Int = when (this) {
    is OtherImageSize -> ordinal
    is ImageSize16x9 -> ordinal
    else -> throw IllegalArgumentException("Unknown aspect ratio")
}

suspend fun StoryDetailViewModel.HomeLoadContinuationToggle(event: ToggleBookmark) {
    event.story.run {
        if (isBookmarked) {
            bookmarkDeleter.delete(externalId)
        } else {
            // The stored image is the 16x9 big variant if there is one, else the 16x9 variant
            // ranked highest by sizeOrder. It is null when there is no teaser image or no 16x9
            // key. filterIsInstance keeps sizeOrder from seeing a type it throws on.
            bookmarkStore.add(
                externalId,
                sophoraId,
                date,
                headline,
                teaserImage?.let { image ->
                    image.imageVariants[ImageSize16x9.big]
                        ?: image.imageVariants.keys.filterIsInstance<ImageSize16x9>()
                            .maxByOrNull { it.sizeOrder() }
                            ?.let { image.imageVariants[it] }
                },
                teaserImage?.altText,
                title,
                detailUrl,
                Article(topLine, description, null, null, null)
            )
        }
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun StoryDetailViewModel.HomeLoadContinuationDelete(event: DeleteEmotionalReaction) {
    val id = event.externalId
    // Set before collecting, because HomeStateContinuationMap keys the cache with externalId!! and
    // throws while it is null.
    externalId = id
    val repository = loadEmotionalReactions.repository
    // Each data source emission cancels the running reactions(id) collection and starts a new one;
    // collectLatest likewise drops an unfinished handler call.
    repository.dataSource.observe()
        .transformLatest { emitAll(repository.reactions(id)) }
        .collectLatest { HomeStateContinuationLoad(it) }
}

suspend fun StoryDetailViewModel.HomeLoadContinuationSelect(event: EmotionalReactionSelected) {
    // Waits one second before sending the reaction; a cancellation within that second sends
    // nothing.
    delay(1000L)
    emotionRepository.react(
        event.externalId,
        event.emotionalReactionCoordinates
    ).collectLatest { HomeStateContinuationLoad(it) }
}

suspend fun StoryDetailViewModel.HomeLoadContinuationOpenLink(event: OpenLink) {
    when (val target = linkResolver.resolve(event.url)) {
        is OpenInternalArticle -> {
            eventBus.navigate(
                ArticleDetail(
                    target.externalId,
                    TrackingEventReferrer.Recommendations
                )
            )
        }
        is OpenInWebView -> {
            eventBus.navigateToWebView(WebViewRoute(target.url))
        }
        is ShowExternalLink -> {
            // External links are not navigated to here; the URL is only published to observers of
            // externalLinkUrl.
            externalLinkUrl.value = target.url
        }
    }
}

suspend fun StoryDetailViewModel.HomeLoadContinuationReset(event: ResetAudioProgress) {
    playbackDeleter.script(event.externalId)
    playerEvents.run {
        val state = this.state.value
        // The player is reset only when it holds the same id, so deleting progress for another
        // story leaves current playback alone.
        if (state is PlaybackState && state.playbackInfo.id == event.externalId.value) {
            reset()
        }
    }
}
