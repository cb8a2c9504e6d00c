package app.bookmark.sync

import androidx.paging.PagingData
import app.resource.ArticleFlagLinked
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits into the collector the flow that [kind] selects for the received value:
 * loaded or paged teasers for a list of ids, or the result for a single id.
 */
class SyncActionLambda(
    private val kind: Int,
    private val owner: BookmarkStateHandler
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Casting to List<String> checks only for List; the element type is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, data: Any?) {
        val flow: Flow<Any?> = when (kind) {
            // Empty id lists skip the connection and emit one empty value of the matching shape.
            0 -> {
                val ids = data as List<String>
                if (ids.isNotEmpty()) {
                    owner.connection.loadTeasers(ids)
                } else {
                    flowOf(ArticleFlagLinked(emptyList<Any>()))
                }
            }
            1 -> {
                val ids = data as List<String>
                if (ids.isNotEmpty()) {
                    owner.connection.pagedTeasers(ids)
                } else {
                    flowOf(PagingData.empty<Any>())
                }
            }
            // Every kind other than 0, 1 and 2 falls through to loading teaser details.
            2 -> owner.connection.loadTeaser(data as String)
            else -> owner.connection.loadTeaserDetails(data as String)
        }

        // Suspends until the selected flow completes, so it does not return early.
        collector.emitAll(flow)
    }
}
