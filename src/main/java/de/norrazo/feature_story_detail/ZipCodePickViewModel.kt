/*
 * Holds the full list of location items and a filtered view of it for the picker. On creation, two
 * coroutines load all zip codes into items and the zip-to-index mapping. A result that is not a
 * success leaves that collection empty. doSearch filters items by a case-insensitive match on code
 * or name and posts the result.
 */
package de.norrazo.feature_story_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.norrazo.entities.general.AppResult
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.repositories.ZipCodesRepository
import de.norrazo.interactor.tracking.ZipCodeTrackingUseCase
import de.norrazo.presentation.detail.LocationItem
import de.norrazo.presentation.general.BaseToolbarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ZipCodePickViewModel(
    val settingsUseCase: SettingsUseCase,
    val zipCodesRepository: ZipCodesRepository,
    val zipCodeTrackingUseCase: ZipCodeTrackingUseCase
) : BaseToolbarViewModel() {

    val results = MutableLiveData<List<LocationItem>>()
    var searchJob: Job? = null
    var searchQuery = ""
    val items = arrayListOf<LocationItem>()
    var zipToIndexList = HashMap<String, String>()

    init {
        viewModelScope.launch {
            (zipCodesRepository.getAllZipCodes() as? AppResult.Success)?.latestValue?.map {
                LocationItem(it)
            }?.let { location ->
                items.addAll(location)

                // A query typed before loading finished is applied here; otherwise the whole list
                // instance is posted.
                if (searchQuery.isEmpty()) {
                    results.postValue(items)
                } else {
                    doSearch()
                }
            }
        }

        // Runs apart from the list load, so the mapping can still be empty when an item is picked.
        viewModelScope.launch(Dispatchers.IO) {
            (zipCodesRepository.getZipToIndexMappingList() as? AppResult.Success)?.latestValue?.let {
                zipToIndexList.putAll(it)
            }
        }
    }

    fun doSearch() {
        // Only the newest search should post, so the previous job is cancelled first.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            results.postValue(ArrayList<LocationItem>().apply {
                items.forEach {
                    // Substring match ignoring case: "10" matches code "10115", "ber" matches name
                    // "Berlin", and an empty query matches every item.
                    if (it.item.code.contains(searchQuery, true)
                        || it.item.name.contains(searchQuery, true)
                    ) {
                        add(it)
                    }
                }
            })
        }
    }
}
