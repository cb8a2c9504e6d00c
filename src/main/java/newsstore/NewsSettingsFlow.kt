package newsstore

import androidx.datastore.preferences.core.Preferences
import app.lanreza.LanreZaPrefs
import app.lanreza.PrefValueFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** One counter of the beta popup's store as a flow: [kind] 0 the app starts, any other the day it last showed. */
class NewsSettingsFlow(
    private val data: Flow<Preferences>,
    private val prefs: LanreZaPrefs,
    private val kind: Int,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        data.collect(PrefValueFlow(collector, prefs, kind))
    }
}
