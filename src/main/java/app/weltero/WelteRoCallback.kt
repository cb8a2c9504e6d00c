package app.weltero

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.analytics.FirebaseAnalyticsTracker
import app.pager.PrefStringWriteJob
import kotlinx.coroutines.launch

/**
 * Callbacks chosen by [kind]. Kind 28, the analytics tracker's: Firebase's app instance id, once
 * known, becomes the reader's user id in the settings (PrefStringWriteJob index 1), which the
 * personalised feed sends.
 */
class WelteRoCallback(private val kind: Int, private val captured: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            28 -> {
                val tracker = captured as FirebaseAnalyticsTracker
                val id = value as String? ?: return
                val settings = tracker.settings
                @Suppress("UNCHECKED_CAST")
                val write = PrefStringWriteJob(settings, id, null, 1) as suspend (MutablePreferences) -> Unit
                tracker.scope.launch { settings.getSettingsPrefs2(settings.context).edit(write) }
            }
            else -> throw IllegalArgumentException("Unknown callback $kind")
        }
    }
}
