/*
 * Exposes the settings held by SettingsRepository as properties, mostly LiveData-style holders
 * that callers observe or change directly. shouldShowVideoQualityDialog is derived from two of
 * them, and updateQuality writes both of its inputs. When the class is constructed, it launches a
 * one-time settings migration on the main dispatcher. The migration is guarded by the repository's
 * settingsWereMigrated flag, which is set once the migration has run.
 */
package de.norrazo.interactor

import androidx.lifecycle.map

import de.renvivex.logger.Logger
import de.norrazo.entities.settings.VideoQuality
import de.norrazo.interactor.migration.SettingsMigrationUseCase
import de.norrazo.interactor.repositories.SettingsRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsUseCase(
    val settingsRepository: SettingsRepository,
    private val settingsMigrationUseCase: SettingsMigrationUseCase
) : CoroutineScope {

    /**
     * Coroutines launched from this class, including the migration in init, run on the main
     * thread. That is also where settingsWereMigrated.value is assigned directly.
     */
    override val coroutineContext = Dispatchers.Main

    val selectedZipCode = settingsRepository.selectedZipCode
    val selectedZipIndex = settingsRepository.selectedZipCodeIndex
    val selectedRegions = settingsRepository.selectedRegions

    // pushGongEnabled & pushPremiumEnabled & pushBreakingNewsEnabled
    val pushGongEnabled = settingsRepository.pushGongEnabled
    val premiumPushEnabled = settingsRepository.pushPremiumEnabled
    val personalizedPushEnabled = settingsRepository.personalizedPushEnabled
    val breakingNewsPushEnabled = settingsRepository.pushBreakingNewsEnabled

    val trackingEnabled = settingsRepository.trackingEnabled
    val fontSize = settingsRepository.fontSize
    val autoStart = settingsRepository.autoStart
    val startPodcastsMinimized = settingsRepository.startPodcastsMinimized

    // The user article sorting preference
    val articleSorting = settingsRepository.articleSorting

    // AppCenterConsent
    val appCenterConsent = settingsRepository.appCenterConsent

    // AppStarts
    val appStarts = settingsRepository.appStarts
    val appStartsAfterUpdate320 = settingsRepository.appStartsAfterUpdate320

    // Show Onboarding
    val showOnboarding = settingsRepository.showOnBoarding

    // Display feedback dialog
    val displayFeedback = settingsRepository.displayFeedback

    // Display push dialog
    val displayPushDialog = settingsRepository.displayPushDialog

    @JvmField val displayVideoQualityDialog = settingsRepository.displayVideoQualityDialog
    val configFeed = settingsRepository.configFeed
    val showSortingDialog = settingsRepository.showSortingDialog

    val darkMode = settingsRepository.darkMode
    @JvmField val videoQuality = settingsRepository.videoQuality
    val startPage = settingsRepository.startPage

    //Server settings
    val selectedEnvironment = settingsRepository.selectedEnvironment
    val qaPassword = settingsRepository.qaPassword
    val qaUserName = settingsRepository.qaUserName
    val qaBaseUrl = settingsRepository.qaBaseUrl
    val devPassword = settingsRepository.devPassword
    val devUserName = settingsRepository.devUserName
    val devBaseUrl = settingsRepository.devBaseUrl
    val hadCrash = settingsRepository.hadCrash
    val showedPersonalizedFeedDialog = settingsRepository.showedPersonalizedFeedDialog
    val showedPersonalizedPushDialog = settingsRepository.showedPersonalizedPushDialog
    val personalizedPushRegisterId = settingsRepository.personalizedPushRegisterId
    val personalizedPushRegisterIdMarkedForDelete =
        settingsRepository.personalizedPushRegisterIdMarkedForDelete
    val personalizedPushRegisterIdMarkedForRegister =
        settingsRepository.personalizedPushRegisterIdMarkedForRegister
    /**
     * Unlike the other properties, which are read once at construction, this getter reads the
     * repository on every access.
     */
    val pseudoUserId get() = settingsRepository.pseudoUserId
    val fcmToken = settingsRepository.fcmToken
    val allowedDomains = settingsRepository.allowedDomains

    /**
     * This re-evaluates only when displayVideoQualityDialog emits, reading videoQuality's value at
     * that moment. A later quality change alone does not re-emit. Example: flag true with quality
     * LOW gives true, while any other quality, or a null one, gives false.
     */
    val shouldShowVideoQualityDialog =
        displayVideoQualityDialog.map {
            it && (videoQuality.value == VideoQuality.MEDIUM || videoQuality.value == VideoQuality.LOW)
        }

    init {
        launch {
            // The migration is skipped when the flag is already true. Otherwise the finally block
            // sets the flag even after an exception, so a failed migration is logged but not
            // retried by later instances.
            if (settingsMigrationUseCase.settingsRepository.settingsWereMigrated.value == true) return@launch
            try {
                settingsMigrationUseCase.doMigrations()
            } catch (e: Exception) {
                Logger.e("Error while migrating settings", e)
            } finally {
                settingsMigrationUseCase.settingsRepository.settingsWereMigrated.value = true
            }
        }
    }

    /**
     * Hides the dialog and stores the chosen quality. postValue delivers asynchronously, so
     * callers need not be on the main thread.
     */
    fun updateQuality(quality: VideoQuality) {
        settingsRepository.displayVideoQualityDialog.postValue(false)
        settingsRepository.videoQuality.postValue(quality)
    }
}
