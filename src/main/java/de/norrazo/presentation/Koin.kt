/*
 * Declares a Koin module telling the dependency container how to build each screen's view model.
 * Each get() is resolved by Koin from the constructor parameter's type when the view model is
 * requested, so modules supplying those types must be loaded alongside this one. Two entries also
 * need caller-passed values, destructured in the order written.
 */
package de.norrazo.presentation

import de.norrazo.presentation.legal.ImprintViewModel
import de.norrazo.presentation.podcasts.AllPodcastsViewModel
import de.norrazo.presentation.podcasts.PodcastsViewModel
import de.norrazo.presentation.profile.MyAreaViewModel
import de.norrazo.presentation.profile.MyRegionsViewModel
import de.norrazo.presentation.profile.SettingsViewModel
import de.norrazo.presentation.search.SearchViewModel
import de.norrazo.presentation.shows.ShowsViewModel
import de.norrazo.presentation.startpage.StartListViewModel
import de.norrazo.presentation.startpage.StartPageViewModel
import de.norrazo.presentation.startpage.StartSharedViewModel
import de.norrazo.presentation.topics.RegionsPlaceholderViewModel
import de.norrazo.presentation.topics.TopicViewModel
import de.norrazo.presentation.topics.TopicsOverviewViewModel
import de.norrazo.presentation.video.VideoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelsModule = module {
    viewModel { AllPodcastsViewModel(get()) }
    // Takes nothing from the container, so it is built with no arguments, like the placeholder and
    // shared start view models.
    viewModel { ImprintViewModel() }
    viewModel { MyAreaViewModel(get(), get(), get(), get()) }
    viewModel { MyRegionsViewModel(get(), get()) }
    // Parameters: whether a player is shown, followed by two string arguments
    viewModel { (hasPlayer: Boolean, podcastId: String, podcastTitle: String) ->
        PodcastsViewModel(get(), hasPlayer, podcastId, podcastTitle, get())
    }
    viewModel { RegionsPlaceholderViewModel() }
    viewModel { SearchViewModel(get()) }
    viewModel { SettingsViewModel(get(), get(), get()) }
    viewModel { ShowsViewModel(get()) }
    viewModel { StartListViewModel(get(), get(), get()) }
    viewModel { StartPageViewModel(get(), get(), get(), get(), get()) }
    viewModel { StartSharedViewModel() }
    viewModel { TopicsOverviewViewModel(get(), get(), get(), get(), get()) }
    // The caller must pass the topic id as the only parameter; it comes first in the constructor,
    // before three injected dependencies.
    viewModel { (topicId: String) -> TopicViewModel(topicId, get(), get(), get()) }
    viewModel { VideoViewModel(get(), get()) }
}
