// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mapping

import android.os.Build
import android.util.Log
import app.util.ViewUtils
import audio.item.AudioItem
import audio.model.AudioTabHeader
import b5.j0_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.z3_2
import app.article2.ArticleCommentsKey
import app.push.ConsentState
import consent.ConsentStateInitial
import consent.ConsentStateUpdating
import app.push.ConsentStatus
import app.push.InitializedState
import dates.DateParser
import de.norrazo.functionality.article.comments.data.model.ApiArticleDetailComments
import de.norrazo.functionality.article.detail.data.model.ApiArticleDetail
import de.norrazo.functionality.audio.common.data.model.ApiAudioTabHeaderResponse
import de.norrazo.functionality.audio.commute.playlist.data.model.ApiCommutePlaylistResponse
import de.norrazo.functionality.common.data.model.ApiTrackingMapper
import de.norrazo.functionality.data.model.ApiVideos
import de.norrazo.functionality.degrees23.data.model.ApiDegrees23
import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReaction
import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReactionSummary
import de.norrazo.functionality.news.data.model.ApiNews
import de.norrazo.functionality.teaser.data.model.ApiTeaserType.ApiNewsStoryTeaser
import de.norrazo.functionality.teaser.data.model.ApiTeaserType.ApiVideoTeaser
import app.embed2.Degrees23EmbedInfo
import enclosures.EnclosureUrls
import logging.Logger2
import androidx.compose.runtime.Recomposer
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagNone
import app.resource.ArticleFlagOther as ArticleFlagRef
import idcheck.IdChecks
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import mediakind.MediaKindParser
import app.feed.items.StoryItem
import app.helpers.AppHelpers
import app.emotion2.EmotionalReactionDetails
import app.emotion2.EmotionalReactionResult
import app.emotion2.EmotionalReactionSummary
import app.feed.actions.OpenTabs
import app.entities.NewsStoryTeaser
import teaser.StoryTeaser
import teaserdata.TeaserItem
import app.util2.MiscUtils
import titlecheck.TitleChecks
import topics.TopicItemEvent
import result.DataState
import result.ReactionEmpty
import result.ReactionError
import app.content.model.Channel
import app.content.model.TypedContent
import app.content.model.VerticalVideos
import app.content.model.VideoList
import videosource.VideoSourceError
import videosource.VideoSourceIdle
import videosource.VideoSourceLoaded
import vw.c1_2

/**
 * Several suspend lambdas sharing one class; [caseIndex] selects the body that runs.
 */
class ApiMappingContinuation(
    arity: Int,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(arity, completion), (Any?, Any?) -> Any? {
    /**
     * Holds the argument passed to invoke; create stores it on the fresh instance, and
     * invokeSuspend reads it as the single input of whichever case runs.
     */
    @JvmField
    var input: Any? = null

    /**
     * Each call builds a new instance bound to the given completion, so input is never shared
     * between calls. The unchecked cast of completion is why the suppression is needed. A
     * caseIndex outside 0..27 becomes 28, so 35 or -1 both run the else body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Indices past the last explicit case all run the default body.
        val next = ApiMappingContinuation(
            2,
            completion as Continuation<Any?>,
            if (caseIndex in 0..27) caseIndex else 28
        )
        // Must be set before invokeSuspend runs, since every case reads input and none reads the
        // value parameter.
        next.input = value
        return next
    }

    /**
     * Routes the call through create, then runs the body once with Result.success(Unit).
     * invokeSuspend is not a suspend function, so no case can suspend, and the mapped value comes
     * back directly as the result of invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1,
            p2 as Continuation<*>
        ) as ApiMappingContinuation).invokeSuspend(
            Result.success(Unit)
        )
    }

    /**
     * The result parameter is never read; only caseIndex and input decide the outcome.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            // Type test only, so a null input gives false.
            0 -> input is ArticleFlagLinked
            1 -> {
                // Maps a data state to a video source state. A state matching no branch, including
                // null, throws NoWhenBranchMatchedException.
                val state = input
                when (state) {
                    is DataState.Success<*> -> {
                        // The cast throws if a Success carries anything but VerticalVideos.
                        // isLoading and error are carried over unchanged.
                        val data = state.data as VerticalVideos
                        VideoSourceLoaded(state.isLoading, data.title, data.videos, state.error)
                    }

                    is ReactionError -> VideoSourceError(state.error)
                    // Matched by equality, not by type.
                    ReactionEmpty -> VideoSourceIdle
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // A null input gives false here.
            2 -> input is StoryTeaser
            // Throws if input is null or not a StoryTeaser.
            3 -> input as StoryTeaser
            // A null input gives true, because null is not an instance of any type.
            4 -> input !is j0_2
            // Ordinals 0 and 1 both open tab 0, and ordinal 2 opens tab 1. Any later constant
            // throws.
            5 -> when ((input as TopicItemEvent).ordinal) {
                0 -> OpenTabs(0)
                1 -> OpenTabs(0)
                2 -> OpenTabs(1)
                else -> throw NoWhenBranchMatchedException()
            }

            // ArticleFlagNone and ArticleFlagRef values pass through unchanged. Any other value
            // throws.
            6 -> {
                val flag = input
                when {
                    flag == ArticleFlagNone || flag is ArticleFlagRef -> flag
                    // Rebuilds the content so only StoryItem entries remain. For example, items
                    // [StoryItem, other, StoryItem] become a list of two.
                    flag is ArticleFlagLinked -> ArticleFlagLinked(
                        flag.content.copy(
                            items = flag.content.items.filterIsInstance<StoryItem>()
                        )
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // The cast sits outside runCatching, so a wrong input type throws without the warning.
            7 -> {
                val comments = input as ApiArticleDetailComments
                // onFailure only logs, and getOrThrow then rethrows the same exception to the
                // caller.
                runCatching {
                    ArticleCommentsKey(comments.id, comments.url)
                }.onFailure { throwable ->
                    Logger.getLogger("ApiArticleDetailComments")
                        .warning("Failed to map ApiArticleDetailComments due to: '${throwable.message}'")
                }.getOrThrow()
            }

            // Gives true once the status is anything other than Pending.
            8 -> (input as ConsentState).status != ConsentStatus.Pending
            // Gives true for every state except ConsentStateInitial, and also for null.
            9 -> input !is ConsentStateInitial
            // Gives true for every state except ConsentStateUpdating.
            10 -> input !is ConsentStateUpdating
            // Gives true only for InitializedState instances.
            11 -> input is InitializedState
            // The whole mapping is delegated to ViewUtils. Case 15 makes the same call.
            12 -> ViewUtils.mapArticleDetail(input as ApiArticleDetail)
            // Gives true only at the ShutDown state.
            13 -> input == Recomposer.State.ShutDown
            14 -> {
                val degrees = input as ApiDegrees23
                // The payload is read once, so the null check and the construction use the same
                // value.
                val payload = degrees.payload
                if (payload != null) {
                    Degrees23EmbedInfo(payload)
                } else {
                    // A missing payload is reported through Logger2.fail, and null is returned
                    // when that call returns.
                    Logger2.fail("Payload should not be empty")
                    null
                }
            }

            // Identical to case 12.
            15 -> ViewUtils.mapArticleDetail(input as ApiArticleDetail)
            // Maps each element in order, so the output has the same length as the input. Elements
            // that are not TeaserItem make the cast throw.
            16 -> (input as List<*>).map { item ->
                var teaser = MiscUtils.mapTeaser(item as TeaserItem)
                // Only NewsStoryTeaser results are rebuilt. Other teaser kinds are kept exactly as
                // MiscUtils returned them.
                val newsStoryTeaser = teaser as? NewsStoryTeaser
                if (newsStoryTeaser != null) {
                    // String.replace rewrites every occurrence. For example, a URL containing
                    // "api2u" twice gets "api4" in both places.
                    teaser = NewsStoryTeaser.copyWithDefaults(
                        newsStoryTeaser,
                        null,
                        false,
                        newsStoryTeaser.detailsUrl.replace("api2u", "api4"),
                        983039
                    )
                }
                teaser
            }

            // Only logs the input through its toString and returns Unit, so no mapped value comes
            // out of this case.
            17 -> {
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: $input")
                Unit
            }

            // Gives true for any non-null input.
            18 -> input != null
            19 -> {
                // The message is built only when the "Paging" tag has VERBOSE logging enabled.
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Log.v("Paging", "Sent $input", null)
                }
                Unit
            }

            20 -> {
                // Any failure while mapping discards the whole header list, not just one entry.
                // The warning is logged and an empty list is returned. A missing stagePlaylist or
                // items list also gives an empty list, without a warning.
                val response = input as ApiAudioTabHeaderResponse
                runCatching {
                    response.stagePlaylist?.items?.map { header ->
                        val detailUrl = header.detailUrl
                            ?: throw IllegalStateException("DetailUrl is missing")
                        val guid = header.guid
                            ?: throw IllegalStateException("GUID is missing")
                        // Title is the only text field with a fallback. An absent title becomes an
                        // empty string instead of failing.
                        val title = header.title ?: ""
                        // A missing duration becomes 0. A non-numeric one, such as "3m", makes
                        // parseInt throw, which empties the result.
                        val duration = header.duration?.let { Integer.parseInt(it) } ?: 0
                        val teaserImage = header.teaserImage
                            ?: throw IllegalStateException("teaserImage is missing")
                        val image = c4_2.T(teaserImage)
                        val mediaUrls = header.mediaUrls
                            ?: throw IllegalStateException("MediaUrl is missing")
                        val mediaUrl = EnclosureUrls.toMediaUrl(mediaUrls)
                        // Tracking stays null when absent. Entries that ApiTrackingMapper maps to
                        // null are dropped.
                        val tracking = header.tracking?.mapNotNull { ApiTrackingMapper.map(it) }
                        AudioTabHeader(detailUrl, guid, title, image, mediaUrl, duration, tracking)
                    }
                }.onFailure { throwable ->
                    Logger.getLogger("ApiEpisode")
                        .warning("Failed to map ApiEpisode due to: '${throwable.message}'")
                }.getOrNull() ?: emptyList()
            }

            21 -> {
                val reaction = input as ApiEmotionalReaction
                // All four fields are required. The first null one throws, the failure is logged,
                // and getOrThrow rethrows it to the caller.
                runCatching {
                    val totalReactionCount = reaction.totalReactionCount
                        ?: throw IllegalStateException("totalReactionCount is null")
                    val xReaction = reaction.xReaction
                        ?: throw IllegalStateException("xReaction is null")
                    val yReaction = reaction.yReaction
                        ?: throw IllegalStateException("yReaction is null")
                    val percentage = reaction.percentage
                        ?: throw IllegalStateException("percentage is null")
                    EmotionalReactionResult(xReaction, yReaction, percentage, totalReactionCount)
                }.onFailure { throwable ->
                    Logger.getLogger("ApiEmotionalReaction")
                        .warning("Failed to map EmotionalReactionResult due to: '${throwable.message}'")
                }.getOrThrow()
            }

            22 -> {
                val summary = input as ApiEmotionalReactionSummary
                // Only totalReactionCount is required at the top level. A missing
                // detailedReactions list gives an empty reactions list.
                runCatching {
                    val totalReactionCount = summary.totalReactionCount
                        ?: throw IllegalStateException("totalReactionCount is null")
                    // A single incomplete detail entry throws, and that fails the whole summary,
                    // not just the one entry.
                    val reactions = summary.detailedReactions?.map { details ->
                        val xReaction = details.xReaction
                            ?: throw IllegalStateException("xReaction is null")
                        val yReaction = details.yReaction
                            ?: throw IllegalStateException("yReaction is null")
                        val totalVotes = details.totalVotes
                            ?: throw IllegalStateException("totalVotes is null")
                        EmotionalReactionDetails(xReaction, yReaction, totalVotes)
                    } ?: emptyList()
                    EmotionalReactionSummary(totalReactionCount, reactions)
                }.onFailure { throwable ->
                    Logger.getLogger("ApiEmotionalReactionSummary")
                        .warning("Failed to map EmotionalReactionSummary due to: '${throwable.message}'")
                }.getOrThrow()
            }

            23 -> {
                val response = input as ApiCommutePlaylistResponse
                // Each playlist item is mapped inside its own runCatching. A failing item is
                // logged and dropped by mapNotNull, while the other items still come through.
                response.playlist.items.mapNotNull { apiItem ->
                    val enclosures = apiItem.enclosures
                    // toIntOrNull turns a non-numeric duration into null instead of failing. The
                    // livestream flag, however, looks only at whether duration was absent.
                    val duration = apiItem.duration
                    runCatching {
                        AudioItem(
                            apiItem.detailUrl,
                            apiItem.externalId,
                            apiItem.title,
                            apiItem.shareTitle,
                            apiItem.publicationDate?.let {
                                // Publication dates are parsed with minute precision, while
                                // tracking dates below use milliseconds and a zone.
                                DateParser.parse(it, "yyyy-MM-dd'T'HH:mm")
                            },
                            duration?.toIntOrNull(),
                            EnclosureUrls.toMediaUrl(enclosures),
                            c4_2.T(apiItem.teaserImage),
                            apiItem.trackingDate?.let {
                                DateParser.parse(it, "yyyy-MM-dd'T'HH:mm:ss.SSSX")
                            },
                            apiItem.broadcastDate,
                            duration == null && enclosures.any { it.type == "audio-livestream" },
                            apiItem.tracking?.mapNotNull { ApiTrackingMapper.map(it) }
                        )
                    }.onFailure { throwable ->
                        Logger.getLogger("ApiAudioItem")
                            .warning("Failed to map ApiAudioItem due to: '${throwable.message}'")
                    }.getOrNull()
                }
            }

            // Each element must be an ApiNewsStoryTeaser or the cast throws. Null results from the
            // mapper are left out.
            24 -> (input as List<*>).mapNotNull {
                MiscUtils.mapNewsStoryTeaser(it as ApiNewsStoryTeaser)
            }

            // Works like case 24, but for video teasers.
            25 -> (input as List<*>).mapNotNull {
                MiscUtils.mapVideoTeaser(it as ApiVideoTeaser)
            }

            // The whole mapping is delegated to AppHelpers.mapNews.
            26 -> AppHelpers.mapNews(input as ApiNews)
            // Gives true for every value except c1_2.START, including null.
            27 -> input != c1_2.START
            else -> {
                // Reached for caseIndex 28, and for any index that create clamped to 28.
                val videos = input as ApiVideos
                // A channel whose block throws is silently left out: there is no logging here,
                // unlike the other cases. A missing channels list gives an empty VideoList.
                val channels = videos.channels?.mapNotNull { apiChannel ->
                    runCatching {
                        val id = apiChannel.id
                        // The checks on id and title run inside runCatching, so anything they
                        // throw drops only this channel.
                        IdChecks.requireId(id)
                        val title = apiChannel.title
                        TitleChecks.requireTitle(title)
                        val subTitle = apiChannel.subTitle
                        val publicationDate = apiChannel.publicationDate?.let {
                            DateParser.parse(it, "yyyy-MM-dd'T'HH:mm:ss.SSSX")
                        }
                        val teaserImage = apiChannel.teaserImage?.let { c4_2.T(it) }
                        val detailsWeb = apiChannel.detailsWeb
                        // Streams are required. A missing value throws, which removes the channel
                        // from the list.
                        val streams = apiChannel.streams?.let { z3_2.Y(it) }
                            ?: throw IllegalStateException("Streams in TeaserVideo is null")
                        val shareUrl = apiChannel.shareUrl
                        // A missing contents list becomes empty. Each entry keeps only its type
                        // and bubbleText.
                        val contents = apiChannel.contents?.map {
                            TypedContent(it.type, it.bubbleText)
                        } ?: emptyList()
                        // Unlike the other optional fields, tracking is read without a null check.
                        // Entries that ApiTrackingMapper maps to null are dropped.
                        val tracking = apiChannel.tracking.mapNotNull { ApiTrackingMapper.map(it) }
                        // mediaKind is parsed only when present, and is otherwise passed on as
                        // null.
                        val mediaKind = apiChannel.mediaKind?.let { MediaKindParser.parse(it) }
                        Channel(
                            id,
                            title,
                            subTitle,
                            publicationDate,
                            teaserImage,
                            detailsWeb,
                            shareUrl,
                            streams,
                            contents,
                            tracking,
                            false,
                            mediaKind
                        )
                    }.getOrNull()
                } ?: emptyList()
                // The result wraps only the channels that mapped successfully, in their original
                // order.
                VideoList(channels)
            }
        }
    }
}
