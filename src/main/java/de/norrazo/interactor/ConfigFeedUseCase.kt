/*
 * Seeds a stored random float and decides whether to force an app update, both at construction. On
 * the IO dispatcher it takes the config feed from the feed repository, or else the copy in
 * settings. It then posts the result to showForceUpdateDialog and writes a changed feed back to
 * settings.
 */
package de.norrazo.interactor

import android.os.Build
import androidx.lifecycle.MutableLiveData
import de.norrazo.entities.AppData
import de.norrazo.interactor.repositories.ConfigFeedRepository
import de.norrazo.interactor.repositories.SettingsRepository
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

class ConfigFeedUseCase(val settingsRepository: SettingsRepository, val configFeedRepository: ConfigFeedRepository, val appData: AppData) :
    CoroutineScope {

    override val coroutineContext: MainCoroutineDispatcher = Dispatchers.Main

    val showForceUpdateDialog = MutableLiveData<Boolean>()

    init {
        // Zero counts as "not set", so a value that is already stored is kept and a new one is
        // drawn only once.
        if (settingsRepository.gaRandom.value == 0f) {
            settingsRepository.gaRandom.postValue(Random.nextFloat())
        }

        launch(Dispatchers.IO) {
            val configFeed = configFeedRepository.getConfigFeed().latestValue ?: settingsRepository.configFeed.value
            // If neither source has a feed, the dialog flag is set to false and nothing is saved.
            if (configFeed == null) {
                showForceUpdateDialog.postValue(false)
                return@launch
            }

            // An update is forced only if the app is too old and the device's OS can run the required version
            showForceUpdateDialog.postValue(
                configFeed.android.let {
                    it.minVersion > appData.versionCode && it.minOSVersion <= Build.VERSION.SDK_INT
                }
            )

            // Writes only when the feed differs by equality, so settings observers see no update
            // if nothing changed.
            if (settingsRepository.configFeed.value != configFeed) {
                settingsRepository.configFeed.postValue(configFeed)
            }
        }
    }
}
