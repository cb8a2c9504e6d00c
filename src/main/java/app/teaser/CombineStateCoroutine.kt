/*
 * Turns three upstream values into one combined value, with caseId choosing which combination
 * runs. invoke casts the three arguments, builds a fresh instance with the same caseId and the
 * caller's continuation, stores the arguments in its fields and then runs invokeSuspend on that
 * instance directly. invokeSuspend reads those fields back. Case 0 builds a VideoScreenUi from two
 * reaction states and a player status. Case 1 pairs two lists with a set of bookmark ids, case 2
 * pushes a mapped float into an animation target, and any other id builds a podcast detail value.
 * No body suspends, so each call returns its result straight away.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.teaser

import app.animation.AnimationTarget
import app.animation.FloatMapper
import app.audioprogress.AudioProgressItem
import app.content.model.VerticalVideos
import app.content.model.VideoList
import app.content2.TeaserBookmark
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.common.entities.ImageAspectRatio._1x1 as ImageSize1x1
import audio.player.NetworkStatus
import app.events3.PlaybackIdle
import result.DataState
import result.ReactionEmpty
import result.ReactionError
import result.ReactionUiState
import app.events3.ErrorEvent
import app.events3.PodcastDetailData
import app.snapshot.PodcastDetailIdle
import app.time.VideoMeta
import app.time.VideoScreenUi
import app.time.VideoSource
import app.time.VideoSourceError
import app.time.VideoSourceIdle
import app.time.VideoSourceLoaded
import app.time.VideoUiError
import app.time.VideoUiIdle
import app.time.VideoUiLoaded
import app.time.VideoUiState
import app.util.ViewUtils
import audio.model.PodcastItem
import podcast.Podcast
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda shared by several three-value combine transforms; [caseId] selects the body.
 */
class CombineStateCoroutine(
    arity: Int,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(arity, completion), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Arguments copied in by invoke; invokeSuspend reads only these, so they must be set on the
     * new instance before it runs.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null

    /**
     * Every branch works on a new instance rather than this one, so the instance handed to combine
     * never keeps the arguments of an earlier emission.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, continuation: Any?): Any? = when (caseId) {
        0 -> {
            val videosState = first as ReactionUiState<*>?
            val showsState = second as ReactionUiState<*>?
            val playerState = third as NetworkStatus?
            val c = continuation as Continuation<Any?>?
            val entity = CombineStateCoroutine(4, c, 0)
            entity.firstArg = videosState
            entity.secondArg = showsState
            entity.thirdArg = playerState
            // Whatever invokeSuspend returns becomes the combined value for this emission.
            entity.invokeSuspend(Result.success(Unit))
        }
        1 -> {
            val firstList = first as List<*>?
            val secondList = second as List<*>?
            val bookmarks = third as List<*>?
            val c = continuation as Continuation<Any?>?
            val entity = CombineStateCoroutine(4, c, 1)
            entity.firstArg = firstList
            entity.secondArg = secondList
            entity.thirdArg = bookmarks
            entity.invokeSuspend(Result.success(Unit))
        }
        2 -> {
            val target = first as AnimationTarget?
            val mapper = second as FloatMapper?
            val c = continuation as Continuation<Any?>?
            val entity = CombineStateCoroutine(4, c, 2)
            entity.firstArg = target
            entity.secondArg = mapper
            entity.thirdArg = third
            entity.invokeSuspend(Result.success(Unit))
            // Case 2 only has a side effect, so the caller always gets Unit here.
            Unit
        }
        else -> {
            val podcastState = first as ReactionUiState<*>?
            val progressItems = second as List<*>?
            val title = third as String?
            val c = continuation as Continuation<Any?>?
            val entity = CombineStateCoroutine(4, c, 3)
            entity.firstArg = podcastState
            entity.secondArg = progressItems
            entity.thirdArg = title
            entity.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each branch calls result.getOrThrow() first, so a failed Result is rethrown before any state
     * is built.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (caseId) {
        0 -> {
            val videosState = firstArg as ReactionUiState<*>?
            val showsState = secondArg as ReactionUiState<*>?
            val playerState = thirdArg as NetworkStatus?
            result.getOrThrow()
            // Loading is forced to true while either side is still ReactionEmpty. Otherwise it is
            // true when either DataState reports loading. Videos DataState(isLoading=false) with
            // shows ReactionEmpty gives true, while the same videos state with shows ReactionError
            // gives false.
            val isLoading = if (videosState !is ReactionEmpty && showsState !is ReactionEmpty) {
                (videosState as? DataState<*>)?.isLoading == true || (showsState as? DataState<*>)?.isLoading == true
            } else {
                true
            }
            // A videos error wins over a shows error; with no ReactionError on either side the
            // error is null.
            val error = if (videosState is ReactionError) videosState.error
            else if (showsState is ReactionError) showsState.error else null
            val videoState: VideoUiState = when (videosState) {
                is DataState<*> -> {
                    val videoList = videosState.data as VideoList
                    // The featured channel is the first one without content, and it is null when
                    // every channel has content.
                    val featured = videoList.channels.firstOrNull { it.content == null }
                    // Example: channel ids [5, 7] with featured id 7 leave otherChannels as [5,
                    // 7], because the first entry already fails the test. Featured id 5 gives [7].
                    val featuredId = featured?.id
                    // Only leading entries with the featured id are skipped
                    val otherChannels = videoList.channels.dropWhile { featuredId != null && it.id == featuredId }
                    val imageUrl = featured?.image?.let { image ->
                        val variants = image.variants
                        // The big 16x9 variant is taken first. Failing that, the 16x9 key with the
                        // highest ordinal is used, and with no 16x9 keys imageUrl stays null.
                        variants[ImageSize16x9.big] ?: variants.keys.filterIsInstance<ImageSize16x9>()
                            .maxByOrNull { ratio ->
                                val aspectRatio: ImageAspectRatio = ratio
                                when (aspectRatio) {
                                    is ImageSize1x1 -> aspectRatio.ordinal
                                    is ImageSize16x9 -> aspectRatio.ordinal
                                    else -> throw IllegalArgumentException("Unknown aspect ratio")
                                }
                            }
                            ?.let { variants[it] }
                    }
                    val caption = featured?.image?.caption
                    val meta = VideoMeta(
                        imageUrl,
                        caption,
                        featured?.title,
                        featured?.tracking?.id,
                        featured?.streams
                    )
                    // The loaded state keeps the DataState's own loading flag and error rather
                    // than the merged ones computed above.
                    VideoUiLoaded(videosState.isLoading, otherChannels, meta, videosState.error)
                }
                is ReactionError -> VideoUiError(videosState.error)
                ReactionEmpty -> VideoUiIdle
                else -> throw NoWhenBranchMatchedException()
            }
            val source: VideoSource = when (showsState) {
                is DataState<*> -> {
                    val verticalVideos = showsState.data as VerticalVideos
                    VideoSourceLoaded(showsState.isLoading, verticalVideos.videos, verticalVideos.shows, showsState.error)
                }
                is ReactionError -> VideoSourceError(showsState.error)
                ReactionEmpty -> VideoSourceIdle
                else -> throw NoWhenBranchMatchedException()
            }
            // The last flag is true only when the player status is PlaybackIdle, so a null status
            // gives false.
            VideoScreenUi(isLoading, videoState, source, error, playerState is PlaybackIdle)
        }
        1 -> {
            val firstList = firstArg as List<*>?
            val secondList = secondArg as List<*>?
            val bookmarks = thirdArg as List<*>?
            result.getOrThrow()
            // A null bookmark list throws here, and each element must be a TeaserBookmark.
            // Repeated external ids collapse into one set entry.
            val bookmarkIds = bookmarks!!.map { (it as TeaserBookmark).externalId }.toSet()
            Triple(firstList, secondList, bookmarkIds)
        }
        2 -> {
            val target = firstArg as AnimationTarget?
            val mapper = secondArg as FloatMapper?
            val value = thirdArg
            result.getOrThrow()
            // A null mapper throws. A NaN result skips the update, so the target keeps its
            // previous value.
            val converted = mapper!!.toFloat(value)
            if (!converted.isNaN()) {
                AnimationTarget.updateValue(target, converted)
            }
            Unit
        }
        else -> {
            val podcastState = firstArg as ReactionUiState<*>?
            val progressItems = secondArg as List<*>?
            val title = thirdArg as String?
            result.getOrThrow()
            when (podcastState) {
                is DataState<*> -> {
                    // With repeated ids, associate keeps the last progress. Episodes with no entry
                    // are mapped with null progress.
                    val progressById = (progressItems as List<AudioProgressItem>).associate { it.id to it.progress }
                    val podcast = podcastState.data as PodcastItem
                    val episodes = podcast.episodes.map { episode ->
                        ViewUtils.mapToPlaybackItem(episode, progressById[episode.externalId])
                    }
                    // The Podcast is rebuilt from the loaded item with only the episode list
                    // replaced by the mapped playback items.
                    PodcastDetailData(
                        podcastState.isLoading,
                        Podcast(
                            podcast.sophoraId,
                            podcast.externalId,
                            podcast.topline,
                            podcast.title,
                            podcast.description,
                            episodes,
                            podcast.teaserImage,
                            podcast.publishDate
                        ),
                        title
                    )
                }
                is ReactionEmpty -> PodcastDetailIdle
                is ReactionError -> ErrorEvent(podcastState.error)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
