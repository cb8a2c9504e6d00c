/*
 * Turns arrays of the latest values from combined flows into screen models and emits each result
 * to the given collector. Each function reads its array by fixed index and casts every slot, so
 * the order of the source flows must match these indexes, and a wrong type fails with
 * ClassCastException. combineHomeData does most of the work: it splits playback progress by
 * content type, maps the podcast, audio and header results into view items carrying progress and
 * bookmark state, and emits either HomeData or HomeError.
 */
package app.main

import app.audio.model.AudioNewsItem
import app.audioprogress.AudioProgressItem
import app.audioprogress.ContentType
import app.audioprogress.PlaybackProgress
import app.bottombar.BottomNavViewData
import app.content2.TeaserBookmark
import app.home2.HomeData
import app.home2.HomeError
import app.media2.VideoQuality
import app.screen.MainScreenData
import app.resource.uiState
import app.settings5.EmotionalReactionsResetState
import app.settings5.MyAreaData
import audio.item.AudioItem
import audio.model.AudioTabHeader
import audio.model.PodcastItem
import audio.tab.AudioTabHeaderItem
import episode.EpisodeMapper
import errors.MessageError
import io.AudioItemEvent
import io.ShareItemEvent
import io.TopicItemEvent
import io.VideoItemEvent
import kotlinx.coroutines.flow.FlowCollector
import mapping.ImageLoader
import podcast.Podcast
import result.DataState
import result.ReactionEmpty
import result.ReactionUiState
import result.dataOrNull
import result.errorOrNull

/**
 * Emits one MainScreenData per call, and slots 3 and 4 contribute only their shouldShow flag.
 */
suspend fun combineMainScreen(
    params: FlowCollector<MainScreenData>,
    values: Array<Any?>
) {
    params.emit(
        MainScreenData(
            values[0] as BottomNavViewData,
            values[1] as VideoItemEvent,
            values[2] as TopicItemEvent,
            (values[3] as PushDialogState).shouldShow,
            (values[4] as RecommendationsDialogState).shouldShow,
            values[5] as Boolean,
            values[6] as Boolean,
            values[7] as AudioItemEvent
        )
    )
}

/**
 * Reads six slots: audio and podcast results, header tags, last-played and in-progress lists, and
 * bookmark ids. The list casts are unchecked, so a wrong element type only fails later, when an
 * element is used.
 */
@Suppress("UNCHECKED_CAST")
suspend fun combineHomeData(
    params: FlowCollector<Any>,
    values: Array<Any?>
) {
    val latestAudio = values[0] as ReactionUiState
    val latestPodcasts = uiState(values[1])
    val categoryFromTags = values[2] as ReactionUiState
    val lastPlayed = values[3] as List<AudioProgressItem>
    val inProgress = values[4] as List<AudioProgressItem>
    // The bookmark store gives the external ids of the bookmarks.
    val bookmarkIds = values[5] as Set<*>
    // Maps PODCAST progress by episode external id; for example, items with ids a and b give {a:
    // progress of a, b: progress of b}. A repeated id keeps the last item, and having no podcast
    // items gives an empty map.
    val podcastsInProgressById = inProgress
        .groupBy { it.playbackItemType }[ContentType.PODCAST]
        ?.map { ImageLoader.toPodcastEpisode(it, false) }
        ?.associateBy(
            keySelector = { it.externalId },
            valueTransform = { it.progress }
        )
        .orEmpty()
    // NEWS progress keyed by item id; audio items and header items look it up by guid.
    val articlesInProgressById = inProgress
        .groupBy { it.playbackItemType }[ContentType.NEWS]
        ?.associateBy(
            keySelector = { it.id },
            valueTransform = { it.progress }
        )
        .orEmpty()

    // True while audio or podcasts is ReactionEmpty or a loading DataState; the header tags state
    // does not affect this flag.
    val reloading = latestAudio is ReactionEmpty ||
        (latestAudio is DataState<*> && latestAudio.isLoading) ||
        latestPodcasts is ReactionEmpty ||
        (latestPodcasts is DataState<*> && latestPodcasts.isLoading)

    // Null when podcasts is not a DataState or holds no data; otherwise each podcast keeps only
    // its first 20 episodes, each with its saved progress and the parent podcast's id and title.
    val newsItems: List<Podcast>? = ((latestPodcasts as? DataState<*>)?.data as List<PodcastItem>?)
        ?.map { podcastItem ->
            val episodes = podcastItem.episodes
                .take(20)
                .map { episode ->
                    EpisodeMapper.toPodcastEpisode(episode, podcastsInProgressById[episode.externalId])
                        .copy(
                            podcastSophoraId = podcastItem.sophoraId,
                            podcastTitle = podcastItem.title
                        )
                }
            Podcast(
                sophoraId = podcastItem.sophoraId,
                externalId = podcastItem.externalId,
                topline = podcastItem.topline,
                title = podcastItem.title,
                description = podcastItem.description,
                episodes = episodes,
                teaserImage = podcastItem.teaserImage,
                publishDate = podcastItem.publishDate
            )
        }

    // Only the first seven last-played items are used, and each is marked bookmarked when its id
    // is in bookmarkIds.
    val episodes = lastPlayed.take(7).map { item ->
        val episode = ImageLoader.toPodcastEpisode(item, bookmarkIds.contains(item.id))
        // Finds the podcast that contains this episode, if any.
        val match = newsItems
            ?.flatMap { podcast ->
                podcast.episodes
                    .filter { it.externalId == episode.externalId }
                    .map { podcast to it }
            }
            ?.firstOrNull()
        // An episode found in a loaded podcast takes that podcast's id and title; otherwise it
        // stays as mapped from its progress item.
        if (match != null) {
            val podcast = match.first
            episode.copy(
                podcastSophoraId = podcast.sophoraId,
                podcastTitle = podcast.title
            )
        } else {
            episode
        }
    }

    // Audio with no saved NEWS progress falls back to PlaybackProgress(durationSec, 0), and a null
    // duration becomes 0.
    val audioTabItems: List<AudioNewsItem>? = ((latestAudio as? DataState<*>)?.data as List<AudioItem>?)
        ?.map {
            AudioNewsItem(
                episodeType = it.episodeType,
                author = it.author,
                title = it.title,
                link = it.link,
                pubDate = it.pubDate,
                audioUrl = it.audioUrl,
                teaserImage = it.teaserImage,
                dcDate = it.dcDate,
                guid = it.guid,
                progress = articlesInProgressById[it.guid]
                    ?: PlaybackProgress(it.durationSec ?: 0, 0),
                isLivestream = it.isLivestream,
                isBookmarked = bookmarkIds.contains(it.guid),
                tracking = it.tracking
            )
        }

    val headerError = categoryFromTags.errorOrNull()
    val podcastsError = latestPodcasts.errorOrNull()
    val audioError = latestAudio.errorOrNull()
    // The first error wins, in the order header, podcasts, audio.
    val data = if ((headerError ?: podcastsError ?: audioError) != null) {
        HomeError(headerError ?: podcastsError ?: audioError ?: MessageError("Unknown error occurred"))
    } else {
        // Header tags give at most three items, or an empty list when there is no data; their
        // progress falls back to PlaybackProgress(durationSec, 0) in the same way.
        val audioItems: List<AudioTabHeaderItem> = (categoryFromTags.dataOrNull() as List<AudioTabHeader>?)
            ?.take(3)
            ?.map {
                AudioTabHeaderItem(
                    externalId = it.externalId,
                    guid = it.guid,
                    title = it.title,
                    teaserImage = it.teaserImage,
                    mediaUrl = it.mediaUrl,
                    progress = articlesInProgressById[it.guid]
                        ?: PlaybackProgress(it.durationSec, 0),
                    tracking = it.tracking
                )
            }
            ?: emptyList()
        // Missing lists become empty lists, so HomeData never receives null for any of them.
        HomeData(
            reloading,
            audioItems,
            audioTabItems ?: emptyList<AudioNewsItem>(),
            newsItems ?: emptyList<Podcast>(),
            ArrayList(episodes)
        )
    }
    params.emit(data)
}

/**
 * Emits MyAreaData from ten slots, each cast to the type that MyAreaData expects at that argument
 * position.
 */
suspend fun combineMyArea(
    params: FlowCollector<MyAreaData>,
    values: Array<Any?>
) {
    // The video quality is values[4] and the auto start values[3], in the order MyAreaData takes
    // them; the index, not the argument position, has to match the source order.
    params.emit(
        MyAreaData(
            values[0] as VideoItemEvent,
            values[1] as TopicItemEvent,
            values[2] as Boolean,
            values[4] as VideoQuality,
            values[3] as ShareItemEvent,
            values[5] as Boolean,
            values[6] as Boolean,
            values[7] as AudioItemEvent,
            values[8] == true, // tracking is null until it is chosen, and off until then
            values[9] as EmotionalReactionsResetState
        )
    )
}
