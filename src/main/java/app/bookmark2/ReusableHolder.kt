/*
 * BookmarkBinder keeps two untyped slots, primary and secondary, and each constructor fills them
 * with a different pair of objects. Each method casts the slots to the types one particular
 * constructor stored, so a method only works on an instance built by that matching constructor;
 * any other instance fails with a ClassCastException. The pairs cover several jobs: answering
 * visitor-id and opt-out queries, loading an extractor constructor once, handing out sequential
 * ids per key, searching children by bounds, applying window insets to a bottom sheet, restoring
 * and saving registry state, and posting screen states to a recorder.
 */
package app.bookmark2

import android.content.Context
import android.media.MediaCodec
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.g0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import com.google.android.gms.internal.measurement.o4_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

import config.TrackerConfig

import counter.Counter

import host.ContentHost

import java.lang.reflect.Constructor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import privacy.PrivacyModeStore

import provider.SourceLookup

import r4.m_2
import r4.o1_2

import r8.e_2

import recording.StateRecorder

import screen.DataState
import screen.EventState
import screen.StateHolder

import state.ScreenState

import storage.TrackerStorage

import tracking.PrivacyMode
import tracking.VisitorIdType

import visitor.VisitorIdSource

import w6.g_2
import w6.h_2
import w6.l

import w7.o_2

import x9.d1_2

import app.news.article.f_2

import yv.h0_2

class BookmarkBinder : VisitorIdSource, g_2, m_2, StateHolder {

    /**
     * Meaning depends on the constructor used; every method casts it without checking.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    /**
     * Variant 8 posts the initial state only after both slots are set, because postState reads
     * secondary; 12 serves getOrAssignId, and any unlisted value gets two SparseIntArrays.
     */
    constructor(variant: Int) {
        when (variant) {
            8 -> {
                primary = g0_2<ScreenState>()
                secondary = StateRecorder()
                postState(StateHolder.INITIAL)
            }
            12 -> {
                primary = ConcurrentHashMap<String, Int>()
                secondary = AtomicInteger(0)
            }
            13 -> {
                primary = Counter(0)
                secondary = Counter(0)
            }
            else -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
        }
    }

    /**
     * Only the privacy store and the source lookup are kept, which is all visitorId and isOptedOut
     * read.
     */
    constructor(config: TrackerConfig, privacyStore: PrivacyModeStore, storage: TrackerStorage, sourceLookup: SourceLookup) {
        primary = privacyStore
        secondary = sourceLookup
    }

    /**
     * Secondary gets a v6.k_2 whose z field points back to the same registry held in primary.
     */
    constructor(registry: aa.b_2) {
        primary = registry
        val savedStateRegistry = v6.k_2()
        savedStateRegistry.z = registry
        secondary = savedStateRegistry
    }

    /**
     * Secondary records the thread that ran this constructor.
     */
    constructor(owner: Any?) {
        primary = owner
        secondary = Thread.currentThread()
    }

    constructor(context: Context, factory: e_2) {
        primary = context.applicationContext
        secondary = factory
    }

    /**
     * The flags object created here is reused by every bounds check, so each check overwrites the
     * previous check's bounds and mask.
     */
    constructor(callback: d1_2) {
        primary = callback
        val boundFlags = q8.c_2()
        boundFlags.a = 0
        secondary = boundFlags
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        primary = cryptoInfo
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * The flag starts false and getExtractor sets it once the class lookup fails.
     */
    constructor(supplier: w7.a_2) {
        primary = supplier
        secondary = AtomicBoolean(false)
    }

    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    /**
     * Secondary stays null here, so reset does nothing until secondary is assigned from outside.
     */
    constructor(host: ContentHost) {
        primary = host
    }

    override fun a(): h_2 {
        return l(primary as Context, (secondary as e_2).a())
    }

    /**
     * Walks from fromIndex toward toIndex, excluding toIndex; fromIndex 5 and toIndex 0 visit 5,
     * 4, 3, 2, 1, and equal indexes return null. A preferred match returns at once, while an
     * acceptable match is only remembered, so the last one visited wins. A zero mask skips that
     * test.
     */
    fun findViewWithinBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val boundFlags = secondary as q8.c_2
        val callback = primary as d1_2
        val parentStart = callback.d()
        val parentEnd = callback.e()
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptableMatch: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.f(index)
            val childStart = callback.c(child)
            val childEnd = callback.g(child)
            boundFlags.b = parentStart
            boundFlags.c = parentEnd
            boundFlags.d = childStart
            boundFlags.e = childEnd
            if (preferredFlags != 0) {
                boundFlags.a = preferredFlags
                if (boundFlags.a()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.a = acceptableFlags
                if (boundFlags.a()) {
                    acceptableMatch = child
                }
            }
            index += step
        }
        return acceptableMatch
    }

    /**
     * A ClassNotFoundException is cached and yields null on every later call, while any other
     * lookup error is wrapped and rethrown without setting the flag, so the next call retries it.
     * The lock on the flag keeps concurrent callers from running the lookup together.
     */
    fun getExtractor(vararg args: Any?): o_2? {
        val loaderFailed = secondary as AtomicBoolean
        // A missing extension class is remembered so the lookup is not retried
        val constructor: Constructor<*>? = synchronized(loaderFailed) {
            if (loaderFailed.get()) {
                null
            } else {
                try {
                    (primary as w7.a_2).a()
                } catch (e: ClassNotFoundException) {
                    loaderFailed.set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // Any failure of the reflective construction surfaces as an IllegalStateException that
            // wraps the cause.
            return constructor.newInstance(*args) as o_2
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    override fun isOptedOut(): Boolean {
        return ((secondary as SourceLookup).invoke(VisitorIdType.UUID) as VisitorIdSource).isOptedOut()
    }

    /**
     * Ids start at the counter's initial value and rise by one per new key, so keys "a", "b", "a"
     * get 0, 1, 0.
     */
    fun getOrAssignId(key: String): Int {
        val current = primary as ConcurrentHashMap<String, Int>
        // Reading without the lock first keeps lookups of known keys from contending.
        val precalculated = current[key]
        if (precalculated != null) {
            return precalculated
        }
        return synchronized(current) {
            // The key is checked again under the lock because another thread may have assigned it
            // after the first read. Within this method every insert happens under this lock, so
            // the counter advances only for keys that are really new.
            val current2 = current[key]
            if (current2 != null) {
                current2
            } else {
                var assigned = (secondary as AtomicInteger).getAndIncrement()
                current.putIfAbsent(key, assigned)
                assigned
            }
        }
    }

    /**
     * Only the primary array is emptied; the secondary one keeps its entries.
     */
    fun clear() {
        (primary as SparseIntArray).clear()
    }

    /**
     * Privacy modes are checked in this order, and each returns a fixed marker before the UUID
     * source is consulted; a source that reports opting out also yields "opt-out".
     */
    override fun visitorId(): String {
        val mode = (primary as PrivacyModeStore).currentMode()
        if (mode == PrivacyMode.NO_STORAGE) {
            return "no-storage"
        }
        if (mode == PrivacyMode.NO_CONSENT) {
            return "Consent-NO"
        }
        if (mode == PrivacyMode.OPT_OUT) {
            return "opt-out"
        }
        val source = (secondary as SourceLookup).invoke(VisitorIdType.UUID) as VisitorIdSource
        if (!source.isOptedOut()) {
            return source.visitorId()
        }
        return "opt-out"
    }

    /**
     * Start, end and bottom come from the padding recorded in secondary, and the behavior's flags
     * decide which sides take padding or margins from the insets. The insets are always returned
     * unconsumed.
     */
    override fun j(view: View, insets: o1_2): o1_2 {
        val callback = primary as o4_2
        val initialPadding = secondary as qd.c_2
        val start = initialPadding.a
        val end = initialPadding.b
        val bottom = initialPadding.c
        val impl = insets.a
        val systemInsets = impl.g(519)
        val gestureInsets = impl.g(32)
        val behavior = callback.c as BottomSheetBehavior<*>
        val insetTop = systemInsets.b
        val insetRight = systemInsets.c
        val insetLeft = systemInsets.a
        behavior.w = insetTop
        val isRtl = we.h_2.e(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val bottomPaddingFromInsets = behavior.o
        if (bottomPaddingFromInsets) {
            behavior.v = insets.a()
            paddingBottom = behavior.v + bottom
        }
        if (behavior.p) {
            // In right-to-left layouts start and end swap sides: with start 16, end 8 and a left
            // inset of 24, left padding is 40 left-to-right and 32 right-to-left.
            paddingLeft = (if (isRtl) end else start) + insetLeft
        }
        if (behavior.q) {
            paddingRight = (if (!isRtl) end else start) + insetRight
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        if (behavior.s && layoutParams.leftMargin != insetLeft) {
            layoutParams.leftMargin = insetLeft
            changed = true
        }
        if (behavior.t && layoutParams.rightMargin != insetRight) {
            layoutParams.rightMargin = insetRight
            changed = true
        }
        if (behavior.u && layoutParams.topMargin != systemInsets.b) {
            layoutParams.topMargin = systemInsets.b
            changed = true
        }
        // Layout params are reassigned only when a margin actually changed, which avoids
        // requesting a layout for nothing.
        if (changed) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val handlesGestureInsets = callback.b
        if (handlesGestureInsets) {
            behavior.m = gestureInsets.d
        }
        // The behavior is refreshed only when the bottom padding or the gesture inset may have
        // changed.
        if (!bottomPaddingFromInsets && !handlesGestureInsets) {
            return insets
        }
        behavior.V()
        return insets
    }

    /**
     * Runs the same test as findViewWithinBounds on a single view, using a fixed flag mask.
     */
    fun isViewWithinBounds(view: View): Boolean {
        val boundFlags = secondary as q8.c_2
        val callback = primary as d1_2
        val parentStart = callback.d()
        val parentEnd = callback.e()
        val childStart = callback.c(view)
        val childEnd = callback.g(view)
        boundFlags.b = parentStart
        boundFlags.c = parentEnd
        boundFlags.d = childStart
        boundFlags.e = childEnd
        boundFlags.a = 24579
        return boundFlags.a()
    }

    fun restoreState(savedState: Bundle?) {
        val registry = primary as aa.b_2
        val owner = registry.a
        // The registry is prepared first if it has not been already.
        if (!registry.e) {
            registry.a()
        }
        // Restoring is allowed only before the owner reaches STARTED, and only once; a second
        // attempt is reported rather than applied.
        if ((owner.n() as LifecycleRegistry).currentState.compareTo(Lifecycle.State.STARTED) < 0) {
            if (!registry.g) {
                var restored: Bundle? = null
                if (savedState != null && savedState.containsKey(SAVED_STATE_KEY)) {
                    restored = savedState.getBundle(SAVED_STATE_KEY)
                    // A key that is present but maps to no bundle ends in a NullPointerException,
                    // while a missing key still marks the registry restored with no state.
                    if (restored == null) {
                        y9.d_2.c(SAVED_STATE_KEY)
                        throw NullPointerException()
                    }
                }
                registry.f = restored
                registry.g = true
                return
            }
            j9.p_2.v("SavedStateRegistry was already restored.")
            return
        }
        // Reached when the owner is already STARTED or later, and reports that owner state.
        rc.d_2.m((owner.n() as LifecycleRegistry).currentState, "performRestore cannot be called when owner is ")
    }

    /**
     * Restored state that was never consumed is copied first, so a provider saving under the same
     * key replaces it. When both sources are empty, no entry is written.
     */
    fun saveState(outBundle: Bundle) {
        val registry = primary as aa.b_2
        val state = s6.e_2.k()
        val restored = registry.f
        if (restored != null) {
            state.putAll(restored)
        }
        // Providers are read while holding registry.c, so the map is not iterated during a
        // concurrent change made under the same lock.
        synchronized(registry.c) {
            for (entry in (registry.d as Map<*, *>).entries) {
                val key = entry.key as String
                val providerState = (entry.value as f_2).a()
                state.putBundle(key, providerState)
            }
        }
        if (!state.isEmpty) {
            outBundle.putBundle(SAVED_STATE_KEY, state)
        }
    }

    /**
     * The host is updated only on the first call after secondary was set, because the call itself
     * clears secondary.
     */
    fun reset() {
        if (secondary != null) {
            secondary = null
            (primary as ContentHost).update(true)
        }
    }

    /**
     * Every state is posted; data states are recorded whole, event states only by their payload,
     * and any other state is not recorded.
     */
    fun postState(state: ScreenState) {
        val recorder = secondary as StateRecorder
        (primary as g0_2<ScreenState>).postValue(state)
        if (state is DataState) {
            recorder.record(state)
            return
        }
        if (state is EventState) {
            recorder.recordPayload(state.payload)
        }
    }

    companion object {
        private const val SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"

        @JvmStatic
        fun toAttributes(list: List<*>): h0_2 {
            // Empty lists all map to the single shared h0_2.B instead of a new wrapper.
            if (list.isEmpty())
                return h0_2.B
            return h0_2(list)
        }

        @JvmStatic
        fun recalcGridRowCount(size: Int, spanCount: Int): Int {
            var row = 0
            var count = 0
            repeat(size) {
                count++
                if (count ==spanCount) {
                    row ++
                    count = 0
                }else if (count > spanCount) {
                    row++
                    count=1
                }
            }
            if (count > 0) {
                row++
            }
            return row
        }
    }
}
