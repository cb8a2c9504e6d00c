package app.paging

import app.holder4.StateHolder
import kotlinx.coroutines.flow.Flow

/** A feed's paged source, and the loader whose cached item stands in for the first load. */
class PagedRepository(@JvmField val source: PagedSource, @JvmField val loader: StateHolder)

/** Gives the flow of a feed's pages. */
fun interface PagedSource {
    fun flow(): Flow<Any?>
}
