package app.home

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
import de.norrazo.functionality.content.element.data.model.ApiContent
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
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bottombar.BottomNavStateHolder
import app.bottombar.ScopedJobHolder
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ScopeModule
import app.di.DependencyBundle
import app.events.EventBus
import app.flow3.FlowRunner
import app.flow3.FollowRepository
import app.home3.HomeScreenContent
import app.home3.StoryError
import app.menu.Settings2
import app.network.ConnectivityManagerHolder
import app.pager.SettingsRepository
import app.solvovex.SolvoVexStore
import app.sync2.PlayerEvents
import app.teaser.flow.TopNewsPreferences
import app.teaser4.TeaserBadgeHandler
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import de.norrazo.App
import kotlinx.coroutines.launch
import network.call.ChannelHolder
import network.call.RealCall
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playback.PlayerViewModel
import tasks.BundleSource
import tasks.BundleTask

/**
 * The home feed's view model, built from the component as its view-model switch builds it (case
 * 6), against the stand-in server: the home page becomes the screen's stories, and a failed
 * request the error state.
 */
@RunWith(RobolectricTestRunner::class)
class StoryDetailViewModelTest {
    private val server = ServerApis()

    @After
    fun stop() {
        server.stop()
        bookmarks.close()
        progress.close()
    }

    private val ctx = ApplicationProvider.getApplicationContext<Context>()
    private val bookmarks = Room.inMemoryDatabaseBuilder(ctx, BookmarksDatabase::class.java).allowMainThreadQueries().build()
    private val progress = Room.inMemoryDatabaseBuilder(ctx, AudioProgressDatabase::class.java).allowMainThreadQueries().build()
    private val moshi = Moshi.Builder()
        .add(PolymorphicJsonAdapterFactory(ApiTeaserType::class.java, listOf("story"), listOf(ApiTeaserType.ApiTopNewsStoryTeaser::class.java), null)
            .withSubtype(ApiTeaserType.ApiEmbedTeaser::class.java, "webview")
            .withSubtype(ApiTeaserType.ApiVideoLivestream::class.java, "video-livestream")
            .withSubtype(ApiTeaserType.ApiHtmlEmbeds::class.java, "htmlEmbeds")
            .withDefaultValue(TeaserFallback.instance))
        .add(TrackingTypeRegistry.trackingTypes)
        .add(PolymorphicJsonAdapterFactory(ApiContent::class.java, emptyList<String>(), emptyList<Class<*>>(), null))
        .add(PolymorphicJsonAdapterFactory(ApiTopMedium::class.java, emptyList<String>(), emptyList<Class<*>>(), null))
        .build()
    // The home page's call over the bookmark sync, as network.call.HomePageLoadTest builds it (the
    // component's bookmarkSync provider, case 89, builds none yet).
    private fun homeCall(): RealCall {
        val api = Retrofit.Builder().baseUrl(ApiHosts.baseUrl("https://news-portal.example/api4/")).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(HomeApi::class.java)
        val repository = BookmarkRepository(bookmarks)
        val store = AudioProgressStore(app.progressdata.AudioProgressDatabase(progress))
        return RealCall(BookmarkSync(repository, SessionCache(), repository, bookmarks.bookmarksDao(), store, ResultWrapper(api)))
    }

    private fun homeViewModel(): StoryDetailViewModel {
        val app = RuntimeEnvironment.getApplication() as App
        // the remote config that the reactions read needs a default Firebase app (none is fetched)
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("news").setApiKey("key").build())
        }
        val component = app.component() as AppComponent
        val module = ScopeModule(component)
        val scope = DependencyHolder(component, module, SavedStateHandle())
        val settings = component.settingsRepository.get() as SettingsRepository
        val bundle = component.dependencyBundle.get() as DependencyBundle
        val topNews = component.topNewsPreferences.get() as TopNewsPreferences
        val viewModel = StoryDetailViewModel(
            homeCall(), component.bottomNavState.get() as BottomNavStateHolder,
            scope.createFeedSource(), scope.createFeedSourceFallback(), FlowRunner(settings, 9), FlowRunner(settings, 2),
            BundleSource(bundle, 0), BundleSource(bundle, 1), ChannelHolder(topNews), RealCall(topNews), FollowRepository(settings, 6),
            component.connectivityManagerHolder.get() as ConnectivityManagerHolder, component.eventBus.get() as EventBus,
            module.secondProvider.get() as PlayerViewModel, scope.createAnalytics(), component.playerEvents.get() as PlayerEvents,
            component.teaserBadgeHandler.get() as TeaserBadgeHandler, scope.store, component.scopedJobHolder.get() as ScopedJobHolder,
            scope.createHttpClient(), BundleTask(bundle, 1), Settings2(component.solvoVexStore.get() as SolvoVexStore),
            scope.createFeedSource(), scope.createFeedSourceFallback(), scope.createEmotionSource(),
        )
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        return viewModel
    }

    private fun StoryDetailViewModel.awaitState(wanted: (Any?) -> Boolean): Any? {
        val end = System.currentTimeMillis() + 10_000
        while (!wanted(uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun theHomePageBecomesTheStories() {
        val content = homeViewModel().awaitState { it is HomeScreenContent && it.items.isNotEmpty() } as HomeScreenContent
        // the server puts breaking news first
        assertEquals("Wintereinbruch im Süden", (content.items.first() as StoryItem).story.title)
    }

    @Test
    fun aFailedRequestGivesTheErrorState() {
        // the server's address, with nothing serving there any more
        val url = server.url
        server.stop()
        System.setProperty(ApiHosts.PROPERTY, url)
        val state = homeViewModel().awaitState { it is StoryError }
        assertEquals(StoryError::class.java, state!!.javaClass)
    }
}
