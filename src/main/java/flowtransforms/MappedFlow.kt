package flowtransforms

import io.TopicItemEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream's values mapped, [kind] naming the call site: the stored start destination (the
 * name of a [TopicItemEvent]) becomes that destination, top news when none or an unknown one is
 * stored.
 */
class MappedFlow(private val kind: Int, private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(TopicItemEvent.entries.firstOrNull { it.name == value } ?: TopicItemEvent.TOP)
        }
    }
}
