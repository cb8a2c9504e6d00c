/*
 * Builds NavigationViewModel through the app's component and ProviderSwitch case 3, then keeps its
 * uiState collected. It waits for a SessionData with no bookmarks, inserts one bookmark, and waits
 * until the state lists it. Firebase is started before and stopped after each test. awaitState
 * drives progress by idling the main looper.
 */
package app.content.actions

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ProviderSwitch
import app.dependency.ScopeModule
import de.norrazo.App
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import network.api.startFirebase
import network.api.stopFirebase

/** My area's Merkliste entry counts the stored bookmarks (the component's NavigationViewModel, case 3). */
@RunWith(RobolectricTestRunner::class)
class MyAreaBookmarkCountTest {
    @Before
    fun start() = startFirebase()

    @After
    fun stop() {
        stopFirebase()
    }

    /**
     * Polls for up to 60 s of real time. Each round runs the tasks queued on the main looper,
     * including the view model's work, then sleeps 10 ms. It returns the last state even on
     * timeout, so a timeout surfaces as the caller's cast or assertion failing.
     */
    private fun NavigationViewModel.awaitState(wanted: (SessionState) -> Boolean): SessionState {
        val end = System.currentTimeMillis() + 60_000
        while (!wanted(uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun aStoredBookmarkCountsInTheMyAreaState() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.component() as AppComponent
        val module = ScopeModule(component)
        val holder = DependencyHolder(component, module, SavedStateHandle())
        val viewModel = ProviderSwitch(component, module, holder, 3).get() as NavigationViewModel
        // Keeps a subscriber on uiState for the whole test, while awaitState only reads
        // uiState.value.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        // If the wait timed out on another state, this cast fails. Otherwise the initial bookmark
        // list must be empty.
        assertEquals(0, (viewModel.awaitState { it is SessionData } as SessionData).bookmarkedTeasers.size)

        runBlocking {
            // The bookmark is written through the database reached from a new DependencyHolder's
            // feed source. The test expects the view model to observe that same store.
            holder.createFeedSourceRemote().dataSource.store.database.bookmarksDao().addBookmark(Bookmark("news-1001", "rheinbruecke-101", Date(1_000),
                "Neue Brücke", null, null, "https://news-portal.example/api4/article/rheinbruecke-101", null, 1_000,
                BookmarkDetails.Article("Verkehr", "Die Brücke ist offen.", null, null, null)))
        }

        // The condition needs a non-empty list, because the earlier empty SessionData can still be
        // the current value.
        val state = viewModel.awaitState { it is SessionData && it.bookmarkedTeasers.isNotEmpty() } as SessionData
        assertEquals(listOf("news-1001"), state.bookmarkedTeasers.map { it.externalId })
    }
}
