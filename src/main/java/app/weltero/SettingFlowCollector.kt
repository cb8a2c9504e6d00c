/*
 * Maps each Preferences snapshot to one boolean setting chosen by kind and passes it on, reading a
 * missing key as false.
 */
package app.weltero

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SettingFlowCollector(
    private val delegate: FlowCollector<Any?>,
    private val settings: PushSettings,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prefs = value as Preferences
        // Kinds 0 to 3 pick a key; any other value, such as 7, selects the permission-declined
        // key.
        val key = when (kind) {
            0 -> settings.breakingNewsEnabled
            1 -> settings.premiumEnabled
            2 -> settings.consentGranted
            3 -> settings.pushRecommendationsEnabled
            else -> settings.pushPermissionDeclined
        }
        delegate.emit(prefs.get(key) ?: false)
    }
}
