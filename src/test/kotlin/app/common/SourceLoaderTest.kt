package app.common

import androidx.datastore.preferences.core.edit
import androidx.room.Room
import app.bookmark.sync.BookmarkStateHandler
import app.bookmarks.BookmarkRepository
import app.entities.NewsStoryTeaser
import app.flows.FlowBinding
import app.json.PolymorphicJsonAdapterFactory
import app.news2.RegionConfig
import app.pager.SettingsRepository
import app.registry.TeaserTypeRegistry
import app.registry.TrackingTypeRegistry
import com.squareup.moshi.Moshi
import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase
import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.functionality.content.element.data.model.ApiContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loaders.LoadFailure
import network.api.ApiHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.DataState
import result.ReactionError
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import sn.NewsApi
import sn.NewsStoryTeaserApi
import sn.VideoTeaserApi
import stubs.server.NewsServer

/** The feed's regional section (SourceLoader kind 16) follows the regions chosen in the settings. */
@RunWith(RobolectricTestRunner::class)
class SourceLoaderTest {
    private val server = NewsServer().start().also { System.setProperty(ApiHosts.PROPERTY, it.url) }
    private val context = RuntimeEnvironment.getApplication()
    private val settings = SettingsRepository(context)

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    private val moshi = Moshi.Builder()
        .add(TeaserTypeRegistry.teaserTypes)
        .add(TrackingTypeRegistry.trackingTypes)
        // the stories of the data hold neither content elements nor a top medium
        .add(PolymorphicJsonAdapterFactory(ApiContent::class.java, emptyList<String>(), emptyList<Class<*>>(), null))
        .add(PolymorphicJsonAdapterFactory(ApiTopMedium::class.java, emptyList<String>(), emptyList<Class<*>>(), null))
        .build()

    private fun regionalSection(): Flow<*> {
        val apis = Retrofit.Builder().baseUrl(ApiHosts.baseUrl("https://news-portal.example/api4/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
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
