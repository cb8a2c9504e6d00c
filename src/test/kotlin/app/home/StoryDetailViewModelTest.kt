/*
 * Gets StoryDetailViewModel from the app's own component through ProviderSwitch and starts
 * collecting its uiState in its viewModelScope. The tests then poll that state, idling the main
 * looper, until a condition holds or 60 seconds pass. After that they send events through
 * handleEvent and watch the video controller's state or the bookmark store. The failure test stops
 * the server and sets ApiHosts.PROPERTY to its address before building the view model.
 */
package app.home

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ProviderSwitch
import app.dependency.ScopeModule
import app.feed.items.StoryItem
import app.home3.HomeScreenContent
import app.home3.Play
import app.home3.Stop
import app.home3.ToggleBookmark
import app.home3.StoryError
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import de.norrazo.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.api.ApiHosts
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home feed's view model, as the component's view-model switch builds it (case 6), against the
 * stand-in server: the home page becomes the screen's stories, and a failed request the error
 * state.
 */
@RunWith(RobolectricTestRunner::class)
class StoryDetailViewModelTest {
    private val server = ServerApis()

    @After
    fun stop() = server.stop()

    private fun homeViewModel(): StoryDetailViewModel {
        // The cast fails unless Robolectric runs with the app's App class as the application.
        val app = RuntimeEnvironment.getApplication() as App
        // The remote config that the reactions read needs a default Firebase app (none is fetched).
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("news").setApiKey("key").build())
        }
        val component = app.component() as AppComponent
        val module = ScopeModule(component)
        // Each call builds a new view model with a fresh DependencyHolder and an empty
        // SavedStateHandle.
        val viewModel = ProviderSwitch(component, module, DependencyHolder(component, module, SavedStateHandle()), 6).get() as StoryDetailViewModel
        // The collector keeps uiState's upstream running. It is launched in viewModelScope, which
        // runs on the main looper, so it only makes progress while the looper is idled.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        return viewModel
    }

    /**
     * Checks the condition before each idle and sleep. After 60 seconds it returns the last value
     * without failing; the caller's cast or assertion then reports the miss.
     */
    private fun StoryDetailViewModel.awaitState(wanted: (Any?) -> Boolean): Any? {
        val end = System.currentTimeMillis() + 60_000
        while (!wanted(uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun theHomePageBecomesTheStories() {
        // Waits for non-empty items, since HomeScreenContent can appear before the stories arrive.
        val content = homeViewModel().awaitState { it is HomeScreenContent && it.items.isNotEmpty() } as HomeScreenContent
        // The server puts breaking news first.
        assertEquals("Wintereinbruch im Süden", (content.items.first() as StoryItem).story.title)
    }

    @Test
    fun shownStoriesEndTheStartsHoldOnTheScreen() {
        val viewModel = homeViewModel()
        viewModel.awaitState { it is HomeScreenContent && it.items.isNotEmpty() }
        // The start's job holder, whose cancelled flag lets the splash screen go.
        assertEquals(true, viewModel.volumeManager.cancelled.value)
    }

    @Test
    fun stoppingAPlayingStoryStopsThePlayer() {
        val viewModel = homeViewModel()
        val content = viewModel.awaitState { it is HomeScreenContent && it.items.isNotEmpty() } as HomeScreenContent
        // Plays the first story; the video controller's content is then polled until set.
        viewModel.handleEvent(Play(content.items.first(), true))
        val player = viewModel.videoController
        val end = System.currentTimeMillis() + 60_000
        while (player.uiStateFlow.value.content == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(player.uiStateFlow.value.content != null)
        viewModel.handleEvent(Stop)
        // A single idle must be enough for Stop to clear the controller's content.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, player.uiStateFlow.value.content)
    }

    @Test
    fun aFailedRequestGivesTheErrorState() {
        // The server's address, with nothing serving there any more.
        val url = server.url
        server.stop()
        // A system property stays set for the rest of the JVM unless cleared. The address has
        // nothing serving on it, so the home request fails.
        System.setProperty(ApiHosts.PROPERTY, url)
        val state = homeViewModel().awaitState { it is StoryError }
        // This compares exact classes, so a subclass of StoryError would not pass.
        assertEquals(StoryError::class.java, state!!.javaClass)
    }

    @Test
    fun bookmarkingAStoryStoresItAndASecondTapRemovesIt() {
        val viewModel = homeViewModel()
        val story = (viewModel.awaitState { it is HomeScreenContent && it.items.isNotEmpty() } as HomeScreenContent)
            .items.first().let { (it as StoryItem).story }
        val bookmarks = viewModel.bookmarkStore.dataSource.store
        // Reads the first emission of all bookmarks and turns each into text. A story counts as
        // stored when its externalId appears anywhere in that text.
        fun storedIds(): List<String> = runBlocking { (bookmarks.allBookmarks().first() as List<*>).map { it.toString() } }
        fun awaitStored(wanted: Boolean): Boolean {
            val end = System.currentTimeMillis() + 60_000
            // Polls until the story's presence equals wanted or 60 seconds pass, then reports the
            // final presence.
            while (storedIds().any { story.externalId in it } != wanted && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return storedIds().any { story.externalId in it }
        }
        viewModel.handleEvent(ToggleBookmark(story))
        assertTrue(awaitStored(true))
        // The story as the feed shows it once bookmarked.
        viewModel.handleEvent(ToggleBookmark(story.copy(isBookmarked = true)))
        // The second toggle passes the story marked as bookmarked, and afterwards its id must be
        // gone from the store.
        assertTrue(!awaitStored(false))
    }
}
