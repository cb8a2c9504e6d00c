/*
 * Copies settings from the old provider into SettingsRepository on the calling thread. It returns
 * with no changes when there are no old settings. Each old value that is null leaves the current
 * setting as it is.
 */
package de.norrazo.interactor.migration

import de.renvivex.logger.Logger
import de.norrazo.interactor.providers.OldSettingsProvider
import de.norrazo.interactor.repositories.RegionRepository
import de.norrazo.interactor.repositories.SettingsRepository
import kotlinx.coroutines.runBlocking

class SettingsMigrationUseCase(
	internal val settingsRepository: SettingsRepository,
	private val oldSettingsProvider: OldSettingsProvider,
	private val regionRepository: RegionRepository
) {

	fun doMigrations() {
		val oldSettings = oldSettingsProvider.getOldSettings() ?: return

		// Inside the nested with blocks, plain names resolve to either object. Names both share,
		// such as startPage, fontSize, videoQuality and autoStart, are qualified with
		// settingsRepository where a setting is written.
		with(settingsRepository) {
			with(oldSettings) {
				startPage?.let { startPage -> settingsRepository.startPage.value = startPage }
				newsOrder?.let { newsOrder -> articleSorting.value = newsOrder }
				fontSize?.let { fontSize -> settingsRepository.fontSize.value = fontSize }
				isPushEnabled?.let { isPushEnabled -> pushBreakingNewsEnabled.value = isPushEnabled }
				usePushSound?.let { usePushSound -> pushGongEnabled.value = usePushSound }
				// The sorting dialog is shown when no machine learning setting was stored
				showSortingDialog.value = oldSettings.isMachineLearningEnabled == null
				isTrackingEnabled?.let { isTrackingEnabled -> trackingEnabled.value = isTrackingEnabled }
				videoQuality?.let { videoQuality -> settingsRepository.videoQuality.value = videoQuality }
				autoStart?.let { autoStart -> settingsRepository.autoStart.value = autoStart }
				regions?.let { regionIds ->
					val selectedRegions = runBlocking {
						val allRegions = regionRepository.getAllRegions().latestValue
						Logger.i("regions: $allRegions")
						Logger.i("regionsIds: $regionIds")
						val loggedRegions = regionRepository.getAllRegions().latestValue
						val res = loggedRegions?.filter { region -> regionIds.contains(region.id) }?.toSet()
						Logger.i("res: $res")
						val latestRegions = regionRepository.getAllRegions().latestValue
						latestRegions?.filter { region -> regionIds.contains(region.id) }?.toSet()
					}
					// If the region list had no value, the current selection is kept.
					if (selectedRegions != null) {
						settingsRepository.selectedRegions.value = selectedRegions
					}
				}
				// The stored value is ignored, so any non-null flag sets displayFeedback to -1.
				ratingPopupWasShown?.let { ratingPopupWasShown -> displayFeedback.value = -1 }
			}
		}
	}
}
