package de.briritra.elderio.lib

import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.dependency.AppComponent
import app.pager.SettingsRepository
import app.tracking.piano.TrackingLog
import de.norrazo.App
import de.norrazo.functionality.crashlytics.CrashlyticsInitializer
import de.norrazo.functionality.migration.startup.MigrationInitializer
import de.norrazo.functionality.firebase.config.data.startup.FirebaseConfigInitializer
import de.norrazo.functionality.tracking.data.collector.startup.TrackingInitializer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import network.api.startFirebase
import network.api.stopFirebase

/** The startup provider that the manifest declares finds and runs the app's initializers, as at the app's start. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class StartupInitializersTest {

    @After
    fun deleteFirebase() = stopFirebase()

    @Test
    fun startupProviderRunsTheAppsInitializers() {
        // Firebase's provider starts the default app first (its initOrder is the higher).
        startFirebase()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.norrazo.androidx-startup")
        val startup = AppInitializer.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(startup.isEagerlyInitialized(WebViewInitializer::class.java))
        assertTrue(startup.isEagerlyInitialized(CastContextInitializer::class.java))
        // It ends in its own branch: the app names no cast options provider.
        val cast = ShadowLog.getLogsForTag("[ARDP][CastContextInitializer]").map { it.msg }
        assertEquals(listOf("no cast options provider found - skip init"), cast)
        // WorkManager, which runs the widgets' Glance sessions.
        assertTrue(startup.isEagerlyInitialized(androidx.work.WorkManagerInitializer::class.java))
        // The remote config's start over the application component.
        assertTrue(startup.isEagerlyInitialized(FirebaseConfigInitializer::class.java))
        // Crash reports: the reporter's setup.
        assertTrue(startup.isEagerlyInitialized(CrashlyticsInitializer::class.java))
        // The trackers start: the Piano tracker, built with the app's trackers, reports its user agent.
        assertTrue(startup.isEagerlyInitialized(TrackingInitializer::class.java))
        assertTrue(ShadowLog.getLogsForTag(TrackingLog.TAG).any { it.msg.startsWith("User-Agent: ") })
        // The update migrations run and store the app's version.
        assertTrue(startup.isEagerlyInitialized(MigrationInitializer::class.java))
        val settings = ((RuntimeEnvironment.getApplication() as App).component() as AppComponent).settingsRepositoryProvider.get() as SettingsRepository
        // The migrations' steps may wait on the main thread's tasks (the push SDK's), so it runs them meanwhile.
        val stored = { runBlocking { settings.getSettingsPrefs2(settings.context).data.first()[settings.appVersionPref] } }
        val end = System.currentTimeMillis() + 60_000
        while (stored() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("4.4.0", stored())
    }
}
