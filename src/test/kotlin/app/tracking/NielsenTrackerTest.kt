package app.tracking

import androidx.datastore.preferences.core.edit
import app.flow3.FollowRepository
import app.flow4.ClientHolder
import app.pager.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Nielsen tracker, built as the component builds it, starts its SDK client while tracking is
 * on (the default) and drops it once the user switches tracking off.
 */
@RunWith(RobolectricTestRunner::class)
class NielsenTrackerTest {

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    @Test
    fun sdkRunsWhileTrackingIsOnAndIsDroppedWhenSwitchedOff() {
        val context = RuntimeEnvironment.getApplication()
        val settings = SettingsRepository(context)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val tracker = NielsenTracker(context, FollowRepository(settings, 0), ClientHolder(), scope)
        waitFor("the SDK client") { tracker.nielsenClient != null }
        check(tracker.nielsenClient!!.isValid())

        runBlocking { settings.getSettingsPrefs2(context).edit { it[settings.trackingEnabledPref] = false } }
        waitFor("the client to be dropped") { tracker.nielsenClient == null }
        scope.cancel()
    }
}
