package app.teaser

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bookmarks.BookmarksEmpty
import app.bookmarks.BookmarksLoaded
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ProviderSwitch
import app.dependency.ScopeModule
import de.norrazo.App
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The bookmarks list's view model, as the component's view-model switch builds it (case 17). */
@RunWith(RobolectricTestRunner::class)
class TeaserViewModelTest {
    private fun TeaserViewModel.awaitState(wanted: (Any?) -> Boolean): Any? {
        val end = System.currentTimeMillis() + 10_000
        while (!wanted(uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun aBookmarkedStoryAppearsInTheList() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.component() as AppComponent
        val module = ScopeModule(component)
        val viewModel = ProviderSwitch(component, module, DependencyHolder(component, module, SavedStateHandle()), 17).get() as TeaserViewModel
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        assertEquals(BookmarksEmpty, viewModel.awaitState { it == BookmarksEmpty })

        // the story as the feed's bookmark button stores it
        runBlocking {
            viewModel.teaserRepository.dataSource.store.database.bookmarksDao().addBookmark(Bookmark("news-1001", "rheinbruecke-101", Date(1_000),
                "Neue Brücke", null, null, "https://news-portal.example/api4/article/rheinbruecke-101", null, 1_000,
                BookmarkDetails.Article("Verkehr", "Die Brücke ist offen.", null, null, null)))
        }

        val state = viewModel.awaitState { it is BookmarksLoaded } as BookmarksLoaded
        assertEquals(listOf("Neue Brücke"), state.bookmarks.map { it.title })
    }
}
