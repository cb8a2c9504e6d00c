/*
 * Exposes Firebase Remote Config flags to the app as an AppConfig held in LiveData. Construction
 * sets the fetch interval, loads bundled XML defaults and starts a fetch-and-activate. Each of
 * those two tasks, when it completes, rebuilds AppConfig from the currently active values and
 * posts it, so observers get a value from the defaults first and again after activation.
 */
package de.norrazo.feature.remoteconfig

import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import de.norrazo.R
import de.norrazo.interactor.providers.AppConfig
import de.norrazo.interactor.providers.AppConfigProvider

class FirebaseRemoteConfigManager : AppConfigProvider {

    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    /**
     * The JvmName keeps the property getter from clashing with the getCurrentAppConfig override on
     * the JVM.
     */
    @get:JvmName("currentAppConfigLiveData") val currentAppConfig: MutableLiveData<AppConfig?> = MutableLiveData()

    override fun getCurrentAppConfig() = currentAppConfig

    init {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // Within 3600 seconds (one hour) of the last fetch, further fetches are served
                // from the cached values.
                minimumFetchIntervalInSeconds = 3600
            },
        )
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            .addOnCompleteListener { refreshAppConfig() }
        // The complete listener runs on failure too, so a value is posted either way.
        remoteConfig.fetchAndActivate().addOnCompleteListener { refreshAppConfig() }
    }

    fun refreshAppConfig() {
        // postValue can be called from any thread, and posts made in quick succession may collapse
        // so that observers see only the latest.
        currentAppConfig.postValue(
            AppConfig(
                showLiveButtonOnStartPage = remoteConfig.getBoolean(RC_SHOW_LIVE_BUTTON_ON_START_PAGE),
                showDateOnStopStory = remoteConfig.getBoolean(RC_SHOW_DATE_ON_TOP_STORY),
                showAtifosRecommendations = remoteConfig.getBoolean(RC_SHOW_ATIFOS_RECOMMENDATIONS),
            ),
        )
    }

    companion object {
        const val RC_SHOW_LIVE_BUTTON_ON_START_PAGE = "show_live_button_on_start_page"
        const val RC_SHOW_DATE_ON_TOP_STORY = "show_date_on_top_story"
        const val RC_SHOW_ATIFOS_RECOMMENDATIONS = "show_atifos_recommendations"
    }
}
