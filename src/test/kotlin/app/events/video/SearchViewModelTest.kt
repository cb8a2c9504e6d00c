/*
 * Checks the search tab in two ways: one test builds SearchViewModel by hand from AppComponent's
 * providers and reads its results through a PagingDataPresenter, and others drive MainActivity
 * with the Compose rule, reading started intents and the bookmarks DAO. The last two host
 * showSearchField alone in a ComponentActivity. The server is created with each test instance and,
 * with Firebase, stopped in stop(). The tests that start an activity call startFirebase before
 * launching it.
 */
package app.events.video

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import android.os.Looper
import action.ActionHolder
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import de.norrazo.ui.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ScopeModule
import app.entities.NewsStoryTeaser
import app.entities.TeaserMetadata
import app.events.EventBus
import app.pipeline.RepositoryHolder
import app.sync2.PlayerEvents
import app.sync2.PlayerTracking
import app.teaser4.TeaserBadgeHandler
import binding.HolderBinding
import de.norrazo.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.api.ServerApis
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * The search tab's view model over the component's parts, against the stand-in server: a query's
 * results reach the view model's result pages, and the query is kept among the last searched.
 */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    /**
     * An empty compose rule launches nothing itself; it finds the compose content of whichever
     * activity the test builds with Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit creates a new instance for each test, so each test gets its own server; stop() ends
     * it.
     */
    private val server = ServerApis()

    @After
    fun stop() {
        server.stop()
        // Called after every test, including those that never called startFirebase.
        stopFirebase()
    }

    @Test
    fun aQueryGivesTheServersResults() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.component() as AppComponent
        // A DependencyHolder with an empty SavedStateHandle supplies the two feed sources passed
        // to the view model.
        val scope = DependencyHolder(component, ScopeModule(component), SavedStateHandle())
        // As the component's case 14 builds it.
        val holder = component.repositoryHolder.get() as RepositoryHolder
        // Arguments in constructor order; the two ActionHolders wrap the same holder and differ
        // only in their second argument.
        val viewModel = SearchViewModel(
            component.eventBus.get() as EventBus, ActionHolder(holder, 1), ActionHolder(holder, 0), HolderBinding(holder),
            component.playerTracking.get() as PlayerTracking, component.playerEvents.get() as PlayerEvents,
            component.teaserBadgeHandler.get() as TeaserBadgeHandler, scope.createFeedSource(), scope.createFeedSourceFallback(),
        )
        // Events are ignored; only the presenter's size and snapshot are read, and collectFrom
        // keeps them filled.
        val pages = object : PagingDataPresenter<TeaserMetadata>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<TeaserMetadata>) = Unit
        }
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.launch(Dispatchers.Unconfined) { viewModel.tabState.collectLatest { pages.collectFrom(it) } }

        viewModel.handleAction(SearchWithQuery("über", false))
        // At most 500 rounds of at least 10 ms, about five seconds; both the pages and the saved
        // keyword are awaited, since either may arrive first.
        for (i in 0 until 500) {
            if (pages.size > 0 && viewModel.uiState.value.lastSearchedKeywords.isNotEmpty()) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Stops the collector so it doesn't outlive the test in GlobalScope.
        job.cancel()

        // The titles are expected in the order the server returns them.
        assertEquals(
            listOf("Neue Brücke über den Rhein eröffnet", "Gipfel berät über Klimaziele"),
            pages.snapshot().items.map { (it as NewsStoryTeaser).title },
        )
        assertEquals(true, viewModel.uiState.value.hasSearched)
        assertEquals(listOf("über"), viewModel.uiState.value.lastSearchedKeywords)
    }

    /** From my area's search page: a found video plays full screen on tap, its bookmark keeps it, its share opens the chooser. */
    @Test
    fun aFoundVideoPlaysAndItsBookmarkAndShareWork() {
        startFirebase()
        // setup() takes the activity through create, start and resume, so the rule can find its
        // compose content.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reads nodes instead of asserting, so waitUntil can poll while the text is still absent.
        val shows = { text: String -> compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Suche") }
        compose.onAllNodesWithText("Suche")[0].performClick()
        compose.waitUntil(10_000) { shows("Zuletzt gesucht") }
        // hasSetTextAction matches the search field; onNode fails if more than one node matches.
        compose.onNode(hasSetTextAction()).performTextInput("Zeitraffer")
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitUntil(10_000) { shows("Hafenfest im Zeitraffer") }

        // A started intent may be recorded on the activity's shadow or on the application's, so
        // both are checked; nextStartedActivity removes what it returns.
        val started = { shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // Drains intents started earlier, so the next started() returns the one caused by the tap
        // below.
        while (started() != null) continue
        // Invokes the node's click action directly rather than through touch input.
        compose.onAllNodesWithText("Hafenfest im Zeitraffer")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        val player = started()
        assertEquals("de.norrazo.ui.elderio.ArdVideoPlayerActivity", player.component?.className)
        // The clip's URL is built on the local server's address.
        assertEquals(server.url + "/www.norrazo.de/media/clip.mp4", player.getStringExtra("media_url"))

        compose.onAllNodesWithContentDescription("Merken")[0].performClick()
        val component = (RuntimeEnvironment.getApplication() as App).component() as AppComponent
        // The bookmarks DAO is reached through the remote feed source's store and database.
        val dao = DependencyHolder(component, ScopeModule(component), SavedStateHandle()).createFeedSourceRemote().dataSource.store.database.bookmarksDao()
        // Reads the DAO's first emission on each poll; orEmpty covers a null list.
        compose.waitUntil(10_000) { runBlocking { dao.getAllBookmarks().first() }.orEmpty().any { it.title == "Hafenfest im Zeitraffer" } }

        compose.onAllNodesWithContentDescription("Teilen")[0].performClick()
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent as EXTRA_INTENT, whose text ends with the story's
        // page name.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("hafenfest-301.html"))
    }

    /**
     * From my area's search page: a found story's bookmark keeps it and shows it as bookmarked, also
     * in a new search, where its second tap removes it; its share opens the chooser and its gallery
     * badge the gallery with the story's images.
     */
    @Test
    fun aFoundStorysBookmarkShareAndBadgeWork() {
        startFirebase()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shows = { text: String -> compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        // "Gemerkt" is the content description a bookmark button has once its item is kept.
        val marked = { compose.onAllNodesWithContentDescription("Gemerkt").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(20_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(20_000) { shows("Suche") }
        compose.onAllNodesWithText("Suche")[0].performClick()
        compose.waitUntil(20_000) { shows("Zuletzt gesucht") }
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("Gipfel")
        field.performImeAction()
        val title = "Gipfel berät über Klimaziele"
        compose.waitUntil(20_000) { shows(title) }
        val component = (RuntimeEnvironment.getApplication() as App).component() as AppComponent
        val dao = DependencyHolder(component, ScopeModule(component), SavedStateHandle()).createFeedSourceRemote().dataSource.store.database.bookmarksDao()
        val stored = { runBlocking { dao.getAllBookmarks().first() }.orEmpty().any { it.title == title } }

        compose.onAllNodesWithContentDescription("Merken")[0].performClick()
        // Waits for both the database row and the button's changed label.
        compose.waitUntil(20_000) { stored() && marked() }
        // A new search shows the stored story as bookmarked; its second tap removes it.
        field.performTextClearance()
        // Clearing the text returns to the recent-searches page before the new search.
        compose.waitUntil(20_000) { shows("Zuletzt gesucht") }
        field.performTextInput("Gipfel")
        field.performImeAction()
        // No tap here: the bookmarked look in the new results comes from the stored bookmark.
        compose.waitUntil(20_000) { shows(title) && marked() }
        compose.onAllNodesWithContentDescription("Gemerkt")[0].performClick()
        // The second tap must remove the row and the bookmarked look together.
        compose.waitUntil(20_000) { !stored() && !marked() }

        val started = { shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // Drains earlier intents so the chooser read next is the share's.
        while (started() != null) continue
        compose.onAllNodesWithContentDescription("Teilen")[0].performClick()
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("gipfel-107.html"))

        // The gallery badge opens the gallery; the caption awaited is one of the story's images.
        compose.onAllNodesWithText("Bildergalerie")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) { shows("Die Delegierten am Morgen") }
    }

    /** The search field's mic button, and its clear button once there is a query, show against the field. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSearchFieldsButtonsShow() {
        // Compose state, so setting query below recomposes the field.
        var query by mutableStateOf("")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { showSearchField(onValueChange = { query = it }, query = query) }
        // The button has a pixel of another colour than its corner, the field's own.
        val shows = {
            compose.waitForIdle()
            val view = activity.window.decorView
            val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(image))
            val bounds = compose.onNode(hasClickAction() and hasAnyAncestor(hasSetTextAction())).fetchSemanticsNode().boundsInWindow
            val xs = bounds.left.toInt() until bounds.right.toInt()
            val ys = bounds.top.toInt() until bounds.bottom.toInt()
            xs.any { x -> ys.any { y -> image.getPixel(x, y) != image.getPixel(xs.first, ys.first) } }
        }
        // With an empty query the field's only clickable child is the mic.
        assertTrue("mic", shows())
        // Recomposes the field with a query, so the clickable child becomes the clear button;
        // shows() waits for idle before drawing.
        query = "news"
        assertTrue("clear", shows())
    }

    /** A tap on the mic on a device without speech recognition leaves the search field showing. */
    @Test
    fun theMicWithoutARecognizerKeepsTheField() {
        // With activity checking on, starting an intent that nothing resolves throws, as on a
        // device without a speech recognizer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { showSearchField(onValueChange = {}, query = "") }
        // With an empty query the clickable child of the field is the mic; the check after it
        // shows the field survives the tap.
        compose.onNode(hasClickAction() and hasAnyAncestor(hasSetTextAction())).performClick()
        compose.onNode(hasSetTextAction()).assertExists()
    }
}
