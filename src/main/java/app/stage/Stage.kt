package app.stage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The first stage of a load: a flow that gives, once, the function that maps a fetched body; the
 * load that follows it (mapLatest) fetches and maps the body with it.
 */
class Stage(@JvmField val mapper: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.emit(mapper)
}
