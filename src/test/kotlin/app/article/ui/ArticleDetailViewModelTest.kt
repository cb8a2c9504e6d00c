/*
 * Builds an ArticleDetailViewModel by hand from in-memory Room databases and Retrofit services
 * made from the test server, then runs the main looper until its uiState reaches the state each
 * test wants. articleViewModel wires every dependency, registers the remote config components
 * before anything reads them, and starts a collector on uiState; awaitState then polls that state
 * for up to a minute. The title test also renders the route's Compose screen in a Robolectric
 * activity and walks its semantics tree through composeRoot and texts. The server and both
 * databases belong to one test instance and are released in stop.
 */
package app.article.ui

import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.theme.AppTheme
import org.robolectric.Robolectric
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.action2.ArticleData
import app.action2.ArticleDetailErrorState
import app.article.api.ArticleDetailApi
import app.article.api.SophoraApi
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import app.bookmarks.BookmarkRepository
import app.bottombar.BottomNavStateHolder
import app.config3.EmotionalReactionApi
import app.dalrero.DomainWhitelistApi
import app.di.DependencyBundle
import app.events.EventBus
import app.flow.collect.StateHolder
import app.flow3.FlowRunner
import app.holder.ConfigHolder
import app.net.ServiceHolder
import app.pager.SettingsRepository
import app.playback.PlaybackDeleter
import app.process.WhitelistedDomainsLoader
import app.progress.AudioProgressStore
import app.solvovex.SolvoVexStore
import app.store.StoreHolder
import app.store.StoreWrapper
import app.sync2.AudioProgressRepository
import app.sync2.PlayerTrackingImpl
import app.teaser4.TeaserBadgeHandler
import app.welronor.BookmarkSyncRepository
import app.weltero.reactions.ComponentPair
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import comments.ArticleCommentsApi
import de.norrazo.article.detail.navigation.ArticleDetailRoute
import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import device.DeviceInfoProvider
import holders.SourceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import sets.BackingSet
import data.SetWrapper
import share.ShareHandler
import tasks.BundleSource
import tasks.BundleTask
import usecase.Settings2

/**
 * An article on the stand-in server loads into the article screen's state; one that the server
 * doesn't have (404) gives the screen's error state; the article route's screen shows the loaded
 * article's title.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server; every API client
     * below is created from its retrofit.
     */
    private val server = ServerApis()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * allowMainThreadQueries lets the view model's and the test's queries run on the Robolectric
     * main thread, where Room would otherwise refuse them.
     */
    private val bookmarks = Room.inMemoryDatabaseBuilder(context, BookmarksDatabase::class.java).allowMainThreadQueries().build()
    private val progress = Room.inMemoryDatabaseBuilder(context, AudioProgressDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        // Closing everything here means the next test starts with a new server and empty
        // databases.
        server.stop()
        bookmarks.close()
        progress.close()
    }

    /**
     * Property initialisers run in declaration order, so this must stay below server or it would
     * read an uninitialised field.
     */
    private val retrofit = server.retrofit

    // The remote config that tells whether reactions show needs the default app with the remote
    // config's components, which the libraries' manifests list for their discovery service (none
    // is fetched here).
    private fun remoteConfigScope(): CoroutineScope {
        // Each name is appended to the com.google.firebase. prefix below to form the meta-data
        // keys that Firebase's component discovery reads to find its registrars.
        val registrars = listOf("remoteconfig.RemoteConfigRegistrar", "installations.FirebaseInstallationsRegistrar", "abt.component.AbtRegistrar")
        // The discovery service is registered on the shadow package manager, so a FirebaseApp
        // created afterwards finds these registrars.
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName
            name = "com.google.firebase.components.ComponentDiscoveryService"
            metaData = Bundle().apply {
                registrars.forEach { putString("com.google.firebase.components:com.google.firebase.$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        })
        // A default app that an earlier test made without them is made again.
        val app = FirebaseApp.getApps(context).firstOrNull()
        // If there is no default app, or getInstance fails on the existing one, runCatching turns
        // that into a failure, and the app is deleted and created again with the registrars now
        // visible.
        if (app == null || runCatching { FirebaseRemoteConfig.getInstance(app) }.isFailure) {
            app?.delete()
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("news").setApiKey("key").build())
        }
        // Unconfined runs the store's coroutines on the calling thread until their first
        // suspension, not on a separate pool.
        return CoroutineScope(Dispatchers.Unconfined)
    }

    /**
     * The url goes into the SavedStateHandle as the article to load, and each test passes a path
     * on the test server.
     */
    private fun articleViewModel(url: String): ArticleDetailViewModel {
        val settings = SettingsRepository(context)
        // One progress store is passed to the sync repository, the audio progress repository and
        // the playback deleter, so all three read the same stored positions.
        val store = AudioProgressStore(app.progressdata.AudioProgressDatabase(progress))
        val pair = ComponentPair(retrofit.create(EmotionalReactionApi::class.java), null)
        val bundle = DependencyBundle(pair, settings)
        val repository = BookmarkSyncRepository(
            StoreWrapper(retrofit.create(ArticleDetailApi::class.java)), ConfigHolder(retrofit.create(ArticleCommentsApi::class.java)),
            BookmarkRepository(bookmarks), StoreHolder(retrofit.create(SophoraApi::class.java)), pair, settings, store,
        )
        // A second BookmarkRepository over the same database, so the teaser store and deleter
        // write to the table the sync repository also uses.
        val holder = StateHolder(BookmarkRepository(bookmarks))
        val player = AudioProgressRepository(store, PlayerTrackingImpl(), Dispatchers.Unconfined)
        // The same bus instance is handed to both the view model and TeaserBadgeHandler.
        val bus = EventBus()
        // The route's arguments as navigation stores them on the back stack.
        @Suppress("UNCHECKED_CAST")
        val type = ArticleDetailRoute.typeMap.values.single() as NavType<Any?>
        val args = Bundle().also { type.put(it, "source", TrackingEventReferrer.Default) }
        val viewModel = ArticleDetailViewModel(
            DeviceInfoProvider(repository), BottomNavStateHolder(), TeaserBookmarkStore(holder, 0), TeaserBookmarkDeleter(holder, 0),
            FlowRunner(settings, 9), BundleSource(bundle, 1), BundleSource(bundle, 0), BundleTask(bundle, 1), FlowRunner(settings, 2),
            bus, ShareHandler(SetWrapper(BackingSet(emptyList<Any>()))), TeaserBadgeHandler(bus, PlayerTrackingImpl(), player), player,
            SavedStateHandle(mapOf("url" to url, "source" to args.get("source"))),
            ServiceHolder(SourceHolder(WhitelistedDomainsLoader(retrofit.create(DomainWhitelistApi::class.java)))),
            PlaybackDeleter(store, 0), Settings2(SolvoVexStore(remoteConfigScope())),
        )
        // This collector stays on uiState for the view model's whole lifetime, so a flow that only
        // runs while it is collected keeps updating the value that awaitState reads.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        return viewModel
    }

    /**
     * Each round runs the main looper's pending tasks and then sleeps 10 ms, giving work on other
     * threads time to finish. After 60 000 ms it returns the last state even without a match, so
     * the caller's cast or assertion reports the mismatch.
     */
    private fun ArticleDetailViewModel.awaitState(wanted: (Any?) -> Boolean): Any? {
        val end = System.currentTimeMillis() + 60_000
        while (!wanted(uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun anArticleThatTheServerDoesNotHaveIsTheScreensError() {
        val viewModel = articleViewModel(server.url + "/news-portal.example/api4/article/abgesagt-999.json")
        // If the minute passes without an error state, the cast throws; the throwable must be
        // Retrofit's HttpException.
        val error = viewModel.awaitState { it is ArticleDetailErrorState } as ArticleDetailErrorState
        assertEquals(404, (error.throwable as HttpException).code())
    }

    /**
     * Depth-first: a node's own Text values (none when it has no Text) come before its children's,
     * so the list follows tree order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Returns the first view in depth-first order that implements ViewRootForTest, which is where
     * setContent's Compose host sits; null when there is none, which the !! below turns into a
     * failure.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theArticleScreenShowsTheArticlesTitle() {
        val viewModel = articleViewModel(server.url + "/news-portal.example/api4/article/hafen-105.json")
        // Waits for loaded data that is not refreshing, so the screen renders the finished
        // article.
        viewModel.awaitState { it is ArticleData && !it.isRefreshing }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The fully qualified name picks the composable in this package over the imported
        // navigation route class of the same name.
        activity.setContent { AppTheme(false) { app.article.ui.ArticleDetailRoute(viewModel) } }
        // Idling the looper runs composition and layout, so the semantics tree holds the rendered
        // texts before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        // The failure message lists every text found, so a failed run shows what the screen held
        // instead.
        assertTrue(texts(root).toString(), "Hafen meldet Rekordumschlag" in texts(root))
    }
}
