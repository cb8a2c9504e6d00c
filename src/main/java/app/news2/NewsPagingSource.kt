/*
 * Loads story teasers page by page for a paging list, keyed by an integer page number. A NewsQuery
 * calls the resort endpoint and is filtered by subscribedResorts, while a RegionalKey calls the
 * region endpoint unfiltered. Any exception, including an unknown query type, becomes a load
 * error.
 */
package app.news2

import androidx.paging.PagingSource
import androidx.paging.PagingState

import sn.NewsApi

import app.helpers.toNewsWithDate

import news.feed2.StoryTeaser

class NewsPagingSource(
    private val remote: NewsApi,
    private val query: RegionKey,
) : PagingSource<Int, StoryTeaser>() {

    /**
     * Works from the page nearest the anchor: its previous key plus one, else its next key minus
     * one; for example, prevKey 2 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, StoryTeaser>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }

    override suspend fun load(limit: LoadParams<Int>): LoadResult<Int, StoryTeaser> = try {
            val page = limit.key ?: 0
            val mayber =
                if (query is NewsQuery) {
                    // Page 0 is passed as null, and later pages pass their number.
                    remote.getNewsByResort(query.resort.orEmpty(), page.takeUnless { it == 0 })
                } else if (query is RegionalKey) {
                    remote.getNewsByRegion(query.regionIds, page.takeUnless { it == 0 }, false)
                } else {
                    throw NoWhenBranchMatchedException()
                }

            // A missing body yields an empty page with no next key.
            val data = mayber.body()?.toNewsWithDate()

            val teasers = data?.storyTeasers ?: emptyList()

            val filtered =
                if (query is NewsQuery) {
                    val expensive =
                        query.subscribedResorts
                    // Keep teasers without regions or with at least one of the subscribed regions
                    teasers.filter {
                        it.regionIds.isEmpty() || it.regionIds.any { regionId -> expensive.contains(regionId) }
                    }
                } else if (query is RegionalKey) {
                    teasers
                } else {
                    throw NoWhenBranchMatchedException()
                }
            val k =
                if (data?.nextPage != null && filtered.isNotEmpty()) {
                    data.nextPage
                } else {
                    null
                }

            LoadResult.Page(
                data = filtered,
                prevKey = page.takeUnless { it == 0 }?.let { it - 1 },
                nextKey = k,
            )
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
}
