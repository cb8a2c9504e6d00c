package app.solvovex

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds the default remote config instance and reads the "solvoVex" string from it, falling back
 * to the defaults store. The members that the app calls of SolvoVexStore.java, over the remote
 * config's public API (that file copies its internals).
 */
class SolvoVexStore(scope: CoroutineScope) {
    private val config: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        val launchScope = CoroutineScope(scope.coroutineContext + SupervisorJob())
        // Fetch interval of one hour, in seconds
        config.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build())
        // The task returns at once without waiting for the fetch.
        launchScope.launch { config.fetchAndActivate() }
    }

    /** The activated value, else the default, else an empty string (never null). */
    val solvoVex: String
        get() = config.getString("solvoVex")
}
