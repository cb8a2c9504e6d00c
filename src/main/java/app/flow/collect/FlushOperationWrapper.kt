package app.flow.collect

import de.norrazo.functionality.article.bookmark.database.Bookmark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The bookmarks of [upstream] (the store's list of all bookmarks) as the set of their external ids,
 * the ids that the feed marks as bookmarked; [holder] is the bookmark store the list comes from and
 * [kind] the variant its caller names (0, the only one).
 */
class FlushOperationWrapper(private val upstream: Flow<*>, val holder: StateHolder, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { bookmarks ->
            collector.emit((bookmarks as List<*>).mapTo(LinkedHashSet()) { (it as Bookmark).externalId })
        }
    }
}
