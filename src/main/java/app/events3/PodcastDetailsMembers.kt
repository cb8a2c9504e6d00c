package app.events3

import app.audioprogress.AudioProgressItem
import app.progress.AudioProgressStore
import app.audioprogress.PlaybackProgress
import app.bookmark.BookmarkStatusMapper
import app.bookmark.ModelHolder
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import app.home2.PlayLiveStream
import app.libraries.Outcome
import app.net.ServiceHolder
import app.playback.PlaybackHolder
import app.resource.ArticleFlagLinked
import app.sync2.AudioProgressRepository
import app.sync2.PlayerEvents
import audio.model.Episode
import audio.model.PodcastItem
import com.google.android.gms.internal.measurement.j4
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.common.entities.TeaserImage
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.ui.audio.tabs.podcasts.detail.PodcastDetailsRoute
import kotlinx.coroutines.flow.Flow
import model.InternalLink
import model.WhitelistedLink
import navigation.event.NavigationEvent
import navigation.event.OpenInWebView
import navigation.event.OpenInternalArticle
import navigation.event.ShowExternalLinkWarning
import network.call.RealCall
import podcast.Podcast
import podcast.PodcastEpisode
import retrofit2.HttpException

/*
 * The members that PodcastDetailsViewModel and its effect handler call under other names, each on
 * the class that does the work.
 */

/** The route's podcast from the podcasts feed; the batch keeps the feed once it is loaded. */
internal suspend fun RealCall.loadPodcastDetails(route: PodcastDetailsRoute): PodcastItem {
    val batch = (target as ModelHolder).repository
    if (batch.items.isEmpty()) {
        val response = batch.source.fetchPodcasts()
        val body = response.body() ?: throw HttpException(response)
        batch.items.addAll(j4.I(body))
    }
    return batch.items.filterIsInstance<PodcastItem>().first { it.sophoraId.value == route.podcastId }
}

/** The stored bookmarks, which mark the podcast's episodes. */
@Suppress("UNCHECKED_CAST")
internal fun RealCall.storedBookmarks() = (target as ModelHolder).config.allBookmarks() as Flow<List<Bookmark>?>

private fun PodcastItem.toPodcast() = Podcast(
    sophoraId, externalId, topline, title, description, episodes.map { it.toPodcastEpisode(this) }, teaserImage, publishDate
)

private fun Episode.toPodcastEpisode(podcast: PodcastItem) = PodcastEpisode(
    externalId, title, audioUrl, teaserImage, description, PlaybackProgress(duration.toIntOrNull() ?: 0, 0),
    date, tracking, isBookmarked, podcast.sophoraId, podcast.title
)

/** The stored playback positions, which the screen's episodes show. */
val PlaybackHolder.player: AudioProgressStore get() = database

@Suppress("UNCHECKED_CAST")
fun AudioProgressStore.observeState(): Flow<Any?> = loadAll() as Flow<Any?>

/**
 * Loading, the loaded podcast with its episodes marked from the stored [bookmarks] (as the audio
 * tab marks its podcasts) and each at its stored position, or the load's failure.
 */
internal suspend fun toPodcastDetailsState(detailState: Any, playerState: Any?, bookmarks: List<Bookmark>?, dialog: String?): ItemModel = when (detailState) {
    is Outcome.Success<*> -> {
        val marked = BookmarkStatusMapper(3, null, 0).mapPodcastItem(ArticleFlagLinked(detailState.value), bookmarks.orEmpty())
        val podcast = ((marked as ArticleFlagLinked<*>).data as PodcastItem).toPodcast()
        val progress = (playerState as? List<*>).orEmpty().filterIsInstance<AudioProgressItem>().associateBy { it.id }
        Data(false, podcast.copy(episodes = podcast.episodes.map { episode -> progress[episode.id]?.let { episode.copy(progress = it.progress) } ?: episode }), dialog)
    }
    is Outcome.Error -> ErrorEvent(detailState.reason)
    else -> Loading
}

val Podcast.id: String get() = sophoraId.value
val PodcastEpisode.id: String get() = externalId.value
val PodcastEpisode.image: TeaserImage? get() = teaserImage
val TeaserImage.urls get() = imageVariants
val PodcastEpisode.duration: PlaybackProgress get() = progress
val PlaybackProgress.millis: Long get() = totalDuration * 1000L
val PodcastEpisode.publishedAt get() = date

internal val PlayLiveStream.id: String get() = streamUrl
internal val PlayLiveStream.title: String get() = streamTitle
internal val PlayLiveStream.url: String get() = streamUrl

/** Plays a live stream as a one-item playlist. */
fun PlayerEvents.playLiveStream(id: String, title: String, url: String) =
    setClip(AudioProgressItem(id, url, "", title, null, PlaybackProgress(0, 0), app.audioprogress.ContentType.NEWS, null))

/** Pauses the player that the app's player events drive (the component's AudioProgressRepository). */
fun PlayerEvents.pause() = (this as AudioProgressRepository).pause()

/** Removes a bookmarked episode, else bookmarks it with its podcast's title. */
suspend fun TeaserBookmarkDeleter.toggleBookmark(podcast: Podcast, episode: PodcastEpisode) {
    if (episode.isBookmarked) {
        deleteBookmark(episode.id)
    } else {
        TeaserBookmarkStore(dataSource, 0).addBookmark2(
            episode.id, podcast.id, episode.date, episode.title, episode.teaserImage?.imageVariants?.values?.firstOrNull(),
            episode.teaserImage?.altText, episode.audioUrl, null,
            app.content2.PodcastEpisode(episode.progress.totalDuration, episode.description, podcast.title, episode.tracking, null)
        )
    }
}

/** Where a link in the podcast's text leads: an article, the web view, or the external-link warning. */
suspend fun ServiceHolder.transformUrl(url: String): NavigationEvent = when (val link = resolveLink(url)) {
    is InternalLink -> OpenInternalArticle(link.url)
    is WhitelistedLink -> OpenInWebView(link.url)
    else -> ShowExternalLinkWarning(url)
}

/** The screen's events go to the view model's [PodcastDetailsViewModel.handleAction]. */
fun PodcastDetailsViewModel.onEvent(action: PodcastDetailAction) = handleAction(action)

/** The player that the screen's episodes play on. */
val PodcastDetailsViewModel.navigator: PlayerEvents get() = playerController

/** The podcast's header image: its largest 16:9 variant, else any, null with none. */
val Podcast.imageUrl: String?
    get() = teaserImage?.imageVariants?.let { images ->
        images.entries.filter { it.key is ImageSize16x9 }.maxByOrNull { (it.key as ImageSize16x9).ordinal }?.value
            ?: images.values.firstOrNull()
    }
