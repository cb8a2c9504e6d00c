/*
 * Runs EmotionResultViewModel2 against a real Retrofit client aimed at a local NewsServer through
 * the ApiHosts system property, posting reactions first and then reading the view model's state.
 * viewModel() builds the model and keeps a collector on uiState, and awaitState polls that value
 * while idling the main looper. Each test sets the property before api() builds its client,
 * because ApiHosts.baseUrl is evaluated at that moment; stop() clears it and the current server
 * afterwards.
 */
package app.emotion3

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.config3.EmotionalReactionApi
import app.emotion2.EmotionalReactionCoordinates
import app.result.ResultRepository
import app.tracking.EventTracker
import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReactionRequestBody
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.api.ApiHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.NewsServer

/**
 * Reactions sent to the stand-in reaction server come back as the result sheet's counts; a server
 * that can't be reached gives the error state (or, once counts are shown, keeps them beside the
 * error), and Retry loads again.
 */
@RunWith(RobolectricTestRunner::class)
class EmotionResultViewModel2Test {
    /**
     * Nullable and reassigned, because the second test replaces its stopped server with a new one;
     * stop() only stops whichever instance is current.
     */
    private var server: NewsServer? = null

    @After
    fun stop() {
        // Cleared so that later tests in the same JVM don't build clients against this test's
        // server URL.
        System.clearProperty(ApiHosts.PROPERTY)
        server?.stop()
    }

    /**
     * A fresh client on each call; its base URL is fixed when this runs, not when requests are
     * made.
     */
    private fun api(): EmotionalReactionApi = Retrofit.Builder()
        .baseUrl(ApiHosts.baseUrl("https://live.api-host.example/api/v1/"))
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(EmotionalReactionApi::class.java)

    private fun viewModel(api: EmotionalReactionApi, selected: EmotionalReactionCoordinates): EmotionResultViewModel2 {
        val viewModel = EmotionResultViewModel2(object : EventTracker {}, "article-1", ResultRepository(api), selected)
        // Keeps a subscriber on uiState for the model's lifetime, so a flow that only runs while
        // collected still produces states; the job ends when viewModelScope is cancelled.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        return viewModel
    }

    private fun EmotionResultViewModel2.awaitState(wanted: (ReactionState) -> Boolean): ReactionState {
        // A 60-second deadline; past it the current value is returned anyway, and the caller's
        // assertion reports the mismatch.
        val end = System.currentTimeMillis() + 60_000
        while (!wanted(uiState.value) && System.currentTimeMillis() < end) {
            // Runs the tasks queued on Robolectric's main looper, where viewModelScope's work is
            // posted, then sleeps so network threads can answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun sentReactionsAreCountedByEmotion() {
        server = NewsServer(File("stubs/server/data")).start()
        System.setProperty(ApiHosts.PROPERTY, server!!.url)
        val api = api()
        runBlocking {
            // Two reactions at (1, 2) and one at (-1, 0), which give the counts 2 and 1 checked
            // below.
            for ((user, x, y) in listOf(Triple("a", 1, 2), Triple("b", 1, 2), Triple("c", -1, 0))) {
                assertTrue(api.postReaction("token", ApiEmotionalReactionRequestBody("article-1", user, x, y)).isSuccessful)
            }
        }
        val selected = EmotionalReactionCoordinates(1, 2)
        val viewModel = viewModel(api, selected)
        val counts = linkedMapOf(EmotionalReactionCoordinates(1, 2) to 2, EmotionalReactionCoordinates(-1, 0) to 1)
        val state = viewModel.awaitState { it is ReactionDataState && !it.isRefreshing }
        // The 3 is the sum of the counts, 2 + 1.
        assertEquals(ReactionDataState(selected, false, 3, counts, null), state)

        // A reload that fails keeps the counts shown, with the error beside them.
        server!!.stop()
        viewModel.onEvent(EmotionResultScreenEvent.Retry)
        // The expected state copies failed.errorReason, since the test doesn't fix the error's
        // text, only that it is set.
        val failed = viewModel.awaitState { it is ReactionDataState && it.errorReason != null } as ReactionDataState
        assertEquals(ReactionDataState(selected, false, 3, counts, failed.errorReason), failed)
    }

    @Test
    fun anUnreachableServerGivesTheErrorAndRetryLoadsAgain() {
        server = NewsServer(File("stubs/server/data")).start()
        val url = server!!.url
        // Starting and stopping yields a URL with a free port that nothing listens on, so the
        // first load fails.
        server!!.stop()
        System.setProperty(ApiHosts.PROPERTY, url)
        val selected = EmotionalReactionCoordinates(0, 0)
        val viewModel = viewModel(api(), selected)
        assertTrue(viewModel.awaitState { it is ReactionErrorState } is ReactionErrorState)

        // Restarts on the same port, taken from the URL's tail (for example "…:54321" gives
        // 54321), so the client built earlier reaches it without being rebuilt.
        server = NewsServer(File("stubs/server/data"), url.substringAfterLast(':').toInt()).start()
        viewModel.onEvent(EmotionResultScreenEvent.Retry)
        val state = viewModel.awaitState { it is ReactionDataState && !it.isRefreshing }
        // No reactions were posted here, so the total is 0 and the map is empty.
        assertEquals(ReactionDataState(selected, false, 0, linkedMapOf(), null), state)
    }
}
