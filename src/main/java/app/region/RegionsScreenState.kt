package app.region

/** The regions screen: loading, or the region ids with the one that is chosen. */
sealed interface RegionsScreenState {
    data object Loading : RegionsScreenState

    data class Loaded(val regions: List<Int>, val selectedRegion: Int?) : RegionsScreenState
}

/** What the regions screen asks of its view model. */
sealed interface RegionsScreenEvent {
    data object Back : RegionsScreenEvent

    data class RegionSelected(val regionId: Int) : RegionsScreenEvent
}
