/*
 * Builds one object per call of get, chosen by the integer providerId fixed when the switch is
 * constructed: ids 0 to 20 construct view models, ids 21 to 25 wrap this switch in task holders,
 * and any other id throws AssertionError. Dependencies come from three places: the component
 * field, the DependencyHolder scope (its own component, its create methods and its store), and the
 * ScopeModule, whose secondProvider supplies the PlayerViewModel. Nothing is cached here, so every
 * get call runs the chosen case again and builds its result with new. Constructor arguments are
 * positional and many slots share a type, so the order of arguments in each case carries meaning.
 */
package app.dependency;

import action.ActionHolder;
import app.settings5.StateViewModel;
import app.article.ui.ArticleDetailViewModel;
import app.progress.AudioProgressStore;
import app.teaser4.TeaserBadgeHandler;
import app.lanreza.LanreZaPrefs;
import binding.HolderBinding;
import app.bookmark2.ReusableHolder;
import app.bookmark2.TeaserBookmarkDeleter;
import app.bookmark2.TeaserBookmarkStore;
import app.flows.FlowBinding;
import app.flows.FlowFactory;
import app.bookmark.sync.BookmarkStateHandler;
import app.welronor.BookmarkSyncRepository;
import app.bottombar.BottomNavStateHolder;
import app.bottombar.ScopedJobHolder;
import app.di.DependencyBundle;
import network.call.ChannelHolder;
import network.call.RealCall;
import campaign.check.ValueHolder;
import app.flow4.ClientHolder;
import app.flow4.FeedRepository;
import flow.CombinedFlowProvider;
import app.settings4.ConfigHolder;
import app.network.ConnectivityManagerHolder;
import app.embed.DegreesEmbedApi;
import app.degrees23.Degrees23Repository;
import app.constants.CrashlyticsReporter;
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailViewModel;
import app.content.flow.DebugSettings;
import device.DeviceInfoProvider;
import dagger.internal.Provider;
import app.embed3.EmbedViewModel;
import app.solvovex.SolvoVexStore;
import app.events.EventBus;
import app.events.EventBusCompanionHost;
import app.feed.ui.DataViewModel;
import app.feed.ui.FeedViewModel;
import flags.FeatureFlag;
import app.flow3.FlowRunner;
import app.flow3.FollowRepository;
import gallery.ui.GalleryViewModel;
import headlines.TopNewsViewModel;
import app.home2.PlaybackViewModel;
import interactor.DataInteractor;
import legal.detail.LegalDetailViewModel;
import app.libraries.LibrariesViewModel;
import app.main.MainViewModel;
import navigation.DeepLinkParser;
import app.bookmark.ModelHolder;
import app.content.actions.NavigationViewModel;
import app.notifications2.NotificationChannelManager;
import playback.PlayerViewModel;
import player.PlayerScreenViewModel;
import app.holder2.PlayerHolder;
import app.events3.PodcastDetailsViewModel;
import app.settings3.SettingsHolder;
import app.playback.PlaybackHolder;
import app.playback.PlaybackDeleter;
import app.push.PushInitializer;
import app.weltero.PushSettings;
import push.PushTokenStore;
import app.push2.PushController;
import app.domain.flow.PushSettingsStore;
import app.region.RegionsViewModel;
import app.pipeline.RepositoryHolder;
import app.events.video.SearchViewModel;
import app.pager.SettingsRepository;
import share.ShareHandler;
import app.velvevio.WrappedSource;
import app.flow.collect.StateHolder;
import app.mapping.BookmarkSync;
import tasks.BundleSource;
import tasks.BundleTask;
import app.teaser.TeaserViewModel;
import app.teaser.VerticalVideosViewModel;
import app.teaser.VideoPlayerViewModel;
import toggles.FeatureToggle;
import app.teaser.flow.TopNewsPreferences;
import app.sync2.PlayerEvents;
import app.sync2.PlayerTracking;
import app.data.holder.TypedHolder;
import usecase.Settings2;
import app.home.StoryDetailViewModel;

/**
 * Creates the view models and factories of the view-model scope, selected by the provider id.
 */
public final class ProviderSwitch implements Provider {

    /**
     * Selects the case in get. It is fixed at construction, so one ProviderSwitch instance always
     * yields the same kind of object, and an id outside 0 to 25 fails only when get is first
     * called, not here.
     */
    public final int providerId;
    /**
     * Read directly in get for objects such as eventBus, playerEvents, teaserBadgeHandler and
     * pushController, and for the ioFactory, taskFactory and uiFactory methods.
     */
    public final AppComponent component;
    /**
     * Only its secondProvider (cases 6, 9 and 18) and, in case 15, its own component are used.
     */
    public final ScopeModule module;
    /**
     * Supplies most repositories through scope.component, plus the create methods and the store
     * field that are passed into many view models.
     */
    public final DependencyHolder scope;

    /**
     * Stores its arguments without checking them, so a null module, scope or component shows up
     * only when a case that reads it runs.
     */
    public ProviderSwitch(AppComponent component, ScopeModule module, DependencyHolder scope, int providerId) {
        this.component = component;
        this.module = module;
        this.scope = scope;
        this.providerId = providerId;
    }

    /**
     * Returns a new object each call, picked by providerId; the cast and the get on every injected
     * provider happen inside the chosen case, so only the dependencies of that one case are
     * resolved.
     */
    @Override
    public final Object get() {
        // The fields are final, so these locals always hold the same values as the fields for the
        // rest of the call.
        ScopeModule scopeModule = this.module;
        AppComponent component = this.component;
        DependencyHolder scope = this.scope;
        int i = this.providerId;
        switch (i) {
            case 0:
                // scopeComponent and parent below are both scope.component, so repositories read
                // through either name come from the same component.
                AppComponent scopeComponent = scope.component;
                AppComponent parent = scope.component;
                // The DeviceInfoProvider here wraps a BookmarkSyncRepository, while cases 1, 4 and
                // 9 build it from SettingsHolder, FeedRepository or LanreZaPrefs; the constructor
                // used depends on the argument's type.
                DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider((BookmarkSyncRepository) scopeComponent.bookmarkSyncRepository.get());
                BottomNavStateHolder bottomNavStateHolder = (BottomNavStateHolder) component.bottomNavState.get();
                TeaserBookmarkStore createFeedSource = scope.createFeedSource();
                TeaserBookmarkDeleter createFeedSourceFallback = scope.createFeedSourceFallback();
                // Two FlowRunner objects are built over the same settings repository in this case,
                // differing only by the integer (9 here, 2 in the constructor call); both have the
                // same type, so swapping their positions still compiles.
                FlowRunner flowRunner = new FlowRunner((SettingsRepository) parent.settingsRepository.get(), 9);
                // The BundleSource built with 1 is passed before the one built with 0; case 6
                // passes them in the order 0 then 1, and the compiler cannot tell the two slots
                // apart.
                BundleSource bundleSource = new BundleSource((DependencyBundle) parent.dependencyBundle.get(), 1);
                BundleSource bundleSource2 = new BundleSource((DependencyBundle) parent.dependencyBundle.get(), 0);
                BundleTask bundleTask = new BundleTask((DependencyBundle) parent.dependencyBundle.get(), 1);
                // scope.createFeedSource and scope.createFeedSourceFallback were called once above
                // and are passed as the third and fourth arguments; scope.store is passed as a
                // field, not through a create method.
                return new ArticleDetailViewModel(deviceInfoProvider, bottomNavStateHolder, createFeedSource, createFeedSourceFallback, flowRunner, bundleSource, bundleSource2, bundleTask, new FlowRunner((SettingsRepository) parent.settingsRepository.get(), 2), (EventBus) component.eventBus.get(), scope.createAnalytics(), (TeaserBadgeHandler) component.teaserBadgeHandler.get(), (PlayerEvents) component.playerEvents.get(), scope.store, scope.createHttpClient(), scope.createEmotionSource(), new Settings2((SolvoVexStore) parent.solvoVexStore.get()));
            case 1:
                PlayerEvents playerEvents = (PlayerEvents) component.playerEvents.get();
                AppComponent component2 = scope.component;
                AppComponent scopeComponent2 = scope.component;
                // The PlaybackDeleter is built with 1 over the audio progress store; both remote
                // create methods on scope are called inline, in the order emotion source then feed
                // source.
                return new PlaybackViewModel(playerEvents, new Settings2((ConfigHolder) component2.configHolder.get()), new HolderBinding((ModelHolder) scopeComponent2.modelHolder.get()), scope.createEmotionSource(), scope.createFeedSource(), scope.createFeedSourceFallback(), new PlaybackDeleter((AudioProgressStore) scopeComponent2.audioProgressStore.get(), 1), scope.createEmotionSourceRemote(), scope.createFeedSourceRemote(), new DeviceInfoProvider((SettingsHolder) scopeComponent2.settingsHolder.get()), (EventBus) component.eventBus.get());
            case 2:
                AppComponent scopeComponent3 = scope.component;
                AppComponent parent2 = scope.component;
                // The two FollowRepository instances share a repository and differ only by 3 and
                // 10; the EmbedViewModel receives them in that order.
                return new EmbedViewModel(new Degrees23Repository((DegreesEmbedApi) scopeComponent3.contentRepository.get()), new FollowRepository((SettingsRepository) parent2.settingsRepository.get(), 3), new FollowRepository((SettingsRepository) parent2.settingsRepository.get(), 10));
            case 3:
                PushController pushController = (PushController) component.pushController.get();
                Settings2 pushInitializerSettings = new Settings2((PushInitializer) component.pushInitializer.get());
                NotificationChannelManager notificationChannelManager = (NotificationChannelManager) component.notificationChannelManager.get();
                PushSettingsStore pushSettingsStore = (PushSettingsStore) component.pushSettingsStore.get();
                // The ReusableHolder takes the remote feed source first and the remote emotion
                // source second, the reverse of the order in which case 1 passes the two remote
                // sources.
                ReusableHolder reusableHolder = new ReusableHolder(scope.createFeedSourceRemote(), scope.createEmotionSourceRemote());
                DataInteractor debugInteractor = new DataInteractor((DebugSettings) scope.component.debugSettings.get());
                FlowRunner flowRunner4 = new FlowRunner((SettingsRepository) scope.component.settingsRepository.get(), 4);
                // ioFactory is a method call on the component, not a provider get, so it gives
                // whatever that method returns on each call.
                FollowRepository ioFactory = component.ioFactory();
                // The debug settings are null-checked before each flag is built.
                ((DebugSettings) scope.component.debugSettings.get()).getClass();
                // The flag and toggle are built only from their integers; the DebugSettings read
                // just above is not passed to them.
                FeatureFlag featureFlag = new FeatureFlag(4);
                ((DebugSettings) scope.component.debugSettings.get()).getClass();
                FeatureToggle featureToggle = new FeatureToggle(3);
                // Settings repository data enters this view model through three objects:
                // flowRunner4 (4), a FlowRunner built with 0 and a FollowRepository built with 1,
                // all over the same scope repository.
                return new NavigationViewModel(pushController, pushInitializerSettings, notificationChannelManager, pushSettingsStore, reusableHolder, debugInteractor, flowRunner4, ioFactory, featureFlag, featureToggle, (EventBus) component.eventBus.get(), new ShareHandler((ClientHolder) scope.component.clientHolder.get()), (TeaserBadgeHandler) component.teaserBadgeHandler.get(), scope.createAnalytics(), new FlowRunner((SettingsRepository) scope.component.settingsRepository.get(), 0), new FollowRepository((SettingsRepository) scope.component.settingsRepository.get(), 1), scope.createFeedSource(), scope.createFeedSourceFallback(), scope.createEmotionSource(), (PlayerTracking) component.playerTracking.get(), (PlayerEvents) component.playerEvents.get(), new PlaybackHolder((AudioProgressStore) scope.component.audioProgressStore.get(), 1));
            case 4:
                // Builds DeviceInfoProvider from the FeedRepository and ShareHandler from the
                // ClientHolder, both taken from scope.component.
                return new LibrariesViewModel(new DeviceInfoProvider((FeedRepository) scope.component.feedRepository.get()), new ShareHandler((ClientHolder) scope.component.clientHolder.get()), (EventBus) component.eventBus.get());
            case 5:
                // Uses the same PlaybackHolder construction as case 3, with 1 over the audio
                // progress store, and adds a TeaserBookmarkDeleter built with 1 over the
                // StateHolder.
                return new EpisodeDetailViewModel((PlayerEvents) component.playerEvents.get(), (EventBus) component.eventBus.get(), new PlaybackHolder((AudioProgressStore) scope.component.audioProgressStore.get(), 1), new TeaserBookmarkDeleter((StateHolder) scope.component.stateHolder.get(), 1), scope.createFeedSource(), scope.createFeedSourceFallback(), scope.createEmotionSource(), scope.store, scope.createHttpClient());
            case 6:
                // createFeedSource and createFeedSourceFallback are called twice here, for two
                // separate pairs of constructor slots; whether the two calls return the same
                // object depends on DependencyHolder. The PlayerViewModel comes from
                // scopeModule.secondProvider, the same source used in cases 9 and 18.
                return new StoryDetailViewModel(new RealCall((BookmarkSync) component.bookmarkSync.get()), (BottomNavStateHolder) component.bottomNavState.get(), scope.createFeedSource(), scope.createFeedSourceFallback(), new FlowRunner((SettingsRepository) scope.component.settingsRepository.get(), 9), new FlowRunner((SettingsRepository) scope.component.settingsRepository.get(), 2), new BundleSource((DependencyBundle) scope.component.dependencyBundle.get(), 0), new BundleSource((DependencyBundle) scope.component.dependencyBundle.get(), 1), new ChannelHolder((TopNewsPreferences) scope.component.topNewsPreferences.get()), new RealCall((TopNewsPreferences) scope.component.topNewsPreferences.get()), new FollowRepository((SettingsRepository) scope.component.settingsRepository.get(), 6), (ConnectivityManagerHolder) component.connectivityManagerHolder.get(), (EventBus) component.eventBus.get(), (PlayerViewModel) scopeModule.secondProvider.get(), scope.createAnalytics(), (PlayerEvents) component.playerEvents.get(), (TeaserBadgeHandler) component.teaserBadgeHandler.get(), scope.store, (ScopedJobHolder) component.scopedJobHolder.get(), scope.createHttpClient(), new BundleTask((DependencyBundle) scope.component.dependencyBundle.get(), 1), new Settings2((SolvoVexStore) scope.component.solvoVexStore.get()), scope.createFeedSource(), scope.createFeedSourceFallback(), scope.createEmotionSource());
            case 7:
                // Needs only the event bus and the scope store.
                return new GalleryViewModel((EventBus) component.eventBus.get(), scope.store);
            case 8:
                // The DataInteractor here wraps a PlayerHolder, while case 3 builds it from
                // DebugSettings.
                return new LegalDetailViewModel(scope.store, new DataInteractor((PlayerHolder) scope.component.playerHolder.get()), (EventBus) component.eventBus.get(), (PlayerEvents) component.playerEvents.get(), scope.createHttpClient());
            case 9:
                BottomNavStateHolder bottomNavStateHolder2 = (BottomNavStateHolder) component.bottomNavState.get();
                AppComponent scopeComponent4 = scope.component;
                AppComponent parent3 = scope.component;
                FlowRunner flowRunner2 = new FlowRunner((SettingsRepository) scopeComponent4.settingsRepository.get(), 6);
                FlowRunner flowRunner3 = new FlowRunner((SettingsRepository) parent3.settingsRepository.get(), 5);
                TopNewsPreferences topNewsPreferences = (TopNewsPreferences) parent3.topNewsPreferences.get();
                // getClass throws NullPointerException if the provider gave null, so a missing
                // TopNewsPreferences fails here instead of later inside MainViewModel.
                topNewsPreferences.getClass();
                // Built with the no-argument constructor and then given its value field by
                // assignment, unlike the other cases, which pass the wrapped object to the
                // Settings2 constructor.
                Settings2 topNewsSettings = new Settings2();
                topNewsSettings.value = topNewsPreferences;
                // The two ValueHolder instances over LanreZaPrefs differ only by 0 and 1 and take
                // adjacent slots, so their order decides which slot gets which one.
                return new MainViewModel(bottomNavStateHolder2, flowRunner2, flowRunner3, topNewsSettings, (SettingsRepository) component.settingsRepository.get(), new FollowRepository((SettingsRepository) parent3.settingsRepository.get(), 5), new Settings2((PushInitializer) component.pushInitializer.get()), (PushSettings) component.pushSettings.get(), (PushController) component.pushController.get(), (NotificationChannelManager) component.notificationChannelManager.get(), component.ioFactory(), (ScopedJobHolder) component.scopedJobHolder.get(), new ValueHolder((LanreZaPrefs) parent3.lanreZaHolder.get(), 0), new ValueHolder((LanreZaPrefs) parent3.lanreZaHolder.get(), 1), new DeviceInfoProvider((LanreZaPrefs) parent3.lanreZaHolder.get()), new FlowRunner((SettingsRepository) parent3.settingsRepository.get(), 3), (EventBus) component.eventBus.get(), (PlayerViewModel) scopeModule.secondProvider.get(), scope.createAnalytics(), (PushTokenStore) component.pushTokenStore.get(), (DeepLinkParser) component.deepLinkParser.get());
            case 10:
                // Builds the FlowRunner with 5 over the scope settings repository and pairs it
                // with the scope analytics.
                return new DataViewModel(new FlowRunner((SettingsRepository) scope.component.settingsRepository.get(), 5), scope.createAnalytics());
            case 11:
                AppComponent scopeComponent5 = scope.component;
                AppComponent parent4 = scope.component;
                // Two FlowBinding objects are passed, built with 0 and 1 over the same
                // BookmarkStateHandler. The FollowRepository built with 11 reads the settings
                // repository from the component field rather than from scope.component.
                return new FeedViewModel(new FlowBinding((BookmarkStateHandler) scopeComponent5.bookmarkStateHandler.get(), 0), new FlowFactory((BookmarkStateHandler) parent4.bookmarkStateHandler.get(), 1), component.ioFactory(), new FollowRepository((SettingsRepository) component.settingsRepository.get(), 11), new Settings2((ConfigHolder) parent4.configHolder.get()), scope.createEmotionSourceRemote(), new FlowBinding((BookmarkStateHandler) parent4.bookmarkStateHandler.get(), 1), new FlowRunner((SettingsRepository) parent4.settingsRepository.get(), 4), (PlayerEvents) component.playerEvents.get(), (PlayerTracking) component.playerTracking.get(), (EventBus) component.eventBus.get(), scope.createAnalytics(), (TeaserBadgeHandler) component.teaserBadgeHandler.get(), scope.createFeedSource(), scope.createFeedSourceFallback(), scope.createEmotionSource(), scope.createFeedSourceRemote());
            case 12:
                return new PodcastDetailsViewModel((PlayerEvents) component.playerEvents.get(), (EventBus) component.eventBus.get(), new RealCall((ModelHolder) scope.component.modelHolder.get()), scope.createEmotionSourceRemote(), scope.createFeedSource(), scope.createFeedSourceFallback(), scope.createEmotionSource(), scope.store, scope.createHttpClient());
            case 13:
                AppComponent scopeComponent6 = scope.component;
                AppComponent parent5 = scope.component;
                // One FlowRunner (4) and two FollowRepository objects (0 and 8) share the scope
                // settings repository; the event bus is the only object taken from the component
                // field.
                return new RegionsViewModel(new FlowRunner((SettingsRepository) scopeComponent6.settingsRepository.get(), 4), new FollowRepository((SettingsRepository) parent5.settingsRepository.get(), 0), new FollowRepository((SettingsRepository) parent5.settingsRepository.get(), 8), (EventBus) component.eventBus.get());
            case 14:
                EventBus eventBus = (EventBus) component.eventBus.get();
                AppComponent scopeComponent7 = scope.component;
                AppComponent parent6 = scope.component;
                // Both ActionHolder instances wrap the same RepositoryHolder; the one built with 1
                // is passed before the one built with 0.
                return new SearchViewModel(eventBus, new ActionHolder((RepositoryHolder) scopeComponent7.repositoryHolder.get(), 1), new ActionHolder((RepositoryHolder) parent6.repositoryHolder.get(), 0), new HolderBinding((RepositoryHolder) parent6.repositoryHolder.get()), (PlayerTracking) component.playerTracking.get(), (PlayerEvents) component.playerEvents.get(), (TeaserBadgeHandler) component.teaserBadgeHandler.get(), scope.createFeedSource(), scope.createFeedSourceFallback());
            case 15:
                AppComponent scopeComponent8 = scope.component;
                AppComponent parent7 = scope.component;
                // Passes 23 arguments, most of them FlowRunner or FollowRepository objects over
                // one settings repository that differ only by their integer. One FlowRunner (7)
                // reads its repository from scopeModule.component rather than scope.component. The
                // FollowRepository built with 11 uses the component field, as in case 11.
                // taskFactory, uiFactory and ioFactory are method calls on the component.
                return new StateViewModel(new FlowRunner((SettingsRepository) scopeComponent8.settingsRepository.get(), 6), new FlowRunner((SettingsRepository) parent7.settingsRepository.get(), 12), new FlowRunner((SettingsRepository) parent7.settingsRepository.get(), 5), new FlowRunner((SettingsRepository) parent7.settingsRepository.get(), 11), component.ioFactory(), new FollowRepository((SettingsRepository) component.settingsRepository.get(), 11), new FlowRunner((SettingsRepository) parent7.settingsRepository.get(), 9), new BundleTask((DependencyBundle) parent7.dependencyBundle.get(), 0), new FollowRepository((SettingsRepository) parent7.settingsRepository.get(), 6), new FollowRepository((SettingsRepository) parent7.settingsRepository.get(), 12), new FlowRunner((SettingsRepository) scopeModule.component.settingsRepository.get(), 7), new FlowRunner((SettingsRepository) parent7.settingsRepository.get(), 13), new FollowRepository((SettingsRepository) parent7.settingsRepository.get(), 3), new FollowRepository((SettingsRepository) parent7.settingsRepository.get(), 10), component.taskFactory(), new FollowRepository((SettingsRepository) parent7.settingsRepository.get(), 9), new FlowRunner((SettingsRepository) parent7.settingsRepository.get(), 3), new FlowRunner((SettingsRepository) parent7.settingsRepository.get(), 10), component.uiFactory(), new FollowRepository((SettingsRepository) parent7.settingsRepository.get(), 13), (CrashlyticsReporter) component.crashlyticsReporter.get(), (EventBus) component.eventBus.get(), (PushController) component.pushController.get());
            case 16:
                // Wraps the CombinedFlowProvider in a TypedHolder and passes the scope store last.
                return new VideoPlayerViewModel(new TypedHolder((CombinedFlowProvider) scope.component.combinedFlowProvider.get()), scope.createAnalytics(), (EventBus) component.eventBus.get(), scope.store);
            case 17:
                // Uses the same TypedHolder wrapping as case 16, followed by the feed source and
                // its fallback from scope.
                return new TeaserViewModel(new TypedHolder((CombinedFlowProvider) scope.component.combinedFlowProvider.get()), (EventBus) component.eventBus.get(), scope.createFeedSource(), scope.createFeedSourceFallback());
            case 18:
                // The only argument is the PlayerViewModel from scopeModule.secondProvider, so
                // this view model shares its source with cases 6 and 9.
                return new PlayerScreenViewModel((PlayerViewModel) scopeModule.secondProvider.get());
            case 19:
                AppComponent scopeComponent9 = scope.component;
                AppComponent parent8 = scope.component;
                // The CombinedFlowProvider is read twice, once for a WrappedSource built with 1
                // and once for a TypedHolder; the FlowFactory here is built with 0, while case 11
                // builds it with 1.
                return new VerticalVideosViewModel(new WrappedSource((CombinedFlowProvider) scopeComponent9.combinedFlowProvider.get(), 1), new TypedHolder((CombinedFlowProvider) parent8.combinedFlowProvider.get()), new FlowFactory((BookmarkStateHandler) parent8.bookmarkStateHandler.get(), 0), (EventBus) component.eventBus.get(), (PlayerTracking) component.playerTracking.get(), scope.createFeedSource(), scope.createFeedSourceFallback());
            case 20:
                // Like case 7, this needs only the event bus and the scope store.
                return new TopNewsViewModel((EventBus) component.eventBus.get(), scope.store);
            case 21:
                // Cases 21 to 25 pass this switch itself, so each holder keeps a reference to its
                // providerId, component, module and scope.
                return new PendingTaskHolder(this);
            case 22:
                return new RetryTaskHolder(this);
            case 23:
                return new ResultTaskHolder(this);
            case 24:
                return new CancelTaskHolder(this);
            case 25:
                return new DelayedTaskHolder(this);
            default:
                // The id is passed to AssertionError, so the error message shows the providerId
                // that no case matched.
                throw new AssertionError(i);
        }
    }
}
