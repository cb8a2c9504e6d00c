package de.briritra.elderio.lib

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import de.norrazo.functionality.crashlytics.CrashlyticsInitializer
import de.norrazo.functionality.firebase.config.data.startup.FirebaseConfigInitializer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The startup provider that the manifest declares finds and runs the app's initializers, as at the app's start. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class StartupInitializersTest {

    @After
    fun deleteFirebase() = FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }

    @Test
    fun startupProviderRunsTheAppsInitializers() {
        // Firebase's provider starts the default app first (its initOrder is the higher)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "de.norrazo.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.norrazo.androidx-startup")
        val startup = AppInitializer.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(startup.isEagerlyInitialized(WebViewInitializer::class.java))
        assertTrue(startup.isEagerlyInitialized(CastContextInitializer::class.java))
        // WorkManager, which runs the widgets' Glance sessions
        assertTrue(startup.isEagerlyInitialized(androidx.work.WorkManagerInitializer::class.java))
        // the remote config's start over the application component
        assertTrue(startup.isEagerlyInitialized(FirebaseConfigInitializer::class.java))
        // crash reports: the reporter's setup
        assertTrue(startup.isEagerlyInitialized(CrashlyticsInitializer::class.java))
    }
}
