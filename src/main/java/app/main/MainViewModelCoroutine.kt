package app.main

import app.lanreza.LanreZaPrefs as DeviceInfoRepositoryImpl
import androidx.datastore.preferences.core.edit
import java.util.Calendar
import kotlinx.coroutines.withContext

/**
 * Kind 0 syncs push channel states, kind 1 stores today's day of month, and any other kind
 * counts an app open (refreshData).
 */
class MainViewModelCoroutine(
    private val kind: Int,
    private val viewModel: MainViewModel
) {

    suspend fun run() {
        when (kind) {
            0 -> viewModel.userSession.syncAllChannelStates()
            1 -> {
                val day: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                // Assumes the repository is DeviceInfoRepositoryImpl. Any other implementation
                // makes this cast throw ClassCastException.
                val localSource = viewModel.deviceInfoProvider.repository as DeviceInfoRepositoryImpl
                // The day is the beta popup's last shown day.
                localSource.dataStore(localSource.context).edit { it[localSource.lastShownDayKey] = day }
            }
            else -> viewModel.refreshData()
        }
    }
}
