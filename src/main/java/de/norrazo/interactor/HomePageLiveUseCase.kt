/*
 * Holds the home page's start-page stories and an update flag as LiveData, and refreshes the
 * stories from StoryRepository when the selected regions change, when stories gains an observer,
 * or on request. Every refresh path ends in doRefresh, which either fetches or, within a minute of
 * the last fetch, reposts the cached success. Each new stories value restarts a loop in
 * updateInformation that asks the repository once a minute whether newer stories exist. hasUpdates
 * reduces that answer to a boolean that doRefresh and refreshIfNecessary read back.
 */
package de.norrazo.interactor

import de.norrazo.interactor.extensions.launchWithState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import de.norrazo.entities.HomepageUpdateInformation
import de.norrazo.entities.StartPageResult
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.general.toResult
import de.norrazo.interactor.general.LiveDataOnActive
import de.norrazo.interactor.repositories.SettingsRepository
import de.norrazo.interactor.repositories.StoryRepository
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class HomePageLiveUseCase(
    private val storyRepository: StoryRepository,
    repository: SettingsRepository
) : HomePageUseCase, CoroutineScope {

    override val coroutineContext: CoroutineContext by lazy { Dispatchers.Default }

    override val stories: MediatorLiveData<AppResult<StartPageResult>> =
        object : MediatorLiveData<AppResult<StartPageResult>>() {
            // Set when a region change has already triggered a refresh, so onActive does not start
            // a second one; onInactive clears it, so the next activation may refresh again.
            private val refreshedAfterActive = AtomicBoolean(false)

            init {
                addSource(repository.selectedRegions) {
                    refreshedAfterActive.set(true)
                    // Forced, because a different region selection makes the cached stories stale
                    // regardless of the one-minute window.
                    launchWithState(isRefreshing) { doRefresh(true) }
                }
            }

            override fun onActive() {
                super.onActive()
                // compareAndSet lets at most one activation refresh before the next onInactive
                // resets the flag.
                if (refreshedAfterActive.compareAndSet(false, true)) {
                    refreshIfNecessary()
                }
            }

            override fun onInactive() {
                refreshedAfterActive.set(false)
                super.onInactive()
            }
        }

    override val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    override val hasRegionalSelector: LiveData<Boolean> =
        repository.selectedRegions.map { it.isNotEmpty() }

    override val updateInformation: LiveData<AppResult<HomepageUpdateInformation>> =
        stories.switchMap {
            // Shared by every run of the block below, so only the first activation skips the check.
            val initialUpdateGuard = AtomicBoolean(false)

            LiveDataOnActive<AppResult<HomepageUpdateInformation>>(
                this,
                HomepageUpdateInformation(listOf(), false).toResult()
            ) {
                postValue(AppResult.Empty())

                while (isActive) {

                    // getAndSet returns false only on the first pass for this stories value, so
                    // that pass posts nothing beyond the Empty above.
                    if (initialUpdateGuard.getAndSet(true)) {
                        val result = stories.value
                            ?.latestValue
                            ?.let { storyRepository.hasNewStories(it) }
                            ?: AppResult.Empty()

                        postValue(result)
                    }

                    // Polls once per minute, for as long as the block's scope stays active.
                    delay(60000)
                }
            }
        }

    override val hasUpdates: LiveData<AppResult<Boolean>> =
        updateInformation.map {
            (it.latestValue?.hasUpdate ?: false).toResult()
        }

    private var lastCheckTime: Long = 0L

    suspend fun doRefresh(force: Boolean) {
        // For example, after a fetch at t=0 s, refresh() at t=30 s with a cached Success and no
        // pending update takes the else branch, while a call at t=60 s fetches again.
        if (force || hasUpdates.value?.latestValue == true || stories.value !is AppResult.Success ||
            Date().time >= lastCheckTime + 60000L
        ) {
            lastCheckTime = Date().time
            when (val result = storyRepository.getStartPageStories()) {
                is AppResult.Success, is AppResult.Empty -> stories.postValue(result)
                is AppResult.Error -> stories.postValue(
                    AppResult.Error(
                        result.latestValue ?: stories.value?.latestValue,
                        result.errorMessage,
                        result.errorType
                    )
                )
            }
        } else {
            delay(500)
            // Reposting a new Success notifies observers and restarts updateInformation's polling
            // loop, even though the data is unchanged.
            stories.value.let { previousStories ->
                if (previousStories is AppResult.Success) {
                    stories.postValue(AppResult.Success(previousStories.latestValue))
                }
            }
        }
    }

    override suspend fun loadStories(): AppResult<StartPageResult> {
        launchWithState(isRefreshing) {
            doRefresh(false)
        }.join()

        return stories.value ?: AppResult.Empty()
    }

    override fun refresh() {
        launchWithState(isRefreshing) { doRefresh(false) }
    }

    override fun refreshIfNecessary() {
        // Skips the forced refresh only when stories already hold data and no update has been
        // flagged.
        if (stories.value?.latestValue != null && hasUpdates.value?.latestValue != true) return

        launchWithState(isRefreshing) { doRefresh(true) }
    }
}
