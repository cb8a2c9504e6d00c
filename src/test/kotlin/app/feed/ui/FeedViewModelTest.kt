/*
 * Builds the feed view model by hand from in-memory Room databases, the settings store and
 * Retrofit services taken from ServerApis, then drives it under Robolectric by polling its uiState
 * until it stops loading. Every test first writes the selected regions into the settings
 * preferences and only then builds a model, so the choice is already stored when the model's flows
 * start. While the test polls, a collector launched on Dispatchers.Unconfined keeps uiState
 * subscribed, and idling the main looper between polls lets queued work run. Two tests also draw
 * the section composable inside a SubcomposeLayout, find nodes in its semantics tree and invoke
 * their click actions directly.
 */
package app.feed.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import app.audio.model.AudioNewsItem
import app.bookmark.sync.BookmarkStateHandler
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import app.bookmarks.BookmarkRepository
import app.entities.NewsStoryTeaser
import app.events.EventBus
import app.events.NavigationTarget
import app.feed.actions.ErrorState
import app.feed.actions.FeedState
import app.flow.collect.StateHolder
import app.flow3.FlowRunner
import app.flow3.FollowRepository
import app.flows.FlowBinding
import app.flows.FlowFactory
import app.link.ArticleDetail
import app.news2.RegionConfig
import app.pager.SettingsRepository
import app.playback.PlaybackDeleter
import app.playback.PlaybackHolder
import app.progress.AudioProgressStore
import app.settings4.ConfigHolder
import app.source.SourceHolder
import app.sync2.AudioProgressRepository
import app.sync2.PlayerTrackingImpl
import app.teaser4.TeaserBadgeHandler
import data.SetWrapper
import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sets.BackingSet
import share.ShareHandler
import sk.CommutePlaylistApi
import sn.NewsApi
import sn.NewsStoryTeaserApi
import sn.VideoTeaserApi
import stubs.server.NewsServer
import usecase.Settings2

/**
 * The news tab's feed as the component builds its view model, against the stand-in server: the
 * regional news of the chosen region and the commute playlist's audio reach the screen state.
 */
@RunWith(RobolectricTestRunner::class)
class FeedViewModelTest {
    /**
     * Every model built in a test takes its API services from this server's retrofit, and the
     * failure test reads the server's port before stopping it early.
     */
    private val server = ServerApis()
    private val context = RuntimeEnvironment.getApplication()
    private val settings = SettingsRepository(context)
    /**
     * allowMainThreadQueries lets Room run queries on the test thread, which is Robolectric's main
     * thread. Without it, Room rejects database access from the main thread.
     */
    private val bookmarks = BookmarkRepository(Room.inMemoryDatabaseBuilder(context, BookmarksDatabase::class.java).allowMainThreadQueries().build())
    /**
     * Kept as its own field so that stop() can close it after each test.
     */
    private val progressDatabase = Room.inMemoryDatabaseBuilder(context, AudioProgressDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Room's database is wrapped in the app's own AudioProgressDatabase type before the store
     * takes it. That type has the same simple name as the imported Room class, so it is written
     * fully qualified.
     */
    private val progress = AudioProgressStore(app.progressdata.AudioProgressDatabase(progressDatabase))

    /**
     * Runs after every test, including the failure test, which has already stopped the server
     * once.
     */
    @After
    fun stop() {
        server.stop()
        progressDatabase.close()
    }

    /**
     * Each call builds a fresh model that shares this test's settings, bookmarks and progress
     * store. Both dispatchers handed in are Unconfined, so that work starts on the calling thread
     * instead of a background pool.
     */
    private fun viewModel(): FeedViewModel {
        val apis = server.retrofit
        // All three region services come from the same retrofit, so news, teaser and video
        // requests all reach this server.
        val handler = BookmarkStateHandler(
            RegionConfig(apis.create(NewsApi::class.java), apis.create(NewsStoryTeaserApi::class.java), apis.create(VideoTeaserApi::class.java)),
            bookmarks, settings, Dispatchers.Unconfined,
        )
        val player = AudioProgressRepository(progress, PlayerTrackingImpl(), Dispatchers.Unconfined)
        val bus = EventBus()
        // One state holder backs both bookmark stores and the deleter below, so they all see the
        // same bookmarks.
        val stateHolder = StateHolder(bookmarks)
        // The arguments are positional and must follow FeedViewModel's constructor order. Two
        // FollowRepository and two FlowBinding arguments share a type, so swapping them would
        // still compile.
        return FeedViewModel(
            FlowBinding(handler, 0), FlowFactory(handler, 1), FollowRepository(settings, 11), FollowRepository(settings, 11),
            Settings2(ConfigHolder(SourceHolder(apis.create(CommutePlaylistApi::class.java)))), PlaybackHolder(progress, 0),
            FlowBinding(handler, 1), FlowRunner(settings, 4), player, PlayerTrackingImpl(), bus, ShareHandler(SetWrapper(BackingSet(emptyList<Any>()))),
            TeaserBadgeHandler(bus, PlayerTrackingImpl(), player), TeaserBookmarkStore(stateHolder, 0), TeaserBookmarkDeleter(stateHolder, 0),
            PlaybackDeleter(progress, 0), TeaserBookmarkStore(stateHolder, 1),
        )
    }

    /**
     * Stores the ids in the selectedRegionsPref set and blocks until the edit is committed, so a
     * model built afterwards reads them. As a set, duplicates collapse and the order passed is not
     * kept: choose("11", "1") stores {"11", "1"}, and any ordering the feed shows comes from the
     * model.
     */
    private fun choose(vararg regions: String) = runBlocking {
        // with(settings) is needed because settingsPrefs is an extension on Context declared
        // inside SettingsRepository.
        with(settings) { context.settingsPrefs }.edit { it[settings.selectedRegionsPref] = regions.toSet() }
    }

    /** The screen state once it is no longer loading. */
    private fun settled(model: FeedViewModel): Any? {
        // Polls at most 500 times with 10 ms sleeps, about five seconds plus idling. It returns
        // whatever state holds at the end, so a state still loading comes back as is and the
        // caller's cast fails.
        var state = model.uiState.state.value
        for (i in 0 until 500) {
            // The check comes before the sleep, so a state that has already settled returns at
            // once.
            if (state is FeedState || state is ErrorState) break
            Thread.sleep(10)
            // Runs the tasks queued on the paused main looper. Without it, work posted there would
            // never run during the wait.
            shadowOf(Looper.getMainLooper()).idle()
            state = model.uiState.state.value
        }
        return state
    }

    @Test
    fun theChosenRegionsNewsAndTheCommutePlaylistReachTheScreenState() {
        choose("1")
        val model = viewModel()
        // On Unconfined the collector starts on this thread and suspends inside collect, so launch
        // returns. GlobalScope never cancels it, which is why each test cancels the job itself.
        val job = GlobalScope.launch(Dispatchers.Unconfined) { model.uiState.collect {} }
        // The cast fails the test if the state settled as ErrorState or never left loading.
        val state = settled(model) as FeedState
        assertEquals(listOf("Wintereinbruch im Süden"), state.regionArticles.map { (it as NewsStoryTeaser).title })
        // The audio guids must arrive in exactly this order.
        assertEquals(listOf("ep-morgen-2", "nachrichten-0700"), state.audioArticles.map { (it as AudioNewsItem).guid })
        job.cancel()
    }

    /** Several chosen regions group their news by region (in region order); a region without news leaves the feed empty, not failed. */
    @Test
    fun theChosenRegionsFilterAndGroupTheRegionalNews() {
        // The regions are passed as "11" then "1", yet the keys below must read 1 then 11. The
        // keys are Int while the preference holds strings, and their order comes from the model.
        choose("11", "1")
        val both = viewModel()
        val job = GlobalScope.launch(Dispatchers.Unconfined) { both.uiState.collect {} }
        val grouped = settled(both) as FeedState
        assertEquals(listOf(1, 11), grouped.groupedRegionalNews.keys.toList())
        // The flat article list follows the same order as the groups: region 1's story comes
        // before region 11's.
        assertEquals(listOf("Wintereinbruch im Süden", "Neue Brücke über den Rhein eröffnet"), grouped.regionArticles.map { (it as NewsStoryTeaser).title })
        // The first collector is cancelled before the preference changes, so the first model stops
        // being collected.
        job.cancel()

        // Rewriting the preference replaces the whole set. Region 3 gets no news, and the expected
        // result is a FeedState with an empty list, not an ErrorState.
        choose("3")
        val none = viewModel()
        val job2 = GlobalScope.launch(Dispatchers.Unconfined) { none.uiState.collect {} }
        assertEquals(emptyList<Any>(), (settled(none) as FeedState).regionArticles)
        job2.cancel()
    }

    /**
     * Searches the view tree depth first for the first view that is a ViewRootForTest, then
     * flattens its semantics tree with each node listed before its children. The !! throws if no
     * composition is attached yet.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = when (v) {
            is ViewRootForTest -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
            else -> null
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root(view)!!.semanticsOwner.rootSemanticsNode)
    }

    /** The feed's section, drawn as the news route's screen draws it, lists the region's news; a tap opens the article. */
    @Test
    fun theFeedSectionListsTheRegionsNewsAndATapOpensTheArticle() {
        choose("1")
        val model = viewModel()
        val job = GlobalScope.launch(Dispatchers.Unconfined) { model.uiState.collect {} }
        val state = settled(model) as FeedState
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The section is composed by hand inside subcompose and given the measure scope as this.
        // Its state is a fixed mutableStateOf holding the settled FeedState, so it does not follow
        // later model changes.
        activity.setContent {
            SubcomposeLayout { constraints ->
                val content = SectionComposable(0, model, this, 0f, mutableStateOf<Any?>(state))
                val placeables = subcompose(Unit) { content.invoke(currentComposer, 0) }.map { it.measure(constraints) }
                // Each placeable gets the full constraints and is placed at the origin of a layout
                // that fills the window.
                layout(constraints.maxWidth, constraints.maxHeight) { placeables.forEach { it.place(0, 0) } }
            }
        }
        // Idling lets composition, measuring and semantics finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The node must both show the title and carry a click action, so a bare text node without
        // click handling is skipped.
        val teaser = nodes(activity.window.decorView).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Wintereinbruch im Süden" } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        // Calling the action directly skips touch dispatch.
        teaser.config[SemanticsActions.OnClick].action!!.invoke()
        // tryReceive does not suspend: if nothing was sent, getOrNull gives null and the cast
        // fails the test. The event must be a NavigationTarget whose target is an ArticleDetail.
        val opened = (model.navigator.events.tryReceive().getOrNull() as NavigationTarget).target as ArticleDetail
        // single() also requires exactly one regional article.
        assertEquals((state.regionArticles.single() as NewsStoryTeaser).detailUrl, opened.articleDetailUrl)
        job.cancel()
    }

    /** With the server unreachable the section shows the error; its retry, once the server is back, brings the news. */
    @Test
    fun aFailedRequestShowsTheErrorAndRetryLoadsTheFeed() {
        choose("1")
        // The port is read before stopping, so a new server can later take the same address the
        // model's retrofit still points at.
        val port = java.net.URI(server.url).port
        // The server is stopped before the model is built, so its first request fails.
        server.stop()
        val model = viewModel()
        val job = GlobalScope.launch(Dispatchers.Unconfined) { model.uiState.collect {} }
        // This compares exact classes, so a subclass of ErrorState would not pass.
        assertEquals(ErrorState::class.java, settled(model)!!::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SubcomposeLayout { constraints ->
                val content = SectionComposable(0, model, this, 0f, mutableStateOf(settled(model)))
                val placeables = subcompose(Unit) { content.invoke(currentComposer, 0) }.map { it.measure(constraints) }
                layout(constraints.maxWidth, constraints.maxHeight) { placeables.forEach { it.place(0, 0) } }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = nodes(activity.window.decorView)
        // The error and retry texts are matched through the app's string resources, not literals,
        // so the check follows the resource text.
        assertEquals(true, shown.any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == context.getString(de.norrazo.R.string.general_error_no_internet_connection) } })
        val retry = shown.first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == context.getString(de.norrazo.R.string.general_error_retry) } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        // A new NewsServer on the old port serves at the address the model already uses.
        val again = NewsServer(port = port).start()
        // The finally block stops the new server and cancels the collector even when the assertion
        // fails.
        try {
            retry.config[SemanticsActions.OnClick].action!!.invoke()
            var state = model.uiState.state.value
            // Same polling as settled, but only FeedState ends it, because ErrorState is what the
            // model held before the retry.
            for (i in 0 until 500) {
                if (state is FeedState) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
                state = model.uiState.state.value
            }
            assertEquals(listOf("Wintereinbruch im Süden"), (state as FeedState).regionArticles.map { (it as NewsStoryTeaser).title })
        } finally {
            again.stop()
            job.cancel()
        }
    }
}
