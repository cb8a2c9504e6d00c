package de.briritra.elderio.lib

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The startup provider that the manifest declares finds and runs the player's initializers, as at the app's start. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class StartupInitializersTest {

    @Test
    fun startupProviderRunsThePlayersInitializers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.norrazo.androidx-startup")
        val startup = AppInitializer.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(startup.isEagerlyInitialized(WebViewInitializer::class.java))
        assertTrue(startup.isEagerlyInitialized(CastContextInitializer::class.java))
        // WorkManager, which runs the widgets' Glance sessions
        assertTrue(startup.isEagerlyInitialized(androidx.work.WorkManagerInitializer::class.java))
    }
}
