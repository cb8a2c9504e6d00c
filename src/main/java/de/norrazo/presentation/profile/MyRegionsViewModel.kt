/*
 * Loads the full region list once when the view model is created and exposes it, together with the
 * user's selected regions, to a selection screen.
 */
package de.norrazo.presentation.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.norrazo.entities.Region
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.tracking.RegionSelectPI
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.repositories.RegionRepository
import de.norrazo.presentation.general.BaseToolbarViewModel
import kotlinx.coroutines.launch

/**
 * Displays all possible regions and lets the user select his regions
 */
class MyRegionsViewModel(
    val settingsUseCase: SettingsUseCase,
    private val regionRepository: RegionRepository
) : BaseToolbarViewModel() {

    override val initialToolbar: ToolbarState
        get() = ToolbarState(
            true,
            true,
        )

    override val initialPageImpression = RegionSelectPI

    val regionsList = MutableLiveData<List<Region>>()
    /**
     * The same LiveData as in the settings use case, so selection changes show up in other
     * observers such as MyAreaViewModel's region text.
     */
    var selectedRegions: MutableLiveData<Set<Region>> = settingsUseCase.selectedRegions

    init {
        viewModelScope.launch {
            val regions = regionRepository.getAllRegions()
            // Only success fills regionsList; on error or empty it stays without a value.
            when (regions) {
                is AppResult.Success -> regionsList.postValue(regions.latestValue)
                is AppResult.Error -> {}
                is AppResult.Empty -> {}
            }
        }
    }
}
