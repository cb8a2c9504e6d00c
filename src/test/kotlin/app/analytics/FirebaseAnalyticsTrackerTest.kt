/*
 * Checks under Robolectric that FirebaseAnalyticsTracker creates its Firebase instance while
 * tracking is unset or on, and drops it when the preference turns false. The test writes the
 * preference through SettingsRepository's DataStore and then polls the tracker's field, because
 * the tracker reacts asynchronously on the scope it is given.
 */
package app.analytics

import androidx.datastore.preferences.core.edit
import app.flow3.FollowRepository
import app.pager.SettingsRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FirebaseAnalyticsTrackerTest {

    /**
     * Polls every 20 ms and fails, naming what, once 60 seconds pass without check holding.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun firebaseFollowsTheTrackingSetting() {
        val context = RuntimeEnvironment.getApplication()
        // Initializes the default FirebaseApp only when none exists, since a second default app
        // would be rejected.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build(),
            )
        }
        val settings = SettingsRepository(context)
        // The scope is cancelled in finally, so the tracker's coroutines don't outlive the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            // Unset counts as on: the tracker's start switches Firebase on.
            val tracker = FirebaseAnalyticsTracker(scope, settings, FollowRepository(settings, 0))
            waitFor("Firebase switched on") { tracker.firebaseAnalytics != null }

            // runBlocking waits only for the write itself. The tracker notices the change later,
            // hence the wait below.
            runBlocking { settings.getSettingsPrefs2(context).edit { it[settings.trackingEnabledPref] = false } }
            waitFor("Firebase switched off") { tracker.firebaseAnalytics == null }
            assertNull(tracker.firebaseAnalytics)

            runBlocking { settings.getSettingsPrefs2(context).edit { it[settings.trackingEnabledPref] = true } }
            waitFor("Firebase switched on again") { tracker.firebaseAnalytics != null }
            assertNotNull(tracker.firebaseAnalytics)
        } finally {
            scope.cancel()
        }
    }
}
