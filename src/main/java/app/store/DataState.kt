package app.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The state of a data store's value, with the version it was read at. */
sealed class DataState(@JvmField val version: Int)

/** Nothing read yet. */
data object Uninitialized : DataState(-1)

/** The value, read at [version]. */
class LoadedState(@JvmField val value: Any?, version: Int) : DataState(version)

/** Reading failed; a later read may still succeed. */
class ReadFailure(@JvmField val error: Throwable, version: Int) : DataState(version)

/** The store is closed, for the given reason; the state never changes again. */
class FinalState(@JvmField val error: Throwable) : DataState(Int.MAX_VALUE)

/** A state that the store never sets; meeting it is a bug. */
class UnexpectedState : DataState(Int.MIN_VALUE)

/** A flow of the one value it holds. */
class FlowWrapper(@JvmField val kind: Int, @JvmField val value: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(value)
    }
}
