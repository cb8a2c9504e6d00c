package app.tasks

import analytics.AnalyticsDispatcher
import analytics.AnalyticsEvent
import activity.ComponentHost
import activity.PendingRunnable
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.l0_2
import androidx.lifecycle.o_2
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import branching.NoBranch
import callbacks.LoaderCallback
import checks.Checks
import com.google.android.gms.internal.measurement.j4
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.e_2
import common.KeysMapSync
import common.ListenerEvent
import common.ServiceIntentRequest
import counters.ReleaseCounter
import db.EmojiMetadata
import delegates.LazyValue
import emoji.VideoListLoader
import errors.ErrorReporter
import fragments.HostFragment
import ime.InputMethodController
import input.InputCommand
import input.TextInputSession
import insets.InsetsHolder
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import keyboard.Settings2
import keys.KeysMap
import keys.MetadataStore
import lazy.LatchedLazy
import lazy.LazyMarker
import media.MediaConnection
import media.MediaView
import media.SessionUpdater
import metadata.MetadataReader
import persistence.SessionMetadata
import playback.AudioRenderer
import playback.PlaybackMonitor
import prefs.PrefsQueue
import routing.DiscoveryRequest
import routing.ProviderRecord
import routing.RouteManager
import routing.RouteSelector
import routing.RouteSession
import routing.RouteUpdater
import routing.RouterClient
import sections.SectionNames
import selection.SelectorBuilder
import sheet.StateSettler
import textfield.ClearTextDelegate
import textfield.DropdownDelegate
import tracing.TraceSupport
import typeface.TypefaceFactory
import util.EventDispatcher
import util.HandlerTask
import util.HandlerWrapper
import util.PlayerLog
import util.PlayerUtil
import views.ViewUpdater

// Runs one of several small tasks on the target, selected by kind.
class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {

    /**
     * Builds a kind 1 task whose target is the controller, so run sends that controller's
     * analytics event.
     */
    constructor(controller : PlayerController, id : Int) : this(1, controller)

    /**
     * Builds a kind 2 task whose target is the message, so run delivers that message.
     */
    constructor(controller : PlayerController, message : PlayerMessage) : this(2, message)

    /**
     * Picks the branch by kind, and each branch casts target to the type it expects, so a target
     * of another type throws ClassCastException. Any kind outside 0 to 28 falls to the last
     * branch, which treats target as a HostFragment.
     */
    override fun run() {
        when(kind) {
            (0) -> {
                val holder = target as AudioSessionHolder
                val state = holder.audioSessionState
                val context = holder.context
                PlayerUtil.deviceInfo

                // AudioManager.generateAudioSessionId returns -1 (AudioManager.ERROR) when no id
                // can be made.
                val generateAudioSessionId = LoaderCallback.audioManager(context).generateAudioSessionId()
                // The -1 error result is stored as 0 instead, so state.audioSessionId never holds
                // -1.
                val sessionId = if (generateAudioSessionId == -1) {
                    0
                } else {
                    generateAudioSessionId
                }
                state.audioSessionId = sessionId
                // The task carries the state and the chosen id and goes to the state's own
                // handler, not the calling thread.
                val task = HandlerTask(state, sessionId, 0)
                val handlerWrapper = state.handlerWrapper as HandlerWrapper
                // Posts only while the handler's looper thread is still running, because a message
                // posted to a finished looper would never run.
                if (handlerWrapper.handler.looper.thread.isAlive) {
                    handlerWrapper.post(task)
                }
            }
            (1) -> {
                val analytics = (target as PlayerController).analytics
                // Stamps the event with the analytics object's current event time, so it sorts
                // with the events around it.
                analytics.sendEvent(analytics.currentEventTime(), 1034, PlayerEvent(28))
            }
            (2) -> {
                val message = target as PlayerMessage
                try {
                    if (false) {
                        throw null as ComposeRuntimeConstants
                    }
                    synchronized(message) {

                    }
                    // The inner try and finally are nested inside the outer catch, so the message
                    // is marked processed before any error is logged.
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // Runs whether or not handleMessage throws, so the message is always
                        // marked processed once delivery was tried.
                        message.markAsProcessed(true)
                    }
                } catch(th: ComposeRuntimeConstants) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", th)
                    ErrorReporter.report(th)
                }
            }
            (3) -> {
                val owner = target as l0_2
                val registry = owner.E
                // ON_PAUSE goes to the registry only while A is 0, and B then records that this
                // step happened.
                if (owner.A == 0) {
                    owner.B = true
                    registry.e(o_2.ON_PAUSE)
                }
                // ON_STOP needs both z equal to 0 and B already set, by this run or an earlier
                // one, so the stop step can never come before the pause step.
                if(owner.z == 0 && owner.B) {
                    registry.e(o_2.ON_STOP)
                    owner.C = true
                }
            }
            (4) -> {
                `RoomTrackingLiveData$observer$1`.a(target as RoomTrackingLiveData<*>)
            }
            (5) -> {
                val analytics = (target as AnalyticsDispatcher)
                // The event is sent before the listeners are released, so they can still receive
                // it.
                analytics.sendEvent(analytics.currentEventTime(), 1028, AnalyticsEvent(16))
                analytics.listeners.release()
            }
            (6) -> {
                val prefsQueue = ((target as PrefsQueue))
                // The deque's monitor is held for the whole read and write, so the saved string
                // matches one consistent state of the queue.
                synchronized(prefsQueue.items as ArrayDeque<*>) {
                    val editor: SharedPreferences.Editor = (prefsQueue.preferences as SharedPreferences).edit()
                    val key = prefsQueue.key as String
                    // Each item is followed by the separator, so the string ends with one. For
                    // example, items "a" and "b" with separator "," give "a,b,", and an empty
                    // queue stores "".
                    val sb = StringBuilder()
                    for (str2 in prefsQueue.items as ArrayDeque<String>) {
                        sb.append(str2)
                        sb.append(prefsQueue.separator as String)
                    }
                    // commit writes synchronously and returns only when done, while the queue is
                    // still locked.
                    editor.putString(key, sb.toString()).commit()
                }
            }
            (7) -> {
                val request = target as ServiceIntentRequest
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.action + " finishing.")
                // Completes the request with null after logging, so whatever waits on the
                // completion is released even though the intent was not finished normally.
                request.completion.complete(null)
            }
            (8) -> {
                val lazyValue = target as LatchedLazy
                // The initializer runs only while value still holds the UNSET marker, so a second
                // run of this task keeps the first result.
                if (lazyValue.value === LazyMarker.UNSET) {
                    val initializer = lazyValue.initializer!!
                    lazyValue.value = initializer.invoke()
                    // Dropping the initializer after use stops it from running again and stops it
                    // holding what it captured.
                    lazyValue.initializer = null
                }
                // The latch is released on both paths, once the value is set. If the initializer
                // throws, this line is never reached.
                lazyValue.latch.release()
            }
            (9) -> {
                (target as EventDispatcher).sendEvent(-1, ListenerEvent(13))
            }
            (10) -> {
                val monitor = (target as PlaybackMonitor)
                // elapsedUs is in microseconds, so 300000 means at least 0.3 s have passed. Only
                // then is the renderer's positionReset set and the count restarted from 0.
                if (monitor.elapsedUs >= 300000L) {
                    (monitor.listener.owner as AudioRenderer).positionReset = true
                    monitor.elapsedUs = 0L
                }
            }
            (11) -> {
                (target as e_2).e()
            }
            (12) -> {
                val pending = target as PendingRunnable
                val runnable = pending.runnable
                // Runs the stored runnable at most once, because it is cleared after it finishes.
                // If run throws, the field keeps the runnable.
                if(runnable != null) {
                    runnable.run()
                    pending.runnable = null
                }
            }
            (13) -> {
                ComponentHost.dispatch(target as ComponentHost)
            }
            (14) -> {
                val settler = target as StateSettler
                // Clearing pending first lets a new settle be posted, including the one that
                // settle may post just below.
                settler.pending = false
                val behavior = settler.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // While the drag helper still has settling to do, settle is called again with the
                // same target state. Only when it is done, and h equals 2, is the target state
                // passed to B.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settler.settle(settler.targetState)
                } else if (behavior.h == 2) {
                    behavior.B(settler.targetState)
                }
            }
            (15) -> {
                val sync = ((target as KeysMapSync))
                (sync.pendingWrite as AtomicReference<Any?>).set(null)
                var map: Map<String, String>? = null
                synchronized(sync) {
                    // The mark on keysRef shows the keys changed since the last write. With no
                    // mark, map stays null and nothing is written.
                    if ((sync.keysRef as AtomicMarkableReference<*>).isMarked) {
                        val keysMap = (sync.keysRef as AtomicMarkableReference<*>).reference as KeysMap
                        synchronized(keysMap) {
                            // The copy is taken under the KeysMap's own lock and wrapped
                            // read-only, so the write below uses a fixed snapshot.
                            map = Collections.unmodifiableMap(HashMap(keysMap.keyValues))
                        }
                        val reference = sync.keysRef as AtomicMarkableReference<KeysMap>
                        // The mark is cleared while still under the sync lock, right after the
                        // copy, keeping the same KeysMap reference.
                        reference.set(reference.reference, false)
                    }
                }
                val keys = map
                // The store write happens outside both locks, using the session id and
                // sync.internal with the snapshot.
                if(keys !== null) {
                    val sessionMetadata = sync.writer as SessionMetadata
                    (sessionMetadata.store as MetadataStore).writeKeys(sessionMetadata.sessionId as String, keys, sync.internal)
                }
            }
            (16) -> {
                (target as ClearTextDelegate).animateIcon(true)
            }
            (17) -> {
                val delegate = target as DropdownDelegate
                // The end icon's checked state follows whether the dropdown popup is showing now,
                // and that state is saved in popupWasShowing.
                val popupShowing = delegate.autoCompleteView.isPopupShowing
                delegate.setEndIconChecked(popupShowing)
                delegate.popupWasShowing = popupShowing
            }
            (18) -> {
                (target as TextInputLayout).C.requestLayout()
            }
            (19) -> {
                (target as ViewUpdater).update()
            }
            (20) -> {
                (target as MediaConnection).updateState(false)
            }
            (21) -> {
                (target as SessionUpdater).update()
            }
            (22) -> {
                (target as MediaView).invalidate()
            }
            (23) -> {
                loadEmojiFont()
            }
            (24) -> {
                // Rebuilds the discovery requests for the route providers from the registered
                // clients, and resets the discovery timer first.
                val manager = target as RouteManager
                val builder = SelectorBuilder(1)
                val timer = manager.discoveryTimer
                // Resets the timer to zero delay, inactive, and starting now, and removes any
                // queued run of its task so it does not fire again.
                timer.delayMs = 0L
                timer.active = false
                timer.startTime = SystemClock.elapsedRealtime()
                (timer.handler as Handler).removeCallbacks(timer.task as DispatchRunnable)
                val routerRefs = manager.routerRefs as ArrayList<*>
                var index = routerRefs.size
                var callbackCount = 0
                // Walks from the end so removeAt does not shift entries that are still to be
                // visited.
                while (--index >= 0) {
                    val client = (routerRefs[index] as WeakReference<*>).get() as RouterClient?
                    if (client == null) {
                        // Clients that have been garbage collected are removed from the list and
                        // not counted.
                        routerRefs.removeAt(index)
                        continue
                    }
                    val callbackSize = client.callbacks.size
                    callbackCount += callbackSize
                    if (callbackSize > 0) {
                        Checks.fail("selector must not be null")
                        return
                    }
                }
                val activeTimer = manager.discoveryTimer
                if (activeTimer.active) {
                    val delay = activeTimer.delayMs
                    if (delay > 0L) {
                        (activeTimer.handler as Handler).postDelayed(activeTimer.task as DispatchRunnable, delay)
                    }
                }
                val activeScan = activeTimer.active
                manager.callbackCount = callbackCount
                val emptySelector = RouteSelector.EMPTY
                // With no categories in the builder, the shared EMPTY selector is used. Otherwise
                // the categories are put into a Bundle under "controlCategories" and a selector is
                // built from them.
                val selector = if (builder.categories == null) {
                    RouteSelector.EMPTY
                } else {
                    val bundle = Bundle()
                    bundle.putStringArrayList("controlCategories", builder.categories)
                    RouteSelector(bundle, builder.categories)
                }
                // Update the scan request of the system provider only when it changed.
                run scan@{
                    if (manager.isScanEnabled()) {
                        val scanRequest = manager.scanRequest
                        if (scanRequest != null) {
                            scanRequest.ensureSelector()
                            // An unchanged selector and active-scan flag leave the system
                            // provider's request alone.
                            if (scanRequest.selector == selector && scanRequest.isActiveScan() == activeScan) {
                                return@scan
                            }
                        }
                        selector.ensureCategories()
                        // With no categories and no active scan, the scan request is set to null.
                        // The provider is told only if a request existed before, so clearing twice
                        // sends nothing.
                        if (selector.categories.isEmpty() && !activeScan) {
                            if (manager.scanRequest != null) {
                                manager.scanRequest = null
                                manager.systemProvider.setDiscoveryRequest(manager.scanRequest)
                            }
                        } else {
                            manager.scanRequest = DiscoveryRequest(selector, activeScan)
                            manager.systemProvider.setDiscoveryRequest(manager.scanRequest)
                        }
                    }
                }
                val discoveryRequest = manager.discoveryRequest
                if (discoveryRequest != null) {
                    discoveryRequest.ensureSelector()
                    // The other providers always use the empty selector. If their current request
                    // already matches it and the scan flag, nothing is sent.
                    if (discoveryRequest.selector == emptySelector && discoveryRequest.isActiveScan() == activeScan) {
                        return
                    }
                }
                emptySelector.ensureCategories()
                // In the same case of no categories and no active scan, the request is cleared.
                // The method returns early if it was already null.
                if (emptySelector.categories.isEmpty() && !activeScan) {
                    if (manager.discoveryRequest == null) {
                        return
                    }
                    manager.discoveryRequest = null
                } else {
                    manager.discoveryRequest = DiscoveryRequest(emptySelector, activeScan)
                }
                for (record in manager.providers as ArrayList<ProviderRecord>) {
                    val provider = record.provider
                    // The system provider is skipped because it gets its own scanRequest above.
                    if (provider === manager.systemProvider) {
                        continue
                    }
                    provider.setDiscoveryRequest(manager.discoveryRequest)
                }
            }
            (25) -> {
                (target as RouteSession).pendingIndex = -1
            }
            (26) -> {
                (target as RouteUpdater).update()
            }
            (27) -> {
                val session = target as TextInputSession
                val controller = session.controller
                // Clearing pendingTask first allows a new flush to be scheduled for commands
                // queued after this one.
                session.pendingTask = null
                val commands = session.commands
                val view = session.view
                // If the view lacks focus and another text editor has it, the queued commands are
                // dropped unapplied, so this view does not take the keyboard back.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                val content = commands.content
                val size = commands.size
                // Collapse the queued commands into one restart and one keyboard visibility change.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                var index = 0
                while (index < size) {
                    val command = content[index] as InputCommand
                    // Ordinal 0 sets restart and show to true, and ordinal 1 sets both to false.
                    // Ordinals 2 and 3 change only the keyboard flag, and only when restart is not
                    // already false. For example, 1 then 2 ends with both false, so the keyboard
                    // is hidden and input restarted.
                    when (command.ordinal) {
                        0 -> {
                            showKeyboard = true
                            startInput = showKeyboard
                        }
                        1 -> {
                            showKeyboard = false
                            startInput = showKeyboard
                        }
                        2, 3 -> {
                            if (startInput != false) {
                                showKeyboard = command == InputCommand.ShowKeyboard
                            }
                        }
                        else -> {
                            // Any other ordinal stops here without clearing or applying the queue.
                            NoBranch.fail()
                            return
                        }
                    }
                    index++
                }
                // The queue is emptied before the calls below, so each command is applied once.
                commands.clear()
                // A true restart happens before the keyboard is shown, so it shows for the
                // restarted input.
                if (startInput == true) {
                    ((controller.imm as LazyValue).value as InputMethodManager).restartInput(controller.view as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((controller.insets as InsetsHolder).controller as Settings2).showKeyboard()
                    } else {
                        ((controller.insets as InsetsHolder).controller as Settings2).hideKeyboard()
                    }
                }
                // A false restart happens after the keyboard is hidden.
                if (startInput == false) {
                    ((controller.imm as LazyValue).value as InputMethodManager).restartInput(controller.view as View)
                }
            }
            (28) -> {
                releaseCount()
            }
            else -> {
                val fragment = target as HostFragment
                val childManager = fragment.childManager
                val bundle = fragment.savedState
                // Restores the child manager's saved state from the bundle, then clears savedState
                // so a second run cannot restore it again.
                childManager.stateRegistry.restore(bundle)
                fragment.savedState = null
            }
        }
    }

    // Loads the emoji font and reports the metadata or the failure to the listener.
    private fun loadEmojiFont() {
        // Loads the font and reports the result or the error to the listener that is set at
        // delivery time, and cleans up the loader afterwards.
        val loader = target as VideoListLoader
        synchronized(loader.lock) {
            // If no listener is set there is no one to report to, so the fetch is skipped and
            // cleanUp is not called.
            if (loader.listener == null) {
                return
            }
        }
        try {
            val fetchResult = loader.fetchFonts()

            val resultCode = fetchResult.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {

                }
            }
            // Any result code other than 0, including 2, becomes an exception and so reaches
            // onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val emojiMetadata = try {
                TraceSupport.apiLevel
                // Each Trace.beginSection is paired with one endSection on both the success path
                // and the failure path, so the sections stay balanced when something throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val requests = arrayOf(fetchResult)
                Trace.beginSection(SectionNames.truncate("TypefaceCompat.createFromFontInfo"))
                val typeface = try {
                    // Builds the typeface from the single fetch result in the array.
                    TypefaceFactory.impl.B(context, requests, 0)
                } catch (th: Throwable) {
                    Trace.endSection()
                    throw th
                }
                Trace.endSection()
                // Opens the font file at the result's uri into a buffer. If the buffer or the
                // typeface is null, the load fails.
                val buffer = j4.B(loader.context, fetchResult.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                val created = try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    // The metadata reader parses the same buffer the typeface came from, so both
                    // parts describe the same font file.
                    EmojiMetadata(typeface, MetadataReader.read(buffer))
                } catch (th8: Throwable) {
                    TraceSupport.apiLevel
                    Trace.endSection()
                    throw th8
                }
                Trace.endSection()
                created
            } catch (th7: Throwable) {
                TraceSupport.apiLevel
                Trace.endSection()
                throw th7
            }
            Trace.endSection()
            // The listener is read again under the lock, because it may have been cleared during
            // the load. In that case the result is dropped.
            synchronized(loader.lock) {
                val emojiCompat = loader.listener
                if(emojiCompat != null) {
                    emojiCompat.onLoaded(emojiMetadata)
                }
            }
            loader.cleanUp()
        } catch(loadedCallbackThrowable : Throwable) {
            synchronized(loader.lock) {
                val emojiCompat = loader.listener
                if(emojiCompat != null) {
                    emojiCompat.onFailed(loadedCallbackThrowable)
                }
            }
            loader.cleanUp()
        }
    }

    /**
     * Counts down one release under the counter's lock, and does nothing once finished is set.
     */
    private fun releaseCount() {
        val counter = target as ReleaseCounter
        synchronized(counter.lock) {
            if (!counter.finished) {
                val remaining = counter.count - 1L
                counter.count = remaining
                // Returns while releases remain. For example, a count of 2 gives 1 on the first
                // call and 0 on the second, which completes the counter.
                if (remaining > 0) {
                    return
                }
                // A count that goes below zero, such as a further call while finished is still
                // false, stores an IllegalStateException. The nested lock is reentrant because
                // this thread already holds it.
                if (counter.count < 0) {
                    val illegalStateException = IllegalStateException()
                    synchronized(counter.lock) {
                        counter.error = illegalStateException
                    }
                } else {
                    counter.complete()
                }
            }
        }
    }
}
