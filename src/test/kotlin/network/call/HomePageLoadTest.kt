/*
 * Loads the home page from NewsServer through a HomeApi built on this file's own Moshi, wrapped in
 * ResultWrapper, BookmarkSync and RealCall. Bookmarks and audio progress live in in-memory Room
 * databases. The first test stores one bookmark, reads the first emitted state and checks that the
 * parsed stories are there with only that story marked. The second test points the API at a path
 * the server lacks and checks that the failed state carries the 404.
 */
package network.call

import app.content.elements.ContentElementTypes
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.BookmarkRepository
import app.cache.SessionCache
import app.feed.items.StoryItem
import app.feed.items.TopNews
import app.json.PolymorphicJsonAdapterFactory
import app.mapping.BookmarkSync
import app.progress.AudioProgressStore
import app.registry.TrackingTypeRegistry
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagOther
import app.teaser.flow.ResultWrapper
import com.squareup.moshi.Moshi
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase
import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import home.api.HomeApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loaders.LoadFailure
import network.api.ApiHosts
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import teaser.TeaserFallback
import java.util.Date

/**
 * The home page's load through RealCall(BookmarkSync).loadBookmarks: the stand-in server's page
 * into the app's models with the stored bookmarks marked, and an error status into the failed state.
 */
@RunWith(RobolectricTestRunner::class)
class HomePageLoadTest {
    private val server = ServerApis()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Being in-memory, each database starts empty for every test instance. Main-thread queries are
     * allowed so that the test can call the DAO directly on its own thread.
     */
    private val bookmarks = Room.inMemoryDatabaseBuilder(context, BookmarksDatabase::class.java).allowMainThreadQueries().build()
    private val progress = Room.inMemoryDatabaseBuilder(context, AudioProgressDatabase::class.java).allowMainThreadQueries().build()

    // The home page's teaser labels, as the app's content API client (ProviderFactory case 17) registers them.
    private val moshi = Moshi.Builder()
        .add(PolymorphicJsonAdapterFactory(ApiTeaserType::class.java, listOf("story"), listOf(ApiTeaserType.ApiTopNewsStoryTeaser::class.java), null)
            .withSubtype(ApiTeaserType.ApiEmbedTeaser::class.java, "webview")
            .withSubtype(ApiTeaserType.ApiVideoLivestream::class.java, "video-livestream")
            .withSubtype(ApiTeaserType.ApiHtmlEmbeds::class.java, "htmlEmbeds")
            .withDefaultValue(TeaserFallback.instance))
        .add(TrackingTypeRegistry.trackingTypes)
        .add(ContentElementTypes.labelRegistry)
        .add(PolymorphicJsonAdapterFactory(ApiTopMedium::class.java, listOf("video"), listOf(ApiTopMedium.ApiVideo::class.java), null).withSubtype(ApiTopMedium.ApiAudio::class.java, "audio"))
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Both databases are built per test instance, so both are closed here along with the server.
     */
    @After
    fun stop() {
        server.stop()
        bookmarks.close()
        progress.close()
    }

    /**
     * realUrl goes through ApiHosts.baseUrl, and the requests are expected to reach the server
     * whose address ServerApis stored under ApiHosts.PROPERTY.
     */
    private fun homePage(realUrl: String): RealCall {
        val api = Retrofit.Builder().baseUrl(ApiHosts.baseUrl(realUrl)).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(HomeApi::class.java)
        val repository = BookmarkRepository(bookmarks)
        val store = AudioProgressStore(app.progressdata.AudioProgressDatabase(progress))
        // The same BookmarkRepository fills two of BookmarkSync's parameters, and the DAO comes
        // from the same database, so the load sees the bookmark that the test stored.
        return RealCall(BookmarkSync(repository, SessionCache(), repository, bookmarks.bookmarksDao(), store, ResultWrapper(api)))
    }

    @Test
    fun theHomePageIsLoadedWithItsBookmarksMarked() = runBlocking {
        // The bookmark is stored before the load starts, so the very first emitted state can
        // already show it marked.
        bookmarks.bookmarksDao().addBookmark(Bookmark("news-1001", "rheinbruecke-101", Date(1_000), "Neue Brücke", null, null,
            "https://news-portal.example/api4/article/rheinbruecke-101", null, 1_000, BookmarkDetails.PodcastEpisode(90, "", "", null)))

        // first() takes only the first emitted state. The cast fails the test if that state is not
        // ArticleFlagLinked.
        val state = homePage("https://news-portal.example/api4/").loadBookmarks(true).first() as ArticleFlagLinked<*>

        // Filtering to StoryItem drops the page's other items, such as its livestream and embeds,
        // leaving only the stories.
        val stories = (state.data as TopNews).items.filterIsInstance<StoryItem>().map { it.story }
        // The server's five stories beside its livestream and embeds; its teaser of an unknown type ("quiz") is left out.
        assertEquals(5, stories.size)
        val bridge = stories.single { it.externalId == "news-1001" }
        assertEquals("Neue Brücke über den Rhein eröffnet", bridge.title)
        assertTrue(bridge.isBookmarked)
        // Exactly one story is marked, so the bookmark's mark does not spread to other stories.
        assertEquals(listOf(bridge), stories.filter { it.isBookmarked })
    }

    @Test
    fun anErrorStatusGivesTheFailedState() = runBlocking {
        // The server answers this path with a 404, so the flow's first state is ArticleFlagOther
        // instead of a linked page.
        val state = homePage("https://news-portal.example/missing/").loadBookmarks(true).first() as ArticleFlagOther

        // The failed state's error is a LoadFailure that wraps Retrofit's HttpException, which
        // carries the status.
        assertEquals(404, ((state.error as LoadFailure).cause as HttpException).code())
    }
}
