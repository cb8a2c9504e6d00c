/*
 * Runs one small callback chosen by id, from 0 to 23, and runs the bring-into-view branch for any
 * other id. Each branch casts the captured values first, second and third to the types it expects,
 * so an id paired with the wrong captures fails at its first cast with ClassCastException. The
 * branches launch sheet, scroll and pager tasks on a coroutine scope, drive player controls, build
 * list, paging and layout objects, format relative-time text and compute progress. Others update a
 * packed atomic counter or trim bring-into-view requests.
 */
package app.ui

import actions.SelectAction
import actions.TeaserAction
import actions.TeaserHandler
import android.util.Log
import androidx.room.BaseRoomConnectionManager
import app.audioprogress.AudioProgressItem
import app.sync2.PlayerEvents
import app.entities.BadgeConstants
import gallery.ArticleBlock
import gallery.BoxBlock
import bounds.RangeMath
import collections.ListUtils
import com.google.android.gms.internal.measurement.j4
import content.ComposeParams
import app.lambda.PagerState
import coroutines.ChannelResults
import coroutines.CoroutineScope2
import counters.CounterBlock
import counters.PackedCounter
import app.time.LocalTimeValue
import app.action2.ArticleDetailRefreshAction
import diagnostics.Preconditions
import entries.Entry
import entries.EntryList
import errors.Failures
import app.push.DispatchingAction
import app.feed.ui.SuspendTask
import focus.BringIntoViewResponder
import functions.ComposeContent
import geometry.Bounds
import holders.Holder
import home.HomeRefreshAction
import items.ItemSource
import kotlin.jvm.internal.Ref
import lists.ListBuilders
import app.events2.OpenMediaDirectly
import app.news2.NewsPagingSource
import app.news2.NewsQuery
import app.news2.RegionConfig
import nodes.Coordinates
import app.home.PagerCoroutine
import paging.RangeItems
import app.home2.PlayItem
import playback.PlaybackAction
import app.playback2.BasePlayerView
import app.playback2.LayoutState
import ranges.IndexBounds
import ranges.LongBounds
import runnables.MergedRunnable
import scroll.ColumnScope
import scroll.ScrollItem
import scroll.ScrollLayoutResult
import scroll.ScrollState
import scrolling.AnimationTarget
import scrolling.BringIntoViewNode
import scrolling.Request
import scrolling.ScrollConfig
import select.DisplayNode
import app.checkbox.serial.DisplayNodeSelect
import app.checkbox.serial.DisplayNodeTeaser
import app.checkbox.serial.EventType
import ui.slider.ExpansionController
import state.ItemLayout
import state.ListAnchor
import androidx.compose.runtime.MutableState
import state.ScopeState
import androidx.compose.runtime.State
import strings.StringPadding
import text.Strings
import time.DurationFactory
import time.DurationOps
import time.DurationUnit
import time.Timespan
import tracking.ListRequest
import tracking.ListSource
import tracking.TrackerHolder
import units.Density
import units.SizeCompare
import util.Helpers
import video.VideoAction

/**
 * first, second and third hold the captures of the selected branch and are typed Any? so one class
 * can serve every id; id is checked on each invoke.
 */
class MultiLambda2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val id: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (id) {
            // Runs the holder's confirm check with SheetValue.Expanded. Only when it passes is a
            // SheetCollapseTask for target handed to ChannelResults.launch with scope. The branch
            // returns true either way.
            0 -> {
                val holder = first as SheetStateHolder
                val scope = third as CoroutineScope2
                val target = second as SheetStateHolder
                if (holder.anchors.confirm.invoke(SheetValue.Expanded) as Boolean) {
                    ChannelResults.launch(scope, null, null, SheetCollapseTask(target, null, 6), 3)
                }
                return true
            }
            // Passes the three captures unchanged to DriverWrapper.a and returns its result.
            1 -> {
                return BaseRoomConnectionManager.DriverWrapper.a(
                    first as BaseRoomConnectionManager,
                    second as BaseRoomConnectionManager.DriverWrapper,
                    third as String
                )
            }
            // The flag is cleared only when shouldScroll reports true, together with launching the
            // SuspendTask; otherwise both are left as they are.
            2 -> {
                val scrollState = first as ListScrollState
                val scope = third as CoroutineScope2
                val flag = second as MutableState<Boolean>
                if (scrollState.shouldScroll()) {
                    ChannelResults.launch(scope, null, null, SuspendTask(scrollState, null, 1), 3)
                    flag.value = false
                }
                return Unit
            }
            // While fullscreen, a call only leaves fullscreen. When not fullscreen, a call stops
            // playback and sends ArticleDetailRefreshAction. A null player in playerRef skips the
            // player calls but not the state change or the action.
            3 -> {
                val playerRef = first as Ref.ObjectRef<*>
                val onAction = second as (Any?) -> Any?
                val fullscreen = third as MutableState<Boolean>
                if (fullscreen.value as Boolean) {
                    fullscreen.value = false
                    (playerRef.element as BasePlayerView?)?.setFullscreen(false)
                } else {
                    (playerRef.element as BasePlayerView?)?.stopPlayback()
                    onAction.invoke(ArticleDetailRefreshAction)
                }
                return Unit
            }
            // Wraps the layout's visible index range and the current scroll item in RangeItems and
            // returns them in a ScrollLayoutResult.
            4 -> {
                val itemState = first as ScopeState
                val scrollState = second as ScrollState
                val scope = third as ColumnScope
                val value = itemState.value as ScrollItem
                val items = RangeItems(scrollState.layout.visibleRange.value as IndexBounds, value)
                return ScrollLayoutResult(scrollState, value, scope, items)
            }
            // Sends HomeRefreshAction to the callback before launching PagerCoroutine on the pager
            // state.
            5 -> {
                val onAction = first as (Any?) -> Any?
                val scope = third as CoroutineScope2
                val pagerState = second as PagerState
                onAction.invoke(HomeRefreshAction)
                ChannelResults.launch(scope, null, null, PagerCoroutine(pagerState, null, 0), 3)
                return Unit
            }
            // Builds an EntryList from the entries collected up to the current position, followed
            // by the source's items that come after the last collected key.
            6 -> {
                val anchor = first as ListAnchor?
                val layout = second as ItemLayout
                val source = third as ItemSource
                if (anchor != null) {
                    // Moving by the difference puts current on the anchor's index. For example,
                    // indexOf 7 with current 3 gives moveBy(4).
                    layout.moveBy(layout.indexOf(anchor) - layout.current)
                }
                val current = layout.current
                var key: Int? = null
                val entries: List<*> = Helpers.collectEntries(layout, null, current, null)
                val last = ListUtils.lastOrNull(entries) as Entry?
                if (last != null) {
                    key = last.key
                }
                // With no collected entries, key stays null, itemsFor(null) is used and the tail
                // is kept unmodified.
                var tail: List<*> = source.itemsFor(key)
                if (key != null && !tail.isEmpty()) {
                    // replace the first entry by one that carries the key of the last collected entry
                    val head = ListUtils.first(tail) as Entry
                    val rest = ListUtils.drop(1, tail)
                    tail = ListUtils.plus(ListBuilders.listOfOne(Entry(head.index, null, key)), rest)
                }
                return EntryList(ListUtils.plus(entries, tail))
            }
            // Passes the first string to the callback when it is non-null; otherwise it passes the
            // third, which may itself be null.
            7 -> {
                val element2 = first as String?
                val element3 = second as (Any?) -> Any?
                val element4 = third as String?
                if (element2 != null) {
                    element3.invoke(element2)
                } else {
                    element3.invoke(element4)
                }
                return Unit
            }
            8 -> {
                val element2 = first as MutableState<*>
                val element3 = second as MutableState<*>
                // The count provider may return any Number; toInt truncates it, so 3.7 becomes 3.
                val countProvider = third as () -> Any?
                return ComposeParams(
                    element2.value as ComposeContent?,
                    element3.value as ((Any?) -> Any?)?,
                    (countProvider.invoke() as Number).toInt()
                )
            }
            // Returns the requested rectangle shifted by the negated destination offset for the
            // viewport, or null when localRect yields no rectangle.
            9 -> {
                val responder = first as BringIntoViewResponder
                val rect = BringIntoViewResponder.localRect(responder, second as Coordinates, third as DispatchingAction)
                val result: Bounds?
                if (rect != null) {
                    val node = responder.viewNode
                    // A packed viewport size of 0L is passed to Preconditions.illegalState with
                    // the message below, before any destination is computed.
                    if (SizeCompare.equal(node.viewportSize, 0L)) {
                        Preconditions.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flipping both sign bits negates the packed offset
                    result = rect.translate(
                        node.computeDestination(rect, node.viewportSize, 0L) xor 0x8000000080000000UL.toLong()
                    )
                } else {
                    result = null
                }
                return result
            }
            // Logs before and after acquiring the player's jsLock on the calling thread, so the
            // MergedRunnable with the script and label is posted to the player's handler only
            // after acquire returns. This branch does not release the lock.
            10 -> {
                val label = first as String
                val player = second as BasePlayerView
                val script = third as String
                val threadId = Thread.currentThread().id
                val threadName = Thread.currentThread().name
                val acquireMessage = Strings.join(
                    StringBuilder("aquire js lock (").append(label).append(") for ").append(threadId),
                    ": ",
                    threadName
                )
                Log.v("[MYAPP]" + "[APlayer]", acquireMessage)
                player.jsLock.acquire()
                val acquiredMessage = "js lock aquired (" + label + ") for " + Thread.currentThread().id
                Log.v("[MYAPP]" + "[APlayer]", acquiredMessage)
                player.handler.post(MergedRunnable(player, script, label, 7))
                val injectedMessage = "js injection performed (" + label + ") for " + Thread.currentThread().id
                Log.v("[MYAPP]" + "[APlayer]", injectedMessage)
                return Unit
            }
            // When the state reads true, PlaybackAction is sent; otherwise a PlayItem for the
            // audio item is sent.
            11 -> {
                val element2 = first as (Any?) -> Any?
                val element3 = second as AudioProgressItem
                if ((third as State<*>).value as Boolean) {
                    element2.invoke(PlaybackAction)
                } else {
                    element2.invoke(PlayItem(element3))
                }
                return Unit
            }
            // After CounterBlock.enter, a compare-and-set retry loop decrements the packed counter
            // only when its tag matches the captured value.
            12 -> {
                val element = first as CounterBlock
                val element2 = second as Holder
                val element3 = third as Ref.IntRef
                element.enter()
                val element4 = element2.counter as PackedCounter
                val element6: Int = element3.element
                var element5: Int
                // decrement only while the value packed in bits 27..30 still matches
                do {
                    // Example: 402653189, which is (3 shl 27) or 5, has tag 3. With element6 equal
                    // to 3 it becomes 402653188; with any other element6 the same value is written
                    // back. The loop repeats only when the counter changed between get and
                    // compareAndSet.
                    element5 = element4.get()
                } while (!element4.compareAndSet(
                        element5,
                        if (((element5 ushr 27) and 0xF) == element6) element5 - 1 else element5
                    )
                )
                return Unit
            }
            // Logs the layout state at error level and returns a new ExpansionController built
            // from the density, the layout state, LayoutState.COLLAPSED and the callback.
            13 -> {
                val element2 = first as LayoutState
                val element3 = second as Density
                val element4 = third as (Any?) -> Any?
                Log.e("[MYAPP]" + "sheetState", "recreate $element2", null)
                return ExpansionController(element3, element2, LayoutState.COLLAPSED, element4)
            }
            // Toggles playback: when the state reads false, the item held in element4 is played;
            // otherwise playback is paused.
            14 -> {
                val element2 = first as PlayerEvents
                val element3 = second as State<*>
                val element4 = third as MutableState<*>
                if (!(element3.value as Boolean)) {
                    element2.play(element4.value as AudioProgressItem)
                } else {
                    element2.pause()
                }
                return Unit
            }
            // Nothing is sent when element2 is null. Otherwise element4 is cast to BoxBlock so its
            // topMedium can go into OpenMediaDirectly.
            15 -> {
                val element2 = first as BadgeConstants?
                val element3 = second as (Any?) -> Any?
                val element4 = third as ArticleBlock
                if (element2 != null) {
                    element3.invoke(OpenMediaDirectly(element2, (element4 as BoxBlock).topMedium))
                }
                return Unit
            }
            // Runs the select action only while the state reads true and selectedIndex lies in 0
            // until values.size; an index of -1 or of values.size does nothing.
            16 -> {
                val element2 = first as DisplayNodeSelect
                val element3 = second as SelectAction
                if ((third as MutableState<*>).value as Boolean) {
                    val element5 = element2.selectedIndex
                    if (element5 >= 0 && element5 < element2.values.size) {
                        SelectAction.perform(element3)
                    }
                }
                return Unit
            }
            // Builds a German relative-time label from the time between element2 and the current
            // Timespan held in the state.
            17 -> {
                val element2 = first as Timespan
                val element3 = second as LocalTimeValue
                var element4: Long = ((third as MutableState<*>).value as Timespan).elapsedSince(element2)
                val seconds = DurationUnit.SECONDS
                // Only a negative elapsed time shorter than an hour gets the countdown form; every
                // other case falls through to the clock-time form at the end.
                if (DurationOps.toLong(element4, seconds) < 0L) {
                    val original = element4
                    if (DurationOps.toLong(if (original < 0L) DurationOps.negate(element4) else element4, seconds) < 3600L) {
                        if (original < 0L) {
                            element4 = DurationOps.negate(element4)
                        }
                        // Example: an elapsed time of -90 s is negated to 90 s, giving 0 hours, 1
                        // minute and 90 − 60 = 30 seconds. The label is then "In ", j4.Q(2, 1),
                        // ":", j4.Q(2, 30) and " Min.".
                        val element8: Long = DurationOps.toLong(element4, DurationUnit.HOURS)
                        val minutesUnit = DurationUnit.MINUTES
                        // Minutes and seconds are what remains after removing whole hours and
                        // whole minutes; 3725 s would give 62 − 60 = 2 minutes and 3725 − 3720 = 5
                        // seconds.
                        val element9: Long = DurationOps.toLong(element4, minutesUnit) - element8 * 60L
                        val remainingSeconds: Long =
                            DurationOps.toLong(element4, seconds) - DurationOps.toLong(element4, minutesUnit) * 60L
                        val element10 = StringBuilder()
                        if (original < 0L) {
                            element10.append("In ")
                        } else {
                            element10.append("Seit ")
                        }
                        if (element8 > 0L) {
                            element10.append(j4.Q(2, element8))
                            element10.append(":")
                        }
                        element10.append(j4.Q(2, element9))
                        if (element8 <= 0L) {
                            element10.append(":")
                            element10.append(j4.Q(2, remainingSeconds))
                            element10.append(" Min.")
                        } else {
                            element10.append(" Std.")
                        }
                        return element10.toString()
                    }
                }
                // The fallback shows element3's hour and minute, each passed through
                // StringPadding.padStart with length 2. It is prefixed with "Seit" for a
                // non-negative elapsed time and "Um" otherwise.
                return (if (DurationOps.toLong(element4, seconds) >= 0L) "Seit" else "Um") + " " +
                    StringPadding.padStart(2, element3.time.hour.toString()) + ":" +
                    StringPadding.padStart(2, element3.time.minute.toString()) + " Uhr"
            }
            // Returns where the current time lies between start and end, as a fraction rounded to
            // steps of 1/200 and clamped to 0..1.
            18 -> {
                val start = first as Timespan
                val end = second as Timespan
                var elapsed: Long = ((third as MutableState<*>).value as Timespan).elapsedSince(start)
                // Negating makes times before start count the same as times after it, so the
                // fraction measures distance from start.
                if (elapsed < 0L) {
                    elapsed = DurationOps.negate(elapsed)
                }
                val negativeInfinite = DurationOps.NEG_INFINITE
                val positiveInfinite = DurationOps.INFINITE
                // multiplies the elapsed duration by 200, saturating on overflow
                if (!DurationOps.isInfinite(elapsed)) {
                    // The branches below read the low bit of a packed duration as its unit: 0
                    // means nanoseconds and 1 means milliseconds. Shifting right by one gives the
                    // magnitude in that unit.
                    val value = elapsed shr 1
                    val factor = 200L
                    val product = value * factor
                    if ((elapsed.toInt() and 1) == 0) {
                        // A magnitude within the Int range cannot overflow when multiplied by 200,
                        // so the product is used directly as nanoseconds.
                        if (-2147483647L <= value && value < 2147483648L) {
                            elapsed = DurationFactory.fromNanos(product)
                        } else if (product / factor == value) {
                            // A product outside this nanosecond range is stored in milliseconds
                            // after dividing by 1,000,000.
                            if (-4611686018426999999L <= product && product < 4611686018427000000L) {
                                elapsed = DurationFactory.fromNanos(product)
                            } else {
                                elapsed = DurationFactory.fromMillis(product / 1000000)
                            }
                        } else {
                            // When value times 200 overflows, the magnitude is split into whole
                            // milliseconds and a sub-millisecond rest. Both parts are scaled by
                            // 200 and summed in milliseconds. If that sum also overflows, the
                            // result saturates to an infinite duration chosen by the sign of
                            // value.
                            val nanosPerMilli = 1000000L
                            val millis = value / nanosPerMilli
                            val millisProduct = millis * factor
                            val total = (value - millis * nanosPerMilli) * factor / nanosPerMilli + millisProduct
                            if (millisProduct / factor == millis && (total xor millisProduct) >= 0L) {
                                elapsed = DurationFactory.fromMillis(
                                    RangeMath.coerceIn(total, LongBounds(-4611686018427387903L, 4611686018427387903L))
                                )
                            } else {
                                val signum = java.lang.Long.signum(value)
                                elapsed = if (Integer.signum(200) * signum <= 0) negativeInfinite else positiveInfinite
                            }
                        }
                    } else if (product / factor == value) {
                        // A millisecond duration whose product does not overflow is scaled
                        // directly and clamped to the millisecond range.
                        elapsed = DurationFactory.fromMillis(
                            RangeMath.coerceIn(product, LongBounds(-4611686018427387903L, 4611686018427387903L))
                        )
                    } else {
                        val signum = java.lang.Long.signum(value)
                        elapsed = if (Integer.signum(200) * signum <= 0) negativeInfinite else positiveInfinite
                    }
                }
                val total = end.elapsedSince(start)
                // Both durations are converted in the later of their two units in DurationUnit
                // order, so the division compares like with like.
                var unit = if ((elapsed.toInt() and 1) == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
                val totalUnit = if ((total.toInt() and 1) == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
                if (unit < totalUnit) {
                    unit = totalUnit
                }
                // Example: an elapsed 30 s scaled to 6000 s, over a total of 120 s, gives 50, and
                // 50 / 200 is 0.25.
                var progress = Helpers.roundToInt(DurationOps.toDouble(elapsed, unit) / DurationOps.toDouble(total, unit)) / 200.0f
                // Results below 0 become 0 and results above 1 become 1.
                if (!(progress < 0.0f)) {
                    if (progress > 1.0f) {
                        progress = 1.0f
                    }
                } else {
                    progress = 0.0f
                }
                return progress
            }
            // Sets the state to true, tracks a CLICK event on the teaser node, then calls
            // update(3, true) on the action, which is cast to TeaserHandler.
            19 -> {
                val element2 = first as DisplayNodeTeaser
                val element3 = second as TeaserAction
                (third as MutableState<Boolean>).value = true
                DisplayNode.trackEvent(element2, EventType.CLICK, null, 6)
                (element3 as TeaserHandler).update(3, true)
                return Unit
            }
            // Creates a NewsPagingSource for the configured region with a NewsQuery built from the
            // query text and the list.
            20 -> {
                val config = first as RegionConfig
                val query = second as String
                val list = third as List<*>
                return NewsPagingSource(config.region, NewsQuery(query, list))
            }
            // A non-empty string sends VideoAction; an empty string runs the fallback callback
            // instead.
            21 -> {
                val element2 = first as String
                val element3 = second as (Any?) -> Any?
                val element4 = third as () -> Any?
                if (element2.length > 0) {
                    element3.invoke(VideoAction)
                } else {
                    element4.invoke()
                }
                return Unit
            }
            // Delivers the captured value to the callback first, then clears the state flag.
            22 -> {
                val element2 = first as (Any?) -> Any?
                val element3 = second
                val element4 = third as MutableState<Boolean>
                element2.invoke(element3)
                element4.value = false
                return Unit
            }
            // Queries the holder's store with the request's config key and the source's current
            // items, and returns the query result.
            23 -> {
                val holder = first as TrackerHolder
                val source = second as ListSource
                val request = third as ListRequest
                val store = holder.store
                val list = source.items()
                return store.query(request.config.key, list)
            }
            else -> {
                // Handles every id not matched above, trimming satisfied bring-into-view requests
                // and then updating the scroll target.
                val node = first as BringIntoViewNode
                val target = second as AnimationTarget
                val config = third as ScrollConfig
                val queue = node.requests
                // resume every pending request whose bounds are already visible
                while (true) {
                    // Requests are examined from the end of the vector. A request with null bounds
                    // is resumed as well, and the first request still out of view stops the loop,
                    // leaving it and all earlier requests queued.
                    val vector = queue.requests
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        Failures.noSuchElement("MutableVector is empty.")
                        return null
                    }
                    size--
                    val bounds = (vector.content[size] as Request).currentBounds.invoke() as Bounds?
                    if (bounds != null && !BringIntoViewNode.isInView(node, bounds, 0L, 0L, 3)) {
                        break
                    }
                    val pending = queue.requests
                    (pending.removeAt(pending.size - 1) as Request).continuation.resumeWith(Result.success(Unit))
                }
                // Focused-child tracking is switched off once its bounds are in view; null bounds
                // leave it on.
                if (node.trackingFocusedChild) {
                    val bounds = node.focusedChildBounds.invoke() as Bounds?
                    if (bounds != null && BringIntoViewNode.isInView(node, bounds, 0L, 0L, 3)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The target is computed after the queue is trimmed and tracking is updated, so
                // computeScrollOffset sees that updated state.
                target.target = BringIntoViewNode.computeScrollOffset(node, config, 0L)
                return Unit
            }
        }
    }

    /**
     * Takes the coroutine scope in second position and stores it as third, which is where branches
     * 0, 2 and 5 read their CoroutineScope2.
     */
    constructor(first: Any?, scope: CoroutineScope2, second: Any?, id: Int) : this(first, second, scope, id)
}
