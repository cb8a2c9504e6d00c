/*
 * Builds the objects of one view-model scope, one id per switch instance: get() dispatches on
 * providerId and calls one constructor with dependencies from three sources. Those sources are the
 * outer component, the scope's own component (scope.component) and its create methods, and the
 * module's secondProvider. Many dependencies come from one repository or handler, wrapped several
 * times with different integer selectors, so the numbers and argument positions are what tell them
 * apart. Ids 21 to 25 return holders wrapped around this switch instead of view models. Id 10 and
 * every id outside 0 to 25 end in the else branch and throw.
 */
package app.dependency

import app.article.ui.ArticleDetailViewModel
import app.bookmark.sync.BookmarkStateHandler
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import app.bottombar.BottomNavStateHolder
import app.bottombar.ScopedJobHolder
import app.degrees23.Degrees23Repository
import app.di.DependencyBundle
import app.content.actions.NavigationViewModel
import app.domain.flow.PushSettingsStore
import app.bookmark2.ReusableHolder
import app.content.flow.DebugSettings
import flags.FeatureFlag
import toggles.FeatureToggle
import app.playback.PlaybackHolder
import app.constants.CrashlyticsReporter
import app.settings5.StateViewModel
import headlines.TopNewsViewModel
import app.embed.DegreesEmbedApi
import app.embed3.EmbedViewModel
import action.ActionHolder
import app.events.EventBus
import app.events.video.SearchViewModel
import app.pipeline.RepositoryHolder
import binding.HolderBinding
import app.feed.ui.FeedViewModel
import app.flow3.FlowRunner
import app.flow3.FollowRepository
import app.flow4.ClientHolder
import app.flow4.FeedRepository
import app.flows.FlowBinding
import app.flows.FlowFactory
import app.holder2.PlayerHolder
import app.home2.PlaybackViewModel
import app.bookmark.ModelHolder
import app.playback.PlaybackDeleter
import app.progress.AudioProgressStore
import app.settings3.SettingsHolder
import app.lanreza.LanreZaPrefs
import app.libraries.LibrariesViewModel
import app.main.MainViewModel
import app.notifications2.NotificationChannelManager
import app.pager.SettingsRepository
import app.push.PushInitializer
import app.push2.PushController
import app.region.RegionsViewModel
import app.settings4.ConfigHolder
import app.solvovex.SolvoVexStore
import app.sync2.PlayerEvents
import app.flow.collect.StateHolder
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailViewModel
import app.events3.PodcastDetailsViewModel
import app.sync2.PlayerTracking
import app.teaser.flow.TopNewsPreferences
import app.teaser4.TeaserBadgeHandler
import app.welronor.BookmarkSyncRepository
import app.weltero.PushSettings
import campaign.check.ValueHolder
import dagger.internal.Provider
import device.DeviceInfoProvider
import gallery.ui.GalleryViewModel
import interactor.DataInteractor
import legal.detail.LegalDetailViewModel
import navigation.DeepLinkParser
import playback.PlayerViewModel
import player.PlayerScreenViewModel
import push.PushTokenStore
import share.ShareHandler
import app.teaser.VideoPlayerViewModel
import app.teaser.TeaserViewModel
import app.data.holder.TypedHolder
import flow.CombinedFlowProvider
import tasks.BundleSource
import tasks.BundleTask
import app.home.StoryDetailViewModel
import app.mapping.BookmarkSync
import app.network.ConnectivityManagerHolder
import network.call.ChannelHolder
import app.teaser.VerticalVideosViewModel
import app.velvevio.WrappedSource
import network.call.RealCall
import usecase.Settings2

/*
 * The cases of the view-model scope's switching provider that the app builds (0:
 * article detail, 1: the audio tab, 2: embed, 3: navigation (the settings tab's push and links), 4: licences, 5: episode page, 6: story detail, 7: gallery, 8: legal page, 9: main, 11: news feed, 12: podcast page, 13:
 * regions, 14: search tab, 15: settings tab, 16: the vertical video player, 17: bookmarks, 18: player screen, 19: the video tab, 20: top news; 21 to 25: the task holders), their bodies as ProviderSwitch.java
 * holds them. Any other case fails here as an unhandled id fails there.
 */
/**
 * Creates the view models and factories of the view-model scope, selected by the provider id.
 */
class ProviderSwitch(
    @JvmField val component: AppComponent,
    @JvmField val module: ScopeModule,
    @JvmField val scope: DependencyHolder,
    @JvmField val providerId: Int,
) : Provider<Any?> {

    /**
     * Each call runs the constructor again, and this class caches nothing, so repeated get() calls
     * on one instance return separate objects. The result is typed Any?, so the caller must cast
     * it to the type that matches its id. Every "get() as X" below throws if the nested provider
     * returns null or another type, and no later argument of that case is evaluated.
     */
    override fun get(): Any? {
        // The fields are copied to locals once. The cases read these locals, apart from the direct
        // scope.component reads and case 15's scopeModule.component.
        val scopeModule = this.module
        val component = this.component
        val scope = this.scope
        val i = this.providerId
        // The branches are constant ids, so their textual order has no effect: 6, 16, 5, 17, 12
        // and 19 sit after 25 and still match. For example, providerId 10 matches no branch and
        // reaches the else, while 26 does the same.
        return when (i) {
            0 -> {
                // Both locals hold the same reference, scope.component. The same applies to the
                // paired locals in cases 1, 2, 9, 11, 13, 14, 15 and 19.
                val scopeComponent: AppComponent = scope.component
                val parent: AppComponent = scope.component
                // DeviceInfoProvider is one class over different dependencies: here the bookmark
                // sync repository, in case 1 the settings holder, in case 4 the feed repository,
                // and in case 9 LanreZaPrefs.
                val deviceInfoProvider: DeviceInfoProvider = DeviceInfoProvider((scopeComponent.bookmarkSyncRepository.get() as BookmarkSyncRepository))
                // The bottom-nav state comes from the outer component field, not from
                // scope.component like the neighbouring wrappers.
                val bottomNavStateHolder: BottomNavStateHolder = (component.bottomNavState.get() as BottomNavStateHolder)
                // createFeedSource and createFeedSourceFallback are called as a pair, in this
                // order, in every case that takes one of them. Case 6 calls the pair twice and
                // passes both results.
                val createFeedSource: TeaserBookmarkStore = scope.createFeedSource()
                val createFeedSourceFallback: TeaserBookmarkDeleter = scope.createFeedSourceFallback()
                val flowRunner: FlowRunner = FlowRunner((parent.settingsRepository.get() as SettingsRepository), 9)
                // The selectors here are 1 then 0. Case 6 passes BundleSource 0 before
                // BundleSource 1, so each case follows its own constructor's parameter order and
                // not a shared convention.
                val bundleSource: BundleSource = BundleSource((parent.dependencyBundle.get() as DependencyBundle), 1)
                val bundleSource2: BundleSource = BundleSource((parent.dependencyBundle.get() as DependencyBundle), 0)
                // BundleTask 1 is also what case 6 passes, while case 15 passes BundleTask 0 over
                // the same bundle.
                val bundleTask: BundleTask = BundleTask((parent.dependencyBundle.get() as DependencyBundle), 1)
                // Arguments bind by position only. Two BundleSource values and two FlowRunner
                // values sit next to each other, so swapping them still compiles. Keep the order
                // of ArticleDetailViewModel's parameters.
                ArticleDetailViewModel(deviceInfoProvider, bottomNavStateHolder, createFeedSource, createFeedSourceFallback, flowRunner, bundleSource, bundleSource2, bundleTask, FlowRunner((parent.settingsRepository.get() as SettingsRepository), 2), (component.eventBus.get() as EventBus), scope.createAnalytics(), (component.teaserBadgeHandler.get() as TeaserBadgeHandler), (component.playerEvents.get() as PlayerEvents), scope.store, scope.createHttpClient(), scope.createEmotionSource(), Settings2((parent.solvoVexStore.get() as SolvoVexStore)))
            }
            1 -> {
                val playerEvents: PlayerEvents = (component.playerEvents.get() as PlayerEvents)
                val component2: AppComponent = scope.component
                val scopeComponent2: AppComponent = scope.component
                // The local emotion and feed sources come before the remote ones in this argument
                // list. In case 3, ReusableHolder takes the remote feed source first and the
                // remote emotion source second.
                PlaybackViewModel(playerEvents, Settings2((component2.configHolder.get() as ConfigHolder)), HolderBinding((scopeComponent2.modelHolder.get() as ModelHolder)), scope.createEmotionSource(), scope.createFeedSource(), scope.createFeedSourceFallback(), PlaybackDeleter((scopeComponent2.audioProgressStore.get() as AudioProgressStore), 1), scope.createEmotionSourceRemote(), scope.createFeedSourceRemote(), DeviceInfoProvider((scopeComponent2.settingsHolder.get() as SettingsHolder)), (component.eventBus.get() as EventBus))
            }
            2 -> {
                val scopeComponent3: AppComponent = scope.component
                val parent2: AppComponent = scope.component
                // Both FollowRepository arguments wrap the same settings repository and differ
                // only in the selectors 3 and 10. Case 15 passes this same 3 and 10 pair next to
                // each other.
                EmbedViewModel(Degrees23Repository((scopeComponent3.contentRepository.get() as DegreesEmbedApi)), FollowRepository((parent2.settingsRepository.get() as SettingsRepository), 3), FollowRepository((parent2.settingsRepository.get() as SettingsRepository), 10))
            }
            3 -> {
                // The four push and notification services come straight from the outer component.
                // Cases 9 and 15 read push services from that same component.
                val pushController: PushController = (component.pushController.get() as PushController)
                val pushInitializerSettings = Settings2((component.pushInitializer.get() as PushInitializer))
                val notificationChannelManager: NotificationChannelManager = (component.notificationChannelManager.get() as NotificationChannelManager)
                val pushSettingsStore: PushSettingsStore = (component.pushSettingsStore.get() as PushSettingsStore)
                // The remote feed source goes first and the remote emotion source second, both
                // fresh calls on the scope.
                val reusableHolder = ReusableHolder(scope.createFeedSourceRemote(), scope.createEmotionSourceRemote())
                val debugInteractor = DataInteractor((scope.component.debugSettings.get() as DebugSettings))
                val flowRunner4 = FlowRunner((scope.component.settingsRepository.get() as SettingsRepository), 4)
                // ioFactory is a call on the outer component, made again at each use here and in
                // cases 9, 11 and 15. Whether those calls share one object depends on that
                // component.
                val ioFactory: FollowRepository = component.ioFactory()
                // The debug settings are null-checked before each flag, which gets only its number.
                (scope.component.debugSettings.get() as DebugSettings).javaClass
                val featureFlag = FeatureFlag(4)
                (scope.component.debugSettings.get() as DebugSettings).javaClass
                val featureToggle = FeatureToggle(3)
                // Two FlowRunner values over one settings repository reach this constructor:
                // flowRunner4 with 4 and the inline one with 0, at different positions.
                // PlaybackHolder uses selector 1, as in case 5.
                NavigationViewModel(pushController, pushInitializerSettings, notificationChannelManager, pushSettingsStore, reusableHolder, debugInteractor, flowRunner4, ioFactory, featureFlag, featureToggle, (component.eventBus.get() as EventBus), ShareHandler((scope.component.clientHolder.get() as ClientHolder)), (component.teaserBadgeHandler.get() as TeaserBadgeHandler), scope.createAnalytics(), FlowRunner((scope.component.settingsRepository.get() as SettingsRepository), 0), FollowRepository((scope.component.settingsRepository.get() as SettingsRepository), 1), scope.createFeedSource(), scope.createFeedSourceFallback(), scope.createEmotionSource(), (component.playerTracking.get() as PlayerTracking), (component.playerEvents.get() as PlayerEvents), PlaybackHolder((scope.component.audioProgressStore.get() as AudioProgressStore), 1))
            }
            4 -> {
                // ShareHandler wraps the client holder exactly as in case 3.
                LibrariesViewModel(DeviceInfoProvider((scope.component.feedRepository.get() as FeedRepository)), ShareHandler((scope.component.clientHolder.get() as ClientHolder)), (component.eventBus.get() as EventBus))
            }
            7 -> {
                // scope.store is read as a property, not through a create method, so the view
                // model gets whatever that property returns at the moment get() runs. Cases 0, 5,
                // 6, 8, 12, 16 and 20 read it the same way.
                GalleryViewModel((component.eventBus.get() as EventBus), scope.store)
            }
            8 -> {
                // DataInteractor wraps the player holder here but the debug settings in case 3. It
                // is the same class, fed a different dependency.
                LegalDetailViewModel(scope.store, DataInteractor((scope.component.playerHolder.get() as PlayerHolder)), (component.eventBus.get() as EventBus), (component.playerEvents.get() as PlayerEvents), scope.createHttpClient())
            }
            9 -> {
                val bottomNavStateHolder2: BottomNavStateHolder = (component.bottomNavState.get() as BottomNavStateHolder)
                val scopeComponent4: AppComponent = scope.component
                val parent3: AppComponent = scope.component
                // flowRunner2 uses selector 6 and flowRunner3 uses 5. The local names carry no
                // meaning, and only these numbers and their positions in MainViewModel's call
                // separate them.
                val flowRunner2: FlowRunner = FlowRunner((scopeComponent4.settingsRepository.get() as SettingsRepository), 6)
                val flowRunner3: FlowRunner = FlowRunner((parent3.settingsRepository.get() as SettingsRepository), 5)
                val topNewsPreferences: TopNewsPreferences = (parent3.topNewsPreferences.get() as TopNewsPreferences)
                // The cast above throws if the provider returns null. A null preferences object
                // therefore stops the construction here and is never stored in topNewsSettings.
                // This Settings2 is built empty and filled through its field. The other cases pass
                // the dependency to the constructor instead.
                val topNewsSettings: Settings2 = Settings2()
                // The field is set before MainViewModel is constructed, so the view model never
                // sees this Settings2 without its preferences.
                topNewsSettings.value = topNewsPreferences
                // The player view model comes from scopeModule.secondProvider, the same provider
                // used in cases 6 and 18. Any sharing between those three depends on that
                // provider.
                MainViewModel(bottomNavStateHolder2, flowRunner2, flowRunner3, topNewsSettings, (component.settingsRepository.get() as SettingsRepository), FollowRepository((parent3.settingsRepository.get() as SettingsRepository), 5), Settings2((component.pushInitializer.get() as PushInitializer)), (component.pushSettings.get() as PushSettings), (component.pushController.get() as PushController), (component.notificationChannelManager.get() as NotificationChannelManager), component.ioFactory(), (component.scopedJobHolder.get() as ScopedJobHolder), ValueHolder((parent3.lanreZaHolder.get() as LanreZaPrefs), 0), ValueHolder((parent3.lanreZaHolder.get() as LanreZaPrefs), 1), DeviceInfoProvider((parent3.lanreZaHolder.get() as LanreZaPrefs)), FlowRunner((parent3.settingsRepository.get() as SettingsRepository), 3), (component.eventBus.get() as EventBus), (scopeModule.secondProvider.get() as PlayerViewModel), scope.createAnalytics(), (component.pushTokenStore.get() as PushTokenStore), (component.deepLinkParser.get() as DeepLinkParser))
            }
            // FeedViewModel's FollowRepository 11 reads the outer component's settings repository,
            // while the FlowRunner 4 in the same call reads parent4's. Case 15 takes its
            // FollowRepository 11 the same way.
            11 -> {
                val scopeComponent5: AppComponent = scope.component
                val parent4: AppComponent = scope.component
                // FlowBinding and FlowFactory each appear with both 0 and 1 over the same handler.
                // Mixing up the numbers still compiles.
                FeedViewModel(FlowBinding((scopeComponent5.bookmarkStateHandler.get() as BookmarkStateHandler), 0), FlowFactory((parent4.bookmarkStateHandler.get() as BookmarkStateHandler), 1), component.ioFactory(), FollowRepository((component.settingsRepository.get() as SettingsRepository), 11), Settings2((parent4.configHolder.get() as ConfigHolder)), scope.createEmotionSourceRemote(), FlowBinding((parent4.bookmarkStateHandler.get() as BookmarkStateHandler), 1), FlowRunner((parent4.settingsRepository.get() as SettingsRepository), 4), (component.playerEvents.get() as PlayerEvents), (component.playerTracking.get() as PlayerTracking), (component.eventBus.get() as EventBus), scope.createAnalytics(), (component.teaserBadgeHandler.get() as TeaserBadgeHandler), scope.createFeedSource(), scope.createFeedSourceFallback(), scope.createEmotionSource(), scope.createFeedSourceRemote())
            }
            13 -> {
                val scopeComponent6: AppComponent = scope.component
                val parent5: AppComponent = scope.component
                // Three of the four arguments wrap the same settings repository, told apart only
                // by FlowRunner 4, FollowRepository 0 and FollowRepository 8.
                RegionsViewModel(FlowRunner((scopeComponent6.settingsRepository.get() as SettingsRepository), 4), FollowRepository((parent5.settingsRepository.get() as SettingsRepository), 0), FollowRepository((parent5.settingsRepository.get() as SettingsRepository), 8), (component.eventBus.get() as EventBus))
            }
            14 -> {
                val eventBus: EventBus = (component.eventBus.get() as EventBus)
                val scopeComponent7: AppComponent = scope.component
                val parent6: AppComponent = scope.component
                // The repository holder is wrapped three times: ActionHolder with 1, then
                // ActionHolder with 0, then HolderBinding. The first ActionHolder takes the 1,
                // which is the opposite of a rising order.
                SearchViewModel(eventBus, ActionHolder((scopeComponent7.repositoryHolder.get() as RepositoryHolder), 1), ActionHolder((parent6.repositoryHolder.get() as RepositoryHolder), 0), HolderBinding((parent6.repositoryHolder.get() as RepositoryHolder)), (component.playerTracking.get() as PlayerTracking), (component.playerEvents.get() as PlayerEvents), (component.teaserBadgeHandler.get() as TeaserBadgeHandler), scope.createFeedSource(), scope.createFeedSourceFallback())
            }
            15 -> {
                val scopeComponent8: AppComponent = scope.component
                val parent7: AppComponent = scope.component
                // StateViewModel takes 23 arguments, 19 of them built from a settings repository.
                // Most come from parent7, but FollowRepository 11 reads the outer component and
                // FlowRunner 7 reads scopeModule.component. taskFactory and uiFactory are used in
                // no other case.
                StateViewModel(FlowRunner((scopeComponent8.settingsRepository.get() as SettingsRepository), 6), FlowRunner((parent7.settingsRepository.get() as SettingsRepository), 12), FlowRunner((parent7.settingsRepository.get() as SettingsRepository), 5), FlowRunner((parent7.settingsRepository.get() as SettingsRepository), 11), component.ioFactory(), FollowRepository((component.settingsRepository.get() as SettingsRepository), 11), FlowRunner((parent7.settingsRepository.get() as SettingsRepository), 9), BundleTask((parent7.dependencyBundle.get() as DependencyBundle), 0), FollowRepository((parent7.settingsRepository.get() as SettingsRepository), 6), FollowRepository((parent7.settingsRepository.get() as SettingsRepository), 12), FlowRunner((scopeModule.component.settingsRepository.get() as SettingsRepository), 7), FlowRunner((parent7.settingsRepository.get() as SettingsRepository), 13), FollowRepository((parent7.settingsRepository.get() as SettingsRepository), 3), FollowRepository((parent7.settingsRepository.get() as SettingsRepository), 10), component.taskFactory(), FollowRepository((parent7.settingsRepository.get() as SettingsRepository), 9), FlowRunner((parent7.settingsRepository.get() as SettingsRepository), 3), FlowRunner((parent7.settingsRepository.get() as SettingsRepository), 10), component.uiFactory(), FollowRepository((parent7.settingsRepository.get() as SettingsRepository), 13), (component.crashlyticsReporter.get() as CrashlyticsReporter), (component.eventBus.get() as EventBus), (component.pushController.get() as PushController))
            }
            18 -> {
                // This wraps the player view model from the module's provider rather than building
                // its own.
                PlayerScreenViewModel((scopeModule.secondProvider.get() as PlayerViewModel))
            }
            // The same event bus and store pair as the gallery in case 7, in the same order.
            20 -> TopNewsViewModel((component.eventBus.get() as EventBus), scope.store)
            21 -> {
                // Cases 21 to 25 return a holder built around this switch itself, not a view
                // model. Each holder receives the instance whose providerId is its own id.
                PendingTaskHolder(this)
            }
            // If a holder calls get() on the switch it receives, it lands in its own case again
            // and gets another holder, not a view model.
            22 -> {
                RetryTaskHolder(this)
            }
            23 -> {
                ResultTaskHolder(this)
            }
            24 -> {
                CancelTaskHolder(this)
            }
            25 -> {
                DelayedTaskHolder(this)
            }
            // The home page's view model, over the component's home bookmark sync.
            6 -> StoryDetailViewModel(RealCall((component.bookmarkSync.get() as BookmarkSync)), (component.bottomNavState.get() as BottomNavStateHolder), scope.createFeedSource(), scope.createFeedSourceFallback(), FlowRunner((scope.component.settingsRepository.get() as SettingsRepository), 9), FlowRunner((scope.component.settingsRepository.get() as SettingsRepository), 2), BundleSource((scope.component.dependencyBundle.get() as DependencyBundle), 0), BundleSource((scope.component.dependencyBundle.get() as DependencyBundle), 1), ChannelHolder((scope.component.topNewsPreferences.get() as TopNewsPreferences)), RealCall((scope.component.topNewsPreferences.get() as TopNewsPreferences)), FollowRepository((scope.component.settingsRepository.get() as SettingsRepository), 6), (component.connectivityManagerHolder.get() as ConnectivityManagerHolder), (component.eventBus.get() as EventBus), (scopeModule.secondProvider.get() as PlayerViewModel), scope.createAnalytics(), (component.playerEvents.get() as PlayerEvents), (component.teaserBadgeHandler.get() as TeaserBadgeHandler), scope.store, (component.scopedJobHolder.get() as ScopedJobHolder), scope.createHttpClient(), BundleTask((scope.component.dependencyBundle.get() as DependencyBundle), 1), Settings2((scope.component.solvoVexStore.get() as SolvoVexStore)), scope.createFeedSource(), scope.createFeedSourceFallback(), scope.createEmotionSource())
            // TypedHolder over the combined flow provider is the same wrapper that cases 17 and 19
            // pass.
            16 -> {
                VideoPlayerViewModel(TypedHolder((scope.component.combinedFlowProvider.get() as CombinedFlowProvider)), scope.createAnalytics(), (component.eventBus.get() as EventBus), scope.store)
            }
            // Here a TeaserBookmarkDeleter is built directly over the state holder with selector
            // 1, besides the one that scope.createFeedSourceFallback() returns.
            5 -> EpisodeDetailViewModel((component.playerEvents.get() as PlayerEvents), (component.eventBus.get() as EventBus), PlaybackHolder((scope.component.audioProgressStore.get() as AudioProgressStore), 1), TeaserBookmarkDeleter((scope.component.stateHolder.get() as StateHolder), 1), scope.createFeedSource(), scope.createFeedSourceFallback(), scope.createEmotionSource(), scope.store, scope.createHttpClient())
            // The bookmarks list's view model, over the component's stored bookmarks.
            17 -> TeaserViewModel(TypedHolder((scope.component.combinedFlowProvider.get() as CombinedFlowProvider)), (component.eventBus.get() as EventBus), scope.createFeedSource(), scope.createFeedSourceFallback())
            // RealCall wraps the model holder here, while case 6 uses RealCall over the bookmark
            // sync and the top-news preferences. Its last five arguments follow the same sequence
            // as case 5's.
            12 -> PodcastDetailsViewModel((component.playerEvents.get() as PlayerEvents), (component.eventBus.get() as EventBus), RealCall((scope.component.modelHolder.get() as ModelHolder)), scope.createEmotionSourceRemote(), scope.createFeedSource(), scope.createFeedSourceFallback(), scope.createEmotionSource(), scope.store, scope.createHttpClient())
            // The video tab's view model, over the component's video feed and channels.
            19 -> VerticalVideosViewModel(WrappedSource((scope.component.combinedFlowProvider.get() as CombinedFlowProvider), 1), TypedHolder((scope.component.combinedFlowProvider.get() as CombinedFlowProvider)), FlowFactory((scope.component.bookmarkStateHandler.get() as BookmarkStateHandler), 0), (component.eventBus.get() as EventBus), (component.playerTracking.get() as PlayerTracking), scope.createFeedSource(), scope.createFeedSourceFallback())
            // The message is the unhandled id, for example "26".
            else -> throw AssertionError(i)
        }
    }
}
