/*
 * Loads all podcasts once when created and again on each loadWithState call, and turns them into
 * one flat list for the screen. loadWithState raises the loading or refreshing flag, fetches
 * through the use case's repository, lowers both flags and publishes an ErrorState for every
 * result. Only a successful result replaces the list. It holds each podcast's newest episode
 * first, then all other episodes, each group newest first. On phones, two headers and an
 * all-podcasts button are inserted around the first group.
 */
package de.norrazo.presentation.podcasts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.norrazo.entities.ErrorState
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.podcast.Episode
import de.norrazo.interactor.podcast.EpisodeUseCase
import de.norrazo.interactor.podcast.PodcastsContent
import de.norrazo.interactor.podcast.PodcastsContent.AllPodcastsButton
import de.norrazo.interactor.podcast.PodcastsContent.EpisodeWrapper
import de.norrazo.interactor.podcast.PodcastsContent.Header
import de.norrazo.interactor.podcast.PodcastsUseCase
import de.norrazo.presentation.general.BaseViewModel
import kotlinx.coroutines.launch

class PodcastsViewModel(
    private val podcastsUseCase: PodcastsUseCase,
    private val isTablet: Boolean,
    val latestEpisodesHeader: String,
    val furtherEpisodesHeader: String,
    val episodeUseCase: EpisodeUseCase
) : BaseViewModel() {

    /**
     * Only the first load sets loading, while RefreshingState sets refreshing; both are cleared
     * after every fetch, whichever one was raised.
     */
    val loading: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
    val refreshing: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
    /**
     * Read-only view of _podcasts, so only loadWithState can change the list.
     */
    val podcasts: LiveData<List<PodcastsContent>>
        get() = _podcasts
    /**
     * Set after every fetch, on success as well as on failure.
     */
    val errorState: MutableLiveData<ErrorState> = MutableLiveData<ErrorState>()

    private val _podcasts: MutableLiveData<List<PodcastsContent>> =
        MutableLiveData<List<PodcastsContent>>()

    sealed class State {
        object LoadingState : State()
        object RefreshingState : State()
    }

    init {
        // The first fetch starts from the constructor, so the loading flag goes up as soon as the
        // view model exists.
        loadWithState(State.LoadingState)
    }

    /**
     * Loads the podcasts, raising the loading or the refreshing flag for the fetch.
     */
    fun loadWithState(state: State) {
        viewModelScope.launch {
            when (state) {
                is State.LoadingState -> {
                    loading.value = true
                }
                State.RefreshingState -> {
                    refreshing.value = true
                }
            }
            // Suspends the coroutine until the repository answers; the flags stay raised until
            // then.
            val result = podcastsUseCase.podcastRepository.getPodcasts()
            loading.value = false
            refreshing.value = false
            errorState.value = when (result) {
                is AppResult.Error -> ErrorState(result.latestValue == null, result.errorType)
                else -> ErrorState(true)
            }
            when (result) {
                is AppResult.Success -> {
                    val latestEpisodes: MutableList<EpisodeWrapper> =
                        mutableListOf<EpisodeWrapper>()
                    val furtherEpisodes: MutableList<EpisodeWrapper> =
                        mutableListOf<EpisodeWrapper>()

                    // Newest episode of each podcast goes to the latest list, the rest to the further list
                    result.latestValue.orEmpty()
                        .filterNot { podcast -> podcast.episodes.isEmpty() }
                        .forEach { pod ->
                            val sortedEpisodes: List<Episode> =
                                pod.episodes.sortedByDescending { it.date }
                            latestEpisodes.add(
                                EpisodeWrapper(
                                    sortedEpisodes.first(),
                                    pod
                                )
                            )
                            furtherEpisodes.addAll(
                                sortedEpisodes.drop(1).map {
                                    EpisodeWrapper(
                                        it,
                                        pod
                                    )
                                })
                        }

                    val sortedEpisodes: MutableList<PodcastsContent> = mutableListOf()
                    // Each group is sorted across all podcasts, so latest episodes never mix with
                    // older ones.
                    sortedEpisodes.addAll(latestEpisodes.sortedByDescending { it.episode.date })
                    sortedEpisodes.addAll(furtherEpisodes.sortedByDescending { it.episode.date })
                    // Tablets get only the episodes, with no headers or button.
                    if (!isTablet) {
                        sortedEpisodes.add(0, Header(latestEpisodesHeader))
                        // Indexes count the header inserted at 0: with 3 latest episodes, the
                        // header is at 0, episodes at 1–3, the button at 4 and the second header
                        // at 5.
                        sortedEpisodes.add(latestEpisodes.size + 1, AllPodcastsButton)
                        sortedEpisodes.add(latestEpisodes.size + 2, Header(furtherEpisodesHeader))
                    }
                    // Error and Empty results fall through to the empty branch and keep the
                    // previous list on screen.
                    _podcasts.value = sortedEpisodes
                }
                else -> {}
            }
        }
    }

}
