package app.lanreza

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// kind 0 forwards the app start count, any other kind the last shown day; missing values become 0.
class PrefValueFlow(
    private val downstream: FlowCollector<Int>,
    private val prefs: LanreZaPrefs,
    private val kind: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key reads as 0, so downstream cannot tell it from a stored 0.
        downstream.emit(if (kind == 0) value[prefs.appStartCountKey] ?: 0 else value[prefs.lastShownDayKey] ?: 0)
    }
}
