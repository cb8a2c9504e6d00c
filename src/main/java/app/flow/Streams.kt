package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/** The stream operators of the feed's inputs. */
object Streams {
    /** [stream] without values equal to the one before. */
    @JvmStatic
    fun distinct(stream: Flow<Any?>): Flow<Any?> = stream.distinctUntilChanged()

    /**
     * The stream that [mapper] (a suspend function of the collector and a value, which emits the
     * value's stream into the collector) makes of the latest value of [stream]; a new value drops
     * the stream of the value before.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun switchTo(stream: Flow<Any?>, mapper: Any): Flow<Any?> =
        stream.transformLatest { value -> callSuspend(mapper, this, value) }

    /** [stream] held as state in [scope] while [policy] says so, [initial] until it first emits. */
    @JvmStatic
    fun stateIn(stream: Flow<Any?>, scope: CoroutineScope, policy: SharingStarted, initial: Any?): SharedState =
        SharedState(stream.stateIn(scope, policy, initial))
}
