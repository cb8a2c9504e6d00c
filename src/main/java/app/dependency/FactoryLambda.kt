/*
 * Builds, by number, each object the application component hands out. get switches on id and
 * constructs the object. Its dependencies come from the same component's other providers, either
 * by provider field or through the small AppComponent helpers at the bottom. A dependency is
 * therefore built the first time some binding asks for it, and whether it is then shared depends
 * only on the provider that wraps this lambda. Retrofit clients are made by client, with the
 * component's Moshi from provider17 unless another Moshi is passed. An id with no branch throws
 * AssertionError carrying that id.
 */
package app.dependency

import app.content.elements.ContentElementTypes
import androidx.room.Room
import app.article.ArticleDetailSource
import app.article.api.ArticleDetailApi
import app.article.api.SophoraApi
import app.audio.api.AudioTabHeaderApi
import app.batch.Batch
import app.bookmark.ModelHolder
import app.bookmark.sync.BookmarkStateHandler
import app.bookmarks.BookmarkRepository
import app.bottombar.BottomNavStateHolder
import app.bottombar.ScopedJobHolder
import app.constants.CrashlyticsReporter
import app.config3.EmotionalReactionApi
import app.content.ContentHolder
import app.content.flow.DebugSettings
import app.dalrero.DomainWhitelistApi
import app.di.DependencyBundle
import app.embed.DegreesEmbedApi
import app.emit.SearchStore
import app.events.DeepLinkIntentFactory
import app.events.EventBus
import app.events.EventBusCompanionHost
import app.flow.collect.StateHolder
import app.flow4.ClientHolder
import app.flow4.FeedRepository
import app.holder2.PlayerHolder
import app.json.PolymorphicJsonAdapterFactory
import app.lazy.Provider
import app.news2.RegionConfig
import app.network.ConnectivityManagerHolder
import app.notifications2.NotificationChannelManager
import app.pager.SettingsRepository
import app.pipeline.RepositoryHolder
import app.process.WhitelistedDomainsLoader
import app.progress.AudioProgressStore
import app.push.PushInitializer
import app.registry.TrackingTypeRegistry
import app.settings3.SettingsHolder
import app.settings4.ConfigHolder
import app.solvovex.SolvoVexStore
import app.store.StoreHolder
import app.store.StoreWrapper
import app.sync2.AudioProgressRepository
import app.sync2.PlayerEvents
import app.sync2.PlayerTracking
import app.sync2.PlayerTrackingImpl
import app.teaser.flow.TopNewsPreferences
import app.teaser4.TeaserBadgeHandler
import app.analytics.FirebaseAnalyticsTracker
import app.tracking.NielsenTracker
import app.tracking.TrackerCollection
import app.lanreza.LanreZaPrefs
import data.SetWrapper
import sets.BackingSet
import app.tracking.TrackerHandle
import app.tracking.piano.PianoTracker
import app.weltero.ImageLoader
import app.domain.flow.PushSettingsStore
import app.push2.PushController
import push.PushTokenStore
import share.ShareHandler
import notify.PushNotifier
import app.weltero.PushSettings
import app.weltero.reactions.ComponentPair
import app.welronor.BookmarkSyncRepository
import app.wrappers.DependencyHolder as AudioTabHolder
import app.holder.ConfigHolder as CommentsConfigHolder
import app.holder4.StateHolder as VideosStateHolder
import app.progressdata.AudioProgressDatabase as ProgressDatabase
import app.source.SourceHolder as PlaylistSourceHolder
import app.video.api.VideoApi
import comments.ArticleCommentsApi
import sk.CommutePlaylistApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase
import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.functionality.content.element.data.model.ApiContent
import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import flow.CombinedFlowProvider
import holders.SourceHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import navigation.DeepLinkParser
import network.api.ApiHosts
import podcasts.api.PodcastsApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.registry.TeaserTypeRegistry
import app.registry.HomeTeaserTypeRegistry
import home.api.HomeApi
import app.cache.SessionCache
import app.mapping.BookmarkSync
import app.teaser.flow.ResultWrapper
import search.api.SearchApi
import sn.NewsApi
import sn.NewsStoryTeaserApi
import sn.VideoTeaserApi

/**
 * Builds the object of one binding of the application component. The id is the N of the
 * component's providerN field that holds the binding, and the field's kind decides whether the
 * object is shared: LazyFactory.of and CachedValueFactory.scopedProvider build it once,
 * CachedValueFactory.provider on every get. The bindings are read through the names that
 * AppComponent gives its providers.
 */
class FactoryLambda(@JvmField val component: AppComponent, @JvmField val id: Int) : Provider {

    /**
     * Every provider returns Any, so each cast names the type the branch expects; if a provider
     * number points at the wrong binding, the first get fails with ClassCastException. The context
     * is read from module before the switch, even for branches that never use it.
     */
    override fun get(): Any = with(component) {
        val context = module.context
        when (id) {
            // The dispatchers are bindings too: 3 is IO, 6 is Default, 74 is Main. Branches below
            // take them by number; for example, 286 gets Default through provider6, and 291 gets
            // IO through provider3.
            3 -> Dispatchers.IO
            6 -> Dispatchers.Default
            74 -> Dispatchers.Main
            // SupervisorJob keeps one failed child from cancelling the scope's other work. This
            // branch makes a new scope on each call, so the trackers, SolvoVexStore and
            // CrashlyticsReporter share one only if provider41 caches it.
            41 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
            5 -> SettingsRepository(context)
            73 -> ConnectivityManagerHolder(context)
            1 -> PushSettings(context)
            10 -> PushSettingsStore(pushSettings.get() as PushSettings)
            0 -> PushInitializer.INSTANCE
            8 -> NotificationChannelManager(context, provider6.get() as CoroutineDispatcher)
            12 -> ClientHolder()
            // This holder is given Dispatchers.Main directly rather than through provider74.
            11 -> ScopedJobHolder(Dispatchers.Main)
            7 -> EventBus()
            22 -> PlayerTrackingImpl()
            // The progress repository reads the same audioProgressStore binding as 89 and 362, and
            // does its work on the IO dispatcher from provider3.
            16 -> AudioProgressRepository(
                audioProgressStore.get() as AudioProgressStore,
                playerTracking.get() as PlayerTracking,
                provider3.get() as CoroutineDispatcher,
            )
            25 -> TeaserBadgeHandler(eventBus.get() as EventBus, playerTracking.get() as PlayerTracking, playerEvents.get() as PlayerEvents)
            27 -> BottomNavStateHolder()
            29 -> EventBusCompanionHost()
            33 -> DeepLinkIntentFactory(context)
            2 -> DeepLinkParser()
            34 -> TopNewsPreferences(context)
            92 -> LanreZaPrefs(context)
            // Each view model's analytics hands an event to these trackers.
            93 -> SetWrapper(BackingSet((provider90.get() as TrackerCollection).trackers))
            // The feed repository takes the IO dispatcher, like the search and bookmark-state
            // bindings at 347 and 350.
            42 -> FeedRepository(context, provider3.get() as CoroutineDispatcher)
            43 -> SolvoVexStore(provider41.get() as CoroutineScope)
            79 -> CrashlyticsReporter(ioFactory(), provider41.get() as CoroutineScope)
            // The trackers, in the order in which they receive each event.
            90 -> TrackerCollection(
                listOf(
                    FirebaseAnalyticsTracker(provider41.get() as CoroutineScope, settingsRepository(), taskFactory()),
                    PianoTracker(context, taskFactory(), clientHolder.get() as ClientHolder, provider3.get() as CoroutineDispatcher),
                    NielsenTracker(context, taskFactory(), clientHolder.get() as ClientHolder, provider41.get() as CoroutineScope),
                )
            )
            // The image loader reports through the same tracker collection, provider90, that 93
            // wraps for the view models, but it goes through a TrackerHandle.
            97 -> ImageLoader(context, TrackerHandle(provider90.get() as TrackerCollection), provider6.get() as CoroutineDispatcher)
            // The databases: Room opens the file on first access.
            28 -> Room.databaseBuilder(context, BookmarksDatabase::class.java, "bookmarks_database").build()
            // The string is the database file's name on the device. Renaming it makes Room open a
            // new, empty file and leaves the stored progress in the old one. The same holds for
            // the bookmarks file at 318.
            35 -> Room.databaseBuilder(context, AudioProgressDatabase::class.java, "audio_playback_database").build()
            // Most bookmark users get this repository through bookmarkRepository(), so they all
            // read the one database from provider28. BookmarkSync at 389 also reads that
            // database's DAO directly.
            15 -> BookmarkRepository(provider28.get() as BookmarksDatabase)
            // The Room database from provider35 is wrapped in ProgressDatabase before the store
            // gets it.
            37 -> AudioProgressStore(ProgressDatabase(provider35.get() as AudioProgressDatabase))
            36 -> StateHolder(bookmarkRepository())
            84 -> VideosStateHolder(provider88.get() as VideoApi)
            // Combines the videos state, loaded via VideoApi from provider88, with the bookmark
            // repository.
            40 -> CombinedFlowProvider(provider84.get() as VideosStateHolder, bookmarkRepository())
            // The API clients, their addresses pointed by ApiHosts at the one server setting.
            17 -> moshi(TeaserTypeRegistry.teaserTypes)
            // This Retrofit is the base of api(). Every branch below that calls api(...) creates
            // its interface from this one client.
            18 -> client("https://news-portal.example/api4/")
            // A second Retrofit with its own address. In this switch, only 344 reads it, for the
            // emotional reaction API.
            30 -> client("https://live.api-host.example/api/v1/")
            20 -> api(NewsApi::class.java)
            // Unlike api(...), this branch and 331, 336 and 343 each build a separate Retrofit at
            // their own address and create one interface from it.
            26 -> client("https://www.news-portal.example/app/atifos/perso/recommendations/").create(NewsStoryTeaserApi::class.java)
            31 -> client("https://www.news-portal.example/app/atifos/perso/video_recommendations/").create(VideoTeaserApi::class.java)
            44 -> api(SearchApi::class.java)
            46 -> api(PodcastsApi::class.java)
            56 -> api(DomainWhitelistApi::class.java)
            // The recommendations API: the other stories of an article, by its Sophora id.
            68 -> client("https://www.news-portal.example/app/atifos/recommendations/recommendations/").create(SophoraApi::class.java)
            69 -> api(ArticleDetailApi::class.java)
            78 -> api(ArticleDetailSource::class.java)
            85 -> api(AudioTabHeaderApi::class.java)
            86 -> api(CommutePlaylistApi::class.java)
            87 -> api(ArticleCommentsApi::class.java)
            88 -> api(VideoApi::class.java)
            // The client for the 23degrees API. Degrees23Repository asks it for an embed's height
            // at a device width.
            98 -> client("https://app.23degrees.io/api/v2/").create(DegreesEmbedApi::class.java)
            47 -> (provider30.get() as Retrofit).create(EmotionalReactionApi::class.java)
            45 -> SearchStore(context)
            // The region configuration pulls together three clients: NewsApi from the api4
            // Retrofit, and the two recommendation clients from 330 and 331.
            49 -> RegionConfig(provider20.get() as NewsApi, provider26.get() as NewsStoryTeaserApi, provider31.get() as VideoTeaserApi)
            51 -> RepositoryHolder(provider44.get() as SearchApi, provider45.get() as SearchStore, bookmarkRepository(), provider3.get() as CoroutineDispatcher)
            52 -> ComponentPair(provider47.get() as EmotionalReactionApi, solvoVexStore.get() as SolvoVexStore)
            // The bundle reuses the reaction pair from provider52, which also feeds
            // BookmarkSyncRepository at 362.
            57 -> DependencyBundle(provider52.get() as ComponentPair, settingsRepository())
            58 -> BookmarkStateHandler(provider49.get() as RegionConfig, bookmarkRepository(), settingsRepository(), provider3.get() as CoroutineDispatcher)
            // Loads the allowed link domains from DomainWhitelistApi. SourceHolder at 352 then
            // wraps the loader.
            60 -> WhitelistedDomainsLoader(provider56.get() as DomainWhitelistApi)
            61 -> SourceHolder(provider60.get() as WhitelistedDomainsLoader)
            82 -> PlaylistSourceHolder(provider86.get() as CommutePlaylistApi)
            63 -> ConfigHolder(provider82.get() as PlaylistSourceHolder)
            83 -> CommentsConfigHolder(provider87.get() as ArticleCommentsApi)
            64 -> Batch(provider46.get() as PodcastsApi)
            66 -> ModelHolder(provider64.get() as Batch, bookmarkRepository())
            67 -> ContentHolder(provider78.get() as ArticleDetailSource)
            71 -> PlayerHolder(provider67.get() as ContentHolder)
            72 -> StoreWrapper(provider69.get() as ArticleDetailApi)
            76 -> StoreHolder(provider68.get() as SophoraApi)
            // The article bookmark sync gets seven dependencies, in the constructor's order.
            // Swapping two of the same cast type would still compile, so any change has to follow
            // the constructor's parameter order.
            77 -> BookmarkSyncRepository(
                provider72.get() as StoreWrapper,
                provider83.get() as CommentsConfigHolder,
                bookmarkRepository(),
                provider76.get() as StoreHolder,
                provider52.get() as ComponentPair,
                settingsRepository(),
                audioProgressStore.get() as AudioProgressStore,
            )
            80 -> AudioTabHolder(provider85.get() as AudioTabHeaderApi)
            81 -> SettingsHolder(provider80.get() as AudioTabHolder)
            // The push controller keeps the channels of the settings store, the system and the
            // push backend in step.
            94 -> PushController(
                pushInitializer.get() as PushInitializer,
                notificationChannelManager.get() as NotificationChannelManager,
                pushSettingsStore.get() as PushSettingsStore,
            )
            // 95 and 99 each build their own ShareHandler around whatever setWrapperProvider
            // returns. The two handlers are separate objects, even if the SetWrapper they wrap is
            // shared.
            95 -> PushTokenStore(ShareHandler(setWrapperProvider.get() as SetWrapper))
            // The push prompts' answers: the channels through the push controller, the prompts'
            // counts in the settings, the channel switches to the trackers.
            99 -> PushNotifier(pushController.get() as PushController, settingsRepository(), ShareHandler(setWrapperProvider.get() as SetWrapper))
            // The debug settings' store: the server environment that the navigation screen's debug
            // section shows.
            91 -> DebugSettings(context)
            // The home page's bookmark sync: the page from the home API, its stories marked with the
            // stored bookmarks, while the audio progress is followed.
            89 -> BookmarkSync(
                bookmarkRepository(),
                SessionCache(),
                bookmarkRepository(),
                (provider28.get() as BookmarksDatabase).bookmarksDao(),
                audioProgressStore.get() as AudioProgressStore,
                ResultWrapper(homeApi()),
            )
            else -> throw AssertionError(id)
        }
    }

    /**
     * Shorthand for provider15, which is read here as a BookmarkRepository. It is used by 322,
     * 324, 347, 350, 357, 362 and 389.
     */
    private fun AppComponent.bookmarkRepository() = provider15.get() as BookmarkRepository

    /**
     * Shorthand for provider5, which is read here as a SettingsRepository. Id 5 builds that
     * repository from the context.
     */
    private fun AppComponent.settingsRepository() = provider5.get() as SettingsRepository

    /** A client of the API at the given address, decoding with the component's Moshi. */
    private fun AppComponent.client(realUrl: String, moshi: Moshi = provider17.get() as Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(ApiHosts.baseUrl(realUrl))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * Creates the interface on the api4 Retrofit from provider18. Changing that client's address
     * or converter therefore affects every api(...) branch.
     */
    private fun <T> AppComponent.api(type: Class<T>): T = (provider18.get() as Retrofit).create(type)

    /** A Moshi that reads teasers as [teaserTypes] give them. */
    private fun moshi(teaserTypes: PolymorphicJsonAdapterFactory): Moshi = Moshi.Builder()
        .add(teaserTypes)
        .add(ContentElementTypes.labelRegistry)
        .add(PolymorphicJsonAdapterFactory(ApiTopMedium::class.java, listOf("video"), listOf(ApiTopMedium.ApiVideo::class.java), null).withSubtype(ApiTopMedium.ApiAudio::class.java, "audio"))
        .add(TrackingTypeRegistry.trackingTypes)
        .add(KotlinJsonAdapterFactory())
        .build()

    /** The home page's API at the api4 client's address, reading the home's own teaser kinds. */
    private fun AppComponent.homeApi(): HomeApi =
        client("https://news-portal.example/api4/", moshi(HomeTeaserTypeRegistry.teaserTypes)).create(HomeApi::class.java)
}
