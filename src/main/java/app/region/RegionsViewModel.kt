/*
 * Builds the region picker state by pairing the fixed list of ids with each selected-region value
 * from the repository. It turns clicks into an update call in viewModelScope, and the back event
 * into a reset on the event bus.
 */
package app.region

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow3.FlowRunner as ObserveRegionUseCase
import app.flow3.FollowRepository as UpdateRegionUseCase
import app.events.EventBus
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RegionsViewModel(
    observeRegion: ObserveRegionUseCase,
    val updateRegion: UpdateRegionUseCase,
    val syncRegion: UpdateRegionUseCase,
    val navigator: EventBus,
) : ViewModel() {

    // One id per federal state
    val regions: List<Int> = (1..16).toList()

    /**
     * Starts as Loading and becomes Loaded on the first emission; with no stop timeout, upstream
     * collection ends as soon as the last collector leaves.
     */
    val state: StateFlow<RegionsScreenState> = observeRegion.repository.selectedRegion()
        .map { selectedRegion -> RegionsScreenState.Loaded(regions = regions, selectedRegion = selectedRegion) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), RegionsScreenState.Loading)

    fun onEvent(event: RegionsScreenEvent) {
        when (event) {
            RegionsScreenEvent.Back -> navigator.reset()
            is RegionsScreenEvent.RegionSelected -> viewModelScope.launch {
                // Launched in viewModelScope, so any suspending work here is cancelled when the
                // view model is cleared.
                updateRegion(event.regionId)
            }
        }
    }
}
