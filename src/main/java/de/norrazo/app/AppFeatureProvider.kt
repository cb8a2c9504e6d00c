/*
 * Answers feature-flag queries. EXTERNAL_PIP comes from a build constant, three flags come from
 * the latest AppConfig pushed by the config provider, and DEV_OPTIONS is off.
 */
package de.norrazo.app

import de.norrazo.BuildConfig
import de.norrazo.entities.AppFeature
import de.norrazo.interactor.providers.AppConfig
import de.norrazo.interactor.providers.AppConfigProvider
import de.norrazo.interactor.providers.FeatureProvider

class AppFeatureProvider(
    appConfigProvider: AppConfigProvider
) : FeatureProvider {

    init {
        // observeForever is not tied to a lifecycle, so the observer lives as long as the config
        // LiveData. LiveData requires this call on the main thread, so the provider must be built
        // there.
        appConfigProvider.getCurrentAppConfig()
            .observeForever {
                appConfig = it
            }
    }

    private var appConfig: AppConfig? = null

    override fun isEnabled(feature: AppFeature): Boolean {
        return when (feature) {
            AppFeature.EXTERNAL_PIP -> BuildConfig.FEATURE_EXTERNAL_PIP
            // While no config has arrived, appConfig is null and each config-backed flag reads
            // false.
            AppFeature.SHOW_DATE_ON_TOP_STORY -> appConfig?.showDateOnStopStory ?: false
            AppFeature.SHOW_LIVE_BUTTON_ON_START_PAGE -> appConfig?.showLiveButtonOnStartPage ?: false
            AppFeature.SHOW_ATIFOS_RECOMMENDATIONS -> appConfig?.showAtifosRecommendations ?: false
            // DEV_OPTIONS is always off, whatever the config says.
            AppFeature.DEV_OPTIONS -> false
        }
    }
}
