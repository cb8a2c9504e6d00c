package de.norrazo.presentation.profile

import de.norrazo.entities.settings.DebugEnvironment
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.norrazo.entities.AppFeature
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.enums.PushType
import de.norrazo.entities.settings.AppCenterConsent
import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.entities.settings.AutoStart
import de.norrazo.entities.settings.DarkMode
import de.norrazo.entities.settings.FontSize
import de.norrazo.entities.settings.VideoQuality
import de.norrazo.entities.tracking.SettingsPI
import de.norrazo.interactor.CacheManagerUseCase
import de.norrazo.interactor.FeatureUseCase
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.presentation.general.BaseToolbarViewModel
import de.norrazo.presentation.general.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * Settings screen state: most fields are the use case's LiveData themselves, so writes here change
 * the stored settings.
 */
class SettingsViewModel(
    private val settingsUseCase: SettingsUseCase,
    featureUseCase: FeatureUseCase,
    private val cacheManagerUseCase: CacheManagerUseCase
) : BaseToolbarViewModel() {

    override val initialToolbar = ToolbarState(isVisible = true, hasBackButton = false, toolbarText = StringResource.LocalizedString(1))

    /**
     * Tracking and sorting are coupled. Turning tracking off forces chronological article sorting,
     * and turning it on switches to personalized sorting.
     */
    val trackingChanged = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        trackingEnabled.postValue(isChecked)
        if (!isChecked) {
            settingsUseCase.articleSorting.postValue(ArticleSorting.CHRONOLOGICAL)
        } else {
            settingsUseCase.articleSorting.postValue(ArticleSorting.PERSONALIZED)
        }
    }

    val isDevMode = featureUseCase.hasFeature(AppFeature.DEV_OPTIONS)

    val versionInfo = StringResource.VersionInfo

    val cacheSize = MutableLiveData(0L)

    val fontSize = settingsUseCase.fontSize
    val premiumPushEnabled = settingsUseCase.premiumPushEnabled
    val breakingNewsPushEnabled = settingsUseCase.breakingNewsPushEnabled
    val pushGongEnabled = settingsUseCase.pushGongEnabled
    val personalizedPushEnabled = settingsUseCase.personalizedPushEnabled
    val trackingEnabled = settingsUseCase.trackingEnabled
    val autoStart = settingsUseCase.autoStart
    val startPodcastsMinimized = settingsUseCase.startPodcastsMinimized
    val quality = settingsUseCase.videoQuality
    val darkMode = settingsUseCase.darkMode
    val selectedEnvironment = settingsUseCase.selectedEnvironment
    val appCenterConsent = settingsUseCase.appCenterConsent
    val cacheWasCleared = SingleLiveEvent<Unit>()
    val displayVideoQualityDialog = settingsUseCase.displayVideoQualityDialog
    val showPushInfoDialog = SingleLiveEvent<PushType>()
    val sortingSelected = MutableLiveData<ArticleSorting>()

    init {
        refreshCacheSize()
        pageImpression.postValue(SettingsPI)
        // The sorting value is copied once here, so later changes to
        // settingsUseCase.articleSorting do not update sortingSelected.
        sortingSelected.value = settingsUseCase.articleSorting.value
    }

    /**
     * Integer division truncates, so 5,767,168 bytes show as 5 MB and anything under 1 MB shows 0.
     */
    private fun refreshCacheSize() {
        viewModelScope.launch {
            // Cache size in megabytes
            cacheSize.postValue(cacheManagerUseCase.videoCache.currentCacheSize() / 1024L / 1024L)
        }
    }

    fun selectAutoStart(start: AutoStart) {
        autoStart.postValue(start)
    }

    fun selectFontSize(size: FontSize) {
        fontSize.postValue(size)
    }

    fun onClickClearCache() {
        viewModelScope.launch {
            // Locking on cacheManagerUseCase keeps the clear from overlapping other code that
            // synchronizes on the same object.
            synchronized(cacheManagerUseCase) {
                cacheManagerUseCase.videoCache.clearCache()
            }
            // This is set directly rather than posted, because viewModelScope runs this block on
            // the main thread.
            cacheWasCleared.value = null
            // The size is read again after clearing so the shown value reflects the emptied cache.
            refreshCacheSize()
        }
    }

    fun selectQuality(quality: VideoQuality) {
        settingsUseCase.updateQuality(quality)
    }

    fun toggleQualityAuto() {
        // Leaving AUTO always lands on HIGH, not on any earlier manual choice.
        if (settingsUseCase.videoQuality.value == VideoQuality.AUTO)
            settingsUseCase.updateQuality(VideoQuality.HIGH)
        else
            settingsUseCase.updateQuality(VideoQuality.AUTO)
    }

    fun switchServer(environment: Enum<*>) {
        // Only the constant's name is stored, not the enum value itself.
        environment.let { selectedEnvironment.postValue(it.name) }
    }

    /**
     * The same switch by the environment's number (DEV 1, QA 2, LIVE 3), as the settings layout's
     * buttons call it.
     */
    fun `switchServer$enumunboxing$`(environment: Int) = switchServer(DebugEnvironment.values()[environment - 1])

    fun toggleAppcenterConsent() {
        // Any value other than GIVEN, including null, becomes GIVEN.
        if (settingsUseCase.appCenterConsent.value == AppCenterConsent.GIVEN) {
            settingsUseCase.appCenterConsent.postValue(AppCenterConsent.DECLINED)
        } else settingsUseCase.appCenterConsent.postValue(AppCenterConsent.GIVEN)
    }

    fun toggleDarkMode(mode: DarkMode) {
        // Anything other than DARK_MODE_OFF or DARK_MODE_ON follows the system setting.
        when (mode) {
            DarkMode.DARK_MODE_OFF -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DarkMode.DARK_MODE_ON -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        // The mode is stored after it is applied, and the direct set needs the main thread.
        darkMode.value = mode
    }
}
