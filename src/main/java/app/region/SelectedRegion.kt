package app.region

import app.pager.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The region chosen in the regions screen: the first of the selected regions, null while none is chosen. */
fun SettingsRepository.selectedRegion(): Flow<Int?> =
    observeRegions().map { regions -> regions.firstNotNullOfOrNull { it.toIntOrNull() } }

/** The ids of the selected regions, as the feed groups its regional news under them. */
fun SettingsRepository.selectedRegionIds(): Flow<List<Int>> =
    observeRegions().map { regions -> regions.mapNotNull { it.toIntOrNull() } }
