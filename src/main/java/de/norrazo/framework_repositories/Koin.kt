/*
 * Builds the Koin module for the app's data layer, covering preferences, API providers,
 * repositories, use cases and the favorites Room database. Every binding is a single, so each
 * get() of a type returns one shared instance. That instance is created lazily the first time it
 * is requested. Constructor arguments are resolved by type through get(), so the order of
 * definitions inside the module does not matter. Each requested type must still be bound here or
 * in another module loaded alongside this one.
 */
package de.norrazo.framework_repositories

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import de.norrazo.feature_common.providers.OkHttpClientProvider
import de.norrazo.framework_repositories.db.FavoritesDb
import de.norrazo.framework_repositories.db.migration2to3
import de.norrazo.framework_repositories.network.Degree23ApiProvider
import de.norrazo.framework_repositories.network.PersonalizedPushApiProvider
import de.norrazo.framework_repositories.network.TSRestApi2Provider
import de.norrazo.framework_repositories.preferences.UserPreferences
import de.norrazo.interactor.CacheManagerUseCase
import de.norrazo.interactor.ConfigFeedUseCase
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.ShowsUseCase
import de.norrazo.interactor.repositories.AllowedDomainsRepository
import de.norrazo.interactor.repositories.CommutePlaylistRepository
import de.norrazo.interactor.repositories.ConfigFeedRepository
import de.norrazo.interactor.repositories.Degree23Repository
import de.norrazo.interactor.repositories.LocalFavoritesRepository
import de.norrazo.interactor.repositories.PersonalizedPushRepository
import de.norrazo.interactor.repositories.PodcastRepository
import de.norrazo.interactor.repositories.RegionRepository
import de.norrazo.interactor.repositories.SearchRepository
import de.norrazo.interactor.repositories.SettingsRepository
import de.norrazo.interactor.repositories.ShowsRepository
import de.norrazo.interactor.repositories.StoryRepository
import de.norrazo.interactor.repositories.TopicRepository
import de.norrazo.interactor.repositories.ZipCodesRepository
import de.norrazo.interactor.video.VideoCache
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val repositoriesModule = module {

    // The preferences file is named after the app's package and opened in private mode.
    // UserPreferences receives this same instance through get().
    single<SharedPreferences> {
        // androidContext() only works when the Android context was supplied when Koin was started;
        // otherwise resolving this definition throws.
        androidContext().getSharedPreferences(
            androidContext().packageName,
            Context.MODE_PRIVATE
        )
    }

    single<UserPreferences> {
        UserPreferences(get())
    }

    single<Degree23ApiProvider> {
        Degree23ApiProvider(get<OkHttpClientProvider>())
    }
    single<TSRestApi2Provider> {
        // SettingsUseCase and OkHttpClientProvider are not bound in this module. If no other
        // loaded module binds them, resolving this provider fails.
        TSRestApi2Provider(get<SettingsUseCase>(), get<OkHttpClientProvider>())
    }
    single<PersonalizedPushApiProvider> {
        PersonalizedPushApiProvider(get<OkHttpClientProvider>())
    }

    // Each repository is bound under its interface type, so callers depend only on that interface.
    // Swapping an implementation means changing only its line here.
    single<TopicRepository> {
        StaticTopicRepository(get())
    }
    single<VideoCache> {
        VideoCacheImpl(get())
    }
    single<StoryRepository> {
        StoryRepositoryImpl(get(), get(), get(), get())
    }
    single<PodcastRepository> {
        PodcastRepositoryImpl(get())
    }
    single<CommutePlaylistRepository> {
        CommutePlaylistRepositoryImpl(get())
    }
    single<ConfigFeedRepository> {
        ConfigFeedRepositoryImpl(get())
    }
    single<SearchRepository> {
        ChatBotSearchRepository(get())
    }
    // ApiRepository is bound under its own class rather than an interface, so consumers must
    // request that class.
    single<ApiRepository> { ApiRepository(get()) }
    single<Degree23Repository> { Degree23RepositoryImpl(get()) }
    single<PersonalizedPushRepository> { PersonalizedPushRepositoryImpl(get()) }

    // Channels
    single<ShowsRepository> { ApiChannelRepository(get(), get()) }
    single<ShowsUseCase> { ShowsUseCase(get(), get()) }

    // Local
    single<SettingsRepository> { SPSettingsRepository(get(), get()) }
    // These two repositories take the Android context directly instead of resolving a dependency
    // through get().
    single<RegionRepository> { LocalRegionRepository(androidContext()) }
    single<ZipCodesRepository> { LocalZipCodesRepository(androidContext()) }
    single<LocalFavoritesRepository> { LocalFavoritesRepositoryImpl(get()) }

    single<ConfigFeedUseCase> {
        ConfigFeedUseCase(get(), get(), get())
    }

    single<FavoritesDb> {
        // Opens the file "norrazo.db". Renaming it leaves existing favorites behind in the old
        // file. allowMainThreadQueries turns off Room's main-thread check, so a query blocks
        // whichever thread calls it. Only the 2-to-3 migration is registered, and Room throws on
        // open when an upgrade path has no migration.
        Room.databaseBuilder(get<Context>(), FavoritesDb::class.java, "norrazo.db")
            .allowMainThreadQueries()
            .addMigrations(migration2to3)
            .build()
    }

    single<CacheManagerUseCase> { CacheManagerUseCase(get()) }

    single<AllowedDomainsRepository> { AllowedDomainRepositoryImpl(get()) }
}
