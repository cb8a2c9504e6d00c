/*
 * Drives NielsenTracker through its lifetime: built while the tracking setting is unset, it brings
 * up its client, a Play event then shows up in the SDK's log, and turning the tracking preference
 * off closes the client again. The tracker works on its own IO scope, so each step is polled with
 * waitFor instead of being asserted at once.
 */
package app.tracking

import androidx.datastore.preferences.core.edit
import app.flow3.FollowRepository
import app.flow4.ClientHolder
import app.pager.SettingsRepository
import app.tracking2.Play
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NielsenTrackerTest {

    /**
     * Polls every 20 ms for up to a minute and fails with the named step if check never holds.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun theSdkStartsWithTrackingOnTakesPlayerEventsAndClosesWhenTrackingGoesOff() {
        val context = RuntimeEnvironment.getApplication()
        val settings = SettingsRepository(context)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            // Unset counts as on: the tracker's start brings the SDK up.
            val tracker = NielsenTracker(context, FollowRepository(settings, 0), ClientHolder(), scope)
            waitFor("the SDK started") { tracker.nielsenClient != null }

            tracker.onEvent(Play("https://media.example/live.m3u8", "Das Erste"))
            waitFor("the play call") { ShadowLog.getLogsForTag("AppSdk").any { it.msg.startsWith("play channel=Das Erste") } }

            runBlocking { settings.getSettingsPrefs2(context).edit { it[settings.trackingEnabledPref] = false } }
            waitFor("the SDK closed") { tracker.nielsenClient == null }
            assertNull(tracker.nielsenClient)
        } finally {
            // Cancelling the SupervisorJob scope stops the tracker's collectors even when an
            // assertion above fails.
            scope.cancel()
        }
    }
}
