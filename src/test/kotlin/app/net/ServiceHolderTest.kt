/*
 * Drives state holders made by launchStateHolder on a plain ViewModel under Robolectric. The
 * loader lambda receives a refresh flag and returns a flow, and the holder's state takes whatever
 * that flow emits or a ReactionError when it throws. awaitState collects the state on an
 * Unconfined coroutine and idles the main looper until a matching state arrives. The tests record
 * the refresh flags, and calling retry() must load again with refresh true.
 */
package app.net

import android.os.Looper
import androidx.lifecycle.ViewModel
import app.feed.ui.retry
import app.feed.ui.state
import app.state.launchStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.DataState
import loaders.LoadFailure
import result.ReactionEmpty
import result.ReactionError

/**
 * A loader's state holder (ServiceHolder kind 4, as launchStateHolder makes it for the feeds):
 * empty until the first load, then the load's result; a retry loads again, refreshing; a load that
 * emits once, or fails, stands in the state too.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceHolderTest {
    /**
     * One ViewModel serves as the owner of every holder the tests launch.
     */
    private val viewModel = object : ViewModel() {}

    /** The first state that [match] accepts, the main looper run until it comes. */
    private fun awaitState(holder: ServiceHolder, match: (Any?) -> Boolean): Any? {
        // Unconfined starts collecting right away on the calling thread, before the looper is run.
        val result = CoroutineScope(Dispatchers.Unconfined).async { holder.state.first(match) }
        // Idles the main looper up to 100 times and stops early once a match has come, so the
        // holder's loading work can run.
        repeat(100) { if (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle() }
        // Fails with a message instead of hanging when no matching state arrives.
        assertTrue("no such state came", result.isCompleted)
        // The deferred is already complete here, so await returns at once.
        return runBlocking { result.await() }
    }

    @Test
    fun aLoadShowsItsResultAndARetryLoadsAgainRefreshing() {
        val asked = mutableListOf<Any?>()
        // Records each refresh flag the holder passes in, so the test can count the loads and tell
        // them apart.
        val holder = launchStateHolder(viewModel) { refresh ->
            asked += refresh
            flow {
                emit(ReactionEmpty)
                emit(DataState("page refreshed=$refresh", null, false))
            }
        }
        // Before the looper runs, the holder already shows ReactionEmpty.
        assertEquals(ReactionEmpty, holder.state.value)
        assertEquals("page refreshed=false", (awaitState(holder) { it is DataState<*> } as DataState<*>).data)
        holder.retry()
        // Matching on the data text skips the earlier DataState with "refreshed=false", which
        // would also pass an "is DataState" check.
        assertEquals("page refreshed=true", (awaitState(holder) { (it as? DataState<*>)?.data == "page refreshed=true" } as DataState<*>).data)
        // Exactly two loads: the first with refresh false, then the retry with true.
        assertEquals(listOf<Any?>(false, true), asked)
    }

    @Test
    fun aSingleResultAndAFailureReachTheStateAndARetryAfterTheFailureLoads() {
        // A flow that emits a single DataState and no empty state first still reaches the state.
        val loaded = launchStateHolder(viewModel) { flow { emit(DataState("page", null, false)) } }
        assertEquals("page", (awaitState(loaded) { it is DataState<*> } as DataState<*>).data)
        val failure = IllegalStateException("no network")
        // Only the first load, where refresh is false, throws. The retry then emits a page.
        val failed = launchStateHolder(viewModel) { refresh ->
            flow<Any?> { if (refresh == false) throw failure else emit(DataState("page", null, false)) }
        }
        // The thrown exception arrives wrapped as ReactionError(LoadFailure(failure)), and
        // equality holds for the same exception instance.
        assertEquals(ReactionError(LoadFailure(failure)), awaitState(failed) { it is ReactionError })
        // After the failure, retry() loads again and the page replaces the error.
        failed.retry()
        assertEquals("page", (awaitState(failed) { it is DataState<*> } as DataState<*>).data)
    }
}
