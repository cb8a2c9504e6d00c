/*
 * Loads the podcast list once, when the view model is created, and exposes it to views as
 * read-only LiveData.
 */
package de.norrazo.presentation.podcasts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.norrazo.entities.ToolbarState
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.podcast.Podcast
import de.norrazo.interactor.podcast.PodcastsUseCase
import de.norrazo.presentation.general.BaseToolbarViewModel

import kotlinx.coroutines.launch

class AllPodcastsViewModel(
  podcastsUseCase: PodcastsUseCase
) : BaseToolbarViewModel() {

  override val initialToolbar: ToolbarState =
    ToolbarState(false, false, StringResource.Podcasts)

  val _podcasts = MutableLiveData<List<Podcast>>()
  val podcasts: LiveData<List<Podcast>> get() = _podcasts

  init {
    // Only a successful result sets the list. On failure, podcasts never gets a value and
    // observers receive nothing. Assigning value directly works because viewModelScope runs on the
    // main thread.
    viewModelScope.launch {
      val result = podcastsUseCase.podcastRepository.getPodcasts()
      if (result is AppResult.Success) {
        _podcasts.value = result.latestValue
      }
    }
  }
}
