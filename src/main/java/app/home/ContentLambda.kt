/*
 * Implements one Function1 whose invoke runs one of fourteen branches chosen by caseIndex. Each
 * branch treats the four stored slots as the captured values of a different UI callback: effect
 * setups, a pager size measurer, toggle and page-change handlers, a navigation step, a text-input
 * starter, playback sync launches, a countdown timer, a history update in preferences, per-frame
 * animation and scroll steps, and a list-content builder. Constructors either fix caseIndex or
 * take it from the caller. Each branch casts the slots to the types it expects, so the slot
 * contents must match the chosen case. The result is Unit, null, or an EffectDisposer, DisposeNoop
 * or DisposeHandle, depending on the case.
 */
package app.home

import android.content.Context
import android.os.Bundle
import animation.AnimatedValue
import animation.AnimationHelpers
import animation.AnimationProgress
import animation.FrameScope
import animation.LoopingAnimation
import animation.LoopingTransition
import animation.MotionValue
import app.checkbox.serial.CountdownModel
import app.checkbox.serial.ProgressTracker
import app.teaser.HeaderLambda
import app.teaser.ItemsLambda
import app.teaser.TeaserLambda
import app.ui.DisposeHandle
import app.ui.PageRestoreTask
import app.ui.StateLambda
import app.ui.UiController
import kotlin.Unit
import clock.TickHandler
import com.google.android.gms.internal.measurement.z3_2
import composables.ComposableBlock
import concurrent.Launcher
import concurrent.TaskHandle
import concurrent.TaskScope
import app.action3.CountdownTask
import effects.SyncTask
import empties.NoEntries
import events.StopCondition
import fieldinput.DisposeNoop
import fieldinput.FieldState
import functions.NoArgFunction
import kotlin.jvm.functions.Function1
import gestures.Axis
import gestures.FloatChecks
import gestures.ScrollTarget
import history.HistoryStore
import input.EditValue
import input.InputOptions
import input.InputService
import input.InputSession
import java.util.Timer
import kotlin.jvm.internal.Ref
import layout.MeasuredLayout
import listing.ListingSlots
import listing.ListingState
import lists.ListContentScope
import lists.ScrollPositionState
import loadstate.Finished
import loadstate.InProgress
import media.PlaybackHandle
import navgraph.BackStackItem
import navgraph.RouteEntry
import navigator.DestinationNavigator
import pagedlist.PagedItems
import pages.PageLayoutConfig
import paging.PagerPosition
import prefs.EditablePrefs
import prefs.PrefKey
import scrolling.ScrollSession
import sheets.ToggleTask
import snapshot.FloatValue
import snapshot.IntValue
import snapshot.ReadableValue
import snapshot.SnapshotValue
import stories.StoryDirection
import toggles.ToggleEvent

/**
 * The same class backs many unrelated lambdas, and the meaning of firstArg to fourthArg changes
 * with caseIndex. A slot read as a PagerPosition in one case is a Context or a Function1 in
 * another.
 */
class ContentLambda : Function1<Any?, Any?> {

    /**
     * Selects the branch of invoke. Any value outside 0 to 12 falls through to the scroll-dispatch
     * branch at the end.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The slots are untyped because their types differ per case. A slot holding the wrong type for
     * the chosen case fails at the cast at the top of that branch.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    constructor(
        firstArg: SnapshotValue,
        secondArg: LoopingTransition,
        thirdArg: Ref.FloatRef,
        fourthArg: TaskScope
    ) {
        // Always selects case 11, the looping-transition frame step. The delay state, transition,
        // remembered duration scale and scope go into the slots that branch reads.
        this.caseIndex = 11
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * The caller supplies caseIndex. The first slot is typed as a snapshot value and the fourth as
     * an int value, which is the shape cases 3 and 8 cast.
     */
    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        firstArg: SnapshotValue,
        fourthArg: IntValue,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.fourthArg = fourthArg
    }

    /**
     * Parameters arrive in second, third, fourth, first order. Callers must pass values in that
     * order so they land in the slots the chosen case casts.
     */
    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        firstArg: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.firstArg = firstArg
    }

    constructor(
        secondArg: ArrayList<Any?>?,
        thirdArg: Ref.IntRef,
        fourthArg: List<*>,
        caseIndex: Int,
        firstArg: PageLayoutConfig
    ) {
        // Always selects case 1, the size-summing branch, with the size list, counter, page list
        // and layout config.
        this.caseIndex = 1
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.firstArg = firstArg
    }

    constructor(
        thirdArg: ListingState,
        fourthArg: PagedItems,
        firstArg: Function1<Any?, Any?>,
        secondArg: Context
    ) {
        // Always selects case 12, the list-content builder. The slots are filled in third, fourth,
        // first, second order.
        this.caseIndex = 12
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * o is the runtime argument of the lambda, and its type also depends on the case. Cases 0, 6,
     * 7 and 8 ignore it.
     */
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 does no work of its own: it packages its four slots, with tag 0, into an
                // EffectDisposer.
                val context = secondArg as Context
                val list = thirdArg as ArrayList<*>
                val pagerPosition = fourthArg as PagerPosition
                val state = firstArg as SnapshotValue
                return EffectDisposer(context, list, pagerPosition, state, 0)
            }

            1 -> {
                val sizes = secondArg as MutableList<Any?>?
                val counter = thirdArg as Ref.IntRef
                val pages = fourthArg as List<*>
                val config = firstArg as PageLayoutConfig
                // o is the measured layout. When it has no packed sizes, count is 0, the loop is
                // skipped, and a total of 0 is still appended.
                val measured = o as MeasuredLayout
                val packedSizes = measured.sizes
                val count = if (packedSizes != null) packedSizes.count() else 0
                var total = 0
                for (index in 0 until count) {
                    val axis = config.axis
                    val current = measured.sizes
                    var packed = 0L
                    val extent: Long
                    // Sizes are packed as width in the high and height in the low 32 bits
                    if (axis == Axis.Vertical) {
                        if (current != null) {
                            packed = current.sizeAt(index)
                        }
                        // The vertical axis keeps the low 32 bits. For a packed value of
                        // 0x0000006400000032 that gives 50, while the horizontal branch below
                        // shifts right and gets 100.
                        extent = 0xffffffffL and packed
                    } else {
                        if (current != null) {
                            packed = current.sizeAt(index)
                        }
                        extent = packed shr 32
                    }
                    total += extent.toInt()
                }
                // sizes is nullable. When it is null, the total is computed and then dropped.
                sizes?.add(total)
                // Starting below pages.size, the counter advances by one per call until it equals
                // pages.size, then stays there.
                if (counter.element != pages.size) {
                    counter.element++
                }
                return Unit
            }

            2 -> {
                // o is the new checked state. The callback receives a ToggleEvent first, and only
                // then is a ToggleTask carrying the controller and action launched in scope.
                val callback = secondArg as Function1<Any?, Any?>
                val scope = thirdArg as TaskScope
                val controller = fourthArg as UiController
                val action = firstArg as NoArgFunction
                val booleanValue = o as Boolean
                callback.invoke(ToggleEvent(booleanValue))
                Launcher.launch(
                    scope,
                    null,
                    null,
                    ToggleTask(
                        controller,
                        action,
                        null,
                        4
                    ),
                    3
                )
                return Unit
            }

            3 -> {
                // o is the requested page index within the current story. Out-of-range values hand
                // off to the previous or next story through the function held in firstArg, instead
                // of changing pageIndex. With 3 pages, -1 sends Previous, 3 sends Next, and 0 to 2
                // become the new index. The offset is reset to 0 in every case.
                val pages = secondArg as List<*>
                val offset = thirdArg as FloatValue
                val callbackState: ReadableValue = firstArg as SnapshotValue
                val pageIndex = fourthArg as IntValue
                val intValue = o as Int
                if (intValue < 0) {
                    offset.update(0.0f)
                    (callbackState.value as Function1<Any?, Any?>).invoke(StoryDirection.Previous)
                } else if (intValue > pages.size - 1) {
                    offset.update(0.0f)
                    (callbackState.value as Function1<Any?, Any?>).invoke(StoryDirection.Next)
                } else {
                    offset.update(0.0f)
                    pageIndex.update(intValue)
                }
                return Unit
            }

            4 -> {
                // The scroll position of the page being left is saved under its old index before
                // pageIndex changes. Updating pageIndex first would file the position under the
                // new page. The launched PageRestoreTask then receives the map and the new index.
                val savedPositions = secondArg as LinkedHashMap<Any?, Any?>
                val scrollState = thirdArg as ScrollPositionState
                val scope = fourthArg as TaskScope
                val pageIndex = firstArg as IntValue
                val intValue = o as Int
                savedPositions[pageIndex.current()] = scrollState.position()
                pageIndex.update(intValue)
                Launcher.launch(
                    scope,
                    null,
                    null,
                    PageRestoreTask(
                        scrollState,
                        savedPositions,
                        intValue,
                        null,
                        1
                    ),
                    3
                )
                return Unit
            }

            5 -> {
                // The flag is raised before navigate runs, so anyone holding the ref sees it set
                // whether or not the navigate call returns normally.
                val navigated = secondArg as Ref.BooleanRef
                val navigator = thirdArg as DestinationNavigator
                val destination = fourthArg as RouteEntry
                val arguments = firstArg as Bundle?
                val entry = o as BackStackItem
                navigated.element = true
                navigator.navigate(
                    destination,
                    arguments,
                    entry,
                    NoEntries.INSTANCE
                )
                return Unit
            }

            6 -> {
                // A platform input session is started only while the field has focus. Without
                // focus, nothing is started, yet a DisposeNoop is still returned.
                val fieldState = secondArg as FieldState
                val inputService = thirdArg as InputService
                val editValue = fourthArg as EditValue
                val options = firstArg as InputOptions
                if (fieldState.hasFocus()) {
                    val processor = fieldState.editProcessor
                    val onValueChange = fieldState.onValueChange
                    val onImeAction = fieldState.onImeAction
                    // The callback is built before the session exists, so it receives sessionRef,
                    // which is filled in below once the session is created.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val callback = StateLambda(
                        processor,
                        onValueChange,
                        sessionRef,
                        27
                    )
                    val platformService = inputService.platformService
                    // The value, options, callback and IME action handler are passed to the
                    // platform service before any session object is recorded.
                    platformService.startInput(editValue, options, callback, onImeAction)
                    val session = InputSession(
                        inputService,
                        platformService
                    )
                    // The new session is recorded in three places: the service's currentSession,
                    // the ref read by the callback, and the field state.
                    inputService.currentSession.set(session)
                    sessionRef.element = session
                    fieldState.inputSession = session
                }
                return DisposeNoop()
            }

            7 -> {
                // Launches two SyncTasks with motion and playback in swapped argument order. Both
                // jobs, the playback handle and the tracker go into an EffectDisposer with tag 2.
                val scope = secondArg as TaskScope
                val motion = thirdArg as MotionValue
                val playback = fourthArg as PlaybackHandle
                val tracker = firstArg as ProgressTracker
                val firstJob: TaskHandle = Launcher.launch(
                    scope,
                    null,
                    null,
                    SyncTask(
                        motion,
                        playback,
                        tracker,
                        null
                    ),
                    3
                )
                val secondJob: TaskHandle = Launcher.launch(
                    scope,
                    null,
                    null,
                    SyncTask(
                        playback,
                        motion,
                        tracker,
                        null
                    ),
                    3
                )
                return EffectDisposer(
                    firstJob,
                    secondJob,
                    playback,
                    tracker,
                    2
                )
            }

            8 -> {
                val countdown = secondArg as CountdownModel
                val ticker = thirdArg as TickHandler
                val state = firstArg as SnapshotValue
                val seconds = fourthArg as IntValue
                // Timer(false) runs its task on a non-daemon thread. The CountdownTask first runs
                // after 1000 ms and then every 1000 ms at fixed rate, so a delayed run is followed
                // by catch-up runs.
                val timer = Timer(false)
                timer.scheduleAtFixedRate(
                    CountdownTask(
                        countdown,
                        ticker,
                        state,
                        seconds
                    ), 1000L, 1000L
                )
                // The timer is handed, with tag 10, to the returned DisposeHandle. That handle is
                // the only reference this branch keeps to it.
                return DisposeHandle(
                    10,
                    timer
                )
            }

            9 -> {
                // o is the preferences object, and the branch always returns null. The outer test
                // compares entry with what z3_2.D returns for LAST_KEY. A match takes the repeat
                // path; anything else takes the insert path.
                val store = secondArg as HistoryStore
                val entry = thirdArg as String
                val marker = fourthArg as String
                val setKey = firstArg as PrefKey
                val prefs = o as EditablePrefs
                val zero: Long = 0L
                if ((z3_2.D(prefs, HistoryStore.LAST_KEY, "") as String).equals(entry)) {
                    // On the repeat path, work happens only when store finds a key for entry whose
                    // name differs from marker. Inside a lock on store, the entry is removed and
                    // then added back into the setKey set.
                    val existingKey = store.findKey(prefs, entry)
                    if (existingKey != null && !existingKey.name.equals(marker)) {
                        synchronized(store) {
                            store.removeEntry(prefs, entry)
                            val updated = HashSet<Any?>(z3_2.D(prefs, setKey, HashSet<Any?>()) as Collection<Any?>)
                            updated.add(entry)
                            prefs.putRaw(setKey, updated)
                        }
                    }
                } else {
                    val countKey = HistoryStore.COUNT_KEY
                    // count comes from z3_2.D for COUNT_KEY. With count 29, adding one would make
                    // 30, so one entry is evicted first and count drops to 28. After the add
                    // below, 29 is stored again.
                    var count = z3_2.D(prefs, countKey, zero) as Long
                    // Once the limit is reached, drop the smallest stored entry first
                    if (count + 1L == 30L) {
                        synchronized(store) {
                            // The count is read again inside the lock, and the decrement is based
                            // on that value.
                            val storedCount = z3_2.D(prefs, countKey, zero) as Long
                            var oldestKeyName = ""
                            var oldestSet: Set<*> = HashSet<Any?>()
                            var oldest: String? = null
                            // Scans every Set-valued preference and keeps the smallest string by
                            // compareTo, along with its set and key name. An equal candidate is
                            // skipped, so the first occurrence found wins.
                            for (mapEntry in (prefs.asMap() as Map<*, *>).entries) {
                                if (mapEntry.value is Set<*>) {
                                    val value = mapEntry.value as Set<*>
                                    for (candidate in value as Set<String>) {
                                        if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = (mapEntry.key as PrefKey).name
                                        oldest = candidate
                                        oldestSet = value
                                    }
                                }
                            }
                            // A copy of that set, without the chosen string, is written back under
                            // a PrefKey rebuilt from the key name.
                            val remaining = HashSet<Any?>(oldestSet)
                            remaining.remove(oldest)
                            prefs.putRaw(PrefKey(oldestKeyName), remaining)
                            val countKeyAgain = HistoryStore.COUNT_KEY
                            count = storedCount - 1L
                            prefs.put(countKeyAgain, count)
                        }
                    }
                    // The entry joins a copy of the setKey set, COUNT_KEY is written as count plus
                    // one, and the entry is put under LAST_KEY.
                    val updated = HashSet<Any?>(z3_2.D(prefs, setKey, HashSet<Any?>()) as Collection<Any?>)
                    updated.add(entry)
                    prefs.putRaw(setKey, updated)
                    prefs.put(HistoryStore.COUNT_KEY, count + 1L)
                    prefs.put(HistoryStore.LAST_KEY, entry)
                }
                return null
            }

            10 -> {
                // Per-frame step of a bounded animation. After syncing state from the frame scope,
                // the frame value is clamped.
                val animated = secondArg as AnimatedValue
                val progress = thirdArg as AnimationProgress
                val onUpdate = fourthArg as Function1<Any?, Any?>?
                val clamped = firstArg as Ref.BooleanRef
                val scope = o as FrameScope
                val state = animated.internalState
                AnimationHelpers.syncState(scope, state)
                val cell = scope.valueCell
                val bounded = animated.clampToBounds(cell.value)
                // If clamping changed the value, both value states take the bounded value,
                // onUpdate runs once, the animation is cancelled and clamped becomes true.
                // Otherwise onUpdate just runs, if present.
                if (bounded != cell.value) {
                    state.valueState.value = bounded
                    progress.valueState.value = bounded
                    onUpdate?.invoke(animated)
                    scope.cancelAnimation()
                    clamped.element = true
                } else if (onUpdate != null) {
                    onUpdate.invoke(animated)
                }
                return Unit
            }

            11 -> {
                // o is the frame time. If delayedValue holds a readable value, its number is used
                // as the play time instead, while restarts still anchor startTime to the frame
                // time.
                val delayedValue: ReadableValue = firstArg as SnapshotValue
                val transition = secondArg as LoopingTransition
                val scale = thirdArg as Ref.FloatRef
                val scope = fourthArg as TaskScope
                val frameTime = o as Long
                val override = delayedValue.value as ReadableValue?
                val playTime = if (override != null) (override.value as Number).toLong() else frameTime
                val startTime = transition.startTime
                val animations = transition.animations
                var index = 0
                // Restart every animation when the clock starts or the duration scale changes
                if (startTime == Long.MIN_VALUE || scale.element != AnimationHelpers.durationScale(scope.context())) {
                    transition.startTime = frameTime
                    val content = animations.content
                    val size = animations.size
                    for (i in 0 until size) {
                        (content[i] as LoopingAnimation).restartPending = true
                    }
                    // Remembering the current scale means a later change in scale is detected by
                    // the comparison above and triggers another restart.
                    scale.element = AnimationHelpers.durationScale(scope.context())
                }
                val currentScale = scale.element
                // With a scale of 0, the division below would divide by zero. Instead, each
                // animation is set straight to its target and left pending restart, and running is
                // not touched.
                if (currentScale == 0.0f) {
                    val content = animations.content
                    val size = animations.size
                    while (index < size) {
                        val animation = content[index] as LoopingAnimation
                        val target = animation.animationSpec.targetValue
                        animation.valueState.value = target
                        animation.restartPending = true
                        index++
                    }
                } else {
                    // Elapsed play time is divided by the scale. For a play time of 1500,
                    // startTime 1000 and scale 2, scaledTime is 250.
                    val scaledTime = ((playTime - transition.startTime) / currentScale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (i in 0 until size) {
                        val animation = content[i] as LoopingAnimation
                        if (!animation.finished) {
                            animation.parent.refreshPending.value = false
                            // A pending restart anchors the animation at the current scaled time,
                            // so its elapsed time is 0 on this frame.
                            if (animation.restartPending) {
                                animation.restartPending = false
                                animation.playTimeOffset = scaledTime
                            }
                            val elapsed = scaledTime - animation.playTimeOffset
                            val current = animation.animationSpec.valueAt(elapsed)
                            animation.valueState.value = current
                            animation.finished = animation.animationSpec.isFinishedAt(elapsed)
                        }
                        if (!animation.finished) {
                            allFinished = false
                        }
                    }
                    // running stays true while any animation is unfinished. Finished animations
                    // are skipped and keep their last value.
                    transition.running.value = !allFinished
                }
                return Unit
            }

            12 -> {
                // Builds the list content in a fixed order: the top slot, the header, then either
                // the paged section or the static entries, and finally the bottom slot.
                val listing = thirdArg as ListingState
                val pagedItems = fourthArg as PagedItems
                val onAction = firstArg as Function1<Any?, Any?>
                val context = secondArg as Context
                val scope = o as ListContentScope
                ListContentScope.addItem(
                    scope,
                    null,
                    ListingSlots.top,
                    3
                )
                val headerContent = HeaderLambda(
                    listing,
                    pagedItems,
                    onAction,
                    11
                )
                ListContentScope.addItem(
                    scope, null, ComposableBlock(
                        1468289312,
                        headerContent, true
                    ),
                    3
                )
                if (listing.usesPaging) {
                    // In paging mode, a refresh indicator is added while refresh is in progress.
                    // The empty placeholder replaces the items only when refresh has finished with
                    // zero items. Otherwise itemCount items are added, which may be 0 while
                    // refreshing.
                    if (pagedItems.loadStates().refresh is InProgress) {
                        ListContentScope.addItem(
                            scope,
                            null,
                            ListingSlots.refreshIndicator,
                            3
                        )
                    }
                    if (pagedItems.loadStates().refresh is Finished && pagedItems.itemCount() == 0) {
                        ListContentScope.addItem(
                            scope,
                            null,
                            ListingSlots.emptyPlaceholder,
                            3
                        )
                    } else {
                        val count = pagedItems.itemCount()
                        val itemContent = ItemsLambda(
                            pagedItems,
                            onAction,
                            context,
                            3
                        )
                        ListContentScope.addItems(
                            scope,
                            count,
                            ComposableBlock(-1172782552, itemContent, true)
                        )
                    }
                    // An append indicator follows the items while append loading is in progress.
                    if (pagedItems.loadStates().append is InProgress) {
                        ListContentScope.addItem(
                            scope,
                            null,
                            ListingSlots.appendIndicator,
                            3
                        )
                    }
                } else if (!listing.entries.isEmpty()) {
                    // Without paging, the entries are rendered as a single block rather than one
                    // item per entry. Nothing is added for them when entries is empty.
                    val entriesContent = TeaserLambda(
                        21,
                        listing as Any,
                        onAction as Any
                    )
                    ListContentScope.addItem(
                        scope,
                        null,
                        ComposableBlock(-1586375448, entriesContent, true),
                        3
                    )
                }
                ListContentScope.addItem(
                    scope, null, ListingSlots.bottom,
                    3
                )
                return Unit
            }

            else -> {
                // Scroll animation step. consumed holds how much of the animated value has already
                // been dispatched, so delta is only the new part. For a value of 120 with 100
                // consumed, delta is 20.
                val consumed = secondArg as Ref.FloatRef
                val session = thirdArg as ScrollSession
                val target = fourthArg as ScrollTarget
                val shouldStop = firstArg as StopCondition
                val scope = o as FrameScope
                val delta = (scope.valueCell.value as Number).toFloat() - consumed.element
                if (!FloatChecks.isNegligible(delta)) {
                    // If the session consumes noticeably less than delta, the animation is
                    // cancelled and consumed is left unchanged. If it consumes all of it, consumed
                    // advances by delta.
                    if (!FloatChecks.isNegligible(delta - session.dispatchScroll(target, delta))) {
                        scope.cancelAnimation()
                        return Unit
                    }
                    consumed.element += delta
                }
                // The stop condition sees the running total on every frame, including frames with
                // a negligible delta.
                if (shouldStop.invoke(consumed.element) as Boolean) {
                    scope.cancelAnimation()
                }
                return Unit
            }
        }
    }
}
