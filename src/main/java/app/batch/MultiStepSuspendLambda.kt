/*
 * Packs many unrelated coroutine bodies into one two-argument suspend lambda class, where the
 * constructor's kind picks the body and input and extra carry the values that body works on. A
 * caller invokes it with an argument and a continuation. invoke then calls create to build a fresh
 * instance bound to that continuation, and runs that instance's invokeSuspend once with a
 * successful Unit result. create decides per kind whether the new instance takes the invoked
 * argument as its input or keeps the input already captured. invokeSuspend casts input and extra
 * to the types its branch expects and rethrows a failed result. It then runs its body straight
 * through, with no suspension points of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.batch

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.core.MutablePreferences
import app.action2.ArticleData
import app.action2.TopMediumClick
import app.action2.TrackEvent
import androidx.glance.session.SessionWorker
import androidx.lifecycle.r_2
import app.article.ui.ArticleDetailViewModel
import app.audioprogress.AudioProgressItem
import app.audioprogress.ContentType
import app.audioprogress.PlaybackProgress
import checks.ValueValidator
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.j4
import com.google.android.gms.internal.measurement.z3_2
import dates.DateParser
import de.norrazo.functionality.audio.podcasts.data.model.ApiPodcastsResponse
import de.norrazo.functionality.common.data.model.ApiTrackingMapper
import app.media2.TopMedium
import de.norrazo.functionality.data.model.ApiVerticalVideos
import app.debug.DebugEnvironmentConfig
import app.flow2.Description
import app.flow2.Failure
import app.checkbox.serial.DisplayList
import app.feed.ui.DataViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import ht.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.main.MainViewModel
import app.main.PushDialogState
import mapping.Conversions
import app.media2.ImageAspectRatio
import app.media2.ImageSize16x9
import app.media2.ImageSize1x1
import app.media2.TrackingType
import app.content.actions.NavigationViewModel
import app.content.actions.OpenMediaDirectly
import app.content.actions.PushSubscriptionData
import network.api.DebugHostSelectionInterceptor
import app.galveren.PlaybackEventHandler
import app.playback2.AbstractPlayerViewModel
import player.state.PauseCommand
import app.sync2.PlayerEvents
import app.lanreza.LanreZaPrefs as PreferenceKeyHolder
import app.weltero.PushSettings
import app.article.ui.ArticleDetailViewModel as RefreshController
import app.region.RegionData
import app.region.RegionInfo
import app.region.RegionsViewModel
import app.resource.ArticleFlag
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagNone
import app.resource.ArticleFlagOther as ArticleFlagRef
import app.feed.FeedCategory as HomeTab
import app.teaser4.TeaserBadgeHandler
import tracking.ForMeTabOpened
import app.tracking2.NewsDetailOpened
import app.tracking2.PushChannelToggled
import validation.IdValidator
import app.content.model.VerticalVideo
import app.content.model.VerticalVideos
import app.holder4.StateHolder as VerticalVideoCache
import app.teaser.ErrorState
import app.teaser.LoadingState
import app.teaser.SuccessState
import app.teaser.VideoPlayerViewModel
import app.anim.ScaleAnimation
import zoom.ScaleFlingLambda
import f1.i
import androidx.lifecycle.z
import b5.a
import b6.a_3
import b6.L
import j3.a
import j3.A

/**
 * Several suspend lambda bodies in one class; [kind] selects the body that runs.
 */
class MultiStepSuspendLambda(
    @JvmField var input: Any?,
    @JvmField val extra: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Leaves input null. Kinds whose create branch takes the passed value still get a real input.
     * Kinds that copy input forward, such as 5 or 10, carry this null into the new instance.
     */
    constructor(extra: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, extra, completion, kind)

    /**
     * Builds the instance that actually runs, always with the same kind and extra and the given
     * completion. Kinds 5, 6, 7, 10, 11, 16, 17, 20 and 26 ignore value and reuse this instance's
     * input. Every other kind stores value as the new input. For example, kind 0 called with a
     * response R gets a new instance whose input is R. Kind 5 called with anything keeps the
     * PagerState it was built with.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // This unchecked cast is one of the casts the file-level Suppress annotation silences. The
        // cast itself is not verified at run time.
        val c = completion as Continuation<Any?>
        return when (kind) {
            0 -> MultiStepSuspendLambda(value, extra, c, 0)
            1 -> MultiStepSuspendLambda(value, extra, c, 1)
            2 -> MultiStepSuspendLambda(value, extra, c, 2)
            3 -> MultiStepSuspendLambda(value, extra, c, 3)
            4 -> MultiStepSuspendLambda(value, extra, c, 4)
            5 -> MultiStepSuspendLambda(input, extra, c, 5)
            6 -> MultiStepSuspendLambda(input, extra, c, 6)
            7 -> MultiStepSuspendLambda(input, extra, c, 7)
            8 -> MultiStepSuspendLambda(value, extra, c, 8)
            9 -> MultiStepSuspendLambda(value, extra, c, 9)
            10 -> MultiStepSuspendLambda(input, extra, c, 10)
            11 -> MultiStepSuspendLambda(input, extra, c, 11)
            12 -> MultiStepSuspendLambda(value, extra, c, 12)
            13 -> MultiStepSuspendLambda(value, extra, c, 13)
            14 -> MultiStepSuspendLambda(value, extra, c, 14)
            15 -> MultiStepSuspendLambda(value, extra, c, 15)
            16 -> MultiStepSuspendLambda(input, extra, c, 16)
            17 -> MultiStepSuspendLambda(input, extra, c, 17)
            18 -> MultiStepSuspendLambda(value, extra, c, 18)
            19 -> MultiStepSuspendLambda(value, extra, c, 19)
            20 -> MultiStepSuspendLambda(input, extra, c, 20)
            21 -> MultiStepSuspendLambda(value, extra, c, 21)
            22 -> MultiStepSuspendLambda(value, extra, c, 22)
            23 -> MultiStepSuspendLambda(value, extra, c, 23)
            24 -> MultiStepSuspendLambda(value, extra, c, 24)
            25 -> MultiStepSuspendLambda(value, extra, c, 25)
            26 -> MultiStepSuspendLambda(input, extra, c, 26)
            27 -> MultiStepSuspendLambda(value, extra, c, 27)
            else -> MultiStepSuspendLambda(value, extra, c, 28)
        } as Continuation<Unit>
    }

    /**
     * Never reuses this instance. Each call goes through create, so one lambda object can be
     * invoked repeatedly with independent state. Kinds written as single-expression branches
     * return whatever invokeSuspend produced. For example, kind 0 returns the added list, kind 3 a
     * Boolean and kind 2 a UI state. Block branches drop that value and return Unit.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? = when (kind) {
        0 -> (create(p1, p2) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        1 -> { val c = create(p1, p2); c as MultiStepSuspendLambda; c.invokeSuspend(Result.success(Unit)); Unit }
        2 -> (create(p1, p2) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        3 -> (create(p1, p2) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        4 -> (create(p1, p2) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        5, 6, 7 -> { val c = create(p1, p2); c as MultiStepSuspendLambda; c.invokeSuspend(Result.success(Unit)); Unit }
        8 -> (create(p1, p2) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        9, 10, 11 -> { val c = create(p1, p2); c as MultiStepSuspendLambda; c.invokeSuspend(Result.success(Unit)); Unit }
        12, 13, 14, 15, 16, 17 -> { val c = create(p1, p2); c as MultiStepSuspendLambda; c.invokeSuspend(Result.success(Unit)); Unit }
        18 -> (create(p1, p2) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        19, 20 -> { val c = create(p1, p2); c as MultiStepSuspendLambda; c.invokeSuspend(Result.success(Unit)); Unit }
        21 -> (create(p1, p2) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        22, 26 -> { val c = create(p1, p2); c as MultiStepSuspendLambda; c.invokeSuspend(Result.success(Unit)); Unit }
        23 -> {
            (create(p1, p2) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        24 -> (create(p1, p2) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        25 -> (create(p1, p2) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        27 -> (create(p1, p2) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
        else -> { val c = create(p1, p2); c as MultiStepSuspendLambda; c.invokeSuspend(Result.success(Unit)); Unit }
    }

    /**
     * Every branch calls result.getOrThrow() before its real work, so a failed result is rethrown
     * as that exception. Some branches cast input first, so a wrong input type surfaces as a
     * ClassCastException before the result is even checked. Because no branch suspends, the
     * returned value is the body's final result, not a suspension marker.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                val response = input as ApiPodcastsResponse
                result.getOrThrow()
                // The list returned here is appended to extra's items and is also the return
                // value. The caller and the batch therefore receive the same elements.
                val list = j4.I(response)
                (extra as Batch).items.addAll(list)
                list
            }
            1 -> {
                result.getOrThrow()
                val scope = input as CoroutineScope
                val observer = extra as r_2
                // The cast below assumes the owner is a LifecycleRegistry. Any other Lifecycle
                // implementation throws ClassCastException before the state check.
                val owner = observer.z
                // At or past INITIALIZED, observer is passed to owner.addObserver. Below it, the whole scope
                // is cancelled instead, which ends every coroutine in it.
                if ((owner as androidx.lifecycle.LifecycleRegistry).currentState.compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
                    owner.addObserver(observer)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                Unit
            }
            2 -> {
                // Maps the article flag to a UI state. ArticleFlagNone gives LoadingState,
                // ArticleFlagRef gives an ErrorState carrying its error, and ArticleFlagLinked
                // gives a SuccessState with a start position.
                val state = input as ArticleFlag
                result.getOrThrow()
                if (state == ArticleFlagNone) {
                    LoadingState.INSTANCE
                } else if (state is ArticleFlagRef) {
                    ErrorState(state.error)
                } else {
                    if (state is ArticleFlagLinked) {
                        val items = (state.data as VerticalVideos).videos
                        val vm = extra as VideoPlayerViewModel
                        // A linear scan keeps the first video whose externalId equals the route's.
                        // For example, ids [a, b, c] with route b give index 1, and route d finds
                        // nothing and starts at 0.
                        var index = -1
                        for (videoIdx in items.indices) {
                            val video = items[videoIdx]
                            if (video.externalId == vm.route.externalId) {
                                index = videoIdx
                                break
                            }
                        }
                        val initialPosition = if (index >= 0) index else 0
                        SuccessState(initialPosition, items)
                    } else {
                        // Any ArticleFlag subtype other than the three handled ones ends here with
                        // NoWhenBranchMatchedException.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            3 -> {
                result.getOrThrow()
                val f = input as b5.f1_2
                // Returns true only when input is a b5.d_2 whose a is not greater than extra's a.
                // Input a = 3 against 5 gives true, 5 against 5 gives true, and 6 gives false. Any
                // other input type gives false.
                f is b5.d_2 && f.a <= (extra as b5.d_2).a
            }
            4 -> {
                result.getOrThrow()
                val m = input as b6.m_2
                val s = (extra as SessionWorker).L
                // The branch result is whatever input's a_3 holds under extra's L.
                m.a_3[s]
            }
            5 -> {
                result.getOrThrow()
                val y = input as PagerState
                // Both conditions are required: the pager must be on page 0, and the first HomeTab
                // entry must be ForMe. Reordering the HomeTab enum so another tab comes first
                // stops the event entirely, even on page 0.
                if (y.currentPage == 0 && HomeTab.entries[0] == HomeTab.ForMe) {
                    val x = extra as DataViewModel
                    x.actions.post(ForMeTabOpened)
                }
                Unit
            }
            6 -> {
                result.getOrThrow()
                // The callback is read from the MutableState when the body runs, not when the
                // lambda is created. A callback swapped in between is the one that receives the
                // event.
                val onEvent = (extra as MutableState<*>).value as (Any?) -> Any?
                val w = input as ArticleData
                // The ids are unwrapped with value, so the tracking event holds the plain id
                // values rather than their wrapper types.
                onEvent(TrackEvent(NewsDetailOpened(w.sophoraId.value, w.externalId.value, w.referrer, w.tracking)))
                Unit
            }
            7 -> {
                result.getOrThrow()
                val topMedium = (input as TopMediumClick).topMedium
                // Only audio top media are saved. Any other TopMedium kind falls through to Unit
                // without touching the view model.
                if (topMedium is TopMedium.Audio) {
                    val audio = topMedium
                    val title = audio.title
                    val teaser = audio.teaserImage
                    val imageUrl = if (teaser != null) {
                        // Among 16x9 keys the one with the largest ordinal wins. If big is absent
                        // and the keys present have ordinals 1 and 3, the URL under the ordinal-3
                        // key is used. If there is no teaser image or no 16x9 key, imageUrl
                        // becomes the empty string.
                        val map = teaser.imageVariants
                        // Falls back to the 16x9 variant with the highest order when "big" is missing.
                        val url = map[ImageSize16x9.big]
                            ?: map.keys.filterIsInstance<ImageSize16x9>().maxByOrNull { ratio ->
                                when (val aspectRatio: ImageAspectRatio = ratio) {
                                    is ImageSize16x9 -> aspectRatio.ordinal
                                    is ImageSize1x1 -> aspectRatio.ordinal
                                    else -> error("Unknown aspect ratio")
                                }
                            }?.let { map[it] }
                        url as String? ?: ""
                    } else {
                        ""
                    }
                    // A missing program image is stored as an empty string rather than null.
                    val programImageUrl = audio.programImageUrl ?: ""
                    val audioUrl = audio.audioUrl
                    // The title fills both of the first two fields. The progress starts at
                    // PlaybackProgress(0, 0), so the saved entry always begins unplayed.
                    val item = AudioProgressItem(
                        title,
                        title,
                        imageUrl,
                        programImageUrl,
                        audioUrl,
                        PlaybackProgress(0, 0),
                        ContentType.NEWS,
                        audio.tracking
                    )
                    (extra as ArticleDetailViewModel).audioProgress.save(item)
                }
                Unit
            }
            8 -> {
                result.getOrThrow()
                (input as Failure).key() == (extra as Description).key()
            }
            9 -> {
                val w = input as PushDialogState
                result.getOrThrow()
                // The pause command is sent only when the dialog state says it should show.
                // Otherwise the player is left alone.
                if (w.shouldShow) {
                    (extra as MainViewModel).playerCommands.onEvent(PauseCommand(true))
                }
                Unit
            }
            10 -> {
                result.getOrThrow()
                // A null view model or a null handler reference makes this branch do nothing and
                // return Unit.
                val pvm = input as AbstractPlayerViewModel?
                if (pvm != null) {
                    val ref = pvm.session.handler
                    if (ref != null) {
                        val e = extra as PlayerEvents
                        // Replaces the handler with a fresh PlaybackEventHandler whatever the old
                        // value was. The compare-and-set loop only retries when another thread
                        // changed the reference between the read and the set. Each attempt builds
                        // a new handler object.
                        while (true) {
                            val old = ref.value
                            if (ref.compareAndSet(old, PlaybackEventHandler(pvm, e))) break
                        }
                    }
                }
                Unit
            }
            11 -> {
                result.getOrThrow()
                val item = input as DisplayList?
                if (item != null) {
                    val stationId = item.stationId
                    // Only a present item whose stationId is null, empty or whitespace reaches the
                    // focus manager call. A null item or a station id with visible text does
                    // nothing.
                    if (stationId == null || stationId.isBlank()) {
                        (extra as androidx.compose.ui.focus.FocusManager).g(4, true)
                    }
                }
                Unit
            }
            12 -> {
                result.getOrThrow()
                val b = input as MutablePreferences
                (extra as (Any?) -> Any?)(b)
                Unit
            }
            13 -> {
                val b = input as DebugEnvironmentConfig
                result.getOrThrow()
                val e = extra as DebugHostSelectionInterceptor
                // Copies the three debug settings onto the interceptor one field at a time. All
                // three come from the same DebugEnvironmentConfig.
                e.baseUrl = b.url
                e.username = b.username
                e.password = b.password
                Unit
            }
            14 -> {
                val b = input as MutablePreferences
                result.getOrThrow()
                val key = extra as PreferenceKeyHolder
                // A missing key reads as null and is treated as 0. For example, absent becomes 1,
                // 6 becomes 7, and 7 stays 7.
                val stored = b[key.appStartCountKey] as Int?
                val current = stored ?: 0
                // The counter stops at 7.
                b[key.appStartCountKey] = Math.min(current + 1, 7)
                Unit
            }
            15 -> {
                val b = input as MutablePreferences
                result.getOrThrow()
                val f = extra as PushSettings
                // Writes true unconditionally. The branch never reads the previous value.
                b[f.enabledKey] = true
                Unit
            }
            16 -> {
                result.getOrThrow()
                val navState = input as PagerState
                // The current page reaches the int state only while no scroll is in progress.
                // Intermediate pages passed during a swipe are not recorded.
                if (!navState.isScrollInProgress) {
                    (extra as MutableIntState).i(navState.currentPage)
                }
                Unit
            }
            17 -> {
                result.getOrThrow()
                val h8 = input as a1.h8_2
                val l2 = extra as (Any?) -> Any?
                h8.b = i9.k_2(25, l2, h8)
                Unit
            }
            18 -> {
                result.getOrThrow()
                val s = input as v5.s_2
                val v = s.d(5) as androidx.glance.appwidget.protobuf.v_2
                if (v.z != s) {
                    v.c()
                    androidx.glance.appwidget.protobuf.v_2.f(v.A, s)
                }

                val v0 = extra as r5.v0_2
                val v1 = v as v5.r_2
                val sz = (v1.A as v5.s_2).s()
                v1.c()
                v5.s_2.p(v1.A as v5.s_2, sz)
                v1.c()
                v5.s_2.o(v1.A as v5.s_2)
                var idx = 0
                // Iterates a list copy of the map's entries, in that copy's order. Values go
                // through Number.toInt, so a fractional number is truncated before the contains
                // check. Entries whose value fails that check add nothing.
                val entries = v0.b.entries.toList()
                while (idx < entries.size) {
                    val key = entries[idx].key as v5.w_2
                    val value = (entries[idx].value as Number).toInt()
                    if (v0.e.contains(value)) {
                        val v3 = v5.u_2.r()
                        v3.c()
                        v5.u_2.n(v3.A as v5.u_2, key)
                        v3.c()
                        v5.u_2.o(v3.A as v5.u_2, value)
                        v1.c()
                        v5.s_2.n(v1.A as v5.s_2, v3.a() as v5.u_2)
                    }
                    idx++
                }
                // The branch returns what this final call on the built object produces, after all
                // matching entries have been added.
                v1.a()
            }
            19 -> {
                val a = input as PushSubscriptionData
                result.getOrThrow()
                val f0 = extra as NavigationViewModel
                val h = f0.tracker
                val r1 = f0.pushSubscription
                // The first subscription seen is only stored, with no tracking events.
                if (r1 == null) {
                    f0.pushSubscription = a
                } else if (r1 != a) {
                    val r2 = f0.pushSubscription
                    if (r2 == null || r2.premiumPush != a.premiumPush) {
                        h.track(PushChannelToggled(a.premiumPush, "Premium-Push"))
                    }
                    val r4 = f0.pushSubscription
                    if (r4 == null || r4.breakingNews != a.breakingNews) {
                        h.track(PushChannelToggled(a.breakingNews, "Eilmeldungen"))
                    }
                    val r6 = f0.pushSubscription
                    if (r6 == null || r6.recommendations != a.recommendations) {
                        h.track(PushChannelToggled(a.recommendations, "Empfehlungen"))
                    }
                    f0.pushSubscription = a
                }
                Unit
            }
            20 -> {
                result.getOrThrow()
                val k = input as NavigationViewModel
                val a = extra as OpenMediaDirectly
                // Forwards the media id, source and title unchanged to TeaserBadgeHandler.handle
                // with the view model's badge handler.
                TeaserBadgeHandler.handle(k.badgeHandler, a.mediaId, a.source, a.title)
                Unit
            }
            21 -> {
                result.getOrThrow()
                val i = (input as CoroutineScope).coroutineContext
                // The function in extra runs on the current thread, and its return value becomes
                // this branch's result.
                val a = extra as () -> Any?
                try {
                    // Lets the parent's cancellation interrupt the current thread while the block runs.
                    val threadState = sw.u1_2()
                    threadState.E = sw.a0_2.t(sw.a0_2.q(i), true, threadState)
                    val updater = sw.u1_2.F
                    while (true) {
                        // A state of 2 or 3 falls through to run the block, and 0 proceeds only
                        // after the compare-and-set succeeds. Any other nonzero state ends in an
                        // exception without running the block.
                        val state = updater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                sw.u1_2.n(state)
                                throw NullPointerException()
                            }
                        } else if (!updater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            return a()
                        } finally {
                            // The finally block runs whether the block returns or throws.
                            threadState.m()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interruption is rethrown as a CancellationException with the
                    // InterruptedException as its cause, so callers see a cancellation rather than
                    // a thread interrupt.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
            22 -> {
                val y = input as CoroutineScope
                result.getOrThrow()
                val o = extra as ScaleAnimation
                val g1 = o.velocityTracker
                // Velocity is computed with Float.MAX_VALUE for both limits passed to c4_2.k.
                val o2 = g1.computeVelocity(c4_2.k(Float.MAX_VALUE, Float.MAX_VALUE))
                // Each of the two velocity components is checked separately. Either one, both or
                // neither may start a fling coroutine in the scope, and a zero component launches
                // nothing for that direction.
                if (r3.q_2.b(o2) != 0.0f) {
                    y.launch(block = ScaleFlingLambda(o, o2, null, 2) as suspend CoroutineScope.() -> Unit)
                }
                if (r3.q_2.c(o2) != 0.0f) {
                    y.launch(block = ScaleFlingLambda(o, o2, null, 3) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            23 -> {
                result.getOrThrow()
                throw NullPointerException()
            }
            24 -> {
                val list = input as List<Int>
                result.getOrThrow()
                val e1 = (extra as RegionsViewModel).regions
                // The capacity hint is the region count when the regions are a Collection, and 10
                // otherwise.
                val list1 = ArrayList<RegionInfo>(
                    if (e1 is Collection<*>) e1.size else 10
                )
                val iterator = e1.iterator()
                while (iterator.hasNext()) {
                    // Output order follows the view model's regions, each flagged by whether its
                    // id appears in the input list. For example, regions [1, 2, 3] with input [2]
                    // give (1, false), (2, true), (3, false). The contains check scans the list,
                    // so work grows with both sizes.
                    val regionId = iterator.next().toInt()
                    list1.add(RegionInfo(regionId, list.contains(regionId)))
                }
                RegionData(list1)
            }
            25 -> {
                result.getOrThrow()
                val y = input as CoroutineScope
                val g = extra as v0.g_2
                // Takes the previous job out of the slot, leaving it null. The new coroutine
                // receives that job, which may be null.
                val coroutine = g.b.getAndSet(null) as kotlinx.coroutines.Job?
                val b2 = g.b
                val r0 = y.launch(block = ss.p_2(coroutine, g, null, 12) as suspend CoroutineScope.() -> Unit)
                // Stores the new job only while no other job is set; retries if the slot was cleared meanwhile.
                var stored = false
                while (true) {
                    if (b2.compareAndSet(null, r0)) {
                        stored = true
                    } else if (b2.get() == null) {
                        continue
                    }
                    break
                }
                // Returns true when the new job was stored. It returns false when another job
                // already occupied the slot, and the launched coroutine keeps running in that
                // case.
                stored
            }
            26 -> {
                result.getOrThrow()
                val z0 = input as MutableState<TextFieldValue>
                val s = z0.value.a.A
                val s1 = extra as String
                // The value is replaced only when its text differs from extra. An equal string
                // leaves the existing TextFieldValue, including its selection, untouched.
                if (s != s1) {
                    // The new value is built from the string and a range whose two ends are both
                    // the string's length.
                    z0.value = j3.v_2(
                        s1,
                        e3.r_2.b(s1.length, s1.length),
                        null
                    )
                }
                Unit
            }
            27 -> {
                val videos = input as ApiVerticalVideos
                result.getOrThrow()
                val a2 = videos.title
                val nullableVideos = videos.videos
                val videoList: List<VerticalVideo> = if (nullableVideos != null) {
                    // Maps each API video inside runCatching and drops it on any exception, so one
                    // bad entry never fails the whole list. For example, three videos of which one
                    // lacks streams give a list of two.
                    nullableVideos.mapNotNull { apiVideo ->
                        runCatching {
                            val a3 = apiVideo.sophoraId
                            // Both validators run before the object is built. A thrown validation
                            // error removes just this video.
                            IdValidator.validate(a3)
                            val b3 = apiVideo.externalId
                            ValueValidator.validate(b3)
                            val c3 = apiVideo.title
                            val d1 = apiVideo.date

                            // A null date stays null. A date that does not match the pattern
                            // throws and drops the video.
                            val date = d1?.let { DateParser.parse(it, "yyyy-MM-dd'T'HH:mm:ss.SSSX") }

                            val e1 = apiVideo.description
                            val f2 = apiVideo.teaserImage

                            val image = f2?.let { c4_2.T(it) }

                            val g1 = apiVideo.firstFrameImage

                            val image2 = g1?.let { c4_2.T(it) }
                            val k1 = apiVideo.duration
                            val i2 = apiVideo.streams

                            val streams = i2?.let { z3_2.Y(it) }
                                ?: throw IllegalStateException("Streams in TeaserVideo is null")
                            val h = apiVideo.tracking
                            val trackingTypes = ArrayList<TrackingType>()
                            // Tracking entries that the mapper turns into null are skipped rather
                            // than kept.
                            for (element in h) {
                                val tt = ApiTrackingMapper.toTracking(element)
                                if (tt != null) {
                                    trackingTypes.add(tt)
                                }
                            }
                            val j = apiVideo.shareUrl

                            val l2 = apiVideo.contentType
                            val f10 = false
                            // A null content type stays null instead of being parsed.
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
                    // A response with a null video list yields an empty list, and the title is
                    // still kept.
                    emptyList()
                }
                val deluxe = VerticalVideos(a2, videoList)
                (extra as VerticalVideoCache).handler = deluxe
                deluxe
            }
            else -> {
                val h = input as ArticleFlag
                result.getOrThrow()
                // ArticleFlagNone and ArticleFlagRef return Unit without refreshing. Only
                // ArticleFlagLinked triggers a refresh, and any other subtype throws
                // NoWhenBranchMatchedException.
                if (h == ArticleFlagNone || h is ArticleFlagRef) {
                    Unit
                } else if (h is ArticleFlagLinked) {
                    (extra as RefreshController).refresher.refresh()
                    Unit
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
