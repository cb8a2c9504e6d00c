/*
 * Declares the home page contract. It has a refresh state, update information, an update flag and
 * stories, the last three wrapped in AppResult. It also has a suspending load and two refresh
 * calls. isRefreshing is exposed as mutable, so callers can set it directly.
 */
package de.norrazo.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.norrazo.entities.HomepageUpdateInformation
import de.norrazo.entities.StartPageResult
import de.norrazo.entities.general.AppResult

interface HomePageUseCase {
    val hasRegionalSelector: LiveData<Boolean>
    val isRefreshing: MutableLiveData<Boolean>
    val updateInformation: LiveData<AppResult<HomepageUpdateInformation>>
    val hasUpdates: LiveData<AppResult<Boolean>>
    val stories: LiveData<AppResult<StartPageResult>>

    suspend fun loadStories(): AppResult<StartPageResult>
    fun refresh()
    fun refreshIfNecessary()
}
