/*
 * Builds LegalDetailViewModel over ServerApis' Retrofit and polls its uiState. page() wires the
 * view model for one article URL and keeps uiState collected. awaitState() runs the main looper
 * until a wanted state appears. The test then digs the HTTP status out of the error.
 */
package legal.detail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.article.ArticleDetailSource
import app.content.ContentHolder
import app.events.EventBus
import app.holder2.PlayerHolder
import app.links.LinkError
import app.sync2.EmptyPlayerTracking
import interactor.DataInteractor
import kotlinx.coroutines.launch
import loaders.LoadFailure
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/**
 * A legal page loads from the stand-in server into the page's content; a page that the server
 * doesn't have (404) gives the page's error.
 */
@RunWith(RobolectricTestRunner::class)
class LegalDetailViewModelTest {
    private val server = ServerApis()

    @After
    fun stop() {
        server.stop()
    }

    private val source = server.retrofit.create(ArticleDetailSource::class.java)

    private fun page(name: String): LegalDetailViewModel {
        val url = server.url + "/news-portal.example/api4/article/$name.json"
        val viewModel = LegalDetailViewModel(
            SavedStateHandle(mapOf("detailUrl" to url)),
            DataInteractor(PlayerHolder(ContentHolder(source))),
            EventBus(),
            EmptyPlayerTracking(),
            null,
        )
        // Keeps a collector on uiState for the view model's lifetime, so states are produced while
        // the test polls value.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        return viewModel
    }

    /**
     * Gives up after 60 seconds and returns the last value anyway, so a timeout shows up as a
     * failed cast rather than a hang.
     */
    private fun LegalDetailViewModel.awaitState(wanted: (Any?) -> Boolean): Any? {
        val end = System.currentTimeMillis() + 60_000
        while (!wanted(uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun aPageThatTheServerDoesNotHaveIsThePagesError() {
        val viewModel = page("abgesagt-999")
        val error = viewModel.awaitState { it is LinkError } as LinkError
        // LinkError's reason is a LoadFailure, and its cause is Retrofit's HttpException, which
        // holds the status.
        assertEquals(404, ((error.reason as LoadFailure).cause as HttpException).code())
    }
}
