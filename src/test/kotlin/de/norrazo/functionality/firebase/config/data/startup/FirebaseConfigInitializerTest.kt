/*
 * Checks that FirebaseConfigInitializer.create lowers the remote config's minimum fetch interval
 * from the library's default of 43200 seconds to 3600. firebase() must run first. It registers the
 * component registrars in the shadow package manager and initializes the default FirebaseApp,
 * which FirebaseRemoteConfig.getInstance needs. The new setting arrives asynchronously, so the
 * test polls while idling the main looper.
 */
package de.norrazo.functionality.firebase.config.data.startup

import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The remote config's startup: the initializer finds the application component through its entry point and starts the config store. */
@RunWith(RobolectricTestRunner::class)
class FirebaseConfigInitializerTest {

    private val context = RuntimeEnvironment.getApplication()

    // The default app with the remote config's components, which the libraries' manifests list for
    // their discovery service (nothing is fetched here).
    private fun firebase() {
        // Each short name gets the com.google.firebase. prefix below. For example,
        // "abt.component.AbtRegistrar" becomes the meta-data key
        // com.google.firebase.components:com.google.firebase.abt.component.AbtRegistrar.
        val registrars = listOf("remoteconfig.RemoteConfigRegistrar", "installations.FirebaseInstallationsRegistrar", "abt.component.AbtRegistrar")
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName
            name = "com.google.firebase.components.ComponentDiscoveryService"
            metaData = Bundle().apply {
                registrars.forEach { putString("com.google.firebase.components:com.google.firebase.$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        })
        // initializeApp fails when the default app already exists, so an app left by an earlier
        // test in the same process is reused instead.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("news").setApiKey("key").build())
        }
    }

    @Test
    fun startupSetsTheRemoteConfigsFetchInterval() {
        firebase()
        val config = FirebaseRemoteConfig.getInstance()
        assertEquals(43200L, config.info.configSettings.minimumFetchIntervalInSeconds)

        FirebaseConfigInitializer().create(context)

        // Runs at most 300 rounds of a 10 ms sleep plus a looper idle, roughly three seconds,
        // before the final assertion reports whatever value is left.
        for (i in 0 until 300) {
            if (config.info.configSettings.minimumFetchIntervalInSeconds == 3600L) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3600L, config.info.configSettings.minimumFetchIntervalInSeconds)
    }
}
