/*
 * Builds a RegionsViewModel over a real settings store and an EventBus, then drives it with events
 * and checks three things: its state, the regions stored in the settings, and what it posts on the
 * bus. A collector on the main dispatcher keeps the state flow subscribed for the whole test. The
 * test polls while pumping the Robolectric main looper so that work posted there runs.
 */
package app.region

import android.os.Looper
import app.events.EventBus
import app.events.ResetEvent
import app.flow3.FlowRunner
import app.flow3.FollowRepository
import app.pager.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The region picker, as the component builds its view model: the region chosen becomes the one
 * selected region of the settings (which the news feed's regional section reads), and back leaves.
 */
@RunWith(RobolectricTestRunner::class)
class RegionsViewModelTest {
    private val settings = SettingsRepository(RuntimeEnvironment.getApplication())
    private val bus = EventBus()
    private val viewModel = RegionsViewModel(FlowRunner(settings, 4), FollowRepository(settings, 0), FollowRepository(settings, 8), bus)

    /**
     * Polls up to 200 times, 10 ms apart, idling the main looper on each pass, until the state is
     * Loaded with the given region selected. It returns the last state seen instead of failing, so
     * the caller's assertEquals reports any mismatch.
     */
    private fun awaitSelected(region: Int?): RegionsScreenState {
        var state = viewModel.state.value
        for (i in 0 until 200) {
            if (state is RegionsScreenState.Loaded && state.selectedRegion == region) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.state.value
        }
        return state
    }

    @Test
    fun theChosenRegionReplacesTheSelectionAndBackLeaves() {
        val watcher = CoroutineScope(Dispatchers.Main).also { it.launch { viewModel.state.collect {} } }
        // Sixteen regions, numbered 1 to 16, are offered, and none is selected yet.
        assertEquals(RegionsScreenState.Loaded((1..16).toList(), null), awaitSelected(null))

        viewModel.onEvent(RegionsScreenEvent.RegionSelected(9))
        assertEquals(RegionsScreenState.Loaded((1..16).toList(), 9), awaitSelected(9))
        viewModel.onEvent(RegionsScreenEvent.RegionSelected(3))
        awaitSelected(3)
        // After choosing 9 and then 3, the store holds only "3" as a string, so the second choice
        // replaced the first instead of being added.
        assertEquals(listOf("3"), runBlocking { settings.observeRegions().first() })

        viewModel.onEvent(RegionsScreenEvent.Back)
        // receive suspends until Back has sent its event, and assertSame requires the very
        // ResetEvent.INSTANCE object.
        assertSame(ResetEvent.INSTANCE, runBlocking { bus.events.receive() })
        watcher.cancel()
    }
}
