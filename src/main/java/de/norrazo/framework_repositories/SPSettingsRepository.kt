/*
 * Implements SettingsRepository on top of UserPreferences. Most properties forward straight to the
 * matching preference LiveData through a getter. The one exception is selectedRegions, which keeps
 * its own LiveData of Region objects. That LiveData is filled at construction by resolving the
 * stored string ids against the region repository, and it writes ids back to the preferences
 * whenever a value is set.
 */
package de.norrazo.framework_repositories

import androidx.lifecycle.MutableLiveData
import de.norrazo.entities.ConfigFeed
import de.norrazo.entities.Region
import de.norrazo.entities.settings.AppCenterConsent
import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.entities.settings.AutoStart
import de.norrazo.entities.settings.DarkMode
import de.norrazo.entities.settings.FontSize
import de.norrazo.entities.settings.StartPage
import de.norrazo.entities.settings.VideoQuality
import de.norrazo.framework_repositories.preferences.UserPreferences
import de.norrazo.interactor.repositories.RegionRepository
import de.norrazo.interactor.repositories.SettingsRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Building an instance runs the selectedRegions initializer, so the constructing thread is blocked
 * until regionRepository.getAllRegions() returns.
 */
class SPSettingsRepository(
    private val userPreferences: UserPreferences,
    private val regionRepository: RegionRepository
) : SettingsRepository, CoroutineScope {

    /**
     * Coroutines started in this scope run on Dispatchers.IO. The context holds no Job, so nothing
     * here ties those coroutines to a parent or cancels them together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    // Region ids are persisted as strings and resolved against all known regions
    override val selectedRegions: MutableLiveData<Set<Region>> = object :
        MutableLiveData<Set<Region>>() {
        init {
            // runBlocking lets the suspending region lookup finish inside init. The result goes
            // through postValue, so observers see it only after the main thread handles the post,
            // not right after construction.
            runBlocking {
                val allRegions = regionRepository.getAllRegions()
                // Stored ids that fail toIntOrNull, or that match no region in
                // allRegions.latestValue, are dropped. For example, stored {"3", "x", "99"} with
                // known regions 3 and 5 gives {region 3}. A null preference value or a null
                // latestValue gives an empty set. Because postValue ends in setValue, this
                // filtered set is also written back to the preferences.
                postValue(
                    userPreferences.selectedRegions.value?.mapNotNull { id -> id.toIntOrNull() }
                        ?.mapNotNull { id -> allRegions.latestValue?.find { region -> id == region.id } }
                        ?.toSet()
                        ?: setOf()
                )
            }
        }

        // Only setValue is overridden, but postValue in androidx LiveData delivers through
        // setValue, so both routes keep the preferences in step.
        override fun setValue(value: Set<Region>?) {
            super.setValue(value)
            // Ids are stored as their toString form so the toIntOrNull parse above reads them
            // back. A null value is stored as an empty set.
            userPreferences.selectedRegions.value = value?.map { it.id.toString() }?.toSet()
                ?: setOf()
        }
    }

    /**
     * This and the following getters add no caching or conversion. Each read returns whatever
     * LiveData UserPreferences exposes, so writes and observers act on the preference directly.
     */
    override val fontSize: MutableLiveData<FontSize>
        get() = userPreferences.fontSize

    override val darkMode: MutableLiveData<DarkMode>
        get() = userPreferences.darkMode

    override val autoStart: MutableLiveData<AutoStart>
        get() = userPreferences.autoStart

    override val showOnBoarding: MutableLiveData<Boolean>
        get() = userPreferences.showOnboarding

    override val qaUserName: MutableLiveData<String>
        get() = userPreferences.qaUserName
    /**
     * Backed by the preference named qaUserPassword.
     */
    override val qaPassword: MutableLiveData<String>
        get() = userPreferences.qaUserPassword
    override val qaBaseUrl: MutableLiveData<String>
        get() = userPreferences.qaBaseUrl

    override val devUserName: MutableLiveData<String>
        get() = userPreferences.devUserName
    /**
     * Backed by the preference named devUserPassword.
     */
    override val devPassword: MutableLiveData<String>
        get() = userPreferences.devUserPassword
    override val devBaseUrl: MutableLiveData<String>
        get() = userPreferences.devBaseUrl

    override val selectedEnvironment: MutableLiveData<String>
        get() = userPreferences.selectedEnvironment
    override val hadCrash: MutableLiveData<Boolean>
        get() = userPreferences.hadCrash

    override val selectedZipCode: MutableLiveData<String>
        get() = userPreferences.selectedZipCode

    /**
     * Backed by the preference named selectedZipCodeMapping, not one named selectedZipCodeIndex.
     */
    override val selectedZipCodeIndex: MutableLiveData<String>
        get() = userPreferences.selectedZipCodeMapping

    /**
     * Backed by the preference named quality.
     */
    override val videoQuality: MutableLiveData<VideoQuality>
        get() = userPreferences.quality

    override val startPage: MutableLiveData<StartPage>
        get() = userPreferences.startPage

    override val startPodcastsMinimized: MutableLiveData<Boolean>
        get() = userPreferences.startPodcastsMinimized

    override val configFeed: MutableLiveData<ConfigFeed>
        get() = userPreferences.configFeed

    /**
     * No type is declared here, so it is inferred from the UserPreferences property and any change
     * there alters what this repository exposes. The same holds for consumedBreakingNewsIds,
     * settingsWereMigrated and favoritesWereMigrated.
     */
    override val gaRandom
        get() = userPreferences.gaRandom

    override val trackingEnabled: MutableLiveData<Boolean>
        get() = userPreferences.trackingEnabled

    override val appCenterConsent: MutableLiveData<AppCenterConsent>
        get() = userPreferences.appCenterConsent

    override val articleSorting: MutableLiveData<ArticleSorting>
        get() = userPreferences.articleSorting

    override val pushPremiumEnabled: MutableLiveData<Boolean>
        get() = userPreferences.pushPremiumEnabled

    override val pushGongEnabled: MutableLiveData<Boolean>
        get() = userPreferences.pushGongEnabled

    override val pushBreakingNewsEnabled: MutableLiveData<Boolean>
        get() = userPreferences.pushBreakingNewsEnabled

    override val displayPushDialog: MutableLiveData<Int>
        get() = userPreferences.displayPushDialog

    override val personalizedPushEnabled: MutableLiveData<Boolean>
        get() = userPreferences.personalizedPushEnabled
    override val personalizedPushRegisterId: MutableLiveData<String>
        get() = userPreferences.personalizedPushRegisterId
    override val showedPersonalizedPushDialog: MutableLiveData<Boolean>
        get() = userPreferences.showedPersonalizedPushDialog
    override val personalizedPushRegisterIdMarkedForRegister: MutableLiveData<Boolean>
        get() = userPreferences.personalizedPushRegisterIdMarkedForRegister


    override val personalizedPushRegisterIdMarkedForDelete: MutableLiveData<Boolean>
        get() = userPreferences.personalizedPushRegisterIdMarkedForDelete
    override val showedPersonalizedFeedDialog: MutableLiveData<Boolean>
        get() = userPreferences.showedPersonalizedFeedDialog

    override val displayVideoQualityDialog: MutableLiveData<Boolean>
        get() = userPreferences.displayVideoQualityDialog

    override val allowedDomains: MutableLiveData<Set<String>>
        get() = userPreferences.allowedDomains

    override val consumedBreakingNewsIds
        get() = userPreferences.consumedBreakingNewsIds

    override val fcmToken: MutableLiveData<String>
        get() = userPreferences.fcmToken

    override val pseudoUserId: MutableLiveData<String>
        get() = userPreferences.pseudoUserId

    override val settingsWereMigrated
        get() = userPreferences.settingsWereMigrated

    override val displayFeedback: MutableLiveData<Int>
        get() = userPreferences.displayFeedback

    override val favoritesWereMigrated
        get() = userPreferences.favoritesWereMigrated

    override val appStarts: MutableLiveData<Int>
        get() = userPreferences.appStarts

    /**
     * Forwarded like the rest; any counting of starts happens outside this class.
     */
    override val appStartsAfterUpdate320: MutableLiveData<Int>
        get() = userPreferences.appStartsAfterUpdate320

    override val showSortingDialog: MutableLiveData<Boolean>
        get() = userPreferences.showSortingDialog

}
