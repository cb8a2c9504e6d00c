/*
 * Registers the presentation layer's screen and dialog view models, two item factories, a web-view
 * client and a background-refresh observer with a Koin module. ViewModelsModule is a plain
 * (Module) -> Unit function, so whoever builds the Koin module calls it with that module, and each
 * call inside binds one type to a definition lambda. Koin runs that lambda only when the type is
 * later requested, not while this function runs. No state is kept here, so calling it on a second
 * module registers the same bindings there as well.
 */
package de.norrazo.presentation

import de.norrazo.presentation.audio_player.AudioPlayerViewModel
import de.norrazo.presentation.commute_playlist.CommutePlaylistViewModel
import de.norrazo.presentation.detail.SharedStoryDetailsViewModel
import de.norrazo.presentation.detail.StoryDetailViewModel
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel
import de.norrazo.presentation.dialogs.ForceUpdateDialogViewModel
import de.norrazo.presentation.dialogs.PersonalizationDialogViewModel
import de.norrazo.presentation.dialogs.PersonalizationInfoDialogViewModel
import de.norrazo.presentation.dialogs.PushDialogViewModel
import de.norrazo.presentation.dialogs.PushInfoDialogViewModel
import de.norrazo.presentation.dialogs.RatingDialogViewModel
import de.norrazo.presentation.dialogs.VideoSettingsDialogViewModel
import de.norrazo.presentation.error.ErrorViewModel
import de.norrazo.presentation.favorites.FavoritesViewModel
import de.norrazo.presentation.general.RefreshNewsInBackgroundObserver
import de.norrazo.presentation.imagegallery.ImageGalleryViewModel
import de.norrazo.presentation.legal.ContactViewModel
import de.norrazo.presentation.legal.ImprintViewModel
import de.norrazo.presentation.legal.MachineLearningInfoViewModel
import de.norrazo.presentation.legal.PrivacyViewModel
import de.norrazo.presentation.main.MainActivityViewModel
import de.norrazo.presentation.onboarding.OnboardingViewModel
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
import de.norrazo.presentation.startpage.StoryItemPresenter
import de.norrazo.presentation.toolbar.ToolbarViewModel
import de.norrazo.presentation.topics.RegionsPlaceholderViewModel
import de.norrazo.presentation.topics.TopicViewModel
import de.norrazo.presentation.topics.TopicsOverviewViewModel
import de.norrazo.presentation.video.VideoViewModel
import de.norrazo.presentation.webview.CustomWebViewClient
import de.norrazo.presentation.webview.StoryWebViewModel
import de.norrazo.presentation.webview.WebviewViewModel

import org.koin.core.module.Module

/**
 * Implementing Function1 lets the object be passed wherever a (Module) -> Unit is expected; Kotlin
 * also accepts it for a Module.() -> Unit parameter, because function types with and without a
 * receiver convert into each other.
 */
object ViewModelsModule : Function1<Module, Unit> {
    // View models and web helpers are registered as factories in the root scope,
    // the item factories as singletons.
    override fun invoke(module: Module) {
        // The explicit type argument is the key that callers resolve by, for example
        // get<SearchViewModel>(), and no other type is bound here for this definition. Because
        // Koin runs definitions lazily, the order of these calls does not have to follow the
        // dependencies between the types. With factory, two screens that each ask for
        // SearchViewModel receive two separate instances, so state held in one does not appear in
        // the other.
        module.factory<SearchViewModel>(definition = searchDefinition)
        module.factory<ImprintViewModel>(definition = imprintDefinition)
        module.factory<PrivacyViewModel>(definition = privacyDefinition)
        module.factory<MachineLearningInfoViewModel>(definition = machineLearningInfoDefinition)
        module.factory<ContactViewModel>(definition = contactDefinition)
        module.factory<StoryDetailViewModel>(definition = storyDetailDefinition)
        module.factory<ToolbarViewModel>(definition = toolbarDefinition)
        module.factory<ImageGalleryViewModel>(definition = imageGalleryDefinition)
        module.factory<WebviewViewModel>(definition = webviewDefinition)
        module.factory<MyAreaViewModel>(definition = myAreaDefinition)
        module.factory<MyRegionsViewModel>(definition = myRegionsDefinition)
        module.factory<SettingsViewModel>(definition = settingsDefinition)
        module.factory<VideoViewModel>(definition = videoDefinition)
        module.factory<ShowsViewModel>(definition = showsDefinition)
        module.factory<TopicsOverviewViewModel>(definition = topicsOverviewDefinition)
        module.factory<TopicViewModel>(definition = topicDefinition)
        module.factory<StartListViewModel>(definition = startListDefinition)
        module.factory<StartPageViewModel>(definition = startPageDefinition)
        module.factory<StartSharedViewModel>(definition = startSharedDefinition)
        module.factory<RegionsPlaceholderViewModel>(definition = regionsPlaceholderDefinition)
        module.factory<PodcastsViewModel>(definition = podcastsDefinition)
        module.factory<AllPodcastsViewModel>(definition = allPodcastsDefinition)
        module.factory<AudioPlayerViewModel>(definition = audioPlayerDefinition)
        module.factory<CommutePlaylistViewModel>(definition = commutePlaylistDefinition)
        module.factory<SharedStoryDetailsViewModel>(definition = sharedStoryDetailsDefinition)
        module.factory<StoryWebViewModel>(definition = storyWebViewDefinition)
        module.factory<MainActivityViewModel>(definition = mainActivityDefinition)
        module.factory<FavoritesViewModel>(definition = favoritesDefinition)
        module.factory<ErrorViewModel>(definition = errorDefinition)
        module.factory<RatingDialogViewModel>(definition = ratingDialogDefinition)
        module.factory<PushDialogViewModel>(definition = pushDialogDefinition)
        module.factory<OnboardingViewModel>(definition = onboardingDefinition)
        module.factory<ForceUpdateDialogViewModel>(definition = forceUpdateDialogDefinition)
        module.factory<VideoSettingsDialogViewModel>(definition = videoSettingsDialogDefinition)
        module.factory<PersonalizationDialogViewModel>(definition = personalizationDialogDefinition)
        module.factory<PersonalizationInfoDialogViewModel>(definition = personalizationInfoDialogDefinition)
        module.factory<PushInfoDialogViewModel>(definition = pushInfoDialogDefinition)
        // With single, one StoryDetailItemViewModel.Factory is built on the first request and kept
        // for the life of the Koin container. Every later lookup, from any screen, returns that
        // same object, so whatever it stores is shared by all of its callers.
        module.single<StoryDetailItemViewModel.Factory>(definition = storyDetailItemFactoryDefinition)
        // StoryItemPresenter.Factory is shared the same way. Changing this line to factory would
        // give each caller its own copy and drop anything the single instance had stored.
        module.single<StoryItemPresenter.Factory>(definition = storyItemPresenterFactoryDefinition)
        // CustomWebViewClient is registered with factory again, so each web view that requests a
        // client gets a fresh instance instead of sharing one across views.
        module.factory<CustomWebViewClient>(definition = customWebViewClientDefinition)
        // Each lookup builds a new observer. If two components ask for it, they do not share an
        // instance, so anything both need to see in common must come from a dependency registered
        // with single.
        module.factory<RefreshNewsInBackgroundObserver>(definition = refreshNewsInBackgroundObserverDefinition)
    }
}
