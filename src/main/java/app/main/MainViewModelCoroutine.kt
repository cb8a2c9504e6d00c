package app.main

import app.data.DeviceInfoRepositoryImpl
import java.util.Calendar
import kotlinx.coroutines.withContext

/**
 * Kind 0 syncs push channel states, kind 1 stores today's day of month, and any other kind
 * refreshes the data.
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
                val localSource = (viewModel.deviceInfoProvider.repository as DeviceInfoRepositoryImpl).localSource
                // The save runs on the local source's own IO context.
                withContext(localSource.ioContext(localSource.dispatchers)) {
                    localSource.saveDayOfMonth(day)
                }
            }
            else -> viewModel.refreshData()
        }
    }
}
