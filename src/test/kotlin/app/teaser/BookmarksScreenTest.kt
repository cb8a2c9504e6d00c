/*
 * Writes a bookmark straight into the bookmarks DAO of the application's component, then starts
 * MainActivity with Firebase set up and the ServerApis server running. It drives the Compose UI by
 * its visible German texts. One test removes the bookmark in my area through its "Gemerkt" toggle
 * and expects the empty-list text. The other opens "Merkliste" and taps the entry to reach the
 * article page that the server delivers. Every step waits for a text with waitUntil, because
 * loading and navigation finish only after the click returns.
 */
package app.teaser

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ScopeModule
import de.norrazo.App
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import de.norrazo.ui.MainActivity
import kotlinx.coroutines.runBlocking
import network.api.ServerApis
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * The bookmarks screen from the app's start: my area's Merkliste entry (NavigationViewModel posts
 * BookmarksRoute) opens route content 12, which lists the stored bookmarks (TeaserViewModel, case 17);
 * a tap on one opens it as its kind (an article's page; MyAreaTabTest opens the other kinds from my area's rows).
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksScreenTest {
    /**
     * An empty compose rule launches nothing itself. Each test builds MainActivity with
     * Robolectric, and the rule finds its composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * server.url is the base of the bookmark's article link, so the article is requested from this
     * server.
     */
    private val server = ServerApis()

    @Before
    fun start() = startFirebase()

    @After
    fun stop() {
        server.stop()
        stopFirebase()
    }

    /**
     * True when at least one node currently shows exactly this text. It does not wait, so callers
     * use it inside waitUntil or right after one.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Reaches the same database the screens read by building a DependencyHolder over the
     * application's own component. It must run before the activity starts so that the first load
     * lists the bookmark.
     */
    private fun addBookmark() = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as App).component() as AppComponent
        DependencyHolder(component, ScopeModule(component), SavedStateHandle()).createFeedSourceRemote().dataSource.store.database.bookmarksDao()
            .addBookmark(Bookmark("news-1005", "hafen-105", Date(86_400_000), "Rekord im Hafen", null, null,
                server.url + "/news-portal.example/api4/article/hafen-105.json", null, 1_000,
                BookmarkDetails.Article("Wirtschaft", "Mehr Container als je zuvor.", null, null, null)))
    }

    @Test
    fun myAreasBookmarkToggleRemovesTheBookmarkAndThePlaceholderShows() {
        addBookmark()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Rekord im Hafen") }
        // The placeholder must be absent while a bookmark is listed.
        assertTrue(!shows("Noch keine Beiträge auf der Merkliste."))
        // The first node described "Gemerkt" is scrolled into view before it is clicked.
        compose.onAllNodesWithContentDescription("Gemerkt")[0].performScrollTo().performClick()
        // Both changes are awaited together: the title gone and the placeholder shown.
        compose.waitUntil(10_000) { !shows("Rekord im Hafen") && shows("Noch keine Beiträge auf der Merkliste.") }
    }

    @Test
    fun storedBookmarksShowOnTheBookmarksScreenAndATapOpensTheArticle() {
        val component = (RuntimeEnvironment.getApplication() as App).component() as AppComponent
        val module = ScopeModule(component)
        runBlocking {
            DependencyHolder(component, module, SavedStateHandle()).createFeedSourceRemote().dataSource.store.database.bookmarksDao()
                .addBookmark(Bookmark("news-1005", "hafen-105", Date(86_400_000), "Rekord im Hafen", null, null,
                    server.url + "/news-portal.example/api4/article/hafen-105.json", null, 1_000,
                    BookmarkDetails.Article("Wirtschaft", "Mehr Container als je zuvor.", null, null, null)))
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Merkliste") }
        // The teaser text does not show in my area before Merkliste is opened, so its appearing
        // afterwards marks the bookmarks screen.
        assertTrue(!shows("Mehr Container als je zuvor."))
        compose.onAllNodesWithText("Merkliste")[0].performClick()
        compose.waitUntil(10_000) { shows("Mehr Container als je zuvor.") }
        assertTrue(shows("Rekord im Hafen"))

        // A tap on the article's bookmark opens its article.
        compose.onAllNodesWithText("Rekord im Hafen")[0].performClick()
        // This headline is not part of the stored bookmark, so seeing it means the article was
        // loaded from the bookmark's URL.
        compose.waitUntil(15_000) { shows("Hafen meldet Rekordumschlag") }
    }
}
