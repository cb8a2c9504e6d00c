/*
 * Wires the interactor layer into Koin dependency injection. Each use case is registered with a
 * lambda that calls its constructor, and every get() resolves one argument by its parameter type
 * from definitions in this or another loaded module. Definitions marked single are built lazily on
 * first request and then shared by all consumers of the container, while factory definitions
 * produce a fresh instance on each request. A missing dependency surfaces only when that
 * definition is first resolved.
 */
package de.norrazo.interactor

import de.norrazo.interactor.commute_playlist.CommutePlaylistUseCase
import de.norrazo.interactor.livestream_alarm.LivestreamObserverUseCase
import de.norrazo.interactor.migration.FavoritesMigrationUseCase
import de.norrazo.interactor.migration.SettingsMigrationUseCase
import de.norrazo.interactor.podcast.EpisodeUseCase
import de.norrazo.interactor.podcast.PodcastsUseCase
import de.norrazo.interactor.search.SearchUseCase
import de.norrazo.interactor.storyplayer.StorySoundUseCase
import de.norrazo.interactor.topic.GetTopicUseCase
import de.norrazo.interactor.tracking.CommutePlaylistTrackingUseCase
import de.norrazo.interactor.tracking.MediaTrackingUseCase
import de.norrazo.interactor.tracking.OnboardingUseCase
import de.norrazo.interactor.tracking.PageImpressionTrackingUseCase
import de.norrazo.interactor.tracking.PersonalizedArticleTrackingUseCase
import de.norrazo.interactor.tracking.PushTrackingUseCase
import de.norrazo.interactor.tracking.StoryTrackingUseCase
import de.norrazo.interactor.tracking.ZipCodeTrackingUseCase
import de.norrazo.interactor.video.VideoPlayerUseCase

import org.koin.dsl.module

object Koin {

    /**
     * Built once when the object is first accessed, and it must be loaded into the Koin container
     * before any of these types is injected.
     */
    val interactorModule = module {
        single { StorySoundUseCase(get()) }
        single { SettingsMigrationUseCase(get(), get(), get()) }
        single { SettingsUseCase(get(), get()) }
        // Each of the five arguments is resolved independently by type, and because this is a
        // factory, every injection gets a new instance.
        factory { GetTopicUseCase(get(), get(), get(), get(), get()) }
        factory { GetTopicsUseCase(get()) }
        factory { PodcastsUseCase(get()) }
        factory { CommutePlaylistUseCase(get()) }
        factory { EpisodeUseCase(get()) }
        // The explicit type argument registers this under the HomePageUseCase interface, so
        // consumers must request the interface, and a lookup by HomePageLiveUseCase itself would
        // not find this definition.
        single<HomePageUseCase> { HomePageLiveUseCase(get(), get()) }
        single { StoryDetailUseCase.Provider(get(), get(), get()) }
        single { StoryCommentsUseCase(get()) }
        single { CoronaBoxUseCase(get()) }
        factory { StaticPageUseCase(get(), get()) }
        single { StoryTrackingUseCase(get()) }
        factory { PushTrackingUseCase(get()) }
        factory { ZipCodeTrackingUseCase(get()) }
        single { PageImpressionTrackingUseCase(get()) }
        single { MediaTrackingUseCase(get()) }
        single { FavoritesUseCase(get(), get()) }
        single { FavoritesMigrationUseCase(get(), get()) }
        single { AutoPlayUseCase(get(), get()) }
        single { BreakingNewsUseCase(get(), get()) }
        factory { FeatureUseCase(get()) }
        // Takes no dependencies, and as a single, any state it keeps is shared by every component
        // that injects it.
        single { PendingNavigationUseCase() }
        single { VideoPlayerUseCase(get(), get(), get(), get()) }
        factory { SearchUseCase(get()) }
        single { LivestreamObserverUseCase(get()) }
        single { WidgetUseCase(get()) }
        single { Degree23UseCase(get()) }
        single { PersonalizedPushUseCase(get()) }
        single { CommutePlaylistTrackingUseCase(get()) }
        single { PersonalizedArticleTrackingUseCase(get()) }
        single { OnboardingUseCase(get()) }
        single { AllowedDomainsUseCase(get(), get()) }
    }
}
