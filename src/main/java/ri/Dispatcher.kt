/*
 * Acts as a one-argument function object whose result depends on `kind`, with one branch for each
 * value from 0 to 28 and an `else` for the rest. Most branches cast the argument to the type they
 * expect, so a wrong type throws a cast exception. Several kinds share the same body: 0, 5 and 6
 * set the flag key; 8, 12 and 19 give the primary error content; 9, 13 and 20 give the secondary
 * one. Kind 2 holds a shared lock and passes the argument to each registered observer. Kind 24
 * keeps a seekable state's animation in step with its duration.
 */
package ri

import kotlin.Lazy
import kotlin.Unit
import b3.Keys
import b3.SupportDatabase
import ft.ContextElement
import app.home2.ItemEvent
import app.library.Library
import q5.Item
import r3.DimensionUtil
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.snapshot.ComposeContext
import app.snapshot.ComposeGlobals
import app.snapshot.StateReadObserver
import app.audiosettings.SettingsAction
import kotlinx.coroutines.CoroutineScope
import app.common.AppUtils
import u.PagingRepository
import ux.Attribute
import v.AnimationHandle
import v.SeekObservers
import v.SeekableState
import v.Vector1D
import app.player.ui2.ErrorComposables
import ws.Entry
import ws.Record

/** Small function object whose behaviour is selected by [kind]. */
class Dispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Stores Unit under `Keys.flagKey` in the database and returns that Unit.
            val receiver = p1 as SupportDatabase
            val key = Keys.flagKey
            val unit = Unit.INSTANCE
            receiver.set(key, unit)
            unit
        }
        // True only for exactly "embed"; null or any other string gives false.
        1 -> (p1 as String?) == "embed"
        2 -> {
            // Notifies every registered observer while holding the shared lock.
            synchronized(ComposeGlobals.lock) {
                // Observers are fetched and counted under the lock, and the loop indexes that list
                // up to its starting size.
                val observers = ComposeGlobals.observers
                val size = (observers as Collection<*>).size
                for (index in 0 until size) {
                    ((observers as List<*>)[index] as Function1<Any?, Any?>).invoke(p1)
                }
            }
            Unit.INSTANCE
        }
        3 -> {
            p1 as ComposeContext?
            ComposeGlobals.noOpObserver
            Unit.INSTANCE
        }
        // Returns the argument itself after checking that it is an `Item` or null.
        4 -> p1 as Item?
        5 -> {
            val receiver = p1 as SupportDatabase
            val key = Keys.flagKey
            val unit = Unit.INSTANCE
            receiver.set(key, unit)
            unit
        }
        6 -> {
            val receiver = p1 as SupportDatabase
            val key = Keys.flagKey
            val unit = Unit.INSTANCE
            receiver.set(key, unit)
            unit
        }
        7 -> {
            p1 as SettingsAction
            Unit.INSTANCE
        }
        8 -> ErrorComposables.primaryFor(p1 as PagingRepository)
        9 -> ErrorComposables.secondaryFor(p1 as PagingRepository)
        10 -> {
            p1 as ItemEvent
            Unit.INSTANCE
        }
        11 -> {
            p1 as String
            Unit.INSTANCE
        }
        12 -> ErrorComposables.primaryFor(p1 as PagingRepository)
        13 -> ErrorComposables.secondaryFor(p1 as PagingRepository)
        14 -> {
            // Returns the element only when it is also a `CoroutineScope`, otherwise null.
            val element = p1 as ContextElement?
            if (element is CoroutineScope) element else null
        }
        15 -> (p1 as Record).value
        16 -> {
            p1 as Entry
            true
        }
        17 -> {
            p1 as String
            true
        }
        18 -> (p1 as Library).id
        19 -> ErrorComposables.primaryFor(p1 as PagingRepository)
        20 -> ErrorComposables.secondaryFor(p1 as PagingRepository)
        21 -> {
            val attribute = p1 as Attribute
            val parent = attribute.parent
            // Returns the parent only when it is itself an `Attribute`; any other parent gives
            // null.
            if (parent is Attribute) parent else null
        }
        // For example, key "a" and value "b" give "a=b".
        22 -> {
            val attribute = p1 as Attribute
            "${attribute.key}=${attribute.value}"
        }
        23 -> {
            p1 as AnimationHandle?
            Unit.INSTANCE
        }
        24 -> {
            val state = p1 as SeekableState
            // The duration is read before and after the observed read, so any change made while
            // reading is detected.
            val previousDuration = state.durationNanos
            ((SeekObservers.observer as Lazy<*>).value as StateReadObserver).observeReads(state, SeekObservers.onDurationChanged, state.durationBlock)
            val duration = state.durationNanos
            // Re-syncs the running animation when the observed duration has changed.
            if (previousDuration != duration) {
                val animation = state.animation
                if (animation != null) {
                    // When progress is already past the new duration the animation ends; otherwise
                    // it takes the new duration.
                    if (animation.progressNanos > duration) {
                        state.endAnimation()
                    } else {
                        animation.durationNanos = duration
                        if (animation.spec == null) {
                            // Without a spec, the length is the remaining fraction times the
                            // duration; a start of 0.25 and 1,000,000 ns give 750,000 ns.
                            animation.specDurationNanos = AppUtils.roundToLong((1.0 - animation.startVector.get(0)) * state.durationNanos)
                        }
                    }
                } else if (duration != 0L) {
                    // With no animation running, a new non-zero duration starts one; a zero
                    // duration leaves the state idle.
                    state.restartAnimation()
                }
            }
            Unit.INSTANCE
        }
        25 -> {
            (p1 as Function0<*>).invoke()
            Unit.INSTANCE
        }
        26 -> Vector1D(p1 as Float)
        27 -> Vector1D((p1 as Int).toFloat())
        // `toInt` drops the fraction, so a value of 2.9 gives 2 and -2.9 gives -2.
        28 -> (p1 as Vector1D).value.toInt()
        else -> Vector1D((p1 as DimensionUtil).value)
    }
}
