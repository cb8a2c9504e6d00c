/*
 * Loads the first page of NewsPagingSource from the server for several ressort and region queries
 * and compares the teaser titles. A refresh with a later key checks the page's previous key. Each
 * page is cast to LoadResult.Page, so an error result fails the cast instead of passing.
 */
package app.news2

import androidx.paging.PagingSource
import app.entities.NewsStoryTeaser
import kotlinx.coroutines.runBlocking
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import sn.NewsApi

/** The news feed's pages, loaded from the stand-in server, as the chosen regions filter them. */
class NewsPagingSourceTest {
    private val server = ServerApis()

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Declared after server, so the server exists when its retrofit builds the API.
     */
    private val news = server.retrofit.create(NewsApi::class.java)

    /**
     * The refresh has no key, a load size of 20 and no placeholders, which asks for the first
     * page.
     */
    private fun firstPage(query: RegionKey): PagingSource.LoadResult.Page<Int, *> = runBlocking {
        NewsPagingSource(news, query).load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page<Int, *>
    }

    /**
     * Every item of the page is expected to be a NewsStoryTeaser.
     */
    private fun titles(query: RegionKey) = firstPage(query).data.map { (it as NewsStoryTeaser).title }

    @Test
    fun aRessortsPageKeepsNationalStoriesAndThoseOfTheChosenRegions() {
        // Region 11 yields only the bridge story, and regions 1 and 5 only the snow story.
        assertEquals(listOf("Neue Brücke über den Rhein eröffnet"), titles(NewsQuery("inland", listOf(11))))
        assertEquals(listOf("Wintereinbruch im Süden"), titles(NewsQuery("inland", listOf(1, 5))))
        // Region 6 leaves the "inland" page empty, so neither of those stories belongs to it or is
        // national.
        assertEquals(emptyList<String>(), titles(NewsQuery("inland", listOf(6))))
        // The same region on "ausland" yields that ressort's story.
        assertEquals(listOf("Gipfel berät über Klimaziele"), titles(NewsQuery("ausland", listOf(6))))
        // The sport quiz, a teaser of a kind that the app doesn't know, is left out.
        assertEquals(listOf("Pokalsieg nach Elfmeterschießen"), titles(NewsQuery("sport", listOf(6))))
    }

    @Test
    fun aLaterPagesPreviousKeyIsThePageBefore() {
        val page = runBlocking {
            // Refreshing at key 2 stands for the second page.
            NewsPagingSource(news, NewsQuery("inland", listOf(1, 5))).load(PagingSource.LoadParams.Refresh(2, 20, false))
        } as PagingSource.LoadResult.Page<Int, *>
        // The previous key is the key minus one: 2 gives 1.
        assertEquals(1, page.prevKey)
    }
}
