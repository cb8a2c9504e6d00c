/*
 * Maps API response models into the app's own models through one class whose caseIndex picks the
 * mapping body. A caller invokes it with an API object and a continuation. invoke hands both to
 * create, which builds a fresh instance holding the object in input, and then runs that instance's
 * invokeSuspend directly. The kinds handle failure differently. Kinds 7 and 21 log and rethrow.
 * Kind 20 turns any failure into an empty list. Kind 23 and the video-channel branch drop only the
 * entry that failed.
 */
package app.mapping

import app.article2.ArticleCommentsKey
import app.content.model.Channel
import app.content.model.TypedContent
import app.content.model.VideoList
import app.emotion2.EmotionalReactionResult
import app.media2.ExternalId
import audio.item.AudioItem
import audio.model.AudioTabHeader
import de.norrazo.functionality.audio.common.data.model.ApiAudioTabHeaderResponse
import checks.ValueValidator
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.z3_2
import dates.DateParser
import de.norrazo.functionality.article.comments.data.model.ApiArticleDetailComments
import de.norrazo.functionality.audio.commute.playlist.data.model.ApiCommutePlaylistResponse
import de.norrazo.functionality.common.data.model.ApiTrackingMapper
import de.norrazo.functionality.data.model.ApiVideos
import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReaction
import enclosures.EnclosureUrls
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import ht.SuspendLambda
import mapping.Conversions
import validation.IdValidator

/*
 * The kinds of the merged suspend lambda that the app constructs (7: article comments key,
 * 20: the audio tab header's items, built by the audio tab's header load (f1.v1_2 kind 21),
 * 21: emotional reaction result, both built by the bookmark sync; 23: the commute playlist's
 * audio items, built by the home state mapper), their bodies as ApiMappingContinuation.kt holds
 * them, read against the API models' own field names; every other kind runs the else branch (the
 * video channels list), as there.
 */
/**
 * Several suspend lambdas sharing one class; [caseIndex] selects the body that runs.
 */
class ApiMappingContinuation(
    arity: Int,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(arity, completion), (Any?, Any?) -> Any? {
    /**
     * Set by create before the body runs. Each body casts it to its own API type outside
     * runCatching, so an object of the wrong type throws ClassCastException to the caller without
     * a log.
     */
    @JvmField
    var input: Any? = null

    /**
     * Returns a new instance and leaves this one untouched, so one instance can serve many calls.
     * For example, caseIndex 35 or -3 becomes 28 and runs the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Indices past the last explicit case all run the default body.
        val next = ApiMappingContinuation(
            2,
            completion as Continuation<Any?>,
            if (caseIndex in 0..27) caseIndex else 28
        )
        // Must be assigned before invokeSuspend runs, because every body reads input.
        next.input = value
        return next
    }

    /**
     * p2 must be a Continuation or the cast throws. Whatever the chosen body yields is returned as
     * it is.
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
     * The result argument is ignored; each body works only from input.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            7 -> {
                val comments = input as ApiArticleDetailComments
                // runCatching here only adds a log line; getOrThrow rethrows the same failure to
                // the caller.
                runCatching {
                    ArticleCommentsKey(comments.count, comments.detailsWeb)
                }.onFailure { throwable ->
                    Logger.getLogger("ApiArticleDetailComments")
                        .warning("Failed to map ApiArticleDetailComments due to: '${throwable.message}'")
                }.getOrThrow()
            }

            20 -> {
                val response = input as ApiAudioTabHeaderResponse
                // A missing id, guid, teaserImage or enclosures, or a non-numeric duration,
                // aborts the whole list and yields an empty list. A missing stage playlist or items
                // list also yields an empty list. A missing title becomes "" and a missing
                // duration becomes 0.
                runCatching {
                    // The null checks below run in field order, so an item missing both guid and
                    // enclosures is reported as "GUID is missing".
                    response.audioTabStagePlaylist?.items?.map { header ->
                        val detailUrl = header.externalId
                            ?: throw IllegalStateException("DetailUrl is missing")
                        val guid = header.guid
                            ?: throw IllegalStateException("GUID is missing")
                        val title = header.title ?: ""
                        // A duration of "95" gives 95. A duration of "1:35" throws
                        // NumberFormatException, which empties the whole list.
                        val duration = header.duration?.let { Integer.parseInt(it) } ?: 0
                        val teaserImage = header.teaserImage
                            ?: throw IllegalStateException("teaserImage is missing")
                        val image = c4_2.T(teaserImage)
                        val mediaUrls = header.enclosures
                            ?: throw IllegalStateException("MediaUrl is missing")
                        val mediaUrl = EnclosureUrls.toMediaUrl(mediaUrls)
                        // Null tracking stays null. Otherwise null entries, and entries that the
                        // mapper turns into null, are left out.
                        val tracking = header.tracking?.mapNotNull { it?.let { ApiTrackingMapper.map(it) } }
                        AudioTabHeader(ExternalId(detailUrl), guid, title, image, mediaUrl, duration, tracking)
                    }
                }.onFailure { throwable ->
                    Logger.getLogger("ApiEpisode")
                        .warning("Failed to map ApiEpisode due to: '${throwable.message}'")
                }.getOrNull() ?: emptyList<AudioTabHeader>()
            }

            21 -> {
                val reaction = input as ApiEmotionalReaction
                runCatching {
                    // The checks run in this order and the first null one names the failure. The
                    // constructor below takes the values in a different order: x, y, percentage,
                    // then the total.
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

            // channel and items are read without null checks and outside any runCatching, so a
            // failure there reaches the caller.
            23 -> {
                val response = input as ApiCommutePlaylistResponse
                // Each item is mapped in its own runCatching. If any step for the second of three
                // items throws, the result holds the other two.
                response.channel.items.mapNotNull { apiItem ->
                    val enclosures = apiItem.enclosures
                    val duration = apiItem.duration
                    // toIntOrNull gives null for a non-numeric duration such as "abc" instead of
                    // failing. The livestream flag is set only when the duration field is absent
                    // and some enclosure has type "audio-livestream".
                    runCatching {
                        AudioItem(
                            apiItem.episodeType,
                            apiItem.author,
                            apiItem.title,
                            apiItem.link,
                            apiItem.pubDate?.let {
                                // pubDate is read to the minute and without a zone, while dcDate
                                // below carries milliseconds and a zone offset.
                                DateParser.parse(it, "yyyy-MM-dd'T'HH:mm")
                            },
                            duration?.toIntOrNull(),
                            EnclosureUrls.toMediaUrl(enclosures),
                            c4_2.T(apiItem.teaserImage),
                            apiItem.dcDate?.let {
                                DateParser.parse(it, "yyyy-MM-dd'T'HH:mm:ss.SSSX")
                            },
                            apiItem.guid,
                            duration == null && enclosures.any { it.type == "audio-livestream" },
                            apiItem.tracking?.mapNotNull { ApiTrackingMapper.map(it) }
                        )
                    }.onFailure { throwable ->
                        Logger.getLogger("ApiAudioItem")
                            .warning("Failed to map ApiAudioItem due to: '${throwable.message}'")
                    }.getOrNull()
                }
            }

            else -> {
                // Kind 28, the clamp target for indices outside 0..27, also lands here. The
                // video-channel branch therefore needs an ApiVideos input.
                val videos = input as ApiVideos
                // A null channels list gives an empty VideoList instead of a failure.
                val channels = videos.channels?.mapNotNull { apiChannel ->
                    runCatching {
                        // A null entry throws inside runCatching, so only that entry is dropped.
                        apiChannel!!
                        val id = apiChannel.sophoraId
                        // If either validator throws, the channel is dropped, because the call
                        // sits inside runCatching.
                        IdValidator.validate(id)
                        val title = apiChannel.externalId
                        ValueValidator.validate(title)
                        val subTitle = apiChannel.title
                        val publicationDate = apiChannel.date?.let {
                            DateParser.parse(it, "yyyy-MM-dd'T'HH:mm:ss.SSSX")
                        }
                        val teaserImage = apiChannel.teaserImage?.let { c4_2.T(it) }
                        val detailsWeb = apiChannel.duration
                        // A channel without streams is dropped, not kept with empty streams.
                        val streams = apiChannel.streams?.let { z3_2.Y(it) }
                            ?: throw IllegalStateException("Streams in TeaserVideo is null")
                        val shareUrl = apiChannel.shareUrl
                        // A null content list becomes empty; a present list keeps every entry.
                        val contents = apiChannel.content?.map {
                            TypedContent(it.value, it.type)
                        } ?: emptyList()
                        // tracking is read without a null check; mapped entries that come out null
                        // are left out.
                        val tracking = apiChannel.tracking.mapNotNull { ApiTrackingMapper.map(it) }
                        val mediaKind = apiChannel.contentType?.let { Conversions.parseKind(it) }
                        // A null id or title throws here, inside runCatching, and drops just this
                        // channel.
                        Channel(
                            id!!,
                            title!!,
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
                // Always returns a VideoList, even when every channel was dropped.
                VideoList(channels)
            }
        }
    }
}
