/*
 * Runs one of several suspend bodies picked by kind, each working on an input value and an extra
 * object fixed at construction. A caller invokes it with a value and a continuation; invoke asks
 * create for a fresh instance bound to that value (or, for some kinds, to this instance's input)
 * and runs its invokeSuspend at once with a successful Unit result. invokeSuspend casts input and
 * extra to the types its kind expects, so a mismatched pair fails with a ClassCastException. Kinds
 * 0 and 27 hand back what they built; the others return Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package app.batch

import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import app.action2.ArticleData
import app.action2.TrackEvent
import app.tracking2.NewsDetailOpened
import checks.ValueValidator
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.j4
import com.google.android.gms.internal.measurement.z3_2
import dates.DateParser
import de.norrazo.functionality.audio.podcasts.data.model.ApiPodcastsResponse
import de.norrazo.functionality.common.data.model.ApiTrackingMapper
import de.norrazo.functionality.data.model.ApiVerticalVideos
import app.checkbox.serial.DisplayList
import kotlin.coroutines.Continuation
import ht.SuspendLambda
import mapping.Conversions
import app.media2.TrackingType
import app.article.ui.ArticleDetailViewModel as RefreshController
import app.resource.ArticleFlag
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagNone
import app.resource.ArticleFlagOther as ArticleFlagRef
import validation.IdValidator
import app.content.model.VerticalVideo
import app.content.model.VerticalVideos
import app.holder4.StateHolder as VerticalVideoCache
import z1.g
import app.main.MainViewModel
import app.main.PushDialogState
import player.state.PauseCommand
import app.galveren.PlaybackEventHandler
import app.playback2.AbstractPlayerViewModel
import app.sync2.PlayerEvents
import app.lanreza.LanreZaPrefs as PreferenceKeyHolder

/**
 * The kinds of the merged suspend lambda that the app constructs (0: the audio tab's podcasts
 * batch, 6: the opened article's news-detail event, 9: the push dialog pauses playback, 10: the player's events go
 * to the app's player, 11: the player screen's station check, 14: the beta
 * popup's start counter, 27: the vertical videos loader), their bodies as
 * MultiStepSuspendLambda.kt holds them; every other kind falls to its else branch, as there.
 */
class MultiStepSuspendLambda(
    @JvmField var input: Any?,
    @JvmField val extra: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Leaves input null; a kind whose create copies input needs it assigned afterwards through the
     * public field.
     */
    constructor(extra: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, extra, completion, kind)

    /**
     * Kinds 10 and 11 copy this instance's input and ignore the passed
     * value. For those kinds, input must be set before create runs. Every other kind binds the
     * passed value as input.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c = completion as Continuation<Any?>
        return when (kind) {
            0 -> MultiStepSuspendLambda(value, extra, c, 0)
            // Kind 6 also carries this instance's input over and ignores the passed value.
            6 -> MultiStepSuspendLambda(input, extra, c, 6)
            9 -> MultiStepSuspendLambda(value, extra, c, 9)
            10 -> MultiStepSuspendLambda(input, extra, c, 10)
            11 -> MultiStepSuspendLambda(input, extra, c, 11)
            14 -> MultiStepSuspendLambda(value, extra, c, 14)
            27 -> MultiStepSuspendLambda(value, extra, c, 27)
            else -> MultiStepSuspendLambda(value, extra, c, 28)
        } as Continuation<Unit>
    }

    /**
     * Each call builds a new instance, so this one keeps no state between calls; the bodies below
     * make no suspending calls, so each finishes before invoke returns.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? = when (kind) {
        0 -> (create(p1, p2) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        9, 10, 11, 14 -> { val c = create(p1, p2); c as MultiStepSuspendLambda; c.invokeSuspend(Result.success(Unit)); Unit }
        27 -> (create(p1, p2) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        else -> { val c = create(p1, p2); c as MultiStepSuspendLambda; c.invokeSuspend(Result.success(Unit)); Unit }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                val response = input as ApiPodcastsResponse
                // Rethrows a failed result before any work is done; from invoke the result is
                // always success.
                result.getOrThrow()
                // The built list is both appended to the batch's items and returned, so the caller
                // and the batch hold the same elements.
                val list = j4.I(response)
                (extra as Batch).items.addAll(list)
                list
            }
            6 -> {
                result.getOrThrow()
                // The callback is read from the State on each run, so whichever function it holds
                // at that moment receives the event.
                val onEvent = (extra as State<*>).value as (Any?) -> Any?
                val w = input as ArticleData
                onEvent(TrackEvent(NewsDetailOpened(w.sophoraId.value, w.externalId.value, w.referrer, w.tracking)))
                Unit
            }
            9 -> {
                val w = input as PushDialogState
                result.getOrThrow()
                // Only a dialog that is to be shown pauses playback; otherwise nothing happens.
                if (w.shouldShow) {
                    (extra as MainViewModel).playerCommands.onEvent(PauseCommand(true))
                }
                Unit
            }
            10 -> {
                result.getOrThrow()
                // A null player view model leaves the sheet content untouched.
                val pvm = input as AbstractPlayerViewModel?
                if (pvm != null) {
                    val ref = pvm.eventHandler.sheetContent
                    val e = extra as PlayerEvents
                    // Retries until the swap succeeds: if another thread changes the value between
                    // the read and compareAndSet, it is read again, and the new handler replaces
                    // whatever is there.
                    while (true) {
                        val old = ref.value
                        if (ref.compareAndSet(old, PlaybackEventHandler(pvm, e))) break
                    }
                }
                Unit
            }
            11 -> {
                result.getOrThrow()
                // With no item, or an item whose station id has text, nothing is called.
                val item = input as DisplayList?
                if (item != null) {
                    val stationId = item.stationId
                    // A null id or one of only whitespace, e.g. "  ", leads to the call on the
                    // FocusManager.
                    if (stationId == null || stationId.isBlank()) {
                        (extra as androidx.compose.ui.focus.FocusManager).g(4, true)
                    }
                }
                Unit
            }
            14 -> {
                val b = input as MutablePreferences
                result.getOrThrow()
                val key = extra as PreferenceKeyHolder
                // A missing key counts as 0, so the first run stores 1; a stored 7 gives min(8, 7)
                // = 7 and stays there.
                val stored = b[key.appStartCountKey] as Int?
                val current = stored ?: 0
                // The counter stops at 7.
                b[key.appStartCountKey] = Math.min(current + 1, 7)
                Unit
            }
            27 -> {
                val videos = input as ApiVerticalVideos
                result.getOrThrow()
                val a2 = videos.title
                val nullableVideos = videos.videos
                // A missing videos list gives an empty list rather than an error.
                val videoList: List<VerticalVideo> = if (nullableVideos != null) {
                    // Each video is built inside runCatching and mapNotNull drops it on any
                    // exception, so an invalid id, an unparsable date or missing streams removes
                    // only that video.
                    nullableVideos.mapNotNull { apiVideo ->
                        runCatching {
                            val a3 = apiVideo.sophoraId
                            IdValidator.validate(a3)
                            val b3 = apiVideo.externalId
                            ValueValidator.validate(b3)
                            val c3 = apiVideo.title
                            val d1 = apiVideo.date

                            val date = d1?.let { DateParser.parse(it, "yyyy-MM-dd'T'HH:mm:ss.SSSX") }

                            val e1 = apiVideo.description
                            val f2 = apiVideo.teaserImage

                            val image = f2?.let { c4_2.T(it) }

                            val g1 = apiVideo.firstFrameImage

                            val image2 = g1?.let { c4_2.T(it) }
                            val k1 = apiVideo.duration
                            val i2 = apiVideo.streams

                            // Streams are required: a null value throws here and the video is
                            // skipped.
                            val streams = i2?.let { z3_2.Y(it) }
                                ?: throw IllegalStateException("Streams in TeaserVideo is null")
                            val h = apiVideo.tracking
                            val trackingTypes = ArrayList<TrackingType>()
                            // Tracking entries that the mapper turns into null are left out; the
                            // rest keep their order.
                            for (element in h) {
                                val tt = ApiTrackingMapper.toTracking(element)
                                if (tt != null) {
                                    trackingTypes.add(tt)
                                }
                            }
                            val j = apiVideo.shareUrl

                            val l2 = apiVideo.contentType
                            // Every video built here starts with this flag false.
                            val f10 = false
                            // Without a content type the video's kind stays null.
                            val k0 = l2?.let { Conversions.parseKind(it) }
                            VerticalVideo(
                                a3,
                                b3,
                                c3,
                                date,
                                image,
                                image2,
                                k1,
                                e1,
                                j,
                                streams,
                                trackingTypes,
                                f10,
                                k0,
                            )
                        }.getOrNull()
                    }
                } else {
                    emptyList()
                }
                // The result is stored as the cache's handler before it is returned, so readers of
                // the cache see the same object that invoke returns.
                val deluxe = VerticalVideos(a2, videoList)
                (extra as VerticalVideoCache).handler = deluxe
                deluxe
            }
            else -> {
                val h = input as ArticleFlag
                result.getOrThrow()
                // ArticleFlagNone and any ArticleFlagRef need nothing; only a linked flag
                // refreshes the article.
                if (h == ArticleFlagNone || h is ArticleFlagRef) {
                    Unit
                } else if (h is ArticleFlagLinked) {
                    (extra as RefreshController).refresher.refresh()
                    Unit
                } else {
                    // Any other ArticleFlag subtype ends here with an exception instead of passing
                    // silently.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
