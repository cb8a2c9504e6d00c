package app.common

import androidx.datastore.preferences.core.edit
import androidx.room.Room
import app.bookmark.sync.BookmarkStateHandler
import app.bookmarks.BookmarkRepository
import app.entities.NewsStoryTeaser
import app.flows.FlowBinding
import app.news2.RegionConfig
import app.pager.SettingsRepository
import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loaders.LoadFailure
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.DataState
import result.ReactionError
import sn.NewsApi
import sn.NewsStoryTeaserApi
import sn.VideoTeaserApi

/** The feed's regional section (SourceLoader kind 16) follows the regions chosen in the settings. */
@RunWith(RobolectricTestRunner::class)
class SourceLoaderTest {
    private val server = ServerApis()
    private val context = RuntimeEnvironment.getApplication()
    private val settings = SettingsRepository(context)

    @After
    fun stop() {
        server.stop()
    }

    private fun regionalSection(): Flow<*> {
        val apis = server.retrofit
        val handler = BookmarkStateHandler(
            RegionConfig(apis.create(NewsApi::class.java), apis.create(NewsStoryTeaserApi::class.java), apis.create(VideoTeaserApi::class.java)),
            BookmarkRepository(Room.inMemoryDatabaseBuilder(context, BookmarksDatabase::class.java).build()),
            settings, Dispatchers.Unconfined
        )
        return SourceLoader(16, FlowBinding(handler, 1)).invoke(false) as Flow<*>
    }

    private fun choose(vararg regions: String) = runBlocking {
        with(settings) { context.settingsPrefs }.edit { it[settings.selectedRegionsPref] = regions.toSet() }
    }

    private fun titles(state: Any?) = ((state as DataState<*>).data as List<*>).map { (it as NewsStoryTeaser).title }

    @Test
    fun theChosenRegionsGiveTheirStoriesNoneGiveNothingAndAFailedRequestItsFailure() = runBlocking {
        val section = regionalSection()
        assertEquals(emptyList<String>(), titles(section.first()))

        choose("2")
        assertEquals(listOf("Wintereinbruch im Süden"), titles(section.first()))
        choose("6", "11")
        assertEquals(setOf("Neue Brücke über den Rhein eröffnet", "Hafen meldet Rekordumschlag"), titles(section.first()).toSet())

        server.stop()
        val failed = section.first()
        assertTrue((failed as ReactionError).error is LoadFailure)
    }
}
